/*
 * Runs a screen with two modes on a HERE SDK MapView: route preview and live turn-by-turn
 * navigation. In preview it builds waypoints from the shared ActualRouteInfoManager, asks
 * RouteCalculator for a route, and draws it with lettered pins and a maneuver list; the user can
 * then save it, favourite it or start it. In navigation it attaches listeners to the application's
 * VisualNavigator and turns route progress, speed limits, traffic and arrival into DisplayPacket
 * lists. Those packets go over Bluetooth to the bike's peripheral controller, and a route is
 * recalculated after a sustained deviation. EventBus events switch the mode or carry dashboard
 * commands; onResume rebuilds the click subscriptions and onDestroy tears down navigation, timers
 * and the map.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.Manifest;
import android.animation.TimeAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.HEREPositioningProvider;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.HEREPositioningSimulator;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.RouteCalculator;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.TBTUtils;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.VoiceAssistant;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.event.EventBadge;
import com.valtarex.ducatilinkapp.event.NavigatorViewEvent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.tbt.adapter.ManeuverAdapter;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.here.sdk.core.Color;
import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.core.GeoPolyline;
import com.here.sdk.core.Location;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.TaskHandle;
import com.here.sdk.location.LocationAccuracy;
import com.here.sdk.mapview.MapError;
import com.here.sdk.mapview.MapImage;
import com.here.sdk.mapview.MapImageFactory;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapPolyline;
import com.here.sdk.mapview.MapScheme;
import com.here.sdk.mapview.MapView;
import com.here.sdk.mapview.WatermarkPlacement;
import com.here.sdk.navigation.ManeuverProgress;
import com.here.sdk.navigation.MapMatchedLocation;
import com.here.sdk.navigation.Milestone;
import com.here.sdk.navigation.MilestoneStatus;
import com.here.sdk.navigation.NavigableLocation;
import com.here.sdk.navigation.RouteDeviation;
import com.here.sdk.navigation.RouteProgress;
import com.here.sdk.navigation.SectionProgress;
import com.here.sdk.navigation.SpeedLimit;
import com.here.sdk.navigation.VisualNavigator;
import com.here.sdk.routing.Maneuver;
import com.here.sdk.routing.ManeuverAction;
import com.here.sdk.routing.RoadTexts;
import com.here.sdk.routing.RoadType;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.RoutingError;
import com.here.sdk.routing.Section;
import com.here.sdk.routing.TrafficSpeed;

import bluetooth.AddressCategory;
import bluetooth.DisplayPacket;
import bluetooth.DisplayRow;
import bluetooth.NavigationEvent;
import bluetooth.NavigationStatus;
import app.util.ByteUtils;
import app.util.LocationState;
import app.util.Maybe;
import app.util.StringUtils;

import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.CompletableSource;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavigatorItineraryAndPreviewFragment extends BaseFragment {
    /**
     * Used as the Log.d tag by the packet-sending and traffic-icon code further down.
     */
    public static final String TAG = NavigatorItineraryAndPreviewFragment.class.getSimpleName();
    @BindString(R.string.tbt_current_location)
    String currentLocationString;
    @BindString(R.string.tbt_destination)
    String destination;
    /**
     * Starts as NAVIGATION, so until a NavigatorViewEvent or setCurrentViewType changes it,
     * setupBindings, updateUi and loadMapScene all take their navigation branches.
     */
    private NavigatorActivity.ViewType currentViewType = NavigatorActivity.ViewType.NAVIGATION;
    @BindView(R.id.my_location_button)
    View myLocationButton;
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    // Map
    @BindView(R.id.map_view)
    MapView mapView;
    private MapPolyline routeMapPolyline;
    /**
     * Last position given to the position marker; it becomes the start point of the next 500 ms
     * marker animation, and stays null until the first update.
     */
    private MapMatchedLocation lastMapMathcedLocation;
    private MapMatchedLocation positionMarkerAnimStartPosition;
    private MapMatchedLocation positionMarkerAnimEndPosition;
    /**
     * Animation window, in TimeAnimator total-time milliseconds; a value of 0 or less means no
     * animation has been scheduled yet.
     */
    private long positionMarkerAnimStartTime;
    private long positionMarkerAnimEndTime;
    /**
     * Latest totalTime seen by the animator, so updateCurrentPositionIndicator can start a new
     * window from "now" without asking the animator.
     */
    private long currentAnimTime;
    private TimeAnimator anim;
    /**
     * Tracks the asynchronous loadScene call; only LOADED lets updateUi re-run the map-dependent
     * setup at once, without loading the scene again.
     */
    private MapLoadingStatus actualMapLoadingStatus = MapLoadingStatus.NOT_LOADED_YET;
    /**
     * Shared by the preview route and by rerouting; each calculation stores its TaskHandle in
     * calculateRouteHandler so onDestroy can cancel it.
     */
    private final RouteCalculator routeCalculator = new RouteCalculator();
    /**
     * Holds one-shot work (sends to the bike, saves, the arrival timer). It is disposed for good
     * in onDestroy, and with RxJava anything added after that is disposed at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set from ActualRouteInfoManager.recalculateRoute when the preview bindings are built; it
     * decides whether the scene and route are reloaded straight away.
     */
    private boolean needToReloadRoute = false;
    /**
     * Becomes true only in the ROUTE_PREVIEW branch of setupBindings, and false again on pause and
     * destroy; preview callbacks check it so late clicks or routing results are ignored.
     */
    private boolean fragmentIsVisible = false;
    /**
     * Set the first time a navigable location arrives, so the route is pushed to the navigator
     * once more and the loader is hidden only on that first fix.
     */
    private boolean mapViewIsRendered = false;
    /* Itinerary preview*/
    @BindView(R.id.bottom_sheet_container_layout)
    RelativeLayout mBottomSheetRelativeLayout;
    @BindView(R.id.scroll_tbt_directions)
    NestedScrollView directionScrollView;
    private ManeuverAdapter directionsListAdapter;
    /**
     * Chooses route playback over device positioning in startNavigation; setupMapForNavigation
     * resets it to false just before.
     */
    private Boolean isSimulated = false;
    /**
     * Street the next maneuver leads to; filled by route progress and sent as the street_name
     * packet by every sendInfo call, including speed-limit-only updates.
     */
    private String towardStreetName = "";
    /**
     * Markers added through addCircleMapMarker; index 0 is the position arrow that the animation
     * moves.
     */
    private final ArrayList<MapMarker> mapMarkerList = new ArrayList<>();
    /**
     * Waypoint indexes already passed, gathered from milestones and from the section index;
     * rerouting leaves these waypoints out of the new route.
     */
    private ArrayList<Integer> waypointsIndexesReached = new ArrayList<>();
    TrafficSpeed trafficSpeed;
    /**
     * Traffic delay in seconds for the last section-progress entry; reset to 0 on every progress
     * update, on navigation setup and after a reroute.
     */
    private int trafficDelayAhead = 0;

    /**
     * True only when this fragment started the itinerary logger, so stopNavigationAndFinish opens
     * the ride-complete screen only for a ride it recorded.
     */
    private boolean isRecordingItinerary = false;
    /**
     * 4-second timer that reroutes when deviation persists; it is created only when no live one
     * exists, so repeated deviation events do not restart it.
     */
    private io.reactivex.disposables.Disposable routeDeviationTimerDisposable = null;
    /**
     * 3-second timer that kills the reroute timer if deviation events stop arriving; each new
     * deviation event replaces it.
     */
    private io.reactivex.disposables.Disposable cancelRouteDeviationTimerDisposable = null;
    /**
     * Set when the reroute timer fires and cleared when the reroute completes or fails; while
     * true, deviation events do not arm a new cancel timer.
     */
    private boolean rerouteInProgress = false;
    /**
     * Latest deviation reported by the navigator; the reroute uses this newest value, not the one
     * that started the timer.
     */
    private RouteDeviation lastRouteDeviation = null;

    /* Itinerary */
    @BindView(R.id.recycler_tbt_directions)
    AdapterLinearLayout directionsRecyclerView;
    @BindView(R.id.map_view_container_layout)
    LinearLayout mapViewContainerLayout;
    @BindView(R.id.itinerary_bottom_details_layout)
    LinearLayout itineraryBottomDetailsLayout;
    @BindView(R.id.navigator_bottom_details_layout)
    LinearLayout navigatorBottomDetailsLayout;
    @BindView(R.id.itinerary_go_btn)
    Button itineraryGoButton;
    @BindView(R.id.itinerary_save_btn)
    Button itinerarySaveButton;
    @BindView(R.id.itinerary_favourite_img_btn)
    ImageButton itineraryFavouriteButton;
    @BindView(R.id.itinerary_directions_btn)
    Button itineraryDirectionsButton;
    @BindView(R.id.itinerary_destination_time_text)
    TextView itineraryDestinationTimeLabel;
    @BindView(R.id.itinerary_preview_destination_text)
    TextView itineraryDestinationLabel;
    @BindView(R.id.navigator_exit_btn)
    Button navigatorExitButton;
    @BindView(R.id.navigator_destination_time_text)
    TextView navigatorDestinationTimeLabel;
    @BindView(R.id.navigator_destination_km_text)
    TextView navigatorDestinationKmLabel;
    /**
     * Cleared on pause, on destroy and on every mode change; click and frame subscriptions are
     * re-added to it each time setupBindings runs.
     */
    CompositeDisposable resumePauseCompositeDisposable;
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    ServiceLauncher serviceManager;
    IPeripheralManager peripheralManager;
    private VoiceAssistant voiceAssistant;
    IBluetoothManager bluetoothManager;
    Preference<Boolean> needRideDisclaimer;
    AppFrame appFrame;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Most recent routing request, either the preview route or a reroute; only the latest handle
     * is kept, so onDestroy cancels only that one.
     */
    private TaskHandle calculateRouteHandler;
    private VisualNavigator visualNavigator;
    private HEREPositioningProvider locationProvider;
    private HEREPositioningSimulator locationSimulator;
    /**
     * Previous value is compared against in onNavigableLocationUpdated, so it must be assigned
     * after the old one is read.
     */
    private NavigableLocation currentNavigableLocation;
    /**
     * Boxed so that null means no limit is known yet; sendInfo sends speed packets only when this
     * is non-null and positive.
     */
    private Double speedLimitInMetersPerSecond;
    LocationState location;
    private MeasureUnits measureUnits;
    private io.reactivex.disposables.Disposable loadMapSceneDisposable;
    private io.reactivex.disposables.Disposable myLocationDisposable;
    private io.reactivex.disposables.Disposable openAskUserRecordItineraryDialogDisposable;
    private io.reactivex.disposables.Disposable saveItineraryDisposable;
    private io.reactivex.disposables.Disposable favItineraryDisposable;
    private io.reactivex.disposables.Disposable showDirectionsDisposable;
    private FirebaseAnalytics mFirebaseAnalytics;

    public NavigatorItineraryAndPreviewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected collaborators are ready for
        // onCreate, which reads ducatiInterface at once.
        dagger.android.support.AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The voice assistant lives on the application object and is shared; onDestroy detaches it
        // and nulls this reference.
        voiceAssistant = ((DucatiApplication) context.getApplicationContext()).voiceAssistant;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blockingFirst waits on the calling thread until the measure-unit stream emits, so
        // onCreate does not return before units are known; the units are later passed to the voice
        // assistant.
        measureUnits = ducatiInterface.getMeasureUnits().blockingFirst();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigator_itinerary_and_preview, container, false);
        // Binds the @BindView fields and @BindString strings; no view field may be used before
        // this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Teardown order matters: subscriptions and timers are stopped first so no callback
        // touches the navigator or the map while they are being released below.
        Timber.d("onDestroy");
        this.fragmentIsVisible = false;
        if (resumePauseCompositeDisposable != null)
            resumePauseCompositeDisposable.clear();

        // dispose, not clear: the composite cannot be reused after this, so any later add is
        // disposed at once.
        this.compositeDisposable.dispose();

        // Cancels a preview or reroute calculation still running, so its callback does not arrive
        // after the views are gone.
        if (calculateRouteHandler != null) {
            calculateRouteHandler.cancel();
        }

        if (this.cancelRouteDeviationTimerDisposable != null && !this.cancelRouteDeviationTimerDisposable.isDisposed()) {
            this.cancelRouteDeviationTimerDisposable.dispose();
        }

        if (this.routeDeviationTimerDisposable != null && !this.routeDeviationTimerDisposable.isDisposed()) {
            this.routeDeviationTimerDisposable.dispose();
        }

        this.clearDisposables();

        // Paired with the registration in onStart; the fragment stays subscribed across stop and
        // start, and is unsubscribed only here.
        EventBus.getDefault().unregister(this);

        if (visualNavigator != null) {
            this.removeAllNavigationListeners();
            // Reset HERE route
            visualNavigator.setRoute(null);
            visualNavigator.stopRendering();
            Timber.d("TBT_DATA:onDestroy:visualNavigator");
        }

        if (locationProvider != null) {
            Timber.d("TBT_DATA:onDestroy:locationProvider");
            locationProvider.stopLocating();
        }
        if (locationSimulator != null) {
            locationSimulator.stopLocating();
            Timber.d("TBT_DATA:onDestroy:locationSimulator");
        }

        if (mapView != null) {
            mapView.onDestroy();
            Timber.d("TBT_DATA:onDestroy:mapView");
        }

        if (voiceAssistant != null) {
            this.voiceAssistant.removeReferences();
            this.voiceAssistant = null;
            Timber.d("TBT_DATA:onDestroy:voiceAssistant");
        }

        // Clears the shared frame's navigation data, so no stale maneuver titles remain for
        // whatever shows it next.
        this.appFrame.clearAllNavigationVariables();

        super.onDestroy();
    }

    @Subscribe
    public void onNavigatorActivityBackEvent(EventBadge event) {
        // Back in NAVIGATION stops guidance but leaves finishing the activity to the caller
        // (false); in ROUTE_PREVIEW it only clears the frame's navigation data.
        switch (currentViewType) {
            case NAVIGATION:
                stopNavigationAndFinish(false);
                break;
            case ROUTE_PREVIEW:
                this.appFrame.clearAllNavigationVariables();
                break;
        }
    }

    /**
     * Priority 1 puts this subscriber ahead of default-priority ones for the same event, and MAIN
     * allows the dialog and voice changes to touch the UI.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onTBTCommandReceiver(NavigationEvent event) {
        switch (event.navigationCommand) {
            case audio_mute:
                this.voiceAssistant.setEnabled(false);
                break;
            case audio_on:
                this.voiceAssistant.setEnabled(true);
                break;
            // A start request from the dashboard closes this activity rather than starting
            // navigation here.
            case start_navigation_from_dashboard:
                Timber.i("|)|)| START NAVIGATION FROM DASHBOARD");
                if (this.getActivity() != null) {
                    this.getActivity().finish();
                }
                break;
            case stop_command:
                // The NO_NAVIGATION status is sent before the dialog is shown; the activity closes
                // only when the user taps close.
                this.createStopNavigationInfo();

                new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getString(R.string.generic_warning))
                        .setMessage(getContext().getString(R.string.tbt_navigation_stopped_message))
                        .setPositiveButton(getContext().getString(R.string.generic_close), (dialog, which) -> onStopNavigationDialogClosed(dialog, which))
                        .show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NavigatorViewEvent event) {
        Timber.i("RICHIESTA CAMBIO VISUALIZZAZIONE in %s", event.navigatorViewType.name());
        this.setCurrentViewType(event.navigatorViewType);
        clearDisposables();
        setupBindings();
        updateUi();
    }

    private void onStopNavigationDialogClosed(DialogInterface dialog, int which) {
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        // Marking the fragment invisible first makes any click or frame event still queued return
        // early from its handler.
        this.fragmentIsVisible = false;
        if (resumePauseCompositeDisposable != null) {
            resumePauseCompositeDisposable.clear();
        }
        this.clearDisposables();

        if (mapView != null) {
            mapView.onPause();
        }

        super.onPause();
    }

    public void setCurrentViewType(NavigatorActivity.ViewType viewType) {
        this.currentViewType = viewType;
    }

    /**
     * Nulls the disposable fields after clearing them, so setupBindings builds fresh
     * subscriptions; the null checks there would otherwise reuse disposed ones.
     */
    private void clearDisposables() {
        if (resumePauseCompositeDisposable != null) {
            resumePauseCompositeDisposable.clear();
        }
        this.loadMapSceneDisposable = null;
        this.myLocationDisposable = null;
        this.openAskUserRecordItineraryDialogDisposable = null;
        this.saveItineraryDisposable = null;
        this.favItineraryDisposable = null;
        this.showDirectionsDisposable = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");

        if (mapView != null) {
            mapView.onResume();
        }

        // Bindings are built on every resume because onPause cleared them.
        this.setupBindings();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every restart, and the bus is unregistered only in onDestroy, so the
        // check prevents a double registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetRelativeLayout);

        // updateUi needs mBottomSheetBehavior, so it must come after the line above; the map scene
        // is not loaded yet here, so the map part of updateUi is skipped.
        updateUi();

        mapView.onCreate(savedInstanceState);
    }

    /**
     * flatMapCompletable hands over the timer tick, which is ignored; the reroute reads
     * lastRouteDeviation when the tick arrives.
     */
    private CompletableSource rerouteAfterDelay(Long aLong) throws Exception {
        return this.reroute(lastRouteDeviation);
    }

    // Questo mi notifica ogni qual volta il reroute è completato con successo
    private void onRerouteCompleted() throws Exception {
        // Clearing both fields lets the next deviation event start a new timer cycle.
        Timber.d("Reroute completato con successo");
        this.lastRouteDeviation = null;
        this.rerouteInProgress = false;
    }

    private void onRerouteError(Throwable error) throws Exception {
        Timber.w(error, "Errore durante il reroute");
        // Failure leaves the current route in place; the next deviation event can try again, since
        // the flags are cleared.
        this.rerouteInProgress = false;
        this.lastRouteDeviation = null;
    }

    /**
     * The string from the exit button's map step is ignored; the exit button always stops and
     * finishes the activity.
     */
    private void onStopButtonClicked(String stop) throws Exception {
        stopNavigationAndFinish(true);
    }

    /**
     * Sends the stop status, clears the frame and, when asked, finishes the activity. If the
     * shared manager is recording, it logs an analytics event; the ride-complete screen opens only
     * when this fragment started the recording.
     */
    private void stopNavigationAndFinish(boolean finishActivity) {
        this.createStopNavigationInfo();
        this.appFrame.clearAllNavigationVariables();
        if (finishActivity && this.getActivity() != null) {
            this.getActivity().finish();
        }
        if (ActualRouteInfoManager.getSharedInstance().recordItinerary) {
            this.logFirebaseEvent(this.getString(R.string.firebase_analytics_param_value_session_done));
            if (this.isRecordingItinerary) {
                this.isRecordingItinerary = false;
                navigationManager.openRideComplete();
            }
        }
    }

    private void logFirebaseEvent(String itemId) {
        Bundle bundle = new Bundle();
        // The content type is always the session-pause string; only the item id changes between
        // calls.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, this.getString(R.string.firebase_analytics_param_value_session_pause));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void onAppFrameReady(AppFrame appFrameMessage) throws Exception {
        // The frame stream can emit while the screen is paused; only a visible preview with a
        // chosen destination reloads the scene.
        if (!this.fragmentIsVisible) {
            return;
        }
        // Se è già stata scelta una destinazione...
        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
            // Cleared because this call loads the scene itself, so no second reload is pending.
            needToReloadRoute = false;
            this.loadMapScene();
        }
    }

    /**
     * Builds the saved itinerary's waypoints: current location labelled with the current-location
     * string, then every additional place as stored (incomplete ones included), then the
     * destination if set. For example, two stops plus a destination give four waypoints.
     */
    private void refreshSavedItineraryWaypoints() {
        List<DisplayRow.Coordinate> waypoints = new ArrayList<>();
        // Partendo dalla mia location
        waypoints.add(new DisplayRow.Coordinate(location.getLatitude(), location.getLongitude(), currentLocationString));
        // Aggiungo gli eventuali waypoint intermedi
        if (ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces != null && ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size() > 0)
            waypoints.addAll(ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces);
        // Prendo come destinazione l'ultimo elemento selezionato
        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null)
            waypoints.add(new DisplayRow.Coordinate(ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getLatitude(), ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getLongitude(), ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getName()));

        ActualRouteInfoManager.getSharedInstance().savedItinerary.setWaypoints(waypoints);

        Timber.d("setSavedItinerary:refreshSavedItineraryWaypoints:Waypoints:: %d", ActualRouteInfoManager.getSharedInstance().savedItinerary.getWaypoints().size());
        Timber.d("setSavedItinerary:refreshSavedItineraryWaypoints:routeCoordinates: %d", waypoints.size());
        Timber.d("setSavedItinerary:refreshSavedItineraryWaypoints:Waypoints:: %d", ActualRouteInfoManager.getSharedInstance().savedItinerary.getMiddleWaypoints().size());
    }

    /**
     * Replaces every pin: first all existing pins are unpinned, then the current position gets a
     * black card and the stops get white cards.
     */
    void addPinToRoutes() {
        for (final MapView.ViewPin pin : this.mapView.getViewPins()) {
            pin.unpin();
        }

        mapView.pinView(getPositionCardView(true, null), new GeoCoordinates(location.getLatitude(), location.getLongitude()));

        // Stops are labelled in order from this table, so the first extra stop is A and the second
        // B.
        String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

        int counter = 0;
        if (ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces().size() > 0) {

            for (final DisplayRow.Coordinate coordinate : ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces()) {
                mapView.pinView(getPositionCardView(false, letters[counter]), new GeoCoordinates(coordinate.getLatitude(), coordinate.getLongitude()));
                counter++;
            }
        }

        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
            // The destination takes the letter after the last stop only when stops exist: with two
            // stops it shows C, with none it shows a plain card without a letter.
            mapView.pinView(getPositionCardView(false, ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces().size() > 0 ? letters[counter] : null), new GeoCoordinates(ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getLatitude(), ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getLongitude()));
        }
    }

    /**
     * Detaches every listener that setupListeners set and stops and drops both location sources;
     * any exception is only logged, so stopping navigation still goes on.
     */
    private void removeAllNavigationListeners() {
        try {
            if (this.visualNavigator != null) {
                this.visualNavigator.setMilestoneStatusListener(null);
                this.visualNavigator.setSpeedLimitListener(null);
                this.visualNavigator.setRoadTextsListener(null);
                this.visualNavigator.setRouteProgressListener(null);
                this.visualNavigator.setRouteDeviationListener(null);
                this.visualNavigator.setDestinationReachedListener(null);
                this.visualNavigator.setNavigableLocationListener(null);
                this.visualNavigator.setManeuverNotificationListener(null);
                Timber.d("TBT_DATA:stopNavigation: removed visualNavigator listener");
            }
            // Device positioning
            if (this.locationProvider != null) {
                this.locationProvider.stopLocating();
                this.locationProvider = null;
                Timber.d("TBT_DATA:stopNavigation: removed locationProvider");
            }

            //Simulated positioning
            if (this.locationSimulator != null) {
                this.locationSimulator.stopLocating();
                this.locationSimulator = null;
                Timber.d("TBT_DATA:stopNavigation: removed locationSimulator");
            }

        } catch (Exception e) {
            Timber.d(e, "TBT_DATA:stopNavigation:Exception");
        }

    }

    /**
     * Runs from the save-confirmation dialog; the save button is disabled and dimmed, so the same
     * itinerary cannot be saved twice from this screen.
     */
    private void disableSaveButton(DialogInterface dialogInterface, int which) {
        itinerarySaveButton.setEnabled(false);
        itinerarySaveButton.setAlpha(0.5f);
    }

    private void onSaveItineraryError(Throwable throwable) throws Exception {
        BaseFragment.bindError(throwable, loaderLayout);
    }

    private void onMyLocationClicked(Object value) throws Exception {
        // se non sono più visibile, esco
        if (!this.fragmentIsVisible)
            return;
        // Passes the stored route, so the camera frames its bounding box; with no route it falls
        // back to the selected places.
        this.centerMapOnRoute(ActualRouteInfoManager.getSharedInstance().currentRoute);
    }

    private void onSaveItineraryClicked(Object value) throws Exception {
        // se non sono più visibile, esco
        if (!this.fragmentIsVisible)
            return;
        saveItinerary(AddressCategory.SAVED);
    }

    private void onFavouriteClicked(Object value) throws Exception {
        // se non sono più visibile, esco
        if (!this.fragmentIsVisible)
            return;

        // The button's selected state is the favourite state: it is flipped first, and then the
        // matching delete or save call is made.
        if (itineraryFavouriteButton.isSelected()) {
            itineraryFavouriteButton.setSelected(false);
            removeItinerary(AddressCategory.FAVOURITE);
        } else {
            itineraryFavouriteButton.setSelected(true);
            saveItinerary(AddressCategory.FAVOURITE);
        }
    }

    private void onShowDirectionsClicked(Object value) throws Exception {
        // se non sono più visibile, esco
        if (!this.fragmentIsVisible)
            return;
        showDirections();
    }

    /**
     * NAVIGATION binds only the exit button and tells the shared manager that navigation starts.
     * ROUTE_PREVIEW marks the fragment visible, optionally reloads the route and binds the preview
     * buttons. Every subscription goes into resumePauseCompositeDisposable, so a pause or a mode
     * change removes them.
     */
    private void setupBindings() {
        switch (currentViewType) {
            case NAVIGATION: {
                // The loader stays up until the first route progress or location update calls
                // showContent.
                this.loaderLayout.showLoading();

                this.resumePauseCompositeDisposable.add(
                        com.jakewharton.rxbinding2.view.RxView.clicks(navigatorExitButton)
                                .map(aVoid -> "ducatilink.loggers.stop.itinerary")
                                .subscribe(this::onStopButtonClicked)
                );
                // Runs on every resume and mode change in NAVIGATION, not just once per route.
                ActualRouteInfoManager.getSharedInstance().navigationStarts(bluetoothManager, ducatiInterface, location);

                break;
            }
            case ROUTE_PREVIEW: {
                this.fragmentIsVisible = true;
                this.loaderLayout.showContent();

                // The shared flag is read and then reset below, so a route change elsewhere
                // triggers exactly one reload here.
                this.needToReloadRoute = ActualRouteInfoManager.getSharedInstance().recalculateRoute;

                // Reused while non-null; clearDisposables nulls it, which makes a new subscription
                // after each pause.
                if (loadMapSceneDisposable == null) {
                    this.loadMapSceneDisposable = this.appFrame.asObservable().subscribe(this::onAppFrameReady);
                }

                if (this.needToReloadRoute) {
                    ActualRouteInfoManager.getSharedInstance().recalculateRoute = false;
                    this.loadMapScene();
                }

                // The frame subscription is added again on each call; if it was reused, adding the
                // same disposable to the set has no further effect.
                this.resumePauseCompositeDisposable.add(loadMapSceneDisposable);

                if (myLocationDisposable == null) {
                    this.myLocationDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(myLocationButton).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onMyLocationClicked);
                }

                this.resumePauseCompositeDisposable.add(myLocationDisposable);

                // Go, save, favourite and directions are always rebuilt; they are observed on the
                // main thread because their handlers touch views and show dialogs.
                this.openAskUserRecordItineraryDialogDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(itineraryGoButton)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onGoClicked);

                this.resumePauseCompositeDisposable.add(this.openAskUserRecordItineraryDialogDisposable);

                this.saveItineraryDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(itinerarySaveButton)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onSaveItineraryClicked);

                this.resumePauseCompositeDisposable.add(this.saveItineraryDisposable);

                this.favItineraryDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(itineraryFavouriteButton)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onFavouriteClicked);

                this.resumePauseCompositeDisposable.add(this.favItineraryDisposable);

                this.showDirectionsDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(itineraryDirectionsButton)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onShowDirectionsClicked);

                this.resumePauseCompositeDisposable.add(this.showDirectionsDisposable);
                break;
            }
        }
    }

    /**
     * Go saves the itinerary as RECENT first; the record-itinerary dialog then decides whether
     * recording starts.
     */
    private void onGoClicked(Object send) throws Exception {
        if (!this.fragmentIsVisible)
            return;

        this.saveItinerary(AddressCategory.RECENT);
        navigationManager.showRecordItineraryDialog();
    }

    /**
     * Sets LOADING, fixes the watermark position, prepares the mode-specific view state, then
     * loads the day scheme asynchronously; onMapSceneLoaded continues the work.
     */
    private void loadMapScene() {
        // Load a scene from the HERE SDK to render the map with a map scheme.
        this.actualMapLoadingStatus = MapLoadingStatus.LOADING;

        mapView.setWatermarkPosition(WatermarkPlacement.BOTTOM_LEFT, 0);

        switch (currentViewType) {
            case NAVIGATION:
                // Returning true consumes every touch, so during navigation the user cannot pan or
                // zoom the map away from the position the navigator follows.
                mapView.setOnTouchListener((view, motionEvent) -> true);
                break;
            case ROUTE_PREVIEW:
                if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
                    // Shown as "<current location> - <destination name>", using the bound
                    // current-location string.
                    itineraryDestinationLabel.setText(currentLocationString + " - " + ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getName());
                }
                break;
        }

        mapView.getMapScene().loadScene(MapScheme.NORMAL_DAY, this::onMapSceneLoaded);
    }

    /**
     * A null error means success; any error shows the loader's error state and keeps the status
     * LOADED_WITH_ERROR, so updateUi will not retry the map setup.
     */
    private void onMapSceneLoaded(@Nullable MapError error) {
        if (error == null) {
            this.actualMapLoadingStatus = MapLoadingStatus.LOADED;
            this.updateUiWhenMapSceneIsLoaded();
        } else {
            this.actualMapLoadingStatus = MapLoadingStatus.LOADED_WITH_ERROR;
            this.loaderLayout.showError();
        }
    }

    /**
     * The layout depends on the mode: navigation shows its bottom details on white, preview shows
     * itinerary details on a transparent sheet, and the peek height uses a different dimension for
     * each mode.
     */
    private void updateUi() {
        this.navigatorBottomDetailsLayout.setVisibility(currentViewType == NavigatorActivity.ViewType.NAVIGATION ? View.VISIBLE : View.GONE);
        this.itineraryBottomDetailsLayout.setVisibility(currentViewType == NavigatorActivity.ViewType.ROUTE_PREVIEW ? View.VISIBLE : View.GONE);
        this.mBottomSheetRelativeLayout.setBackgroundColor(currentViewType == NavigatorActivity.ViewType.NAVIGATION ? android.graphics.Color.WHITE : android.graphics.Color.TRANSPARENT);

        // Not hideable and collapsed, so the sheet always keeps at least its peek height on screen
        // after a mode change.
        mBottomSheetBehavior.setHideable(false);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mBottomSheetBehavior.setPeekHeight((int) getResources().getDimension(currentViewType == NavigatorActivity.ViewType.NAVIGATION
                ? R.dimen.bottom_sheet_tbt_navigator_collapsed_height
                : R.dimen.bottom_sheet_tbt_collapsed_height));

        hideDirections();

        // Covers a mode change after the scene has loaded: the map setup runs again at once,
        // because no new load callback will come.
        if (this.actualMapLoadingStatus == MapLoadingStatus.LOADED) {
            this.updateUiWhenMapSceneIsLoaded();
        }
    }

    /**
     * NAVIGATION sets up the navigator and starts guidance; ROUTE_PREVIEW, only while visible,
     * frames the selected places and starts a route calculation.
     */
    private void updateUiWhenMapSceneIsLoaded() {
        switch (currentViewType) {
            case NAVIGATION:
                this.setupMapForNavigation();
                this.startNavigation();
                break;
            case ROUTE_PREVIEW:
                // se non sono più visibile, esco
                if (!this.fragmentIsVisible)
                    return;
                this.centerMapOnRoute();
                this.loadRouteForItineraryPreview();
                break;
        }
    }

    private void setupMapForNavigation() {
        Timber.i("startUpMap");
        // The VisualNavigator is shared from the application object; this fragment attaches its
        // own listeners and renders into its own MapView.
        visualNavigator = ((DucatiApplication) this.getContext().getApplicationContext()).visualNavigator;

        this.voiceAssistant.setupWhenReady(this.visualNavigator, this.measureUnits);

        this.waypointsIndexesReached = new ArrayList<>();
        this.trafficDelayAhead = 0;

        // Listeners are set before rendering and positioning start, so the first updates are not
        // missed.
        this.setupListeners();

        visualNavigator.startRendering(mapView);

        // A new provider is created each time; removeAllNavigationListeners stops it and drops the
        // reference.
        this.locationProvider = new HEREPositioningProvider();

        this.isSimulated = false;
        // Configure the data source to use the HERE positioning solution.
        // We use the best accuracy for navigation.
        this.locationProvider.startLocating(visualNavigator, LocationAccuracy.NAVIGATION);
    }

    /**
     * Needs a route in the shared manager: directions, navigator route, labels and positioning are
     * set from it; otherwise the loader shows an error. Recording is started in either case if the
     * manager asks for it, and its failures are only printed.
     */
    private void startNavigation() {
        if (ActualRouteInfoManager.getSharedInstance().currentRoute != null) {
            this.initDirections();

            visualNavigator.setRoute(ActualRouteInfoManager.getSharedInstance().currentRoute);

            this.loaderLayout.showContent();
            this.updateNavigationDestinationLabels();

            if (isSimulated) {
                this.enableRoutePlayback(ActualRouteInfoManager.getSharedInstance().currentRoute);
            } else {
                this.enableDevicePositioning();
            }
        } else {
            this.loaderLayout.showError();
        }

        // Any exception from starting the recording, including the no-bike IllegalStateException,
        // is caught here, so navigation keeps running.
        if (ActualRouteInfoManager.getSharedInstance().recordItinerary) {
            try {
                this.startRecordItinerary();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the provider again with BEST_AVAILABLE; startNavigation calls this after
     * setupMapForNavigation already started it with NAVIGATION accuracy.
     */
    public void enableDevicePositioning() {
        this.locationProvider.startLocating(visualNavigator, LocationAccuracy.BEST_AVAILABLE);
    }

    public void enableRoutePlayback(Route route) {
        this.locationSimulator.stopLocating();
        this.locationSimulator.startLocating(visualNavigator, route);
    }

    /**
     * Delegates to the device provider, so it works only while locationProvider is set, between
     * setupMapForNavigation and removeAllNavigationListeners.
     */
    @Nullable
    public Location getLastKnownLocation() {
        return this.locationProvider.getLastKnownLocation();
    }

    /**
     * Needs both coarse and fine location permission; without either, a denied dialog is shown and
     * nothing is recorded. blockingFirst waits for the bike stream's first value.
     */
    private void startRecordItinerary() throws Exception {
        if (!this.checkHasLocationPermission()) {
            navigationManager.showLocationDeniedDialog();
        } else {
            this.ducatiInterface.getBike()
                    .blockingFirst()
                    .ifPresentOrElse((Consumer<Bike>) this::startRecordingForBike, () -> {
                        throw new IllegalStateException("No bikes while trying to start itinerary");
                    });
        }
    }

    /**
     * A MySpin peripheral, or a dms bike that is not connected, gets an info dialog and no
     * recording. Otherwise the fragment is marked as recording; if the ride disclaimer preference
     * is set, only the disclaimer is shown here, else both loggers start and a session-start event
     * is logged.
     */
    private void startRecordingForBike(Bike bike) throws Exception {
        Peripheral peripheral = this.peripheralManager.createOrGetPeripheral(bike.deviceAddress());
        if (peripheral.isMySpin()) {
            navigationManager.showInfoDialog(R.string.app_name, R.string.ride_alert_myspin_connect_bike_message);
        } else if (bike.dms() && (peripheral.getStatus() != Peripheral.Status.CONNECTED)) {
            navigationManager.showInfoDialog(R.string.app_name, R.string.ride_alert_connect_bike_message);
        } else {
            this.isRecordingItinerary = true;
            if (needRideDisclaimer.get()) {
                navigationManager.showRideDisclaimer(null);
            } else {
                this.serviceManager.startItineraryLogger(bike.id(), null);
                this.serviceManager.startLocationLogger();

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, this.getString(R.string.firebase_analytics_param_value_session_start));
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, this.getString(R.string.firebase_analytics_param_value_start));
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        }
    }

    /**
     * Shows the first section's full duration and length as initial values; route progress updates
     * replace them with the remaining time and distance.
     */
    private void updateNavigationDestinationLabels() {
        if (ActualRouteInfoManager.getSharedInstance().currentRoute.getSections().size() > 0) {
            this.navigatorDestinationTimeLabel.setText(this.leftTimeToString(ActualRouteInfoManager.getSharedInstance().currentRoute.getSections().get(0).getDurationInSeconds()));
            this.navigatorDestinationKmLabel.setText(this.metersToString(ActualRouteInfoManager.getSharedInstance().currentRoute.getSections().get(0).getLengthInMeters()));
        }
    }

    private boolean checkHasLocationPermission() {
        return ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One listener per navigator callback; removeAllNavigationListeners must null the same set, or
     * the shared navigator keeps calling into a dead fragment.
     */
    private void setupListeners() {
        // Notifies when a waypoint on the route is reached or missed.
        visualNavigator.setMilestoneStatusListener((milestone, status) -> onMilestoneStatusUpdated(milestone, status));
        // Notifies on the current speed limit valid on the current road.
        visualNavigator.setSpeedLimitListener(this::currentSpeedLimitUpdated);
        visualNavigator.setRoadTextsListener(this::currentOnRoadTextsUpdated);

        // Notifies on the progress along the route including maneuver instructions.
        visualNavigator.setRouteProgressListener(this::currentOnRouteProgressUpdated);

        visualNavigator.setRouteDeviationListener(this::currentOnRouteDeviation);
        visualNavigator.setDestinationReachedListener(this::onDestinationReached);

        // Notifies on the current map-matched location.
        visualNavigator.setNavigableLocationListener(this::onNavigableLocationUpdated);

        visualNavigator.setManeuverNotificationListener(this::speakManeuver);
    }

    /**
     * The assistant is nulled in onDestroy, so a late maneuver notification is only logged.
     */
    private void speakManeuver(String maneuverNotification) {
        if (this.voiceAssistant != null) {
            this.voiceAssistant.speak(maneuverNotification);
        } else {
            Timber.w("Non è stato ancora impostato l'assistente per i messaggi vocali");
        }
    }

    /**
     * Ignored when the preview is no longer visible. On success the first route is stored and the
     * labels, polyline, pins and directions are drawn in that order, because the pins and
     * directions read the stored route. On error the loader shows its error state.
     */
    private void onItineraryRouteCalculated(@Nullable RoutingError routingError,
                                            @Nullable List<Route> routes) {
        if (this.fragmentIsVisible == false)
            return;
        if (routingError == null) {
            Route route = routes.get(0);
            this.setRoute(route);
            updateRouteDetailsLabels(route);

            showRouteOnMapForItineraryPreview(route);
            addPinToRoutes();
            initDirections();
            loaderLayout.showContent();

        } else {
            Timber.e("Errore durante il calcolo dell'itinerario, error: %s", routingError.name());
            loaderLayout.showError();
        }
    }

    /**
     * Keeps the newest location. It returns early only when neither a map-matched nor a raw
     * location exists, and on the first usable fix it sets the route again and reveals the map.
     */
    private void onNavigableLocationUpdated(NavigableLocation currentNavigableLocation) {
        Timber.e("onNavigableLocationUpdated|||");
        if (visualNavigator == null) {
            return;
        }

        NavigableLocation oldLocation = this.currentNavigableLocation;
        Timber.d("TBT_DATA:onNavigableLocationUpdated");

        this.currentNavigableLocation = currentNavigableLocation;

        MapMatchedLocation mapMatchedLocation = currentNavigableLocation.mapMatchedLocation;
        if (mapMatchedLocation == null) {
            if (currentNavigableLocation.originalLocation == null) {
                // Nessuna posizione disponibile
                return;
            }
        }

        // Runs once per fragment instance, because the flag is never cleared in this class.
        if (!this.mapViewIsRendered) {
            this.loaderLayout.showContent();
            this.visualNavigator.setRoute(ActualRouteInfoManager.getSharedInstance().currentRoute);
            this.mapViewIsRendered = true;
        }

        if (oldLocation != null && this.currentNavigableLocation != null) {
            if (oldLocation.originalLocation.coordinates.latitude == this.currentNavigableLocation.originalLocation.coordinates.latitude && oldLocation.originalLocation.coordinates.longitude == this.currentNavigableLocation.originalLocation.coordinates.longitude) {
                // Posizione invariata: nulla da aggiornare
            }
        }
    }

    /**
     * The first road name becomes the frame's maneuver title; a blank or missing name clears it to
     * an empty string.
     */
    private void currentOnRoadTextsUpdated(@NonNull RoadTexts roadTexts) {
        Timber.d("TBT_DATA:currentOnRoadTextsUpdated");
        if (visualNavigator == null) {
            return;
        }

        String currentRoadName = "";

        if (roadTexts.names.items.size() > 0) {
            currentRoadName = !StringUtils.isBlank(roadTexts.names.items.get(0).text) ? roadTexts.names.items.get(0).text : currentRoadName;
            appFrame.setManeuverTitle(currentRoadName);
        } else {
            appFrame.setManeuverTitle("");
        }
    }

    /**
     * Rerouting needs deviation events to keep arriving. Event at 0 s: the 4 s reroute timer and a
     * 3 s cancel timer start. Event at 2 s: the cancel timer moves to 5 s. At 4 s the reroute
     * fires and kills the cancel timer. A single event at 0 s lets the cancel timer fire at 3 s
     * and drop the reroute.
     */
    private void currentOnRouteDeviation(@NonNull RouteDeviation routeDeviation) {
        Timber.d("TBT_DATA:currentOnRouteDeviation");
        // Imposto la variabile per il reroute
        this.lastRouteDeviation = routeDeviation;

        if (this.routeDeviationTimerDisposable == null || this.routeDeviationTimerDisposable.isDisposed()) {
            // Observable.timer runs on RxJava's computation scheduler; observeOn moves the tick,
            // the reroute and its callbacks to the main thread.
            this.routeDeviationTimerDisposable = io.reactivex.Observable.timer(4, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(this::onRerouteTimerFired)
                    .flatMapCompletable(this::rerouteAfterDelay)
                    .subscribe(this::onRerouteCompleted, this::onRerouteError);
        }

        if (this.cancelRouteDeviationTimerDisposable != null && !this.cancelRouteDeviationTimerDisposable.isDisposed()) {
            this.cancelRouteDeviationTimerDisposable.dispose();
        }

        // Once the reroute has fired, no cancel timer is armed, so deviation events during the
        // calculation cannot dispose the running reroute.
        if (!this.rerouteInProgress) {
            // No observeOn here, so disposeRouteDeviationTimer runs on the computation scheduler.
            this.cancelRouteDeviationTimerDisposable = io.reactivex.Observable.timer(3, TimeUnit.SECONDS)
                    .subscribe(this::disposeRouteDeviationTimer);
        }
    }

    /**
     * Marks the passed waypoints, refreshes traffic and the remaining time and distance, picks the
     * street name for the next maneuver, updates the frame and sends a START packet set to the
     * bike. Every exception is reported to Crashlytics instead of reaching the navigator callback.
     */
    private void currentOnRouteProgressUpdated(@NonNull RouteProgress routeProgress) {
        try {
            Timber.d("TBT_DATA:currentOnRouteProgressUpdated:routeProgress.sectionProgress: %d", routeProgress.sectionProgress.size());
            Timber.d("TBT_DATA:currentOnRouteProgressUpdated:routeProgress.sectionIndex: %d", routeProgress.sectionIndex);


            if (visualNavigator == null) {
                return;
            }

            this.loaderLayout.showContent();

            // Segno come raggiunti i waypoint delle sezioni già percorse
            for (int i = 0; i < routeProgress.sectionIndex; i++) {
                // Section i ends at waypoint i + 1, so with sectionIndex 2 the waypoints 1 and 2
                // are marked reached; contains keeps this loop from adding duplicates.
                if (!this.waypointsIndexesReached.contains(i + 1))
                    this.waypointsIndexesReached.add(i + 1);
            }

            List<SectionProgress> sectionProgressList = routeProgress.sectionProgress;
            // The last entry of the progress list gives the remaining duration and distance that
            // the labels and periodic info show.
            SectionProgress sectionProgress = sectionProgressList.get(sectionProgressList.size() - 1);

            this.updateTrafficInfo(routeProgress);

            this.navigatorDestinationTimeLabel.setText(this.leftTimeToString(sectionProgress.remainingDurationInSeconds));
            this.navigatorDestinationKmLabel.setText(this.metersToString(sectionProgress.remainingDistanceInMeters));

            // Only the first maneuver progress entry is used; its maneuverIndex looks up the
            // maneuver itself on the navigator.
            ManeuverProgress nextManeuverProgress = routeProgress.maneuverProgress.get(0);
            if (nextManeuverProgress == null) {
                return;
            }

            int nextManeuverIndex = nextManeuverProgress.maneuverIndex;
            Maneuver nextManeuver = visualNavigator.getManeuver(nextManeuverIndex);
            if (nextManeuver == null) {
                return;
            }

            String street = nextManeuver.getNextRoadTexts().names.getDefaultValue();
            String streetNumber = nextManeuver.getNextRoadTexts().numbers.getDefaultValue();
            // The road name is preferred and the number used only when the name is empty, for
            // example "Main St" over "A1".
            String progressMessage = !ByteUtils.isNullOrEmpty(street) ? street : streetNumber;

            // On highways the number wins whenever it is non-null, so the same maneuver would show
            // "A1" instead.
            if (nextManeuver.getNextRoadType() == RoadType.HIGHWAY) {
                progressMessage = streetNumber != null ? streetNumber : street;
            }

            this.towardStreetName = ByteUtils.isNullOrEmpty(progressMessage) ? "" : progressMessage;


            // The maneuver after the next one feeds the second icon packet; sendInfo skips that
            // packet when this is null.
            Maneuver stillAheadManeuver = visualNavigator.getManeuver(nextManeuverIndex + 1);

            ManeuverAction nextManeuverAction = nextManeuver.getAction();
            String roadName = nextManeuver.getText();

            // The action text alone, or the action text plus a space and the street name when a
            // name exists.
            String maneuverInfoMessage = ByteUtils.isNullOrEmpty(street) ? TBTUtils.getManeuverActionInfoString(nextManeuverAction, getContext()) : TBTUtils.getManeuverActionInfoString(nextManeuverAction, getContext()) + " " + street;

            String streetNameHeader = "";
            if (!ByteUtils.isNullOrEmpty(this.towardStreetName))
                streetNameHeader = this.getResources().getString(R.string.tbt_towards) + " " + this.towardStreetName;

            appFrame.setManeuverSubtitle(streetNameHeader);
            appFrame.setLeftIconResId(TBTUtils.getManeuverActionInfoImage(nextManeuverAction));

            ActualRouteInfoManager.getSharedInstance().setPeriodicInfo(sectionProgress, nextManeuverProgress);

            Timber.d("TESTTAPPE:currentOnRouteProgressUpdated:sendInfo");
            sendInfo(NavigationStatus.START, sectionProgress, nextManeuver, stillAheadManeuver, maneuverInfoMessage);
        } catch (Exception exc) {
            FirebaseCrashlytics.getInstance().log("error in onRouteProgressUpdated listener");
            FirebaseCrashlytics.getInstance().recordException(exc);
        }
    }

    /**
     * Reads the delay from the last section-progress entry and the first TrafficSpeed of the
     * current section; when none is found, trafficSpeed is set to null, so the icon falls back to
     * its default.
     */
    private void updateTrafficInfo(RouteProgress routeProgress) {
        // reset the values
        this.trafficDelayAhead = 0;

        if (routeProgress.sectionProgress != null && routeProgress.sectionProgress.size() > 0) {
            if (routeProgress.sectionProgress.get(routeProgress.sectionProgress.size() - 1) != null) {
                this.trafficDelayAhead = routeProgress.sectionProgress.get(routeProgress.sectionProgress.size() - 1).trafficDelayInSeconds;
            }
        }

        Timber.d("trafficDelayAhead:seconds: %d", this.trafficDelayAhead);
        boolean trafficAvailable = false;
        // Each step guards for null, empty and out of range, so a missing route or an index past
        // the last section leaves traffic unavailable.
        if (this.visualNavigator.getRoute() != null && this.visualNavigator.getRoute().getSections() != null && this.visualNavigator.getRoute().getSections().size() > 0) {
            if (routeProgress.sectionIndex < this.visualNavigator.getRoute().getSections().size()) {
                if (this.visualNavigator.getRoute().getSections().get(routeProgress.sectionIndex) != null) {
                    List<TrafficSpeed> trafficSpeeds = this.visualNavigator.getRoute().getSections().get(routeProgress.sectionIndex).getTrafficSpeeds();
                    if (trafficSpeeds != null && trafficSpeeds.size() > 0) {
                        trafficAvailable = true;
                        this.trafficSpeed = trafficSpeeds.get(0);
                        Timber.d("TBT_DATA:updateTrafficInfo:trafficSpeed:jamFactor %f", this.trafficSpeed.jamFactor);
                    }
                }
            }
        }

        if (!trafficAvailable) {
            this.trafficSpeed = null;
        }
    }

    /**
     * Only REACHED milestones with a waypoint index count; there is no duplicate check here, but
     * rerouting only tests membership, so repeats make no difference.
     */
    private void onMilestoneStatusUpdated(Milestone milestone, MilestoneStatus milestoneStatus) {
        Timber.i("milestone %s, waypointIndex %d, section index %d, status: %s", milestone, milestone.waypointIndex, milestone.sectionIndex, milestoneStatus.name());

        if (milestone.waypointIndex != null && milestoneStatus == MilestoneStatus.REACHED) {
            Timber.d("onMilestoneStatusUpdated:waypointIndex: %d", milestone.waypointIndex);
            this.waypointsIndexesReached.add(milestone.waypointIndex);
        }
    }

    /**
     * Stores the new limit in meters per second and sends a packet set at once; with no maneuver
     * data passed, only the status, activation, street, speed and traffic packets go out.
     */
    public void currentSpeedLimitUpdated(@NonNull SpeedLimit speedLimit) {
        if (visualNavigator == null) {
            return;
        }
        this.speedLimitInMetersPerSecond = speedLimit.speedLimitInMetersPerSecond;
        Timber.d("TBT_DATA:currentSpeedLimitUpdated: %f", this.speedLimitInMetersPerSecond);

        sendInfo(NavigationStatus.START, null, null, null, null);
    }

    /**
     * Moves the position arrow: without a map-matched location it uses the raw coordinates and
     * bearing. If the arrow exists it sets a 500 ms animation from the last position to the new
     * one; otherwise it clears all markers and adds the arrow.
     */
    public void updateCurrentPositionIndicator(NavigableLocation navigableLocation) {
        if (navigableLocation == null) {
            return;
        }

        MapMatchedLocation positionMatchedLocation = navigableLocation.mapMatchedLocation;
        if (positionMatchedLocation == null) {
            positionMatchedLocation = new MapMatchedLocation(navigableLocation.originalLocation.coordinates, navigableLocation.originalLocation.bearingInDegrees);
        }

        if (mapMarkerList.size() > 0) {
            if (navigableLocation != null && positionMatchedLocation != null) {
                // Save old values
                positionMarkerAnimStartPosition = this.lastMapMathcedLocation;
                // On the first call the start position is still null, so the frame callback skips
                // animating until a second position arrives.
                positionMarkerAnimEndPosition = positionMatchedLocation;
                // update the last position
                this.lastMapMathcedLocation = positionMatchedLocation;

                // The marker jumps to the target now; the following animation frames move it back
                // along the line from the old position.
                mapMarkerList.get(0).setCoordinates(positionMatchedLocation.coordinates);
                // Start animation.
                positionMarkerAnimStartTime = currentAnimTime;
                // The window starts at the last frame time seen, so the animation is timed against
                // the animator's own clock.
                positionMarkerAnimEndTime = currentAnimTime + 500; // ms
            }
        } else {
            this.clearWaypointMapMarker();
            this.addCircleMapMarker(positionMatchedLocation.coordinates, R.drawable.tbt_navigator_arrow);
        }
    }

    /**
     * Runs only while no animator exists: it places the arrow at the current location, centers the
     * camera there and starts a TimeAnimator that calls the frame handler on every frame.
     */
    private void startUserPositionTimer() {
        if (anim == null) {
            this.clearWaypointMapMarker();
            GeoCoordinates currentCoordinates = new GeoCoordinates(location.getLatitude(), location.getLongitude());
            this.addCircleMapMarker(currentCoordinates, R.drawable.tbt_navigator_arrow);
            mapView.getCamera().lookAt(currentCoordinates);
            anim = new TimeAnimator();
            anim.setTimeListener((animation, totalTime, deltaTime) -> onPositionMarkerAnimationFrame(animation, totalTime, deltaTime));
            anim.start();
        }
    }

    /**
     * Interpolates the arrow's position and bearing across the current 500 ms window and keeps the
     * camera on it; outside a valid window, or without both end points, the frame does nothing.
     */
    private void onPositionMarkerAnimationFrame(TimeAnimator animation, long totalTime,
                                                long deltaTime) {

        currentAnimTime = totalTime;

        if ((this.positionMarkerAnimEndTime <= 0 || this.positionMarkerAnimStartTime <= 0) || (totalTime > this.positionMarkerAnimEndTime)) {
            return;
        }

        if (this.positionMarkerAnimStartPosition == null || this.positionMarkerAnimEndPosition == null) {
            return;
        }
        // Example: start 1000 ms, end 1500 ms, frame at 1250 ms gives 0.5; the clamps below keep
        // late or early frames inside 0 to 1.
        double elapsedFraction = (double) (totalTime - this.positionMarkerAnimStartTime)
                / (this.positionMarkerAnimEndTime - this.positionMarkerAnimStartTime);

        if (elapsedFraction < 0) {
            elapsedFraction = 0;
        }
        if (elapsedFraction > 1) {
            elapsedFraction = 1;
        }

        double deltaLatitude = this.positionMarkerAnimEndPosition.coordinates.latitude - this.positionMarkerAnimStartPosition.coordinates.latitude;
        double deltaLongitude = this.positionMarkerAnimEndPosition.coordinates.longitude - this.positionMarkerAnimStartPosition.coordinates.longitude;
        double deltaOrientation = this.positionMarkerAnimEndPosition.bearingInDegrees - this.positionMarkerAnimStartPosition.bearingInDegrees;

        // Turns the short way round: from 350 to 10 degrees the raw delta is -340, which becomes
        // +20, so at 0.5 the bearing is 360 instead of swinging back through 180.
        if (Math.abs(deltaOrientation) > 180) {
            int direction = deltaOrientation > 0 ? -1 : 1;
            deltaOrientation = direction * (360 - Math.abs(deltaOrientation));
        }

        double interpolatedLatitude = this.positionMarkerAnimStartPosition.coordinates.latitude + deltaLatitude * elapsedFraction;
        double interpolatedLongitude = this.positionMarkerAnimStartPosition.coordinates.longitude + deltaLongitude * elapsedFraction;
        double interpolatedOrientationInDegrees = this.positionMarkerAnimStartPosition.bearingInDegrees + deltaOrientation * elapsedFraction;


        if (interpolatedOrientationInDegrees > 360) {
        } else if (interpolatedOrientationInDegrees < 0) {
        } else if (interpolatedOrientationInDegrees == 0) {
        }

        // Set the position on the map view.
        GeoCoordinates targetCoordinates = new GeoCoordinates(interpolatedLatitude, interpolatedLongitude);

        mapMarkerList.get(0).setCoordinates(targetCoordinates);

        // The camera follows every interpolated point, so the map scrolls smoothly with the
        // marker.
        mapView.getCamera().lookAt(targetCoordinates);
    }

    /**
     * Marks the reroute as running and kills the pending cancel timer, so the calculation started
     * right after cannot be dropped.
     */
    private void onRerouteTimerFired(Long aLong) throws Exception {
        Timber.i("reroute fired!");

        this.rerouteInProgress = true;

        if (this.cancelRouteDeviationTimerDisposable != null)
            this.cancelRouteDeviationTimerDisposable.dispose();
    }

    private void disposeRouteDeviationTimer(Long aLong) throws Exception {
        Timber.i("dispose route deviation timer!");
        if (this.routeDeviationTimerDisposable != null) {
            this.routeDeviationTimerDisposable.dispose();
        }
    }

    /**
     * Ignored once the navigator reference is gone.
     */
    private void onDestinationReached() {
        if (visualNavigator == null) {
            return;
        }
        // Handle the arrival event.
        handleArriveToDestination();
    }

    /**
     * Sends the arrival icons, shows the destination-reached title, clears the navigator route and
     * stops both location sources. After 5 s the timer marks navigation stopped and sends the
     * ARRIVE status.
     */
    private void handleArriveToDestination() {
        sendDestinationReachedInfoToDSB();
        appFrame.setManeuverTitle(this.getResources().getString(R.string.tbt_destination_reached));
        // Reset the route to stop turn-by-turn navigation and to remove the route from the map.
        if (visualNavigator != null) {
            visualNavigator.setRoute(null);
        }
        if (locationProvider != null) {
            // This stops HERE SDK from sending any more location updates to the pipeline.
            locationProvider.stopLocating();
        }
        if (locationSimulator != null) {
            locationSimulator.stopLocating();
        }

        // Held in compositeDisposable, so destroying the fragment within the 5 s cancels the
        // ARRIVE packet.
        this.compositeDisposable.add(
                io.reactivex.Observable.timer(5, TimeUnit.SECONDS).subscribe(arriveTimestamp -> onArrivalTimerFired(arriveTimestamp))
        );
    }

    private void onArrivalTimerFired(Long aLong) throws Exception {
        ActualRouteInfoManager.getSharedInstance().navigationStopped();
        sendInfo(NavigationStatus.ARRIVE, null, null, null, null);
    }

    /**
     * Every marker added here is tracked in mapMarkerList, so clearWaypointMapMarker can remove it
     * from the scene later.
     */
    private void addCircleMapMarker(GeoCoordinates geoCoordinates, int resourceId) {
        MapImage mapImage = MapImageFactory.fromResource(this.getContext().getResources(), resourceId);
        MapMarker mapMarker = new MapMarker(geoCoordinates, mapImage);

        mapView.getMapScene().addMapMarker(mapMarker);
        this.mapMarkerList.add(mapMarker);
    }

    /**
     * Removes all tracked markers from the scene and empties the list; the next position update
     * then creates a new arrow.
     */
    private void clearWaypointMapMarker() {
        for (MapMarker mapMarker : this.mapMarkerList) {
            mapView.getMapScene().removeMapMarker(mapMarker);
        }
        this.mapMarkerList.clear();
    }

    /**
     * A null route is ignored. Otherwise the route is stored in the shared manager; in preview,
     * directions and save are enabled, and Go is enabled at full opacity only when
     * canStartNavigating allows it, else disabled at half opacity.
     */
    public void setRoute(Route route) {
        if (route != null) {
            ActualRouteInfoManager.getSharedInstance().currentRoute = route;
            if (currentViewType == NavigatorActivity.ViewType.ROUTE_PREVIEW) {
                boolean started = canStartNavigating();
                itineraryDirectionsButton.setEnabled(true);
                itinerarySaveButton.setEnabled(true);
                itineraryGoButton.setEnabled(started);
                itineraryGoButton.setAlpha(started ? 1.0f : 0.5f);
            }
        }
    }

    /**
     * SAVED shows a confirmation whose OK finishes the activity; RECENT refreshes the dashboard
     * list; other categories need no further step.
     */
    private void onItineraryRemoved(AddressCategory addressCategory, String value) throws Exception {
        if (addressCategory == AddressCategory.SAVED) {
            new AlertDialog.Builder(this.getContext())
                    .setMessage(this.getContext().getString(R.string.tbt_save_itinerary_confirm_message))
                    .setNegativeButton(this.getContext().getString(R.string.generic_ok), (dialogInterface, i) -> onSavedItineraryDialogOk(dialogInterface, i))
                    .show();
        } else if (addressCategory == AddressCategory.RECENT) {
            this.refreshSentToDashboard();
        }
    }

    /**
     * SAVED shows a confirmation whose OK disables the save button; RECENT, as saved by Go,
     * refreshes the list sent to the dashboard.
     */
    private void onItinerarySaved(AddressCategory addressCategory, String value) throws Exception {
        if (addressCategory == AddressCategory.SAVED) {
            new AlertDialog.Builder(this.getContext())
                    .setMessage(this.getContext().getString(R.string.tbt_save_itinerary_confirm_message))
                    .setNegativeButton(this.getContext().getString(R.string.generic_ok), (dialogInterface, i) -> disableSaveButton(dialogInterface, i))
                    .show();
        } else if (addressCategory == AddressCategory.RECENT) {
            this.refreshSentToDashboard();
        }
    }

    private void refreshSentToDashboard() {
        Timber.d("TBT_DATA:RefreshSentToDashboard");
        // Runs only with both collaborators present; it takes the first bike value, and
        // handleBikeStream unwraps it.
        if (this.ducatiInterface != null && this.bluetoothManager != null) {
            compositeDisposable.add(this.ducatiInterface.getBike()
                    .firstOrError()
                    .subscribe(this::handleBikeStream));
        }
    }

    /**
     * Only a dms bike that BikeMapPerformances reports as connected gets a new list; the stored
     * SENT_TO_DASHBOARD itineraries are read once on the main thread and then sent.
     */
    private  void refreshSentToDashboardForBike(Bike bike) throws Exception {
        // se la moto è connessa...
        if (bike != null && bike.dms()) {
            Peripheral peripheral = this.peripheralManager.createOrGetPeripheral(bike.deviceAddress());
            if (BikeMapPerformances.isConnected(peripheral, bike.dms())) {
                // setto i nuovi itinerari se la moto è connessa
                compositeDisposable.add(this.ducatiInterface.getSavedLocalItinerary(AddressCategory.SENT_TO_DASHBOARD)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribe(this::sendItinerariesToDashboard));
            }
        }
    }

    private void onSavedItineraryDialogOk(DialogInterface dialog, int which) {
        this.navigationManager.finishActivity();
    }

    private void onRemoveItineraryError(Throwable throwable) throws Exception {
        BaseFragment.bindError(throwable, loaderLayout);
    }

    /**
     * When a place is selected, a new DisplayRow named after it replaces the saved itinerary, so
     * flags added by earlier calls are dropped. Then the waypoints are refreshed, the category
     * flag is added and the row is saved asynchronously.
     */
    private void saveItinerary(AddressCategory category) {
        if (ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace() != null) {
            ActualRouteInfoManager.getSharedInstance().savedItinerary = new DisplayRow(0, ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getName());
        }

        if (ActualRouteInfoManager.getSharedInstance().savedItinerary != null) {
            // Aggiorno i waypoint dell'itinerario salvato
            this.refreshSavedItineraryWaypoints();
            ActualRouteInfoManager.getSharedInstance().savedItinerary.addFlag(category);
            compositeDisposable.add(this.ducatiInterface.saveTBTFavAddress(ActualRouteInfoManager.getSharedInstance().savedItinerary)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(value -> this.onItinerarySaved(category, value), this::onSaveItineraryError));
        }
    }

    /**
     * A chosen destination always allows starting. Otherwise the current location must be within
     * 2000 of some vertex of the route polyline; only vertices are checked, not the segments
     * between them.
     */
    boolean canStartNavigating() {
        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
            return true;
        }

        // Consento la navigazione se sono entro 2 Km dall'itinerario
        if (ActualRouteInfoManager.getSharedInstance().currentRoute != null) {
            GeoCoordinates currentCoords = new GeoCoordinates(this.location.getLatitude(), this.location.getLongitude());

            for (GeoCoordinates routeCoords : ActualRouteInfoManager.getSharedInstance().currentRoute.getPolyline()) {
                if (currentCoords.distanceTo(routeCoords) <= 2000) {
                    return true;
                }
            }
        }
        return false;
    }

    private void removeItinerary(AddressCategory category) {
        if (ActualRouteInfoManager.getSharedInstance().savedItinerary != null) {
            // The category flag is added before the delete request, so the stored row is
            // identified together with that category.
            ActualRouteInfoManager.getSharedInstance().savedItinerary.addFlag(category);
            compositeDisposable.add(this.ducatiInterface.deleteTBTFavAddress(ActualRouteInfoManager.getSharedInstance().savedItinerary)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(value -> this.onItineraryRemoved(category, value), this::onRemoveItineraryError));
        }
    }

    void centerMapOnRoute() {
        centerMapOnRoute(null);
    }

    /**
     * Frames a box with a third of the span added on each side. With a route, the box is the
     * route's bounding box; otherwise it spans the current location and the last selected place or
     * start place. Latitudes 45.0 to 45.3 become 44.9 to 45.4; with none of these, every bound is
     * 0.
     */
    void centerMapOnRoute(Route route) {
        double minLatitude = 0;
        double maxLatitude = 0;
        double minLongitude = 0;
        double maxLongitude = 0;

        if (route != null) {
            GeoBox boundingBox = route.getBoundingBox();
            minLatitude = boundingBox.southWestCorner.latitude;
            minLongitude = boundingBox.southWestCorner.longitude;
            maxLatitude = boundingBox.northEastCorner.latitude;
            maxLongitude = boundingBox.northEastCorner.longitude;
        } else if (ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace() != null) {
            if (ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getLatitude() > location.getLatitude()) {
                minLatitude = location.getLatitude();
                maxLatitude = ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getLatitude();
            } else {
                minLatitude = ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getLatitude();
                maxLatitude = location.getLatitude();
            }

            if (ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getLongitude() > location.getLongitude()) {
                minLongitude = location.getLongitude();
                maxLongitude = ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getLongitude();
            } else {
                minLongitude = ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getLongitude();
                maxLongitude = location.getLongitude();
            }
        } else if (ActualRouteInfoManager.getSharedInstance().selectedStartPlace != null) {
            if (ActualRouteInfoManager.getSharedInstance().selectedStartPlace.getLatitude() > location.getLatitude()) {
                minLatitude = location.getLatitude();
                maxLatitude = ActualRouteInfoManager.getSharedInstance().selectedStartPlace.getLatitude();
            } else {
                minLatitude = ActualRouteInfoManager.getSharedInstance().selectedStartPlace.getLatitude();
                maxLatitude = location.getLatitude();
            }

            if (ActualRouteInfoManager.getSharedInstance().selectedStartPlace.getLongitude() > location.getLongitude()) {
                minLongitude = location.getLongitude();
                maxLongitude = ActualRouteInfoManager.getSharedInstance().selectedStartPlace.getLongitude();
            } else {
                minLongitude = ActualRouteInfoManager.getSharedInstance().selectedStartPlace.getLongitude();
                maxLongitude = location.getLongitude();
            }
        }
        double latitudePadding = (maxLatitude - minLatitude) / 3;
        double longitudePadding = (maxLongitude - minLongitude) / 3;
        GeoCoordinates southWest = new GeoCoordinates(minLatitude - latitudePadding, minLongitude - longitudePadding);
        GeoCoordinates northEast = new GeoCoordinates(maxLatitude + latitudePadding, maxLongitude + longitudePadding);
        GeoBox boundBox = new GeoBox(southWest, northEast);
        mapView.getCamera().lookAt(boundBox, new GeoOrientationUpdate(0.0, 0.0));
    }

    /**
     * Only one route polyline is kept: the previous one is removed before the new one is added,
     * and the camera then frames the new route.
     */
    void showRouteOnMapForItineraryPreview(Route route) {
        if (routeMapPolyline != null) {
            this.mapView.getMapScene().removeMapPolyline(routeMapPolyline);
        }

        // 5 dp in pixels, so the line keeps the same visual width on any screen density.
        float widthInPixels = 5 * getContext().getResources().getDisplayMetrics().density;

        GeoPolyline routeGeoPolyline;
        try {
            routeGeoPolyline = new GeoPolyline(route.getPolyline());
        } catch (InstantiationErrorException e) {
            // It should never happen that the route polyline contains less than two vertices.
            return;
        }

        // Color.valueOf takes red, green, blue and alpha as floats from 0 to 1.
        routeMapPolyline = new MapPolyline(routeGeoPolyline, widthInPixels, Color.valueOf(0.17f, 0.28f, 0.63f, 1));
        mapView.getMapScene().addMapPolyline(routeMapPolyline);

        this.centerMapOnRoute(route);
    }

    private void initDirections() {
        List<Maneuver> directions = new ArrayList<>();

        // Needs a current route; maneuvers from all sections go into one list in route order.
        for (Section section : ActualRouteInfoManager.getSharedInstance().currentRoute.getSections()) {
            directions.addAll(section.getManeuvers());
        }

        Maneuver[] maneuvers = directions.toArray(new Maneuver[directions.size()]);

        // The adapter is created once and fed new maneuvers later, so rerouting refreshes the list
        // without replacing the adapter.
        if (this.directionsListAdapter == null) {
            this.directionsListAdapter = new ManeuverAdapter(getContext(), maneuvers);
            this.directionsRecyclerView.setAdapter(this.directionsListAdapter);
        } else {
            this.directionsListAdapter.setManeuvers(maneuvers);
        }

        this.directionScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows "<duration> - <distance>" for the whole route, formatted by TBTUtils.
     */
    void updateRouteDetailsLabels(Route route) {
        int etaInSec = route.getDurationInSeconds();
        String timeString = TBTUtils.getFormattedDurationString(getActivity(), etaInSec);
        String distanceString = TBTUtils.getFormattedDistance(getActivity(), route.getLengthInMeters());
        this.itineraryDestinationTimeLabel.setText(timeString + " - " + distanceString);
    }

    /**
     * Toggles the sheet: any state other than expanded expands it, and expanded collapses it.
     */
    private void showDirections() {
        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            hideDirections();
        }
    }

    private void hideDirections() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Builds the preview route from the current location, through every complete intermediate
     * place, to the destination, and starts an asynchronous calculation. With no selected place
     * nothing is calculated and the loader keeps its loading overlay.
     */
    private void loadRouteForItineraryPreview() {
        this.loaderLayout.showLoadingWithContent();

        List<GeoCoordinates> routeCoordinates = new ArrayList<>();

        // Se ho selezionato almeno un posto...
        if (ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace() != null) {
            // Partendo dalla mia location
            routeCoordinates.add(new GeoCoordinates(location.getLatitude(), location.getLongitude()));
            // Aggiungo gli eventuali waypoint intermedi
            for (DisplayRow.Coordinate additionalSelectedLocation : ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces()) {
                // Incomplete places are skipped here, unlike in refreshSavedItineraryWaypoints,
                // which stores them all.
                if (!additionalSelectedLocation.isIncomplete())
                    routeCoordinates.add(new GeoCoordinates(additionalSelectedLocation.getLatitude(), additionalSelectedLocation.getLongitude()));
            }
            // Prendo come destinazione l'ultimo elemento selezionato
            if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null)
                routeCoordinates.add(new GeoCoordinates(ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getLatitude(), ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getLongitude()));

            calculateRouteHandler = this.routeCalculator.calculateRoute(
                    routeCoordinates,
                    (routingError, routes) -> onItineraryRouteCalculated(routingError, routes));
        }
    }

    /**
     * Wraps the callback-based reroute in a Completable; onRerouteCalculated completes or fails
     * the emitter, and that ends the timer chain.
     */
    private io.reactivex.Completable reroute(RouteDeviation routeDeviation) {
        return io.reactivex.Completable.create(emitter -> rerouteFromDeviation(routeDeviation, emitter));
    }

    /**
     * Fails at once without a navigator, a deviation or a current route. Otherwise it sends a
     * REROUTE status and requests a route from the current position through the arrival places
     * still ahead, passing the map-matched bearing when one exists.
     */
    private void rerouteFromDeviation(RouteDeviation routeDeviation, io.reactivex.CompletableEmitter emitter) throws Exception {
        Timber.i("Start rerouting");

        if (visualNavigator == null || routeDeviation == null) {
            emitter.onError(new Exception("visual navigator o route deviation non sono validi"));
            return;
        }

        Route currentRoute = visualNavigator.getRoute();
        Double bearing = null;
        if (routeDeviation.currentLocation.mapMatchedLocation != null && routeDeviation.currentLocation.mapMatchedLocation.bearingInDegrees != null) {
            bearing = routeDeviation.currentLocation.mapMatchedLocation.bearingInDegrees;
        }

        if (currentRoute == null) {
            emitter.onError(new Exception("no route to re-route"));
            return;
        }

        // Starts from the map-matched position when there is one, else from the raw GPS
        // coordinates.
        GeoCoordinates startGeoCoordinates = routeDeviation.currentLocation.mapMatchedLocation == null ? routeDeviation.currentLocation.originalLocation.coordinates : routeDeviation.currentLocation.mapMatchedLocation.coordinates;
        GeoCoordinates destinationGeoCoordinates;
        if (routeDeviation.lastLocationOnRoute != null) {
            MapMatchedLocation mapMatchedLocation = routeDeviation.lastLocationOnRoute.mapMatchedLocation;
            destinationGeoCoordinates = mapMatchedLocation == null ? routeDeviation.lastLocationOnRoute.originalLocation.coordinates : mapMatchedLocation.coordinates;
        } else {
            // If the user has never been located on the route, take the departure of the route.
            destinationGeoCoordinates = currentRoute.getSections().get(0).getDeparturePlace().mapMatchedCoordinates;
        }

        sendInfo(NavigationStatus.REROUTE, null, null, null, null);
        List<Section> sections = currentRoute.getSections();

        List<GeoCoordinates> geoCoordinatesList = new ArrayList<>();
        geoCoordinatesList.add(startGeoCoordinates);


        // Example: three sections ending at waypoints 1, 2 and 3 with [1] reached give start,
        // arrival 2, arrival 3. Sections without a waypoint index are always kept, which includes
        // the final destination.
        if (sections.size() > 0) {
            boolean skipPlace = false;
            for (Section section : sections) {
                Timber.i("section %s", section);

                if (section.getArrivalPlace().waypointIndex != null) {
                    Timber.i("section arrival place - waypoint index: %d", section.getArrivalPlace().waypointIndex);
                    Integer waypoint = section.getArrivalPlace().waypointIndex;
                    for (Integer waypointIndex : this.waypointsIndexesReached) {
                        Timber.i("waypoint index reached (loop): %d", waypoint);
                        if (waypointIndex.intValue() == waypoint.intValue()) {
                            Timber.i("il waypoint del place di arrivo della sezione è già stato raggiunto, quindi lo ignoro per il ricalcolo");
                            skipPlace = true;
                            break;
                        }
                    }
                }
                if (!skipPlace) {
                    geoCoordinatesList.add(section.getArrivalPlace().mapMatchedCoordinates);
                } else {
                    // The flag is reset after each skipped section, so only the section whose
                    // waypoint matched is left out.
                    skipPlace = false;
                }
            }
        }

        this.calculateRouteHandler = this.routeCalculator.calculateRoute(bearing, geoCoordinatesList, (routingError, routes) -> onRerouteCalculated(emitter, routingError, routes));
    }

    /**
     * On success the reached waypoints and traffic delay are reset, because the new route numbers
     * its waypoints from scratch; the route is then stored, given to the navigator, and the labels
     * and directions are redrawn before the emitter completes.
     */
    private void onRerouteCalculated(io.reactivex.CompletableEmitter emitter, @Nullable RoutingError routingError,
                                     @Nullable List<Route> routes) {
        if (visualNavigator == null) {
            emitter.onError(new Exception("visual navigator non è valido"));
        } else if (routingError == null) {
            Timber.d("TBT_DATA:reroute ok");
            this.waypointsIndexesReached = new ArrayList<>();
            this.trafficDelayAhead = 0;
            this.setRoute(routes.get(0));
            final Route route = ActualRouteInfoManager.getSharedInstance().currentRoute;
            this.visualNavigator.setRoute(route);
            this.updateNavigationDestinationLabels();
            this.initDirections();
            emitter.onComplete();
        } else {
            emitter.onError(new Exception("reoute - routing error: " + routingError.name()));
        }
    }

    /**
     * Builds packets in a fixed order: status, activation, icons, street name, speed limit,
     * traffic, weather. They are sent to the first bike value. Null arguments simply leave their
     * packets out, and the street name always comes from towardStreetName.
     */
    void sendInfo(NavigationStatus aNavigationStatus, SectionProgress aSectionProgress,
                  Maneuver nextManeuver, Maneuver stillAheadManeuver, String streetName) {
        Timber.d("TBT_DATA:sendInfo");

        List<DisplayPacket> packets = new ArrayList<>();

        // Status
        if (aNavigationStatus != null) {
            packets.add(new DisplayPacket(DisplayPacket.PacketType.status, new byte[]{(byte) aNavigationStatus.getCode()}));
        }
        // Activation
        packets.add(new DisplayPacket(DisplayPacket.PacketType.activation, new byte[]{1}));

        // Navigation icon
        if (nextManeuver != null) {
            // The HERE maneuver action value is mapped to the display's icon code through
            // DisplayPacket.mapIndexToCode.
            int maneuveActionCode = DisplayPacket.mapIndexToCode(nextManeuver.getAction().value);

            packets.add(new DisplayPacket(DisplayPacket.PacketType.icon, new byte[]{(byte) maneuveActionCode}));
        }

        if (stillAheadManeuver != null) {
            int maneuveActionCode = DisplayPacket.mapIndexToCode(stillAheadManeuver.getAction().value);

            packets.add(new DisplayPacket(DisplayPacket.PacketType.icon2, new byte[]{(byte) maneuveActionCode}));
        }

        if (streetName != null)
            StringUtils.isBlank(streetName);

        // Long names are cut to 60 characters with no suffix before being turned into bytes.
        if (!StringUtils.isBlank(this.towardStreetName))
            packets.add(new DisplayPacket(DisplayPacket.PacketType.street_name, FontLoader.truncateWithSuffix(this.towardStreetName, 60, "").getBytes()));

        // Speed limit, snapping values 1 km/h off a standard limit
        if (this.speedLimitInMetersPerSecond != null && this.speedLimitInMetersPerSecond > 0) {
            // Meters per second times 3.6 gives km/h: 13.89 m/s gives 50, and 13.6 m/s rounds to
            // 49, which the switch below moves to 50.
            int limitingSpeed = (int) Math.round(this.speedLimitInMetersPerSecond * 3.6);
            int limitingSpeedCapped;
            switch (limitingSpeed) {
                case 29:
                case 31:
                    limitingSpeedCapped = 30;
                    break;
                case 49:
                case 51:
                    limitingSpeedCapped = 50;
                    break;
                case 69:
                case 71:
                    limitingSpeedCapped = 70;
                    break;
                case 89:
                case 91:
                    limitingSpeedCapped = 90;
                    break;
                case 109:
                case 111:
                    limitingSpeedCapped = 110;
                    break;
                case 119:
                case 121:
                    limitingSpeedCapped = 120;
                    break;
                case 129:
                case 131:
                    limitingSpeedCapped = 130;
                    break;

                default:
                    limitingSpeedCapped = limitingSpeed;
            }
            // The limit goes out as a single byte via a byte cast, so only the low 8 bits are
            // kept. 130 fits in 8 bits as an unsigned value.
            packets.add(new DisplayPacket(DisplayPacket.PacketType.speed_limit, new byte[]{(byte) limitingSpeedCapped}));

            // The icon packet sends one of two fixed codes, depending on the shared
            // showSpeedLimits setting.
            int speedLimitsIconValue = ActualRouteInfoManager.getSharedInstance().showSpeedLimits ? 1 : 254;
            packets.add(new DisplayPacket(DisplayPacket.PacketType.speed_limit_icon, new byte[]{(byte) speedLimitsIconValue}));
        }

        // Traffic info
        int trafficUnitInfo = 0;
        // Starts from the seconds held by the field; the branches below convert a copy into
        // minutes or hours.
        int trafficDelay = this.trafficDelayAhead;
        // Default events code; it is sent as-is when traffic is hidden or there is no delay.
        int trafficIconId = 251;
        if (ActualRouteInfoManager.getSharedInstance().showTraffic) {
            if (trafficDelay < 0) {
                trafficDelay = 0;
                trafficUnitInfo = 0;
            } else if ((trafficDelay / 60) > 240) {
                // Above 240 minutes the delay goes out in hours, with unit 1. 17400 s is 290 min;
                // 290 % 60 = 50 > 30 rounds up, so 4 h becomes 5. 600 s goes out as 10 with unit
                // 0.
                boolean roundUp = ((trafficDelay / 60) % 60) > 30;
                // The converted value is kept in a local, so trafficDelayAhead stays in seconds
                // until updateTrafficInfo reloads it on the next route progress update.
                trafficDelay = (trafficDelay / 60) / 60;
                if (roundUp) {
                    trafficDelay += 1;
                }
                trafficUnitInfo = 1;
            } else {
                trafficDelay = trafficDelay / 60;
                trafficUnitInfo = 0;
            }

            packets.add(new DisplayPacket(DisplayPacket.PacketType.traffic_info, new byte[]{(byte) trafficDelay}));
            packets.add(new DisplayPacket(DisplayPacket.PacketType.unit_traffic_info, new byte[]{(byte) trafficUnitInfo}));

            // Traffic icon
            if (trafficDelay > 0) {
                // Only a real delay picks an icon from the jam factor.
                trafficIconId = this.getTrafficIconValue();
            }
            packets.add(new DisplayPacket(DisplayPacket.PacketType.events_on_the_route, new byte[]{(byte) trafficIconId}));
            Log.d(TAG, "TBT_DATA:traffic:trafficDelayAhead:" + trafficDelay + "- trafficUnitInfo:" + trafficUnitInfo + "--- trafficIconId:" + trafficIconId);
        } else {
            packets.add(new DisplayPacket(DisplayPacket.PacketType.events_on_the_route, new byte[]{(byte) trafficIconId}));
        }

        // Weather forecast and sunrise/sunset info
        ActualRouteInfoManager.getSharedInstance().addLastWeatherForecastAndSurniseAndSunserInfo(packets);

        DisplayPacket[] packetsArray = packets.toArray(new DisplayPacket[packets.size()]);

        // A one-element array lets the doAfterTerminate lambda read the disposable that subscribe
        // returns later. If the source finishes synchronously, the array is still null inside the
        // lambda, and the disposed check below keeps it out of the set.
        final io.reactivex.disposables.Disposable[] sendDisposable = new io.reactivex.disposables.Disposable[1];
        sendDisposable[0] = this.ducatiInterface.getBike()
                .firstOrError()
                .doAfterTerminate(() -> {
                    if (sendDisposable[0] != null) {
                        // delete removes it from the set without disposing it, so finished sends
                        // do not pile up in compositeDisposable.
                        this.compositeDisposable.delete(sendDisposable[0]);
                    }
                })
                .subscribe(bike -> sendInfoToBikes(packetsArray, bike));
        if (!sendDisposable[0].isDisposed()) {
            this.compositeDisposable.add(sendDisposable[0]);
        }
    }

    /**
     * Maps the jam factor to an icon code: 0–3 gives 7, above 3 up to 7 gives 8, above 7 gives 9.
     * A missing or negative factor keeps 8, and 5.2 gives 8.
     */
    private int getTrafficIconValue() {
        int trafficIconId = 8;
        if (this.trafficSpeed != null && this.trafficSpeed.jamFactor != null) {
            double jamFactor = this.trafficSpeed.jamFactor;
            Log.d(TAG, "getTrafficIconValue:trafficSpeed.jamFactor:" + jamFactor);

            // Low Traffic
            if (jamFactor >= 0 && jamFactor <= 3) {
                trafficIconId = 7;
            } else if (jamFactor > 3 && jamFactor <= 7) {
                // Medium Traffic
                trafficIconId = 8;
            } else if (jamFactor > 7) {
                // High Traffic
                trafficIconId = 9;
            }
        }
        return trafficIconId;
    }

    /**
     * An empty bike value sends nothing; otherwise the packets go to the peripheral controller for
     * that bike's device address.
     */
    private void sendDestinationReachedToBikes(DisplayPacket[] packetsArray, Maybe maybeBike) throws Exception {
        maybeBike.ifPresent((Consumer<Bike>) bike -> sendDestinationReachedToBike(packetsArray, bike));
    }

    private void sendDestinationReachedToBike(DisplayPacket[] packetsArray, Bike bike) throws Exception {
        if (packetsArray != null) {
            this.bluetoothManager
                    .getPeripheralController(bike.deviceAddress())
                    .sendNavigationInfoUpdate(packetsArray);
        }
    }

    /**
     * Marks navigation stopped in the shared manager, detaches navigator listeners and location
     * sources, then sends a single NO_NAVIGATION status packet to the bike.
     */
    private void createStopNavigationInfo() {
        Timber.d("TBT_DATA:createStopNavigationInfo");
        ActualRouteInfoManager.getSharedInstance().navigationStopped();
        this.removeAllNavigationListeners();
        List<DisplayPacket> packets = new ArrayList<>();
        packets.add(new DisplayPacket(DisplayPacket.PacketType.status, new byte[]{(byte) NavigationStatus.NO_NAVIGATION.getCode()}));
        DisplayPacket[] packetsArray = packets.toArray(new DisplayPacket[packets.size()]);

        this.compositeDisposable.add(this.ducatiInterface.getBike()
                .firstOrError()
                .subscribe((bikeMaybe -> sendStopInfoToBikes(packetsArray, bikeMaybe))));
    }

    private void sendStopInfoToBikes(DisplayPacket[] packetsArray, Maybe bikeMaybe) throws Exception {
        bikeMaybe.ifPresent((Consumer<Bike>) bike -> sendStopInfoToBike(packetsArray, bike));
    }

    private void sendStopInfoToBike(DisplayPacket[] packetsArray, Bike bike) throws Exception {
        if (packetsArray != null) {
            Log.d(TAG, "TBT_DATA:send StopNavigationInfo");

            this.bluetoothManager
                    .getPeripheralController(bike.deviceAddress())
                    .sendNavigationInfoUpdate(packetsArray);
        }
    }

    /**
     * Under 60 s shows "1 min", and negative values land there as well. Otherwise it gives
     * two-digit minutes, e.g. 600 gives "10 min", or hours and minutes, e.g. 3725 gives "01 h 02
     * min". String.format uses the default locale.
     */
    String leftTimeToString(int second) {
        String leftTimeString;

        if (second < 60) {
            leftTimeString = "1 min";
        } else if (second < 3600) {
            leftTimeString = String.format("%02d min", second / 60);
        } else {
            int hour = second / 3600;
            int min = (second % 3600) / 60;
            leftTimeString = String.format("%02d h %02d min", hour, min);
        }

        return leftTimeString;
    }

    /**
     * Below 1000 the meters show as an integer, e.g. "999 m". Otherwise kilometers are shown with
     * at most two decimals and no trailing zeros: 1500 gives "1.5 km", 12340 gives "12.34 km". The
     * decimal separator follows the default locale.
     */
    String metersToString(int meter) {
        String metersString;

        if (meter < 1000) {
            metersString = meter + " m";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            metersString = decimalFormat.format(meter / 1000.) + " km";
        }
        return metersString;
    }

    /**
     * Builds a pin card with an 8 dp padded layout and a rounded 3 dp outline: black on white for
     * the current position, white on black for stops.
     */
    LinearLayout getPositionCardView(boolean currentPos, String letter) {
        final float scale = getContext().getResources().getDisplayMetrics().density;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setPadding((int) (8 * scale), (int) (8 * scale), (int) (8 * scale), (int) (8 * scale));

        GradientDrawable gd = new GradientDrawable();
        if (currentPos == true) {
            gd.setColor(android.graphics.Color.BLACK);
            gd.setStroke((int) (3 * scale), android.graphics.Color.WHITE);
        } else {
            gd.setColor(android.graphics.Color.WHITE);
            gd.setStroke((int) (3 * scale), android.graphics.Color.BLACK);
        }
        gd.setCornerRadius((int) (8 * scale));

        linearLayout.setElevation(3 * scale);

        // With a letter the rounded background goes on a 16 dp text view inside the layout;
        // without one the layout itself carries the background.
        if (letter != null && !letter.isEmpty()) {
            TextView textView = new TextView(getContext());
            int letterDim = (int) (16 * scale);
            textView.setLayoutParams(new LinearLayout.LayoutParams(letterDim, letterDim));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            textView.setText(letter.toUpperCase());
            textView.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
            textView.setBackground(gd);

            linearLayout.addView(textView);
        } else {
            linearLayout.setBackground(gd);
        }
        return linearLayout;
    }

    /**
     * An empty bike value ends the dashboard refresh; a present bike goes on to the connection
     * check.
     */
    private void handleBikeStream(Maybe bikeMaybe) throws Exception {
        bikeMaybe.ifPresent((Consumer<Bike>) connectedBike -> refreshSentToDashboardForBike(connectedBike));
    }

    private void sendItinerariesToDashboard(List<DisplayRow> itineraries) throws Exception {
        Timber.d("TBT_DATA:RefreshSentToDashboard 2");
        TBTUtils.prepareDashboardItinerariesAndSend(this.ducatiInterface, this.bluetoothManager, itineraries);
    }

    /**
     * Arrival display set: START status, activation, the ARRIVE icon, a fixed code in the second
     * icon slot and an empty street name, so the previous street no longer shows.
     */
    void sendDestinationReachedInfoToDSB() {
        List<DisplayPacket> packets = new ArrayList<>();

        // Status
        packets.add(new DisplayPacket(DisplayPacket.PacketType.status, new byte[]{(byte) NavigationStatus.START.getCode()}));

        packets.add(new DisplayPacket(DisplayPacket.PacketType.activation, new byte[]{1}));

        packets.add(new DisplayPacket(DisplayPacket.PacketType.icon, new byte[]{(byte) DisplayPacket.mapIndexToCode(ManeuverAction.ARRIVE.value)}));
        packets.add(new DisplayPacket(DisplayPacket.PacketType.icon2, new byte[]{(byte) 254}));

        packets.add(new DisplayPacket(DisplayPacket.PacketType.street_name, "".getBytes()));

        DisplayPacket[] packetsArray = packets.toArray(new DisplayPacket[packets.size()]);

        this.compositeDisposable.add(this.ducatiInterface.getBike()
                .firstOrError()
                .subscribe(bike -> sendDestinationReachedToBikes(packetsArray, bike)));
    }

    /**
     * Unwraps the bike value and sends only when a bike is present.
     */
    private void sendInfoToBikes(DisplayPacket[] packetsArray, Maybe maybeBike) throws Exception {
        maybeBike.ifPresent((Consumer<Bike>) bike -> sendInfoToBike(packetsArray, bike));
    }

    private void sendInfoToBike(DisplayPacket[] packetsArray, Bike bike) throws Exception {
        if (packetsArray != null) {
            this.bluetoothManager
                    .getPeripheralController(bike.deviceAddress())
                    .sendNavigationInfoUpdate(packetsArray);
        }
    }

    // Enum per indicare lo stato del caricamento della mappa
    private enum MapLoadingStatus {
        /**
         * Initial state; updateUi does not run the map-dependent setup until the status becomes
         * LOADED.
         */
        NOT_LOADED_YET,
        LOADING,
        LOADED,
        LOADED_WITH_ERROR
    }
}
