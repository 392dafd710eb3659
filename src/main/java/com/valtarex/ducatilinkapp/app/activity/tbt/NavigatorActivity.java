/*
 * Hosts turn-by-turn navigation in one of two modes, NAVIGATION or ROUTE_PREVIEW, chosen by a
 * ViewType ordinal passed as an intent extra. setViewType shows one toolbar container and hides
 * the other. It also copies route or destination data from the ActualRouteInfoManager singleton
 * into the injected AppFrame. subscribeToViewType then listens to the itinerary log in NAVIGATION
 * mode or to toolbar clicks in ROUTE_PREVIEW mode; resubscribe renews this on every resume, and
 * onPause clears it. Destinations come back from the search screen through onActivityResult with
 * request code 757, or arrive as EventBus events that edit waypoints through the AppFrame.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.holder.NavigatorToolbarHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.event.DestinationEvent;
import com.valtarex.ducatilinkapp.event.DestinationPositionEvent;
import com.valtarex.ducatilinkapp.event.EventBadge;
import com.valtarex.ducatilinkapp.event.EventFilter;
import com.valtarex.ducatilinkapp.event.EventHeader;
import com.valtarex.ducatilinkapp.event.EventLocation;
import com.valtarex.ducatilinkapp.event.EventNotice;
import com.valtarex.ducatilinkapp.event.EventPlaceholder;
import com.valtarex.ducatilinkapp.event.ItineraryEvent;
import com.valtarex.ducatilinkapp.event.PositionEvent;
import com.valtarex.ducatilinkapp.event.PositionOnlyEvent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.NotImplementedException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bluetooth.DisplayRow;

public class NavigatorActivity extends ToolbarActivity {

    /**
     * Intent extra key holding a ViewType ordinal; Bundle.getInt returns 0 for a missing key, and
     * 0 is NAVIGATION.
     */
    public static final String NAVIGATOR_ACTIVITY_VIEW_TYPE = "navigator_view_type";

    public enum ViewType {
        NAVIGATION,
        ROUTE_PREVIEW;

        /**
         * Looks the ordinal up by scanning the values. Any out-of-range value, such as 5 or -1,
         * falls back to NAVIGATION instead of throwing as values()[ordinal] would.
         */
        static ViewType fromOrdinal(int ordinal) {
            for (ViewType type : values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            return NAVIGATION;
        }
    }

    @Inject
    AppFrame navigatorView;

    @Inject
    AppNavigator presenter;

    @Inject
    ServiceLauncher tbtService;

    @Inject DucatiInterface ducatiInterface;

    @Inject
    Log itineraryLog;

    @BindView(R.id.navigator_toolbar_container)
    View navigatorToolbarContainer;

    @BindView(R.id.itinerary_preview_toolbar_container)
    View itineraryPreviewToolbarContainer;

    /**
     * Assigned only when NAVIGATION mode builds its toolbar. It stays null in ROUTE_PREVIEW, which
     * is why updateRecordingToolbar checks it.
     */
    private NavigatorToolbarHolder toolbarHolder;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts null, so the first setViewType call always counts as a change and builds a toolbar.
     * subscribeToViewType switches on this field, so setViewType must run before resubscribe, or
     * the switch on null throws.
     */
    private ViewType viewType = null;

    /**
     * Maps the log state to toolbar text and icon. Started and paused shows the pause label and
     * pause icon; started and not paused shows the recording label; not started clears the text
     * but keeps the record icon.
     */
    private void updateRecordingToolbar(Log itineraryLog) {

        if(toolbarHolder != null) {

            if (itineraryLog.isItineraryLogStarted()) {
                if (itineraryLog.isItineraryLogPaused()) {
                    toolbarHolder.setRecordingState(getResources().getString(R.string.tbt_recording_pause), R.drawable.ic_tbt_pause);
                } else if (itineraryLog.isItineraryLogResumed()) {
                    toolbarHolder.setRecordingState(getResources().getString(R.string.tbt_recording), R.drawable.ic_tbt_record);
                }
                else {
                    toolbarHolder.setRecordingState(getResources().getString(R.string.tbt_recording), R.drawable.ic_tbt_record);
                }
            }
            else {
                toolbarHolder.setRecordingState("", R.drawable.ic_tbt_record);
            }
        }
    }

    private void clearNavigation() {
        navigatorView.clearAllNavigationVariables();
    }

    /**
     * Uses two independent checks: LEFT goes back, OPEN_SEARCH_DESTINATION opens the search
     * screen, and any other type is ignored.
     */
    private void handleToolbarAction(AppFrame.ClickType type) throws Exception {
        if (type == AppFrame.ClickType.LEFT) {
            onBackPressed();
        }
        if (type == AppFrame.ClickType.OPEN_SEARCH_DESTINATION) {
            openSearchDestination();
        }
    }

    /**
     * Copies the destination stored in the shared route manager into the view, and does nothing if
     * either of them is missing.
     */
    private void applyRouteDestination() {
        if ((ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) && (navigatorView != null)) {
            navigatorView.setDestinationNavigator(ActualRouteInfoManager.getSharedInstance().getDestinationPlace());
        }
    }

    private void openSearchDestination() {
        // 757 is the request code that onActivityResult matches to read the chosen place or
        // itinerary.
        presenter.openSearchDestination(757);
    }

    /**
     * When no view is injected, the destination is stored in the shared route manager instead.
     */
    private void setDestination(DisplayRow.Coordinate destination) {
        if (navigatorView != null) {
            navigatorView.setDestinationNavigator(destination);
        }
        else {
            ActualRouteInfoManager.getSharedInstance().setDestination(destination);
        }
    }

    private void applySavedItinerary(DisplayRow itinerary) {
        // Clears the previous route data first, so waypoints from an earlier route do not mix with
        // this itinerary.
        ActualRouteInfoManager.getSharedInstance().clearPreviousRouteData();

        ActualRouteInfoManager.getSharedInstance().savedItinerary = itinerary;

        // We use additional places, waypoints for saved itineraries
        ActualRouteInfoManager.getSharedInstance().setAdditionalSelectedPlace(itinerary.getMiddleWaypoints());

        // The last waypoint becomes the destination; the middle ones were stored above as
        // additional places.
        setDestination(itinerary.getLastWaypoint());
    }

    /**
     * Adds one subscription per mode. NAVIGATION watches the itinerary log for recording state,
     * and ROUTE_PREVIEW watches toolbar clicks, so toolbar clicks are not handled here in
     * NAVIGATION mode.
     */
    private void subscribeToViewType() {
        switch (viewType) {
            case NAVIGATION:
                disposables.add(itineraryLog.asObservable().subscribe(this::updateRecordingToolbar));
                break;
            case ROUTE_PREVIEW:
                disposables.add(navigatorView.asClickObservable().subscribe(this::handleToolbarAction));
                break;
        }
    }

    private void applyCurrentRoute() {
        navigatorView.setRouteNavigator(ActualRouteInfoManager.getSharedInstance().currentRoute);
    }

    public void addWaypoint(DisplayRow.Coordinate place) {
        navigatorView.addAdditionalToWaypoints(place);
    }

    public void clearDestination() {
        navigatorView.removeDestination();
    }

    public void removeStep(int position) {
        navigatorView.removeAdditionalStep(position);
    }

    public void resubscribe() {
        // Clearing first keeps repeated calls, such as one per onResume, from stacking duplicate
        // subscriptions.
        disposables.clear();
        subscribeToViewType();
        rebindToolbars();
    }

    public void setViewType(ViewType type) {
        // Passing the current mode again does nothing, so toolbars are built only when the mode
        // actually changes.
        if (viewType != type) {
            switch (type) {
                case NAVIGATION:
                    applyCurrentRoute();
                    itineraryPreviewToolbarContainer.setVisibility(View.GONE);
                    toolbarHolder = createNavigatorToolbar(navigatorToolbarContainer, navigatorView);
                    navigatorView.setLeftIconResId(0);
                    break;
                case ROUTE_PREVIEW:
                    applyRouteDestination();
                    navigatorToolbarContainer.setVisibility(View.GONE);
                    createNavigatorPreviewToolbar(itineraryPreviewToolbarContainer, navigatorView);
                    navigatorView.setLeftIconResId(R.drawable.arrow_left);
                    break;
                default:
                    throw new NotImplementedException();
            }
            // Recorded only after the switch completes, so a throwing case leaves the previous
            // mode in place.
            viewType = type;
        }
    }

    public void updateStep(DisplayRow.Coordinate place, int position) {
        navigatorView.updateStepNavigator(place, position);
    }

    public void setSearchPosition(int position) {
        navigatorView.setPositionWaypointToSearchNewDestination(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, and cancelled or empty results for 757, are passed to
        // the superclass.
        if (requestCode == 757 && resultCode == RESULT_OK && data != null) {
            DisplayRow itinerary = data.getParcelableExtra(SearchDestinationActivity.SEARCH_DESTINATION_ACTIVITY_TBT_ADDRESS);
            DisplayRow.Coordinate result = data.getParcelableExtra(SearchDestinationActivity.SEARCH_DESTINATION_ACTIVITY_TBT_PLACE);
            // If both extras are present, the saved itinerary wins over the single place.
            if (itinerary != null) {
               applySavedItinerary(itinerary);
            }
            else if (result != null) {
                setDestination(result);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventBadge());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        Timber.i("NAVIGATOR ACTIVITY ON CREATE %s", this);

        Bundle extras = getIntent().getExtras();
        // Defaults to NAVIGATION when the intent carries no extras.
        ViewType type = ViewType.NAVIGATION;

        if (extras != null) {
            int typeCode = extras.getInt(NavigatorActivity.NAVIGATOR_ACTIVITY_VIEW_TYPE);
            type = ViewType.fromOrdinal(typeCode);
        }

        setContentView(R.layout.activity_tbt_navigator_and_preview);
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, because setViewType touches the bound containers; it
        // also sets viewType before onResume subscribes.
        setViewType(type);
        presenter.showNavigatorPreview(type);
    }

    @Override
    protected void onDestroy() {
        Timber.i("NAVIGATOR ACTIVITY ON DESTROY %s", this);
        // Clears the navigation variables held in the AppFrame; an EventHeader clears them the
        // same way while the activity is alive.
        clearNavigation();
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DestinationEvent event) {
        // Removing the sticky event stops a later subscriber from applying the same destination
        // again.
        EventBus.getDefault().removeStickyEvent(event);
        setDestination(event.destination);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Keeps the screen on only while in the foreground; onResume adds the flag back.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Timber.i("NAVIGATOR ACTIVITY ON PAUSE %s", this);

        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Timber.i("NAVIGATOR ACTIVITY ON RESUME %s", this);

        // Refreshes the view from the manager's current route only when the shared flag asks for
        // it; the flag is not reset here.
        if (ActualRouteInfoManager.getSharedInstance().recalculateRoute) {
            applyCurrentRoute();
        }

        // Rebuilds the mode's subscription that onPause cleared.
        resubscribe();
    }

    @Subscribe
    public void onEvent(EventFilter event) {
        // Append an "add step" waypoint after the last filled place
        if (ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace() != null) {
            Timber.d("TTT:addAdditionalStep--> %s", ActualRouteInfoManager.getSharedInstance().getLastNotEmptyPlace().getName());
            // The new waypoint is a placeholder named with the localized add-step text.
            addWaypoint(DisplayRow.Coordinate.withName(SalesforceApplication.getSalesforceContext().getResources().getString(R.string.tbt_add_step)));
        }
    }

    @Subscribe
    public void onEvent(EventPlaceholder event) {
        presenter.openNavigatorSettings();
    }

    @Subscribe
    public void onEvent(DestinationPositionEvent data) {
        updateStep(data.destination, data.position);
    }

    @Subscribe
    public void onEvent(EventHeader data) {
        clearNavigation();
    }

    @Subscribe
    public void onEvent(PositionOnlyEvent data) {
        setSearchPosition(data.position);
    }

    @Subscribe
    public void onEvent(EventNotice event) {
        // Points the search at the slot after all additional places; for example, with 2
        // additional places the position is 3.
        setSearchPosition(ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces().size() + 1);
    }

    @Subscribe
    public void onEvent(EventLocation event) {
        clearDestination();
    }

    @Subscribe
    public void onEvent(PositionEvent data) {
        removeStep(data.position);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ItineraryEvent event) {
        // Removing the sticky event stops the same itinerary from being applied twice.
        EventBus.getDefault().removeStickyEvent(event);
        applySavedItinerary(event.itinerary);
    }
}
