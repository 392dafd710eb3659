/*
 * Shows the review screen for a finished ride's itinerary and saves it. It feeds the current
 * profile, the user pictures and the active itinerary into a log-book adapter, and gathers a name,
 * a description, two visibility toggles and duration and ride tags from the form. Subscriptions
 * made in onCreate last until onDestroy, while those made in onResume are cleared in onPause.
 * Pressing done logs analytics and then runs a chain: rename, update settings, upload a map
 * snapshot, fetch the bike and stop its itinerary logger. A watcher on the log waits for itinerary
 * logging to stop, then generates the DLIT and opens the share dialog.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.TagPickerHolder;
import com.valtarex.ducatilinkapp.app.holder.ToggleHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.LocationState;
import app.util.Maybe;
import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;

/**
 * Every server call here is keyed by itineraryId, which comes from the itinerary stream opened in
 * onCreate; until a present itinerary arrives it is null and is passed on as such.
 */
public class RideCompleteFragment extends BaseFragment {

    /**
     * Format string with one argument, which buildItineraryName fills with the capitalised current
     * date when the user leaves the name blank.
     */
    @BindString(R.string.itineraries_default_name)
    String itineraryDefaultNameFormat;

    /**
     * Handed to the ride tag picker together with rideTagLabels, which onViewCreated assembles
     * from the eighteen label fields below in a fixed order.
     */
    @BindArray(R.array.rideTags)
    String[] rideTagKeys;
    /**
     * Paired in the duration picker with durationTagLabels, built in onViewCreated as weekend, one
     * day, more days, half day.
     */
    @BindArray(R.array.durationTags)
    String[] durationTagKeys;
    @BindString(R.string.itineraries_him_label)
    String tagMoreDays;
    @BindString(R.string.itineraries_weekend_label)
    String tagWeekend;
    @BindString(R.string.itineraries_ar_label)
    String tag1Day;
    @BindString(R.string.itineraries_vr_label)
    String tagHalfDay;

    @BindString(R.string.itineraries_tt_label)
    String tagTechnical;
    @BindString(R.string.itineraries_hb_label)
    String tagTouring;
    @BindString(R.string.itineraries_offroad_label)
    String tagOffroad;
    @BindString(R.string.itineraries_panoramic_label)
    String tagPanoramic;
    @BindString(R.string.itineraries_enduro_label)
    String tagEnduro;
    @BindString(R.string.itineraries_coastal_label)
    String tagCoastal;
    @BindString(R.string.itineraries_mountains_label)
    String tagMountains;
    @BindString(R.string.itineraries_hills_label)
    String tagHills;
    @BindString(R.string.itineraries_lakes_label)
    String tagLakes;
    @BindString(R.string.itineraries_twisty_label)
    String tagTwistsTurns;
    @BindString(R.string.itineraries_art_label)
    String tagArt;
    @BindString(R.string.itineraries_monuments_label)
    String tagMonuments;
    @BindString(R.string.itineraries_dirt_label)
    String tagDirt;
    @BindString(R.string.itineraries_track_label)
    String tagTrack;
    @BindString(R.string.itineraries_friends_label)
    String tagFriends;
    @BindString(R.string.itineraries_couple_label)
    String tagCouple;
    @BindString(R.string.itineraries_relax_label)
    String tagRelax;
    @BindString(R.string.itineraries_cult_label)
    String tagCulinary;

    String[] rideTagLabels;
    String[] durationTagLabels;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.itineraryVisibilityToggle)
    View itineraryVisibilityToggle;
    @BindView(R.id.picturesVisibilityToggle)
    View picturesVisibilityToggle;
    @BindView(R.id.rideTagPicker)
    View rideTagPicker;
    @BindView(R.id.durationTagPicker)
    View durationTagPicker;
    @BindView(R.id.delete)
    View delete;
    @BindView(R.id.loaderLayout)
    LoaderLayout loaderLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.description)
    TextView description;

    /**
     * Its callback supplies the bitmap that captureSnapshot turns into a Single for upload.
     */
    @Inject
    SnapshotController snapshot;
    @Inject
    InjectingApplication application;
    @Inject
    ToolbarActions bottomBar;
    @Inject
    LogBookAdapter logBookAdapter;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    AppFrame appFrame;
    @Inject
    AppNavigator navigationManager;
    @Inject
    SimpleDateFormat itineraryDefaultNameDateFormat;
    /**
     * Holds the subscription that keeps itineraryId current; it is cleared only in onDestroy.
     */
    @Inject
    CompositeDisposable createDestroyCompositeDisposable;
    /**
     * Holds every view-bound subscription; onPause clears it and onResume refills it, and
     * bindItinerary also adds to it.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    Preference<String> currentTab;
    @Inject
    LocationState location;
    @Inject
    Log log;
    @Inject
    BaseActivity activity;
    @Inject
    IBikeSettingsManager bikeSettingsManager;
    @Inject
    ServiceLauncher serviceManager;

    /**
     * Non-null while a save waits for itinerary logging to stop. saveItinerary uses it as a guard
     * against a second chain, and generateDlit or onNameUpdateError dispose it and reset it to
     * null.
     */
    private Disposable stopItineraryDisposable;
    /**
     * Lets bindItinerary set the itinerary visibility toggle from the itinerary only on the first
     * emission, so later emissions do not overwrite what the user picked. It is never reset, so it
     * also survives pause and resume.
     */
    private boolean sharedStateAlreadyInitialized;
    private ToggleHolder itineraryVisibilityToggleHolder;
    private ToggleHolder picturesVisibilityToggleHolder;
    private TagPickerHolder rideTagPickerHolder;
    private TagPickerHolder durationTagPickerHolder;
    private String itineraryId;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static final String TAG = "RideCompleteFragment";

    public RideCompleteFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first so the injected fields are filled before any later callback of this
        // fragment reads them.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_complete, container, false);
        // Fills both the view fields and the string and array resource fields; onViewCreated
        // depends on all of them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate rather than onResume, so itineraryId keeps updating while the
        // fragment is paused. It touches no views, which do not exist yet at this point.
        createDestroyCompositeDisposable.add(ducatiInterface.getItinerary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::subscribeItinerary, Throwable::printStackTrace));
    }

    @Override
    public void onResume() {
        super.onResume();
        appFrame.setTitleResId(R.string.itineraries_review_itinerary);
        resumePauseCompositeDisposable.add(ducatiInterface.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindProfile, this::onProfileError)
        );
        // A second subscription to the same itinerary stream. This one writes to views and the
        // adapter, so it lives only between resume and pause.
        resumePauseCompositeDisposable.add(ducatiInterface.getItinerary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindItineraryStream, Throwable::printStackTrace));
        // Only pictures from the "user" source are listed; the map snapshot uploaded on save uses
        // the "auto" source. The first emission swaps the loader for the content.
        resumePauseCompositeDisposable.add(ducatiInterface.getPicturesBySource("user")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindPictures, this::onPicturesError));
        resumePauseCompositeDisposable.add(logBookAdapter.getPhotoClicks()
                .subscribe(this::onPictureSelected, Throwable::printStackTrace));
        resumePauseCompositeDisposable.add(logBookAdapter.getPhotoDeleteClicks()
                .subscribe(this::openRideFromLog, Throwable::printStackTrace));
        resumePauseCompositeDisposable.add(logBookAdapter.getCommentClicks()
                .subscribe(this::onHeaderClicked, Throwable::printStackTrace));
        resumePauseCompositeDisposable.add(logBookAdapter.getPhotoRemoveClicks()
                .subscribe(this::askDeletePicture));
        // A failure in the done-click stream closes the whole task through finishAffinity instead
        // of leaving the screen without a done handler.
        resumePauseCompositeDisposable.add(bottomBar.doneClicks()
                .subscribe(this::onDoneClicked, this::onDoneError));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the subscriptions but keeps the composite usable, which matters because
        // onResume adds to this same instance again.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // Ends the itineraryId subscription before the base class tears down.
        createDestroyCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedState) {
        super.onViewCreated(view, savedState);

        // Loader
        loaderLayout.showLoading();

        // Recycler
        recyclerView.setAdapter(logBookAdapter);
        // The adapter is set to editable with its comments section hidden, so picture taps and
        // remove clicks reach the handlers subscribed in onResume.
        logBookAdapter.hideCommentsSection();
        logBookAdapter.setEditable(true);
        recyclerView.setNestedScrollingEnabled(false);

        delete.setVisibility(View.GONE);

        itineraryVisibilityToggleHolder = new ToggleHolder(itineraryVisibilityToggle);
        picturesVisibilityToggleHolder = new ToggleHolder(picturesVisibilityToggle);

        // Label order must follow the order of the matching key array passed to the same picker.
        durationTagLabels = new String[]{tagWeekend, tag1Day, tagMoreDays, tagHalfDay};
        rideTagLabels = new String[]{tagTechnical, tagTouring, tagOffroad, tagPanoramic, tagEnduro, tagCoastal, tagMountains, tagHills, tagLakes, tagTwistsTurns, tagArt, tagMonuments, tagDirt, tagTrack, tagFriends, tagCouple, tagRelax, tagCulinary};

        itineraryVisibilityToggleHolder.setLabelResIds(R.string.itineraries_public_itinerary, R.string.itineraries_private_itinerary);
        itineraryVisibilityToggleHolder.setDescriptionResIds(R.string.itineraries_public_itinerary_description, R.string.itineraries_private_itinerary_description);
        // Starts as private; bindItinerary may switch it once from the itinerary, and a restored
        // state overrides both.
        itineraryVisibilityToggleHolder.setToggleState(false);
        picturesVisibilityToggleHolder.setLabelResIds(R.string.itineraries_public_gallery, R.string.itineraries_private_gallery);
        picturesVisibilityToggleHolder.setDescriptionResIds(R.string.itineraries_public_gallery_description, R.string.itineraries_private_gallery_description);

        durationTagPickerHolder = new TagPickerHolder(durationTagPicker, durationTagKeys, durationTagLabels);
        durationTagPickerHolder.refreshTags();

        rideTagPickerHolder = new TagPickerHolder(rideTagPicker, rideTagKeys, rideTagLabels);
        rideTagPickerHolder.resetTags();

        // Restoring comes after the defaults and the tag refresh and reset, so the user's choices
        // saved before recreation win over them.
        if (savedState != null) {
            itineraryVisibilityToggleHolder.restoreState(savedState);
            picturesVisibilityToggleHolder.restoreState(savedState);
            durationTagPickerHolder.restoreState(savedState);
            rideTagPickerHolder.restoreState(savedState);
        }
        durationTagPickerHolder.setLabel(R.string.itineraries_duration);
        rideTagPickerHolder.setLabel(R.string.itineraries_tags);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each holder writes its own state into the same bundle that onViewCreated later passes
        // back to restoreState.
        itineraryVisibilityToggleHolder.saveState(outState);
        picturesVisibilityToggleHolder.saveState(outState);
        durationTagPickerHolder.saveState(outState);
        rideTagPickerHolder.saveState(outState);
    }

    private void bindProfile(Profile profile) {
        // Gives the adapter the viewer's id, which it can compare with the owners of the pictures.
        logBookAdapter.setCurrentUserId(profile.id());
    }

    private void bindPictures(List<ItineraryPicture> pictures) {
        loaderLayout.showContent();
        logBookAdapter.updatePictures(pictures);
    }

    private void onProfileError(Throwable e) {
        BaseFragment.bindError(e, loaderLayout);
    }

    private void onPicturesError(Throwable e) {
        BaseFragment.bindError(e, loaderLayout);
    }

    /**
     * The picture id is only logged; the dialog adds a picture to the whole itinerary.
     */
    private void onPictureSelected(String id) throws Exception {
        android.util.Log.d(TAG, "passed picture with id: " + id);
        navigationManager.showAddPictureDialog(itineraryId);
    }

    private void onHeaderClicked(String id) throws Exception {
        android.util.Log.d(TAG, "passed header");
        navigationManager.showAddPictureDialog(itineraryId);
    }

    /**
     * Deletion is deferred to the dialog's listener, which forwards the picture id captured here
     * along with the dialog arguments.
     */
    private void askDeletePicture(String id) throws Exception {
        navigationManager.showConfirmDialogSimple(R.string.generic_delete,
                R.string.itineraries_delete_photo_confirm_message,
                (__, ___) -> confirmDeletePicture(id, __, ___));
    }

    private void confirmDeletePicture(String id, DialogInterface dialog, int which) {
        // The server result is discarded, and a failure is only logged with no message to the
        // user.
        ducatiInterface.deletePicture(id).subscribe(this::ignoreDeleteResult,
                e -> Timber.w(e, "Errore durante l'eliminazione della foto"));
    }

    /**
     * Being varargs lets this serve as a Consumer for whatever type deletePicture emits.
     */
    private void ignoreDeleteResult(Object... ignored) {
    }

    private void openRideFromLog(String id) throws Exception {
        navigationManager.openGallery(itineraryId, id);
    }

    /**
     * Analytics read the pickers' current selections before saveItinerary sends those same values
     * to the server.
     */
    private void onDoneClicked(Integer i) throws Exception {
        logFirebaseEventTags(durationTagPickerHolder.getSelectedValue());
        logFirebaseEventTags(rideTagPickerHolder.getSelectedValue());
        logFirebaseEventDoneItinerary();
        saveItinerary();
    }

    /**
     * Prints the failure, then closes every activity in the task.
     */
    private void onDoneError(Throwable e) throws Exception {
        e.printStackTrace();
        this.navigationManager.finishAffinity();
    }

    private void subscribeItinerary(Maybe<Itinerary> maybe) throws Exception {
        maybe.ifPresent((Consumer<Itinerary>) this::storeItineraryId);
    }

    /**
     * Reached at the end of the save chain with the bike from firstOrError; an absent bike skips
     * stopping the logger.
     */
    private void subscribeBike(Maybe<Bike> maybe) throws Exception {
        maybe.ifPresent((Consumer<Bike>) this::updateServiceBike);
    }

    private void storeItineraryId(Itinerary itinerary) throws Exception {
        itineraryId = itinerary.id();
    }

    /**
     * A selected value holds colon-separated keys; "touring:lakes" logs two select_content events
     * with item_id "touring" and "lakes". Null or empty logs nothing, and an empty piece such as
     * the middle of "a::b" is logged as an empty item_id.
     */
    private void logFirebaseEventTags(String value) {
        if (!TextUtils.isEmpty(value)) {
            String[] tags = value.split(":");
            for (int i = 0; i < tags.length; i++) {
                String currentEntry = tags[i];
                Bundle bundleDestination = new Bundle();
                bundleDestination.putString("content_type", getString(R.string.firebase_analytics_param_value_review_route_tag));
                bundleDestination.putString(getString(R.string.firebase_analytics_param_key_screen_name), getString(R.string.firebase_analytics_param_value_itinerary_created));
                bundleDestination.putString("item_id", currentEntry);
                mFirebaseAnalytics.logEvent("select_content", bundleDestination);
            }
        }
    }

    /**
     * item_id records whether the itinerary toggle was set to shared or private when done was
     * pressed.
     */
    private void logFirebaseEventDoneItinerary() {
        Bundle bundleDestination = new Bundle();
        bundleDestination.putString("content_type", getString(R.string.firebase_analytics_param_value_itinerary_created));
        bundleDestination.putString("item_id", itineraryVisibilityToggleHolder.isChecked() ? getString(R.string.firebase_analytics_param_value_itinerary_shared) : getString(R.string.firebase_analytics_param_value_itinerary_private));
        mFirebaseAnalytics.logEvent("select_content", bundleDestination);
    }

    private void saveItinerary() {
        // A non-null watcher means a save is already under way, so repeated done clicks start
        // neither a second watcher nor a second server chain.
        if (stopItineraryDisposable == null) {
            // Generate the DLIT once the itinerary log has stopped
            this.stopItineraryDisposable = log.asObservable()
                    .map(Log::isItineraryLogStarted)
                    .filter(started -> !started)
                    .subscribe(this::generateDlit);

            // Each step is a flatMap, so a failure at any stage skips the remaining steps and
            // lands in onNameUpdateError. The strings passed between steps are ignored, since
            // every step reads itineraryId and the form instead. firstOrError keeps only the first
            // bike emission.
            ducatiInterface
                .updateItineraryName(itineraryId,
                    buildItineraryName(),
                    StringUtils.trim(description.getText().toString()))
                .flatMap(this::updateSettings)
                .flatMap(this::takeMapSnapshot)
                .flatMapObservable(this::fetchBike)
                    .firstOrError()
                .subscribe(this::subscribeBike, this::onNameUpdateError);
        }
    }

    /**
     * Its argument, the upload result, is ignored; the bike stream is read afresh.
     */
    private ObservableSource<Maybe<Bike>> fetchBike(String __) throws Exception {
        return ducatiInterface.getBike();
    }

    /**
     * Runs only after the settings update has succeeded, because it is reached through flatMap.
     */
    private SingleSource<String> takeMapSnapshot(String id) throws Exception {
        return saveMapSnapshot();
    }

    /**
     * Single.just(true) only starts the chain, so the snapshot is taken when this Single is
     * subscribed, not when it is built.
     */
    private Single<String> saveMapSnapshot() {
        return Single.just(true)
                .flatMap(this::captureSnapshot)
                .flatMap(this::uploadPicture);
    }

    /**
     * Sends the PNG with the current location values narrowed to float, tagged "auto" to keep it
     * apart from the "user" pictures listed on this screen.
     */
    private SingleSource<String> uploadPicture(Bitmap bitmap) throws Exception {
        return ducatiInterface.createPicture(itineraryId,
                "auto",
                toStream(bitmap),
                (float) location.getLatitude(),
                (float) location.getLongitude(),
                (float) location.getAltitude(),
                (float) location.getAccuracy());
    }

    /**
     * Holds the whole encoded image in memory; the input stream wraps the byte array made by
     * toByteArray.
     */
    private ByteArrayInputStream toStream(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
        byte[] bitmapdata = bos.toByteArray();
        return new ByteArrayInputStream(bitmapdata);
    }

    /**
     * Bridges the controller's callback into a Single that emits the one bitmap. If the callback
     * never fires, the Single never completes and the save chain stalls at this step.
     */
    private SingleSource<Bitmap> captureSnapshot(Boolean ignored) throws Exception {
        final PublishSubject<Bitmap> subject = PublishSubject.create();
        snapshot.take(bitmap -> {
            subject.onNext(bitmap);
            subject.onComplete();
        });
        return subject.singleOrError();
    }

    /**
     * Ignores the incoming id and sends the form's current toggle and tag state.
     */
    private SingleSource<String> updateSettings(String id) {
        return ducatiInterface.updateItinerarySettings(itineraryId,
                itineraryVisibilityToggleHolder.isChecked(),
                picturesVisibilityToggleHolder.isChecked(),
                durationTagPickerHolder.getSelectedValue(),
                rideTagPickerHolder.getSelectedValue());
    }

    /**
     * The watcher is disposed first, so the DLIT is requested only once per save, and the cleared
     * field lets a later done click start a new save.
     */
    private void generateDlit(Boolean started) throws Exception {
        if (this.stopItineraryDisposable != null) {
            this.stopItineraryDisposable.dispose();
            this.stopItineraryDisposable = null;
        }
        ducatiInterface.generateItineraryDlit(itineraryId)
            .subscribe(this::finishItineraryEdit, e -> Timber.w(e, "Errore durante la generazione del DLIT dell'itinerario"));
    }

    /**
     * Stops location logging and starts upload sync with true before clearing the stored tab and
     * showing the share dialog for this itinerary.
     */
    private void finishItineraryEdit(String fileUrl) throws Exception {
        serviceManager.stopLocationLogger();
        serviceManager.startUploadSynchronization(true);
        currentTab.delete();
        navigationManager.showShareDialog(itineraryId, true);
    }

    /**
     * Disposing the watcher here means a failed chain produces no DLIT, and the reset guard lets
     * the user press done again.
     */
    private void onNameUpdateError(Throwable e) throws Exception {
        Timber.w(e, "Errore durante l'aggiornamento del nome dell'itinerario");
        if (this.stopItineraryDisposable != null) {
            this.stopItineraryDisposable.dispose();
            this.stopItineraryDisposable = null;
        }
    }


    /**
     * Trimming turns a name of only spaces into an empty one, which falls back to the default.
     * With a hypothetical format "Ride %s" and a date formatter giving "friday morning",
     * WordUtils.capitalize yields "Ride Friday Morning".
     */
    private String buildItineraryName() {
        String name = StringUtils.trim(this.name.getText().toString());
        if (name.length() <= 0) {
            name = String.format(Locale.getDefault(),
                    itineraryDefaultNameFormat,
                    WordUtils.capitalize(itineraryDefaultNameDateFormat.format(new Date())));
        }
        return name;
    }

    /**
     * Stops the itinerary logger for the bike fetched at the end of the save chain.
     */
    private void updateServiceBike(Bike bike) throws Exception {
        serviceManager.stopItineraryLogger(bike.id());
    }

    private void bindItineraryStream(Maybe<Itinerary> maybe) throws Exception {
        maybe.ifPresent((Consumer<Itinerary>) this::bindItinerary);
    }

    /**
     * Itinerary.isSmall decides the initial visibility: an itinerary it judges small starts
     * private, any other starts public.
     */
    private void bindItinerary(Itinerary itinerary) {
        if (!sharedStateAlreadyInitialized) {
            itineraryVisibilityToggleHolder.setToggleState(!Itinerary.isSmall(itinerary));
            sharedStateAlreadyInitialized = true;
        }
        logBookAdapter.setUserFilter(itinerary.coverId());

        // Null means no first settings-write date is stored for this bike, and then no distance
        // check is made.
        Date firstSettingsDate = bikeSettingsManager.loadFirstTimeWriteSettingsDate(itinerary.bikeId());
        if (firstSettingsDate != null) {
            // Errors are swallowed, so a failed lookup just leaves the badge alone.
            resumePauseCompositeDisposable.add(ducatiInterface.getItinerariesByBikeFrom(itinerary.bikeId(), true, firstSettingsDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::checkDistanceBadge, e -> {}));
        }
    }

    /**
     * Copies the raw list into an ItineraryList to use its distance(). The badge request fires
     * once the total reaches 200 in the units of distance(), so 200 activates it and 199.9 does
     * not; the result of the request is ignored.
     */
    private void checkDistanceBadge(List itineraries) throws Exception {
        ItineraryList itineraryList = new ItineraryList();
        itineraryList.addAll(itineraries);
        if (itineraryList.distance() >= 200) {
            ducatiInterface.localBadgeActivated("B030")
                    .subscribe();
        }
    }
}
