/*
 * Shows the header of one itinerary: its name, a model line, a dated subtitle, and either the
 * sharing state or the owner's nickname. onCreate reads the itinerary id and a suggested flag from
 * the arguments, and onCreateView puts the loader into its loading state. Each onResume subscribes
 * to a stream that fetches the itinerary once and combines it with ownership, bike, profile and
 * two sync statuses into a six-slot array, which bindLoadedItinerary unpacks into the views and
 * the loader. Errors from both resume subscriptions go to the inherited bindError. All
 * subscriptions are held in resumePauseCompositeDisposable and cleared on pause, so they live only
 * while the fragment is resumed.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.support.AndroidSupportInjection;

import app.util.LocationState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;

public class ItineraryHeaderFragment extends BaseFragment {

    public static final String TAG = "ItineraryHeaderFragment";

    // region parameters
    private String itineraryId;
    /**
     * Boxed, but onCreate always assigns it from getBoolean with a default of false, so it is
     * non-null after onCreate; combineItineraryStreams unboxes it.
     */
    private Boolean suggested;
    // endregion

    // region views
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.username)
    TextView username;
    // endregion

    //region resources
    @BindString(R.string.utilities_format_android_itinerary_subtitle)
    String subtitleFormat;
    @BindString(R.string.itineraries_public_itinerary)
    String sharedLabel;
    @BindString(R.string.itineraries_private_itinerary)
    String unsharedLabel;
    // endregion

    //region Injected parameters
    SimpleDateFormat dateFormat;
    LocationState location;
    SyncStatus itinerarySynchronization;
    SyncStatus downloadSynchronization;
    SyncStatus suggestedItinerarySynchronization;
    IPeripheralManager peripheralManager;
    DucatiInterface ducatiInterface;
    /**
     * Holds the subscriptions made in onResume. onPause clears it rather than disposing it, so the
     * same container accepts new subscriptions on the next resume.
     */
    CompositeDisposable resumePauseCompositeDisposable;
    AppNavigator navigationManager;
    Log log;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are already set when the superclass
        // attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
    // endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle; arg_suggested falls back to false when absent.
        itineraryId = arguments.getString("arg_itinerary_id");
        suggested = arguments.getBoolean("arg_suggested", false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_itinerary_header, container, false);
        ButterKnife.bind(this, rootView);
        // The loader stays in this state until a resume subscription hands loaderLayout to
        // bindSynchronization or bindError.
        loaderLayout.showLoading();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // firstOrError takes only the first itinerary emission and signals an error if the source
        // completes empty, so later itinerary changes are not followed here, while the combined
        // bike, profile and sync streams keep emitting. In the click subscription, withLatestFrom
        // drops clicks that arrive before getItinerary has emitted anything, and each later click
        // maps to the most recent itinerary.
        resumePauseCompositeDisposable.add(
                ducatiInterface
                        .getItinerary(itineraryId)
                        .firstOrError()
                        .flatMapObservable((itinerary) -> combineItineraryStreams(itinerary))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::bindLoadedItinerary,
                                this::bindLoadError));

        // each event on the username view opens the owner's profile
        resumePauseCompositeDisposable.add(
                RxView.clicks(username)
                        .withLatestFrom(
                        ducatiInterface.getItinerary(itineraryId),
                        (event, itinerary) -> itinerary)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::openOwnerProfile,
                                this::bindLoadError
                        ));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The two branches divide the lines differently. For the user's own itinerary, the subtitle
     * holds the date plus the shared or private label, and username is hidden. For anyone else's,
     * the model line holds the date plus the bike model, and username shows the owner's nickname.
     * bike and user are read only in the else branch.
     */
    private void bindItinerary(Itinerary itinerary, Bike bike, Profile user, boolean isMine) {
        subtitle.setVisibility(isMine ? View.VISIBLE : View.GONE);
        username.setVisibility(isMine ? View.GONE : View.VISIBLE);
        if (isMine) {
            name.setText(itinerary.name());
            model.setText(itinerary.bikeName());
            subtitle.setText(String.format(
                    Locale.getDefault(),
                    subtitleFormat,
                    dateFormat.format(itinerary.startDate()),
                    itinerary.shared()
                            ? sharedLabel
                            : unsharedLabel));
            // Emptied so no nickname from an earlier binding remains in the hidden view.
            username.setText("");
        } else {
            name.setText(itinerary.name());
            String text = bike.model();
            String dateText = dateFormat.format(itinerary.startDate());
            // trimToNull turns a blank model into null. With a model of "  ", the line is just
            // dateText. With a non-blank model, subtitleFormat is applied to dateText and the
            // model.
            String subtitleStr = StringUtils.trimToNull(text) != null ?
                    String.format(
                            Locale.getDefault(),
                            subtitleFormat,
                            dateText,
                            text) : dateText;
            model.setText(subtitleStr);
            // The subtitle view is hidden in this branch and is emptied so no stale text stays in
            // it.
            subtitle.setText("");
            username.setText(user.nickName());
        }
    }

    private void bindLoadedItinerary(Object[] containerObjects) throws Exception {
        // The slot order must match the array built in combineItineraryStreams: 0 ownership, 1
        // itinerary, 2 bike, 3 profile, 4 download status, 5 itinerary sync status. Any mismatch
        // fails here with a ClassCastException.
        Boolean isMine = (Boolean) containerObjects[0];
        Itinerary itinerary = (Itinerary) containerObjects[1];
        Bike bikeModel = (Bike) containerObjects[2];
        Profile user = (Profile) containerObjects[3];
        SyncStatus download = (SyncStatus) containerObjects[4];
        SyncStatus synchronization = (SyncStatus) containerObjects[5];
        bindItinerary(itinerary, bikeModel, user, isMine);
        bindSynchronization(itinerary, download, synchronization, loaderLayout);
    }

    private void bindLoadError(Throwable throwable) throws Exception {
        // Both resume subscriptions route their errors here, so a failed click lookup also reaches
        // the loader's error display.
        bindError(throwable, loaderLayout);
    }

    private void openOwnerProfile(Itinerary itinerary) throws Exception {
        // The itinerary comes from the click stream's latest value, so the owner id is the one
        // current at the time of the click.
        navigationManager.openUserActivity(itinerary.userId());
    }

    // region STREAMS
    private ObservableSource<Object[]> combineItineraryStreams(Itinerary itinerary) throws Exception {
        // combineLatest first emits once every source has emitted, then again whenever any source
        // emits, so each sync status change rebinds the header. The suggested sync stream is
        // chosen when either the argument flag or the itinerary's own flag is set. For example,
        // suggested false with itinerary.suggested() true selects
        // suggestedItinerarySynchronization.
        return Observable.combineLatest(
                ducatiInterface.isItineraryMine(itineraryId).toObservable(),
                Observable.just(itinerary),
                ducatiInterface.getBikeById(itinerary.bikeId()).toObservable(),
                ducatiInterface.getProfile(itinerary.userId()),
                downloadSynchronization.asObservable(),
                (suggested || itinerary.suggested() ? suggestedItinerarySynchronization : itinerarySynchronization).asObservable(),
                (isMine, loadedItinerary, bike, profile, download, synchronization)
                        -> new Object[]{isMine, loadedItinerary, bike, profile, download, synchronization});
    }
    // endregion

}
