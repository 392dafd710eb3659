/*
 * Abstract base for ride screens, built on a collapsible app bar over a bottom sheet. onCreate
 * inflates and binds the layout, turns off drag, restores the selected tab, resizes the sheet
 * whenever bottomSheet emits a Screen, and pads the inverted toolbar below the status bar. Each
 * onResume subscribes to tab selections and app bar offsets, and onPause drops those
 * subscriptions. A tab change is logged to Firebase Analytics before subclasses hear of it.
 * Subclasses react through onTabChanged, onSheetExpanded and onSheetCollapsed, and choose a tab
 * set with setupPrivateTabs or setupPublicTabs. bottomSheet, topBarController and logger are not
 * assigned here, so they must be set before onCreate runs.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindArray;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.OffsetAppBarLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding3.material.RxAppBarLayout;

public abstract class BaseRideViewActivity extends ToolbarActivity implements Pausable {

    /**
     * Static, so it is shared by all instances and never reset. It only numbers the log lines.
     */
    static int collapseChecks;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar_container_2)
    protected OffsetAppBarLayout offsetAppBarLayout;
    @BindView(R.id.container0)
    View container0;

    @BindView(R.id.container1)
    View container1;

    @BindView(R.id.toolbar_inverted)
    View toolbarInvertedContainer;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;


    @BindDimen(R.dimen.activity_ride_pause_collapsed_sheet_height)
    int collapsedSheetHeight;
    @BindDimen(R.dimen.activity_ride_pause_expanded_sheet_height)
    int expandedSheetHeight;
    @BindDimen(R.dimen.fragment_ride_header_height)
    int rideHeaderHeight;


    /**
     * Parallel to the private tab titles: entry i is the analytics key logged for tab i.
     */
    @BindArray(R.array.firebase_analytics_param_values_ride_private_tab)
    String[] privateTabFirebaseKeys;

    @BindArray(R.array.firebase_analytics_param_values_ride_public_tab)
    String[] publicTabFirebaseKeys;
    @BindView(R.id.tabs)
    SecondaryTabView tabs;
    @BindString(R.string.ride_tab_performance)
    String privateTabPerformance;

    @BindString(R.string.ride_tab_statistics)
    String privateTabStatistics;

    @BindString(R.string.ride_tab_logbook)
    String privateTabLogbook;

    @BindString(R.string.stats_tab_altitude)
    String publicTabAltitude;

    /**
     * Uses the same string resource as privateTabLogbook.
     */
    @BindString(R.string.ride_tab_logbook)
    String publicTabLogbook;

    String[] privateTabs;
    String[] publicTabs;

    /**
     * Last state reported to subclasses, so their callbacks fire only on transitions.
     */
    private boolean sheetExpanded;

    ILogger logger;

    TopBarState topBarController;

    AppFrame toolbarView;

    /**
     * createDisposables lives until onDestroy and resumeDisposables until onPause; clear keeps
     * both usable for the next subscriptions.
     */
    protected CompositeDisposable createDisposables = new CompositeDisposable();
    protected CompositeDisposable resumeDisposables = new CompositeDisposable();

    private FirebaseAnalytics analytics;

    private int currentTab;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved index is restored in onCreate and passed to setTabs by either setup method.
        outState.putInt("currentTab", currentTab);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumeDisposables.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        createDisposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeDisposables.add(tabs.selectionStream().subscribe(integer -> onTabSelected(integer)));
        // skip(1) drops the first offset delivered after each subscription, so re-subscribing on
        // resume does not count as a move.
        resumeDisposables.add(RxAppBarLayout.offsetChanges(offsetAppBarLayout).skip(1L).subscribe(integer -> onAppBarOffset(integer)));
    }

    private void adjustSheetHeight(Screen screen) throws Exception {
        // For example, with a screen height of 2000, a collapsed height of 300 and an expanded
        // height of 800, the sheet height becomes 1700 and the toolbar's minimum height becomes
        // 1200.
        int bottomSheetHeight = screen.getHeight() - collapsedSheetHeight;
        int heightToSubtract = screen.getHeight() - expandedSheetHeight;
        collapsingToolbarLayout.setMinimumHeight(heightToSubtract);
        container0.getLayoutParams().height = bottomSheetHeight;

        // Changing the height field alone does not trigger a relayout; setting the params again
        // does.
        container0.setLayoutParams(container0.getLayoutParams());

        //closes it
        offsetAppBarLayout.setExpanded(false, false);
    }

    /**
     * Updates the collapsed top bar height whenever the height of the toolbar container changes.
     */
    private void onToolbarLayoutChange(
            View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The height is recomputed only when the toolbar height changes. For example, a status bar
        // of 60 plus a toolbar of 120 plus a header of 200 gives 380.
        if (bottom - top != oldBottom - oldTop) {
            int height = bottomSheet.getStatusBarHeight() + bottom - top + rideHeaderHeight;
            topBarController.setCollapsedTopBarHeight(height);
        }
    }

    protected abstract void onTabChanged();

    /**
     * Posted from onCreate, so it runs after the toolbar view's pending layout and starts the top
     * bar collapsed.
     */
    private void resetExpanded() {
        sheetExpanded = false;
        topBarController.setExpanded(false);
    }

    private void onTabSelected(Integer selectedTabIndex) throws Exception {
        // currentTab is updated first, so logging and getCurrentTab inside onTabChanged both see
        // the new index.
        currentTab = selectedTabIndex;
        logTabSelection(currentTab);
        onTabChanged();
    }


    protected abstract void onSheetExpanded();

    protected abstract void onSheetCollapsed();

    protected int getCurrentTab() {
        return currentTab;
    }

    // notifies subclasses only on transitions between the expanded and collapsed states
    private void onAppBarOffset(Integer offset) throws Exception {

        collapseChecks++;

        // If neither check matches, the offset changes no state and no callback fires.
        if (offsetAppBarLayout.isExpanded() && !sheetExpanded) {
            this.logger.log("BaseRideViewActivity", "expanded" + collapseChecks);
            sheetExpanded = true;
            this.topBarController.setExpanded(sheetExpanded);
            onSheetExpanded();
        }

        if (offsetAppBarLayout.isCollapsed() && sheetExpanded) {
            this.logger.log("BaseRideViewActivity", "collapsed" + collapseChecks);
            sheetExpanded = false;
            this.topBarController.setExpanded(sheetExpanded);
            onSheetCollapsed();
        }
    }

    private void logTabSelection(int currentTab) {
        // The index must fall within the key array set by the last setup call; a larger index
        // throws ArrayIndexOutOfBoundsException.
        String firebaseKey = tabs.getFirebaseTabKeys()[currentTab];

        final Bundle param = new Bundle();
        param.putString("content_type",
                getString(R.string.firebase_analytics_param_value_itinerary_statistics));
        param.putString("item_id", firebaseKey);

        this.analytics.logEvent("select_content", param);
    }

    private void setupAppBarBehavior() {
        //removes drag to expand toolbar capability
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) offsetAppBarLayout.getLayoutParams();
        // A new Behavior replaces the layout's behavior, and its drag callback always returns
        // false; setExpanded still moves the bar in code.
        AppBarLayout.Behavior behaviour = new AppBarLayout.Behavior();
        params.setBehavior(behaviour);
        behaviour.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    protected void setupPrivateTabs() {
        this.privateTabs = new String[]{privateTabPerformance, privateTabStatistics, privateTabLogbook};
        this.tabs.setTabs(privateTabs, currentTab);
        this.tabs.setFirebaseTabKeys(privateTabFirebaseKeys);
    }

    protected void setupPublicTabs() {
        this.publicTabs = new String[]{publicTabAltitude, publicTabLogbook};
        this.tabs.setTabs(publicTabs, currentTab);
        this.tabs.setFirebaseTabKeys(publicTabFirebaseKeys);
    }

    @Override
    public void pause() {
        // Toggles the bar, while resume always expands it.
        this.offsetAppBarLayout.setExpanded(!this.offsetAppBarLayout.isExpanded());
    }

    @Override
    public void resume() {
        this.offsetAppBarLayout.setExpanded(true);
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses an expanded bar with animation, and a second press leaves
        // the activity.
        if (this.offsetAppBarLayout.isExpanded()) {
            this.offsetAppBarLayout.setExpanded(false, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and setupAppBarBehavior needs the bound
        // offsetAppBarLayout.
        setContentView(R.layout.activity_coordinated_no_bars);

        ButterKnife.bind(this);

        setupAppBarBehavior();

        if (null != savedInstanceState) {
            // Defaults to the first tab when no index was saved.
            currentTab = savedInstanceState.getInt("currentTab", 0);
        }

        // Each Screen emission resizes the sheet and collapses the bar; this needs bottomSheet to
        // be non-null.
        createDisposables.add(bottomSheet.asObservable().subscribe(screen -> adjustSheetHeight(screen)));

        // Adds the status bar height to the top padding so the inverted toolbar sits below the
        // status bar.
        toolbarInvertedContainer.setPadding(toolbarInvertedContainer.getPaddingStart(),
                toolbarInvertedContainer.getPaddingTop() + bottomSheet.getStatusBarHeight(),
                toolbarInvertedContainer.getPaddingEnd(), toolbarInvertedContainer.getPaddingBottom());

        // The expanded top bar height is the status bar height plus the ride header height.
        topBarController.setExpandedTopBarHeight(bottomSheet.getStatusBarHeight() + rideHeaderHeight);

        this.toolbarInvertedContainer.addOnLayoutChangeListener(
                (View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> onToolbarLayoutChange(
                        v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        this.toolbarInvertedContainer.post(() -> resetExpanded());

        // Assigned in onCreate, before onResume subscribes to the tab selections that
        // logTabSelection handles.
        analytics = FirebaseAnalytics.getInstance(this);
    }
}
