/*
 * Shows an editable form for one itinerary, whose id comes from the fragment arguments, and writes
 * the edits back through DucatiInterface. ButterKnife binds the views, strings and tag key arrays
 * in onCreateView. onViewCreated then builds the toggle and tag-picker holders, and either loads
 * the itinerary once or restores the holders from saved state. While the fragment is resumed,
 * profile, itinerary and picture streams feed LogBookAdapter, and clicks from the adapter, the
 * toolbar and the delete button lead to navigation, picture or itinerary deletion, or saving.
 * Saving updates the name and description first, then the visibility and tag settings, and closes
 * the screen on success.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.content.DialogInterface;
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
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.TagPickerHolder;
import com.valtarex.ducatilinkapp.app.holder.ToggleHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.LocationState;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.text.WordUtils;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;

public class ItineraryEditFragment extends BaseFragment {

    /**
     * Log tag used by the debug messages in onPictureClicked and onHeaderClicked.
     */
    public static final String TAG = "ItineraryEditFragment";

    /**
     * Argument keys read in onCreate; the itinerary id is required, because every load, save and
     * delete call passes itineraryId.
     */
    private static final String ARG_ITINERARY_ID = "arg_itinerary_id";
    private static final String ARG_IS_FROM_TBT = "arg_from_tbt";

    /**
     * Id of the itinerary being edited; it is set once in onCreate and not changed afterwards.
     */
    private String itineraryId;
    @BindView(R.id.loaderLayout)
    LoaderLayout loaderLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.itineraryVisibilityToggle)
    View itineraryVisibilityToggle;
    @BindView(R.id.picturesVisibilityToggle)
    View picturesVisibilityToggle;
    @BindView(R.id.durationTagPicker)
    View durationTagPicker;
    @BindView(R.id.rideTagPicker)
    View rideTagPicker;
    @BindView(R.id.delete)
    View delete;

    @BindString(R.string.itineraries_default_name)
    String itineraryDefaultNameFormat;
    @BindString(R.string.itineraries_tag_weekend)
    String tagWeekend;
    @BindString(R.string.itineraries_tag_1_day)
    String tag1Day;
    @BindString(R.string.itineraries_tag_more_days)
    String tagMoreDays;
    @BindString(R.string.itineraries_tag_half_day)
    String tagHalfDay;

    @BindString(R.string.itineraries_tag_technical)
    String tagTechnical;
    @BindString(R.string.itineraries_tag_touring)
    String tagTouring;
    @BindString(R.string.itineraries_tag_panoramic)
    String tagPanoramic;
    @BindString(R.string.itineraries_tag_twistsAndTurns)
    String tagTwistsTurns;
    @BindString(R.string.itineraries_tag_art)
    String tagArt;
    @BindString(R.string.itineraries_tag_monuments)
    String tagMonuments;
    @BindString(R.string.itineraries_tag_offroad)
    String tagOffroad;
    @BindString(R.string.itineraries_tag_dirt)
    String tagDirt;
    @BindString(R.string.itineraries_tag_track)
    String tagTrack;
    @BindString(R.string.itineraries_tag_hills)
    String tagHills;
    @BindString(R.string.itineraries_tag_mountains)
    String tagMountains;
    @BindString(R.string.itineraries_tag_coastal)
    String tagCoastal;
    @BindString(R.string.itineraries_tag_lakes)
    String tagLakes;
    @BindString(R.string.itineraries_tag_enduro)
    String tagEnduro;
    @BindString(R.string.itineraries_tag_relax)
    String tagRelax;
    @BindString(R.string.itineraries_tag_culinary)
    String tagCulinary;
    @BindString(R.string.itineraries_tag_adventure)
    String tagCouple;
    @BindString(R.string.itineraries_tag_friends)
    String tagFriends;

    /**
     * The tag keys come from array resources, while the labels shown beside them are assembled in
     * onViewCreated from the single-string bindings above.
     */
    @BindArray(R.array.buildItineraryDurations)
    String[] durationTagKeys;
    @BindArray(R.array.buildItineraryFilters)
    String[] rideTagKeys;
    String[] durationTagLabels;
    String[] rideTagLabels;

    @Inject
    AppNavigator navigationManager;
    @Inject
    AppFrame appFrame;
    @Inject
    InjectingApplication application;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    ServiceLauncher serviceManager;
    @Inject
    Log log;
    @Inject
    LogBookAdapter logBookAdapter;
    @Inject
    SimpleDateFormat itineraryDefaultNameDateFormat;
    @Inject
    BaseActivity activity;
    @Inject
    LocationState location;
    @Inject
    ToolbarActions bottomBar;
    /**
     * Holds the subscriptions tied to the view; onDestroyView clears it so the one-time itinerary
     * load cannot write into views that are gone.
     */
    @Inject
    CompositeDisposable createViewDestroyViewCompositeDisposable;
    /**
     * Holds the data streams and click subscriptions opened in onResume; onPause clears it, so
     * save, delete and picture actions only react while the fragment is resumed.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    private ToggleHolder itineraryVisibilityToggleHolder;
    private ToggleHolder picturesVisibilityToggleHolder;
    private TagPickerHolder durationTagPickerHolder;
    private TagPickerHolder rideTagPickerHolder;
    private Disposable stopItineraryDisposable;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set from the arguments; when true the loaded name is not shown, so saving without typing a
     * name falls back to the dated default from buildItineraryName.
     */
    private boolean fromTBTFlow = false;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here; the fragment expects to be created with at least
        // the itinerary id, and the flag defaults to false when it is absent.
        itineraryId = getArguments().getString(ARG_ITINERARY_ID);
        fromTBTFlow = getArguments().getBoolean(ARG_IS_FROM_TBT, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ride_complete, container, false);
        // Binding also fills the @BindString and @BindArray fields, which onViewCreated reads to
        // build the tag pickers.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        createViewDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Labels the toolbar's right action as Save; onSaveClick reacts to that RIGHT click.
        appFrame.setRightTextResId(R.string.generic_save);

        resumePauseCompositeDisposable.add(ducatiInterface.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindProfile, this::onProfileLoadError));

        // This subscription stays open while the fragment is resumed and only passes the cover id
        // to the adapter; the editable fields are filled by the separate one-shot load in
        // onViewCreated.
        resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindItineraryCoverId, this::onItineraryError));

        // Picture results also end the loading state started in onViewCreated, through
        // bindPictures.
        resumePauseCompositeDisposable.add(ducatiInterface.getPictures(itineraryId, "user")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindPictures, this::onPicturesLoadError));

        // The adapter's click streams get no observeOn, so their handlers run on whichever thread
        // the adapter emits on.
        resumePauseCompositeDisposable.add(logBookAdapter.getPhotoClicks()
                .subscribe(this::onPictureClicked));
        resumePauseCompositeDisposable.add(logBookAdapter.getPhotoDeleteClicks()
                .subscribe(this::onPictureAction));
        resumePauseCompositeDisposable.add(logBookAdapter.getCommentClicks()
                .subscribe(this::onHeaderClicked));
        resumePauseCompositeDisposable.add(logBookAdapter.getPhotoRemoveClicks()
                .subscribe(this::confirmDeletePicture));
        resumePauseCompositeDisposable.add(appFrame.asClickObservable()
                .subscribe(this::onSaveClick));
        resumePauseCompositeDisposable.add(RxView.clicks(delete)
                .subscribe(this::confirmDeleteItinerary));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader stays visible until bindPictures, or one of the error callbacks, replaces it.
        loaderLayout.showLoading();

        recyclerView.setAdapter(logBookAdapter);
        logBookAdapter.hideCommentsSection();
        logBookAdapter.setEditable(true);
        recyclerView.setNestedScrollingEnabled(false);

        itineraryVisibilityToggleHolder = new ToggleHolder(itineraryVisibilityToggle);
        picturesVisibilityToggleHolder = new ToggleHolder(picturesVisibilityToggle);

        // Four duration labels and eighteen ride labels; each array is passed to a TagPickerHolder
        // together with durationTagKeys or rideTagKeys from the resources.
        durationTagLabels = new String[]{
                tagWeekend,
                tag1Day,
                tagMoreDays,
                tagHalfDay
        };

        rideTagLabels = new String[]{
                tagTechnical,
                tagTouring,
                tagOffroad,
                tagPanoramic,
                tagEnduro,
                tagCoastal,
                tagMountains,
                tagHills,
                tagLakes,
                tagTwistsTurns,
                tagArt,
                tagMonuments,
                tagDirt,
                tagTrack,
                tagFriends,
                tagCouple,
                tagRelax,
                tagCulinary
        };
        itineraryVisibilityToggleHolder.setLabelResIds(R.string.itineraries_public_itinerary, R.string.itineraries_private_itinerary);
        itineraryVisibilityToggleHolder.setDescriptionResIds(R.string.itineraries_public_itinerary_description, R.string.itineraries_private_itinerary_description);
        picturesVisibilityToggleHolder.setLabelResIds(R.string.itineraries_public_gallery, R.string.itineraries_private_gallery);
        picturesVisibilityToggleHolder.setDescriptionResIds(R.string.itineraries_public_gallery_description, R.string.itineraries_private_gallery_description);
        durationTagPickerHolder = new TagPickerHolder(durationTagPicker, durationTagKeys, durationTagLabels);
        // The duration picker is refreshed and the ride picker reset before any selection is
        // restored from the itinerary or from saved state.
        durationTagPickerHolder.refreshTags();
        rideTagPickerHolder = new TagPickerHolder(rideTagPicker, rideTagKeys, rideTagLabels);
        rideTagPickerHolder.resetTags();
        // On first creation the itinerary is read only once through firstOrError, so later
        // emissions cannot overwrite what the user types. After recreation the holders restore
        // their own saved state instead and nothing is reloaded, which keeps unsaved edits.
        if (savedInstanceState == null) {
            createViewDestroyViewCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId).firstOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindItinerary, this::onItineraryLoadError));
        } else {
            itineraryVisibilityToggleHolder.restoreState(savedInstanceState);
            picturesVisibilityToggleHolder.restoreState(savedInstanceState);
            durationTagPickerHolder.restoreState(savedInstanceState);
            rideTagPickerHolder.restoreState(savedInstanceState);
        }

        durationTagPickerHolder.setLabel(R.string.itineraries_duration);
        rideTagPickerHolder.setLabel(R.string.itineraries_tags);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The holders exist only after onViewCreated; the state written here is read back by the
        // restore branch of onViewCreated.
        super.onSaveInstanceState(outState);
        itineraryVisibilityToggleHolder.saveState(outState);
        picturesVisibilityToggleHolder.saveState(outState);
        durationTagPickerHolder.saveState(outState);
        rideTagPickerHolder.saveState(outState);
    }

    private void onItineraryLoadError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    private void onItineraryError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    /**
     * The dialog and button arguments come from the confirm dialog's click callback and are not
     * used; a failure goes to onSaveError, which also hides the loader.
     */
    private void deletePicture(String pictureId, DialogInterface dialog, int which) {
        ducatiInterface.deletePicture(pictureId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPictureDeleted, this::onSaveError);
    }

    private void onPictureDeleted(Object... ignored) {
    }

    private void bindItinerary(Itinerary itinerary) {
        // In the TBT flow the name field starts empty, so buildItineraryName supplies the dated
        // default name on save unless the user types one.
        if (fromTBTFlow) {
            name.setText("");
        } else {
            name.setText(itinerary.name());
        }
        description.setText(itinerary.description());
        itineraryVisibilityToggleHolder.setToggleState(itinerary.shared());
        picturesVisibilityToggleHolder.setToggleState(itinerary.sharedPhotos());
        // The pickers are given the stored duration tag and ride tags, so they show the selection
        // already saved with the itinerary.
        durationTagPickerHolder.restoreSelection(itinerary.durationTag());
        rideTagPickerHolder.restoreSelection(itinerary.rideTags());
    }

    private void bindItineraryCoverId(Itinerary itinerary) {
        logBookAdapter.setUserFilter(itinerary.coverId());
    }

    private void bindProfile(Profile profile) {
        logBookAdapter.setCurrentUserId(profile.id());
    }

    private void bindPictures(List<ItineraryPicture> pictures) {
        loaderLayout.showContent();
        logBookAdapter.updatePictures(pictures);
    }

    private void onProfileLoadError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    private void onPictureClicked(String pictureId) throws Exception {
        android.util.Log.d(TAG, "passed picture with id: " + pictureId);
        navigationManager.showAddPictureDialog(itineraryId);
    }

    private void onPictureAction(String pictureId) throws Exception {
        navigationManager.openGallery(itineraryId, pictureId);
    }

    private void onHeaderClicked(String s) throws Exception {
        android.util.Log.d(TAG, "passed header");
        navigationManager.showAddPictureDialog(itineraryId);
    }

    private void confirmDeletePicture(String pictureId) throws Exception {
        navigationManager.showConfirmDialogSimple(R.string.generic_delete, R.string.itineraries_delete_photo_confirm_message,
                (dialog, which) -> deletePicture(pictureId, dialog, which));
    }

    /**
     * Logs the prompt analytics event before the dialog opens; deleteItinerary logs a separate
     * confirm event only if the user accepts.
     */
    private void confirmDeleteItinerary(Object ignored) throws Exception {
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_delete_prompt));
        navigationManager.showConfirmDialogSimple(R.string.app_name, R.string.itineraries_delete_itinerary_confirm_message,
                (dialog, which) -> deleteItinerary(dialog, which));
    }

    private void deleteItinerary(DialogInterface dialog, int which) {
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_delete_confirm));
        ducatiInterface.deleteItinerary(itineraryId, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onItineraryDeleted, this::onSaveError);
    }

    private void onPicturesLoadError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    /**
     * On success an upload synchronization starts and the screen finishes with an OK result; the
     * emitted itinerary name is not used.
     */
    private void onItineraryDeleted(String itineraryName) throws Exception {
        serviceManager.startUploadSynchronization(false);
        navigationManager.finishWithOk();
    }

    /**
     * Only the RIGHT action, labelled Save in onResume, is handled; other click types fall through
     * and do nothing.
     */
    private void onSaveClick(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case RIGHT:
                // The selected tags are logged before the save starts, so analytics records them
                // even if the save then fails.
                logFirebaseEventTags(durationTagPickerHolder.getSelectedValue());
                logFirebaseEventTags(rideTagPickerHolder.getSelectedValue());
                saveItinerary();
                break;
        }
    }

    private void onItinerarySaved(String itineraryId) throws Exception {
        serviceManager.startUploadSynchronization(false);
        navigationManager.finishActivity();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        loaderLayout.showContent();
    }

    /**
     * The name update runs first, and the settings update runs only after it succeeds. A failure
     * in either step goes to onSaveError, which shows the content again so the user can retry.
     */
    private void saveItinerary() {
        loaderLayout.showLoading();
        ducatiInterface.updateItineraryName(itineraryId, buildItineraryName(), StringUtils.trim(description.getText().toString()))
                .flatMap(this::updateItinerarySettings)
                .subscribe(this::onItinerarySaved, this::onSaveError);
    }

    /**
     * Reads the holder states at the moment the name update finishes, and uses the itineraryId
     * field rather than the id emitted upstream.
     */
    private Single<String> updateItinerarySettings(String itineraryId) throws Exception {
        return ducatiInterface.updateItinerarySettings(this.itineraryId,
                itineraryVisibilityToggleHolder.isChecked(), picturesVisibilityToggleHolder.isChecked(),
                durationTagPickerHolder.getSelectedValue(), rideTagPickerHolder.getSelectedValue());
    }

    private String buildItineraryName() {
        // The text is trimmed, so a name made only of spaces counts as empty.
        String itineraryName = StringUtils.trim(name.getText().toString());

        // Fall back to a default name built from the current date
        if (itineraryName.length() <= 0) {
            // Example: a name of "   " trims to empty, so the result is itineraryDefaultNameFormat
            // filled with today's date as formatted by the injected SimpleDateFormat, with the
            // first letter of each word upper-cased by WordUtils.capitalize.
            return String.format(Locale.getDefault(),
                    itineraryDefaultNameFormat, WordUtils.capitalize(itineraryDefaultNameDateFormat.format(new Date())));
        }
        return itineraryName;
    }

    /**
     * Logs a SELECT_CONTENT event with the itinerary content type and the given value as the item
     * id.
     */
    private void logFirebaseEvent(String eventName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_itinerary));

        params.putString(FirebaseAnalytics.Param.ITEM_ID, eventName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    private void logFirebaseEventTags(String eventName) {
        // An empty or null selection logs nothing.
        if (TextUtils.isEmpty(eventName))
            return;

        // The picker's selected value is split on colons: "a:b" logs two events, with item ids "a"
        // and "b", and a value without a colon logs one event for the whole string.
        String[] tags = eventName.split(":");

        for (String s :
                tags) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_review_route_tag));
            params.putString(getString(R.string.firebase_analytics_param_key_screen_name), getString(R.string.firebase_analytics_param_value_itinerary_edit));
            params.putString(FirebaseAnalytics.Param.ITEM_ID, s);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }
    }

}
