/*
 * Runs the discover header: a greeting, a search field and a strip of tabs. Touches on the search
 * field and on the tabs become integers pushed into PublishSubjects. onResume subscribes handlers
 * to these subjects and to five filter streams, and onPause clears every subscription, so the
 * handlers only receive emissions while the fragment is resumed. Picking a tab stores currentTab,
 * logs an analytics event, asks AppNavigator to show that tab's content, then redraws the search
 * text, the icon and the visibility. On the explore tab a search tap opens a text picker, and its
 * result is written into filterExplore.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.filter.TextQueryFilter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The lifecycle order matters here. Injection happens in onAttach and views are bound in
 * onCreateView, both before onViewCreated and onResume use those fields.
 */
public class DiscoverExploreHeaderFragment extends BaseFragment {

    public static final String TAG = DiscoverExploreHeaderFragment.class.getSimpleName();

    @BindView(R.id.title_txt)               TextView titleLbl;
    @BindView(R.id.search_txt)              TextView search;
    @BindView(R.id.tab_explore)             View     exploreTab;
    @BindView(R.id.tab_itineraries)         TextView exploreTabItineraries;
    @BindView(R.id.tab_events)                TextView exploreTabEvents;
    @BindView(R.id.tab_feed)                TextView exploreTabFeed;
    @BindView(R.id.tab_people)              TextView exploreTabPeople;

    /**
     * Greeting prefix from resources, filled in by ButterKnife.bind together with the views.
     */
    @BindString(R.string.title_hi)          String           titleHi;

    @Inject               BaseActivity      activity;
    @Inject               AppNavigator      navigationManager;
    @Inject               DucatiInterface ducatiInterface;
    @Inject               CompositeDisposable resumePauseCompositeDisposable;
    @Inject               ServiceLauncher   serviceManager;
    @Inject               Picasso          picasso;

    /**
     * The five filters have different types. onResume only watches whether they change, and it
     * displays only filterExplore's query.
     */
    @Inject               TextQueryFilter filterExplore;
    @Inject               RideFilter filterItinerary;
    @Inject               LocationFilter filterEvent;
    @Inject               EventFilter filterNews;
    @Inject               SortFilter filterPeople;

    /**
     * Tab ids used by currentTab, by the analytics label switch and by the navigation switch. Any
     * other value falls to the itineraries branch in both switches.
     */
    private static final int TAB_EXPLORE = 0;
    private static final int TAB_ITINERARIES = 1;
    private static final int TAB_EVENTS = 2;
    private static final int TAB_NEWS = 3;
    private static final int TAB_PEOPLE = 4;
    private static final String KEY_CURRENT_TAB = "current_tab";
    private int currentTab = TAB_EXPLORE;

    /**
     * Subjects are created once per fragment instance, so they outlive view recreation. They
     * replay nothing, so an emission made while no handler is subscribed is lost.
     */
    private PublishSubject<Integer> searchClicks = PublishSubject.create();
    private PublishSubject<Integer> itinerariesTabClicks = PublishSubject.create();
    private PublishSubject<Integer> eventsTabClicks = PublishSubject.create();
    private PublishSubject<Integer> feedTabClicks = PublishSubject.create();
    private PublishSubject<Integer> peopleTabClicks = PublishSubject.create();

    /**
     * Request codes for pickers started from this fragment. Only TEXT_PICKER_EXPLORE_REQUEST_CODE
     * is handled in onActivityResult, and the others go to super.
     */
    public static final int PLACE_AUTOCOMPLETE_PICKER_ITINERARY_REQUEST_CODE = 8420;
    public static final int PLACE_AUTOCOMPLETE_PICKER_EVENT_REQUEST_CODE = 8421;
    public static final int TEXT_PICKER_EXPLORE_REQUEST_CODE = 8426;
    public static final int TEXT_PICKER_ITINERARY_REQUEST_CODE = 8422;
    public static final int TEXT_PICKER_EVENT_REQUEST_CODE = 8423;
    public static final int TEXT_PICKER_NEWS_REQUEST_CODE = 8425;
    public static final int TEXT_PICKER_PEOPLE_REQUEST_CODE = 8424;
    /**
     * Indexes into getCompoundDrawables(), which Android returns as left, top, right, bottom.
     */
    private static final int DRAWABLE_LEFT = 0;
    private static final int DRAWABLE_RIGHT = 2;

    /**
     * Last search term sent to analytics, used to skip logging the same term twice in a row.
     */
    private String mPreviousSearch = "";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Declared to throw Exception so it can serve as an RxJava consumer. For example, if titleHi
     * is "Hi" and nickName() returns "Rider", the title reads "Hi Rider!".
     */
    private void greetUser(Profile profile) throws Exception {
        titleLbl.setText(titleHi + " " + profile.nickName() + "!");
    }

    private View.OnTouchListener searchTouchListener = (view, event) -> onSearchTouch(view, event);

    /**
     * Only ACTION_UP is consumed, and it returns true after performClick. Other actions return
     * false, so the view still handles them.
     */
    private boolean onSearchTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final Drawable left = search.getCompoundDrawables()[DRAWABLE_LEFT];
            final Drawable right = search.getCompoundDrawables()[DRAWABLE_RIGHT];
            int leftWidth = left != null ? left.getBounds().width() : 0;
            int rightWidth = right != null ? right.getBounds().width() : 0;
            // The left zone is measured with rightWidth and the right zone with leftWidth.
            // updateFilterIcon sets only a left icon, so right is null and rightWidth is 0. With a
            // 48px left icon, a touch at rawX <= getLeft() emits 0, rawX >= getRight() - 96 emits
            // 2, and anything else emits -1.
            if (event.getRawX() <= search.getLeft() + rightWidth*2) {
                searchClicks.onNext(DRAWABLE_LEFT);
                view.performClick();
                return true;
            } else if (event.getRawX() >= search.getRight() - leftWidth*2) {
                searchClicks.onNext(DRAWABLE_RIGHT);
                view.performClick();
                return true;
            } else {
                searchClicks.onNext(-1);
                view.performClick();
                return true;
            }
        }
        return false;
    }

    private View.OnTouchListener itinerariesTabTouchListener = (view, event) -> onItinerariesTabTouch(view, event);

    /**
     * Emits the tab id only on finger-up, and consumes that event.
     */
    private boolean onItinerariesTabTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            itinerariesTabClicks.onNext(TAB_ITINERARIES);
            view.performClick();
            return true;
        }
        return false;
    }

    private View.OnTouchListener eventsTabTouchListener = (view, event) -> onEventsTabTouch(view, event);

    /**
     * Pushes TAB_EVENTS into itinerariesTabClicks, so onItinerariesTabSelected receives it and
     * stores TAB_EVENTS as currentTab.
     */
    private boolean onEventsTabTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            itinerariesTabClicks.onNext(TAB_EVENTS);
            view.performClick();
            return true;
        }
        return false;
    }

    private View.OnTouchListener feedTabTouchListener = (view, event) -> onFeedTabTouch(view, event);

    /**
     * Like the events tab, this goes through itinerariesTabClicks, carrying TAB_NEWS.
     */
    private boolean onFeedTabTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            itinerariesTabClicks.onNext(TAB_NEWS);
            view.performClick();
            return true;
        }
        return false;
    }

    /**
     * Needs mFirebaseAnalytics from onAttach and search bound in onCreateView. It logs only a
     * non-empty term that differs from the last one logged.
     */
    private void logFirebaseSearchEvent() {
        // log search events
        if (!TextUtils.isEmpty(search.getText()) && !search.getText().equals(mPreviousSearch)){
            // The term is recorded before the event is sent, so the same text arriving again is
            // skipped.
            mPreviousSearch = search.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, mPreviousSearch);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
        }
    }

    /**
     * Maps currentTab to a resource label with the same fallback as updateContent, so analytics
     * names the tab that navigation actually shows.
     */
    private void logFirebaseTabsEvent() {
        String headerItem;
        switch (currentTab) {
            case TAB_EXPLORE:     headerItem = getString(R.string.firebase_analytics_param_value_header_explore); break;
            case TAB_EVENTS:      headerItem = getString(R.string.firebase_analytics_param_value_header_events); break;
            case TAB_NEWS:        headerItem = getString(R.string.firebase_analytics_param_value_header_news); break;
            case TAB_PEOPLE:      headerItem = getString(R.string.firebase_analytics_param_value_header_people); break;
            case TAB_ITINERARIES:
            default:              headerItem = getString(R.string.firebase_analytics_param_value_header_itineraries); break;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_section_navigation));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, headerItem);
        // The screen-name key and value both come from resources, not from Firebase constants.
        bundle.putString(getString(R.string.firebase_analytics_param_key_screen_name), getString(R.string.firebase_analytics_param_value_explore));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private View.OnTouchListener peopleTabTouchListener = (view, event) -> onPeopleTabTouch(view, event);

    /**
     * Also routed through itinerariesTabClicks, carrying TAB_PEOPLE.
     */
    private boolean onPeopleTabTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            itinerariesTabClicks.onNext(TAB_PEOPLE);
            view.performClick();
            return true;
        }
        return false;
    }

    /**
     * The Boolean only signals that some filter changed, and its value is ignored. Any of the five
     * filters redraws the explore query and may log a search.
     */
    private void onSearchFilterChanged(Boolean changed) throws Exception {
        updateDisplayQuery();
        logFirebaseSearchEvent();
    }
    /**
     * currentTab must be set first, because both logFirebaseTabsEvent and updateContent read it.
     */
    private void onItinerariesTabSelected(Integer selectedTab) throws Exception {
        currentTab = selectedTab;
        logFirebaseTabsEvent();
        updateContent();
    }
    private void onEventsTabSelected(Integer selectedTab) throws Exception {
        currentTab = selectedTab;
        logFirebaseTabsEvent();
        updateContent();
    }
    private void onFeedTabSelected(Integer selectedTab) throws Exception {
        currentTab = selectedTab;
        logFirebaseTabsEvent();
        updateContent();
    }
    private void onPeopleTabSelected(Integer selectedTab) throws Exception {
        currentTab = selectedTab;
        logFirebaseTabsEvent();
        updateContent();
    }

    /**
     * The order is navigate, then redraw the icon, the query and the visibility.
     * updateDisplayQuery calls updateFilterIcon again, so the icon is set twice per tab change.
     */
    private void updateContent() {
        switch (currentTab) {
            case TAB_EXPLORE:     navigationManager.showDiscoverExploreTab(); break;
            case TAB_EVENTS:      navigationManager.showDiscoverEventsTab(); break;
            case TAB_NEWS:        navigationManager.showDiscoverNewsTab(); break;
            case TAB_PEOPLE:      navigationManager.showDiscoverPeopleTab(); break;
            case TAB_ITINERARIES:
            default:              navigationManager.showItinerariesTabDefault(); break;
        }
        updateFilterIcon();
        updateDisplayQuery();
        updateDisplayElements();
    }

    /**
     * The title and the tab strip show only on the explore tab. On other tabs the strip, with its
     * tab views, is gone.
     */
    private void updateDisplayElements() {
        titleLbl.setVisibility(currentTab == TAB_EXPLORE ? View.VISIBLE : View.GONE);
        exploreTab.setVisibility(currentTab == TAB_EXPLORE? View.VISIBLE : View.GONE);
    }


    /**
     * Shows filterExplore's query whatever the current tab is.
     */
    private void updateDisplayQuery() {
        search.setText(filterExplore.getDisplayQuery());
        updateFilterIcon();
    }
    /**
     * Only a default branch exists, so every tab gets the same left search icon. Passing 0 for the
     * other positions removes any top, right or bottom drawable.
     */
    private void updateFilterIcon() {
        switch (currentTab) {
            default:                                    search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.places_ic_search, 0, 0, 0); break;
        }
    }

    /**
     * The drawable zone is ignored. Only the explore tab opens the text picker, seeded with the
     * current query, and other tabs do nothing.
     */
    private void onSearchClicked(Integer drawable) throws Exception {
        switch (currentTab) {
            case TAB_EXPLORE:
                navigationManager.openTextPicker(this, filterExplore.getDisplayQuery(), TEXT_PICKER_EXPLORE_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and unknown request codes go to the superclass unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TEXT_PICKER_EXPLORE_REQUEST_CODE:
                    // Only stores the query. The search text is redrawn by onSearchFilterChanged
                    // when a filter stream emits.
                    filterExplore.setDisplayQuery(data.getStringExtra("text"));
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach, so injected fields are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the saved tab, defaulting to TAB_EXPLORE. onViewCreated later assigns
        // TAB_EXPLORE, so this value lasts only until the view is created.
        if(savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_EXPLORE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent is passed for layout parameters with attachToRoot false, because the fragment
        // system adds the returned view itself. bind then fills every @BindView and @BindString
        // field.
        View view = inflater.inflate(R.layout.fragment_discover_explore_header, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear() disposes the current subscriptions but keeps the container usable, so onResume
        // can add new ones on the next resume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Updates the title whenever the profile stream emits while the fragment is resumed.
        resumePauseCompositeDisposable.add(ducatiInterface.getProfile().subscribe(profile -> greetUser(profile)));

        // Each filter's stream is mapped to true, so streams of different types merge into one
        // Boolean stream with one handler.
        resumePauseCompositeDisposable.add(filterExplore.asObservable().map(exp -> true)
                .mergeWith(filterItinerary.asObservable().map(it -> true))
                .mergeWith(filterEvent.asObservable().map(loc -> true))
                .mergeWith(filterPeople.asObservable().map(ppl -> true))
                .mergeWith(filterNews.asObservable().map(nws -> true))
                .subscribe(changed -> onSearchFilterChanged(changed)));

        // The tab handlers are subscribed again on each resume. Because onPause cleared the old
        // subscriptions, each tap reaches exactly one handler.
        resumePauseCompositeDisposable.add(itinerariesTabClicks.subscribe(tab -> onItinerariesTabSelected(tab)));

        resumePauseCompositeDisposable.add(eventsTabClicks.subscribe(tab -> onEventsTabSelected(tab)));

        resumePauseCompositeDisposable.add(feedTabClicks.subscribe(tab -> onFeedTabSelected(tab)));

        resumePauseCompositeDisposable.add(peopleTabClicks.subscribe(tab -> onPeopleTabSelected(tab)));

        // The emitted zone value (0, 2 or -1) is passed to onSearchClicked.
        resumePauseCompositeDisposable.add(searchClicks.subscribe(click -> onSearchClicked(click)));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are attached here because the views are bound only after onCreateView has
        // run.
        search.setOnTouchListener(searchTouchListener);
        exploreTabItineraries.setOnTouchListener(itinerariesTabTouchListener);
        exploreTabEvents.setOnTouchListener(eventsTabTouchListener);
        exploreTabFeed.setOnTouchListener(feedTabTouchListener);
        exploreTabPeople.setOnTouchListener(peopleTabTouchListener);

        // Every new view starts on the explore tab, replacing any tab restored in onCreate.
        currentTab = TAB_EXPLORE;
    }
}
