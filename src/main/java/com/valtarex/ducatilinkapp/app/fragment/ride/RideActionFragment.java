/*
 * Lets a rider start, pause, resume and stop the itinerary recording, and shows the controls that
 * fit the current log state. Views are bound in onCreateView. The log status stream and the four
 * button click streams are subscribed in onResume and cleared in onPause, so every handler runs
 * only while the fragment is resumed. The start, pause and resume handlers read the current bike
 * once from the bike stream and check bike, peripheral and log state. They then either show an
 * info dialog or ask the service launcher to change the loggers, logging Firebase Analytics
 * select-content events along the way.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.f2prateek.rx.preferences2.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.view.RxView;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Fields marked BindView or Inject are package-private because the binding and injector classes in
 * this package assign them directly.
 */
public class RideActionFragment extends BaseFragment {

    public static final String TAG = RideActionFragment.class.getSimpleName();

    /**
     * Only one of the three containers is shown at a time, chosen by bindItineraryStatus from the
     * log state; the button views inside them are the click sources.
     */
    @BindView(R.id.start_container)
    View startContainer;

    @BindView(R.id.start)
    View start;

    @BindView(R.id.pause_container)
    View pauseContainer;

    @BindView(R.id.pause)
    View pause;

    @BindView(R.id.resume_container)
    View resumeContainer;

    @BindView(R.id.resume)
    View resume;

    /**
     * stop has no container of its own, and hideAll and bindItineraryStatus never change its
     * visibility.
     */
    @BindView(R.id.stop)
    View stop;

    @Inject
    Log log;

    @Inject
    DucatiInterface ducatiInterface;

    @Inject
    AppNavigator navigationManager;

    @Inject
    BaseActivity activity;

    /**
     * Read on each start click; while it holds true, start opens the ride disclaimer instead of
     * starting the loggers.
     */
    @Inject
    Preference<Boolean> needRideDisclaimer;

    @Inject
    ServiceLauncher serviceManager;

    @Inject
    IPeripheralManager peripheralManager;

    /**
     * Holds every subscription made in onResume. onPause clears it rather than disposing it, so
     * the same container can take new subscriptions on the next resume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Assigned in onAttach from the attaching context and assigned again in onCreate from the
     * injected activity.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stays null when the fragment has no arguments or the key is absent; it is passed unchanged
     * to the disclaimer screen or the itinerary logger.
     */
    private String roadBookItineraryId;

    @Override
    public void onAttach(Context context)
    {
        // Injection runs before super.onAttach so the injected fields are already set when the
        // base class lifecycle continues.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            roadBookItineraryId = args.getString("arg_road_book_itinerary_id");

            Timber.i("ITINERARY: roadBookItineraryId: %s", roadBookItineraryId);
        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ride_action, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause(){

        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume(){

        super.onResume();

        // Each log emission rebinds control visibility; observeOn moves it to the main thread,
        // where setVisibility must run.
        resumePauseCompositeDisposable.add(log.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindItineraryStatus));

        resumePauseCompositeDisposable.add(RxView.clicks(pause)
                .subscribe(this::onPauseClicked, Throwable::printStackTrace));

        resumePauseCompositeDisposable.add(RxView.clicks(resume)
                .subscribe(this::onResumeClicked, Throwable::printStackTrace));

        // The subscriber routes any exception thrown by onStartClicked, including the no-bike
        // IllegalStateException, to onStartError.
        resumePauseCompositeDisposable.add(RxView.clicks(start)
                .map(click -> "ducatilink.loggers.start.itinerary")
                .subscribe(this::onStartClicked, this::onStartError));

        resumePauseCompositeDisposable.add(RxView.clicks(stop)
                .map(click -> "ducatilink.loggers.stop.itinerary")
                .subscribe(this::stopItinerary));
    }

    /**
     * hideAll runs first, so at most one container ends up visible. Example: not started shows
     * only startContainer; started and paused shows only pauseContainer; started but neither
     * paused nor resumed leaves all three hidden.
     */
    private void bindItineraryStatus(Log log) {

        hideAll();

        if (log.isItineraryLogStarted()) {

            if (log.isItineraryLogPaused()) {

                pauseContainer.setVisibility(View.VISIBLE);

            } else if (log.isItineraryLogResumed()) {

                resumeContainer.setVisibility(View.VISIBLE);
            }

        } else {

            startContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * blockingFirst waits on the calling thread for the first bike value. If that value holds no
     * bike, the click has no effect.
     */
    private void onPauseClicked(Object click) throws Exception {


        ducatiInterface
                .getBike()
                .blockingFirst()
                .ifPresent((Bike bike) -> pauseItinerary(bike));
    }

    private void pauseItinerary(Bike bike) throws Exception {

        // A bike with dms() true cannot be paused while the log's last step is valid; the user
        // sees an info dialog and no event is logged. Example: with dms() false, the pause always
        // goes ahead, whatever the last step is.
        if (bike.dms() && log.isItineraryLastStepValid()) {

            navigationManager.showInfoDialog(R.string.app_name, R.string.ride_cannot_pause_popup_message);

        } else {

            serviceManager.pauseItineraryLogger(bike.id());

            //Logs an app event.
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
                    getString(R.string.firebase_analytics_param_value_session_start));
            params.putString(FirebaseAnalytics.Param.ITEM_ID,
                    getString(R.string.firebase_analytics_param_value_pause));
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }
    }

    /**
     * The analytics event is logged before the bike is read, so it is recorded even when no bike
     * is present or the resume is refused.
     */
    private void onResumeClicked(Object click) throws Exception {

        //Logs an app event.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
                getString(R.string.firebase_analytics_param_value_session_pause));
        params.putString(FirebaseAnalytics.Param.ITEM_ID,
                getString(R.string.firebase_analytics_param_value_session_resume));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        ducatiInterface
                .getBike()
                .blockingFirst()
                .ifPresent((Bike bike)-> resumeItinerary(bike));
    }

    private void resumeItinerary(Bike bike) throws Exception {

        // Resume depends only on the log's last step being valid, not on the bike's dms() flag.
        if (log.isItineraryLastStepValid()) {

            serviceManager.resumeItineraryLogger(bike.id());

        } else {

            navigationManager.showInfoDialog(R.string.app_name, R.string.ride_cannot_resume_popup_message);

        }
    }

    /**
     * Both location permissions must be granted before the bike is read; otherwise only the
     * location-denied dialog is shown.
     */
    private void onStartClicked(String event) throws Exception {

        if (checkHasLocationPermission()) {

            ducatiInterface
                    .getBike()
                    .blockingFirst()
                    .ifPresentOrElse(this::startItinerary, () -> {
                        // no bike: onStartError opens the add-bike screen
                        throw new IllegalStateException("No bikes while trying to start itinerary");
                    });

        } else {

            navigationManager.showLocationDeniedDialog();
        }
    }

    /**
     * Checks run in order and the first match wins: the peripheral flag in the first branch gives
     * one info dialog; a dms() bike whose peripheral is not CONNECTED gives the connect-bike
     * dialog; a true disclaimer preference opens the disclaimer; otherwise both loggers start.
     * Example: dms() true, status CONNECTED, preference false starts the loggers and logs the
     * start event.
     */
    private void startItinerary(Bike bike) throws Exception {

        Peripheral peripheral = peripheralManager.createOrGetPeripheral(bike.deviceAddress());

        if (peripheral.isMySpin()) { //bike connected to myspin

            navigationManager.showInfoDialog(R.string.app_name,
                        R.string.ride_alert_myspin_connect_bike_message);

        } else if (bike.dms() && peripheral.getStatus() != Peripheral.Status.CONNECTED) {

            navigationManager.showInfoDialog(R.string.app_name, R.string.ride_alert_connect_bike_message);

        } else if (needRideDisclaimer.get()) {

            navigationManager.showRideDisclaimer(roadBookItineraryId);

        } else {

            // The itinerary logger starts before the location logger; roadBookItineraryId may be
            // null at this point.
            serviceManager.startItineraryLogger(bike.id(), roadBookItineraryId);
            serviceManager.startLocationLogger();

            //Logs an app event.
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
                    getString(R.string.firebase_analytics_param_value_session_start));
            params.putString(FirebaseAnalytics.Param.ITEM_ID,
                    getString(R.string.firebase_analytics_param_value_start));
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }
    }

    /**
     * Only IllegalStateException leads to the add-bike screen; other errors are just printed. Once
     * an error reaches this handler the start click stream has ended, so later start clicks are
     * ignored until the next onResume subscribes again.
     */
    private void onStartError(Throwable throwable) throws Exception{

        throwable.printStackTrace();

        if (throwable instanceof IllegalStateException) {

            navigationManager.openBikeAdd();
        }
    }

    private boolean checkHasLocationPermission(){

        // Returns true only when both coarse and fine location are granted; either one alone gives
        // false.
        return (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Always uses the session-pause content type with the item id passed in; stopItinerary is its
     * only caller here.
     */
    private void logFirebaseEvent(String event) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
                getString(R.string.firebase_analytics_param_value_session_pause));
        params.putString(FirebaseAnalytics.Param.ITEM_ID,
                event);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    private void stopItinerary(String event) throws Exception {

        // Stop only logs the event and opens the ride-complete screen; this method makes no
        // service launcher call.
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_session_done));
        navigationManager.openRideComplete();
    }

    private void hideAll() {

        startContainer.setVisibility(View.GONE);
        pauseContainer.setVisibility(View.GONE);
        resumeContainer.setVisibility(View.GONE);
    }
}
