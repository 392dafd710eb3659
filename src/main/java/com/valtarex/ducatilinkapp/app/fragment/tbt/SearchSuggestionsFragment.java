/*
 * Turns text typed into the shared AppFrame search box into place suggestions near the current
 * location, and posts a destination event when one is picked. While the fragment is resumed, a
 * text watcher sends each change to loadSearchSuggestions and a selection listener watches the
 * list; onPause removes both. Each query runs on SearchEngineManager with a callback that drops
 * results of superseded queries, and querySearchCallback then stores the places and rebuilds the
 * list. A pick that has coordinates becomes a DestinationOnlyEvent on the default EventBus.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.SearchEngineManager;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.SelectionListener;
import com.valtarex.ducatilinkapp.tbt.adapter.PlaceSuggestionAdapter;
import com.valtarex.ducatilinkapp.event.DestinationOnlyEvent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.search.Place;
import com.here.sdk.search.SearchCallback;
import com.here.sdk.search.SearchError;
import com.here.sdk.search.SearchOptions;
import com.here.sdk.search.TextQuery;

import app.util.LocationState;

import bluetooth.DisplayRow;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchSuggestionsFragment extends BaseFragment {
    @BindView(R.id.search_suggestions_list_view)
    AdapterLinearLayout searchSuggestionsListView;

    AppFrame appFrame;
    AppNavigator navigationManager;
    LocationState location;

    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Created in onCreate; a constructor failure is rethrown as a RuntimeException that carries
     * only the message text, so the fragment cannot be created.
     */
    private SearchEngineManager searchEngineManager;
    private TextWatcher searchTextWatcher;
    /**
     * Suggestions currently shown; null until the first query completes or the text is cleared.
     */
    private Place[] searchSuggestions;
    /**
     * Counter bumped by every text change; a callback delivers results only if no newer change has
     * happened since its query started.
     */
    private int searchGeneration;
    private SelectionListener listener;
    public static final String TAG = "SearchSuggFragment";

    public SearchSuggestionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            searchEngineManager = new SearchEngineManager();
        } catch (Exception e) {
            throw new RuntimeException("Initialization of SearchEngine failed: " + e.getLocalizedMessage());
        }

        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each keystroke starts its own search.
                loadSearchSuggestions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Only exact Place instances are handled; a place without coordinates is logged and
        // ignored, and otherwise its latitude, longitude and title become the posted destination.
        listener = item -> {
            if (item != null && item.getClass() == Place.class) {
                Place i = (Place) item;
                if (i.getGeoCoordinates() == null) {
                    Timber.e("L'item selezionato non ha coordinate valide!");
                    return;
                }
                DisplayRow.Coordinate coordinate = new DisplayRow.Coordinate(i.getGeoCoordinates().latitude, i.getGeoCoordinates().longitude, i.getTitle());
                org.greenrobot.eventbus.EventBus.getDefault().post(new DestinationOnlyEvent(coordinate));
            }
        };
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_suggestions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause stops searches and picks while this fragment is not resumed;
        // onResume adds both back.
        appFrame.removeSearchTextChangedListener(searchTextWatcher);
        searchSuggestionsListView.removeSelectionListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        appFrame.setLeftIconResId(R.drawable.back);

        appFrame.addSearchTextChangedListener(searchTextWatcher);
        searchSuggestionsListView.addSelectionListener(listener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void loadSearchSuggestions(String text) {
        // Only results of the most recent request are shown.
        final int generation = ++searchGeneration;
        // Empty or null text clears the list at once without a search; the generation has already
        // been bumped, so any pending result is dropped as well.
        if (text == null || text.isEmpty() == true) {
            this.searchSuggestions = new Place[0];
            refreshSearchSuggesitionsListView();
        } else {
            // The query is centred on LocationState's current latitude and longitude, read again
            // for each query.
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            GeoCoordinates center = new GeoCoordinates(lat, lng);
            TextQuery textQuery = new TextQuery(text, center);

            SearchOptions searchOptions = new SearchOptions();
            // Caps each query at 30 places, so the list shows at most 30 suggestions.
            searchOptions.maxItems = 30;

            this.searchEngineManager.search(textQuery, searchOptions, new SearchCallback() {
                @Override
                public void onSearchCompleted(@Nullable SearchError searchError,
                                              @Nullable List<Place> items) {
                    // Example: typing ro and then rom gives generations 1 and 2; if the ro result
                    // arrives after rom started, 1 differs from 2 and that result is discarded.
                    if (generation == searchGeneration) {
                        querySearchCallback.onSearchCompleted(searchError, items);
                    }
                }
            });
        }
    }

    private void refreshSearchSuggesitionsListView() {
        // Skips the rebuild when DucatiApplication.isFragmentAlive reports false, because a search
        // result can arrive at any time after its query started.
        if (DucatiApplication.isFragmentAlive(this)) {
            PlaceSuggestionAdapter placesSuggestionAdapter = new PlaceSuggestionAdapter(getContext(), this.searchSuggestions);
            searchSuggestionsListView.setAdapter(placesSuggestionAdapter);
        }
    }

    // Receives the results of a text search and shows them as suggestions
    private SearchCallback querySearchCallback = new SearchCallback() {
        // An error clears the list; a null item list without an error keeps the previous
        // suggestions and only rebuilds the view with them.
        @Override
        public void onSearchCompleted(@Nullable SearchError searchError,
                                      @Nullable List<Place> items) {
            if (searchError != null) {
                searchSuggestions = new Place[0];
            } else if (items != null){
                // Copies into an array sized to the list, so the adapter gets exactly the returned
                // places, in list order.
                searchSuggestions = items.toArray(new Place[items.size()]);
            }
            refreshSearchSuggesitionsListView();
        }
    };

}
