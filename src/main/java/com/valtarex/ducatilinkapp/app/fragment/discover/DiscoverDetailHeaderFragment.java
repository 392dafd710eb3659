/*
 * Builds the header bar of a discover detail screen: a title and a search field chosen by the tab
 * number passed in the arguments, plus a back button. onResume subscribes to four shared filter
 * objects, and any emission from them rewrites the search text and the filter icon for the current
 * tab. Touches on the search field are split into left icon, right icon or text, and sent through
 * a subject. A right-icon tap opens the tab's filter screen; other taps open a place or text
 * picker, whose result comes back through onActivityResult into the same filter. Subscriptions
 * live only between onResume and onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.subjects.PublishSubject;
import com.jakewharton.rxbinding2.view.RxView;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;
import com.google.android.libraries.places.widget.Autocomplete;

public class DiscoverDetailHeaderFragment extends BaseFragment {

    /**
     * Used as this fragment's tag, taken from the class name.
     */
    public final static String TAG = DiscoverDetailHeaderFragment.class.getSimpleName();
    private final static int TAB_ITINERARIES = 1;
    private final static int TAB_EVENTS = 2;
    private final static int TAB_NEWS = 3;
    private final static int TAB_PEOPLE = 4;

    /**
     * Stands for a missing arguments bundle; any tab outside 1 to 4 falls into the default
     * branches below.
     */
    private final static int NOT_RECOGNIZED = 999;

    /**
     * Indexes into the array from getCompoundDrawables, which is ordered left, top, right, bottom;
     * these values are also what searchClicks emits.
     */
    private final static int DRAWABLE_LEFT = 0;
    private final static int DRAWABLE_RIGHT = 2;

    /**
     * Replaced in onCreate from the arguments, so this start value only holds until then.
     */
    private int currentTab = TAB_ITINERARIES;

    @BindView(R.id.titleLabel)
    TextView headerTitle;

    @BindView(R.id.search)
    TextView search;

    @BindView(R.id.backButton)
    ImageButton backButton;

    /**
     * Cleared in onPause and filled again in onResume, so the same container is reused on every
     * resume.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    AppFrame appFrame;

    LocationFilter filterEvent;

    RideFilter filterItinerary;

    SortFilter filterPeople;

    EventFilter filterNews;

    AppNavigator navigationManager;

    BaseActivity activity;

    /**
     * Carries the tapped zone from the touch handler to onSearchClicked, decoupling raw touch
     * handling from navigation.
     */
    private PublishSubject<Integer> searchClicks = PublishSubject.create();

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Last search term sent to analytics, so the same term is not logged twice in a row.
     */
    private String mPreviousSearch = "";

    private View.OnTouchListener searchTouchListener = (view, event) -> {
        return handleSearchTouch(view, event);
    };

    // Emits which part of the search field was tapped: the left drawable, the right drawable or -1 for the text
    private boolean handleSearchTouch(final View v, MotionEvent event) {

        int leftDrawable;
        int rightDrawable;

        // Only finger-up is consumed; down and move return false. Each zone is twice the icon's
        // width from that edge, so with getLeft() 0 and a 24-pixel left icon, any rawX up to 48
        // counts as the left icon.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(search.getCompoundDrawables()[DRAWABLE_LEFT] != null) leftDrawable = search.getCompoundDrawables()[DRAWABLE_LEFT].getBounds().width();
            else leftDrawable = 0;

            if (search.getCompoundDrawables()[DRAWABLE_RIGHT] != null) rightDrawable = search.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width();
            else rightDrawable = 0;

            if(event.getRawX() <= (search.getLeft() + leftDrawable * 2)) {
                searchClicks.onNext(DRAWABLE_LEFT);
                // performClick is called on every consumed tap so the click is still reported to
                // accessibility services.
                v.performClick();
                return true;
            } else if(event.getRawX() >= (search.getRight() - rightDrawable * 2)) {
                searchClicks.onNext(DRAWABLE_RIGHT);
                v.performClick();
                return true;
            } else {
                searchClicks.onNext(-1);
                v.performClick();
                return true;
            }
        }

        return false;
    }

    public void onAttach(Context ctx) {
        // Injection runs before super.onAttach so that every injected field is set before any
        // later lifecycle method reads it.
        AndroidSupportInjection.inject(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);

        super.onAttach(ctx);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getInt gives 0 when the key is absent, and 0 is not a known tab either, so both
        // that case and a missing bundle end up in the default branches.
        currentTab = (getArguments() != null) ? getArguments().getInt("arg_current_tab") : NOT_RECOGNIZED;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_detail_header, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    public void onPause() {
        super.onPause();

        // clear, unlike dispose, leaves the container usable, which onResume depends on when it
        // adds new subscriptions.
        resumePauseCompositeDisposable.clear();
    }

    public void onResume() {
        super.onResume();

        resumePauseCompositeDisposable.add(RxView.clicks(backButton)
                .subscribe(click -> onBackClicked(click)));

        // Each filter's value is mapped to whether it belongs to the current tab, but that boolean
        // is never read, so an emission from any of the four filters triggers a refresh of the
        // current tab's query and icon.
        resumePauseCompositeDisposable.add(filterItinerary.asObservable()
                .map(filter -> isItineraryTab(filter))
                .mergeWith(filterEvent.asObservable()
                        .map(filter -> isEventTab(filter)))
                .mergeWith(filterPeople.asObservable()
                        .map(filter -> isPeopleTab(filter)))
                .mergeWith(filterNews.asObservable()
                        .map(filter -> isNewsTab(filter)))
                .subscribe(changed -> onFilterChanged(changed)));

        resumePauseCompositeDisposable.add(searchClicks
                .subscribe(index -> onSearchClicked(index)));
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupAppearance();

        // The listener is set after setupAppearance; touch zones are measured from the drawables
        // that updateFilterIcon puts on this field.
        search.setOnTouchListener(searchTouchListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results are handled; a cancelled picker or an unknown request code falls
        // through to super, while each handled code returns early and skips it.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                case DiscoverExploreHeaderFragment.PLACE_AUTOCOMPLETE_PICKER_EVENT_REQUEST_CODE:

                    // A picked place sets the filter's display text and its latitude and
                    // longitude, both cast down to float.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    filterEvent.setDisplayQuery(place.getDisplayName());
                    filterEvent.setQueryLatitude((float) place.getLocation().latitude);
                    filterEvent.setQueryLongitude((float) place.getLocation().longitude);

                    return;

                case DiscoverExploreHeaderFragment.PLACE_AUTOCOMPLETE_PICKER_ITINERARY_REQUEST_CODE:

                    Place pickedPlace = Autocomplete.getPlaceFromIntent(data);
                    filterItinerary.setDisplayQuery(pickedPlace.getDisplayName());
                    filterItinerary.setQueryLatitude((float) pickedPlace.getLocation().latitude);
                    filterItinerary.setQueryLongitude((float) pickedPlace.getLocation().longitude);

                    return;

                // Text pickers return their text in the "text" extra, and only the display query
                // is updated.
                case DiscoverExploreHeaderFragment.TEXT_PICKER_ITINERARY_REQUEST_CODE:

                    filterItinerary.setDisplayQuery(data.getStringExtra("text"));

                    return;

                case DiscoverExploreHeaderFragment.TEXT_PICKER_NEWS_REQUEST_CODE:

                    filterNews.setDisplayQuery(data.getStringExtra("text"));

                    return;

                case DiscoverExploreHeaderFragment.TEXT_PICKER_PEOPLE_REQUEST_CODE:

                    filterPeople.setDisplayQuery(data.getStringExtra("text"));

                    return;

                case DiscoverExploreHeaderFragment.TEXT_PICKER_EVENT_REQUEST_CODE:

                    filterEvent.setDisplayQuery(data.getStringExtra("text"));

                    return;

            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onBackClicked(Object click) throws Exception {

        navigationManager.popBackStack();
    }

    /**
     * The four tab checks ignore their filter argument and only compare the tab field; they exist
     * to give each stream the same Boolean type for merging.
     */
    private Boolean isItineraryTab(RideFilter filter) throws Exception {
        return currentTab == TAB_ITINERARIES;
    }

    private Boolean isEventTab(LocationFilter filter) throws Exception {
        return currentTab == TAB_EVENTS;
    }

    private Boolean isPeopleTab(SortFilter filter) throws Exception {
        return currentTab == TAB_PEOPLE;
    }

    private Boolean isNewsTab(EventFilter filter) throws Exception {
        return currentTab == TAB_NEWS;
    }

    private void onFilterChanged(Boolean changed) throws Exception {
        updateDisplayQuery();

        logFirebaseSearchEvent();
    }

    private void logFirebaseSearchEvent() {

        // Logs a search only for non-empty text that differs from the last logged term, and stores
        // it first so the next refresh with the same text is skipped.
        if(!TextUtils.isEmpty(search.getText()) && !search.getText().equals(mPreviousSearch)) {

            mPreviousSearch = search.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, mPreviousSearch);

            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
        }
    }

    private void onSearchClicked(Integer index) throws Exception {

        // Index 2 is the right-hand filter icon; the left icon (0) and the text (-1) both open the
        // search picker.
        if(index == DRAWABLE_RIGHT) {

            switch (currentTab) {

                // An unknown tab behaves as the itineraries tab here and in updateFilterIcon.
                default:
                case TAB_ITINERARIES:
                    navigationManager.openItineraryFilter();
                    break;

                case TAB_NEWS:
                    navigationManager.openNewsFilter();
                    break;

                case TAB_PEOPLE:
                    navigationManager.openPeopleFilter();
                    break;

                case TAB_EVENTS:
                    navigationManager.openEventFilter();
                    break;
            }

        } else {

            switch (currentTab) {

                default:
                case TAB_ITINERARIES:

                    // Address-based filters open place autocomplete and others a free-text picker;
                    // each request code matches a case in onActivityResult, which writes the
                    // result back to the same filter.
                    if (filterItinerary.isAddress()) navigationManager.openPlacesAutocomplete(this, filterItinerary.getDisplayQuery(), DiscoverExploreHeaderFragment.PLACE_AUTOCOMPLETE_PICKER_ITINERARY_REQUEST_CODE);
                    else navigationManager.openTextPicker(this, filterItinerary.getDisplayQuery(), DiscoverExploreHeaderFragment.TEXT_PICKER_ITINERARY_REQUEST_CODE);

                    break;

                case TAB_EVENTS:

                    if (filterEvent.isAddress()) navigationManager.openPlacesAutocomplete(this, filterEvent.getDisplayQuery(), DiscoverExploreHeaderFragment.PLACE_AUTOCOMPLETE_PICKER_EVENT_REQUEST_CODE);
                    else navigationManager.openTextPicker(this, filterEvent.getDisplayQuery(), DiscoverExploreHeaderFragment.TEXT_PICKER_EVENT_REQUEST_CODE);

                    break;

                case TAB_NEWS:

                    // News and people always use the free-text picker.
                    navigationManager.openTextPicker(this, filterNews.getDisplayQuery(), DiscoverExploreHeaderFragment.TEXT_PICKER_NEWS_REQUEST_CODE);

                    break;

                case TAB_PEOPLE:

                    navigationManager.openTextPicker(this, filterPeople.getDisplayQuery(), DiscoverExploreHeaderFragment.TEXT_PICKER_PEOPLE_REQUEST_CODE);

                    break;
            }

        }

    }

    private void setupAppearance() {

        switch (currentTab) {

            case TAB_ITINERARIES:
                headerTitle.setText(getString(R.string.section_nav_tab_itineraries));
                break;

            case TAB_EVENTS:
                headerTitle.setText(getString(R.string.section_nav_tab_events));
                break;

            case TAB_NEWS:
                headerTitle.setText(getString(R.string.section_nav_tab_feed));
                break;

            case TAB_PEOPLE:
                headerTitle.setText(getString(R.string.section_nav_tab_people));
                break;

            default:
                // An unknown tab gets an empty title, unlike the other switches, which fall back
                // to itineraries.
                headerTitle.setText("");
                break;

        }


    }

    private void updateDisplayQuery() {

        switch (currentTab) {

            case TAB_ITINERARIES:
                search.setText(filterItinerary.getDisplayQuery());
                break;

            case TAB_EVENTS:
                search.setText(filterEvent.getDisplayQuery());
                break;

            case TAB_NEWS:
                search.setText(filterNews.getDisplayQuery());
                break;

            case TAB_PEOPLE:
                search.setText(filterPeople.getDisplayQuery());
                break;

            default:
                search.setText(filterItinerary.getDisplayQuery());
                break;

        }

        // Runs after every text change so the filter icon always follows the current filter state.
        updateFilterIcon();
    }

    private void updateFilterIcon() {

        boolean isDefaultFilter;

        switch (currentTab) {

            default:
            case TAB_ITINERARIES:
                isDefaultFilter = filterItinerary.isDefault(true);
                break;

            case TAB_EVENTS:
                isDefaultFilter = filterEvent.isDefault(true);
                break;

            case TAB_NEWS:
                // News uses isEmpty instead of isDefault to decide whether the plain icon is
                // shown.
                isDefaultFilter = filterNews.isEmpty();
                break;

            case TAB_PEOPLE:
                isDefaultFilter = filterPeople.isDefault(true);
                break;

        }

        // Left is always the search icon; right shows the active filter icon whenever the current
        // filter differs from its default, and these drawables' bounds feed the touch zones.
        search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.places_ic_search, 0, (isDefaultFilter) ? R.drawable.filter : R.drawable.filter_active, 0);
    }
}
