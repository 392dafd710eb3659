/*
 * Shows two address lists for a destination search screen: rows from ducatiInterface's saved
 * itinerary of category SENT_TO_DASHBOARD, and three fixed local categories. Injection in onAttach
 * must come before onCreate, which registers a logging text watcher on the shared AppFrame that
 * onDestroy removes. Each onResume rebuilds the local list and subscribes to the saved itinerary.
 * Results arrive on the main thread, are sorted by row and bound to the dashboard list, and
 * onPause clears that subscription. Picking a row opens a route preview, and picking a category
 * opens that category's itineraries through AppNavigator.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.tbt.SearchDestinationActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.SelectionListener;
import com.valtarex.ducatilinkapp.tbt.adapter.FavouriteAddressAdapter;
import com.valtarex.ducatilinkapp.tbt.adapter.LocalAddressAdapter;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchDestinationFragment extends BaseFragment {
    @BindView(R.id.tbt_sent_to_dashboard_label)
    TextView sentToDashboardLabel;
    @BindView(R.id.tbt_favorite_addresses_disclaimer_label)
    TextView favoriteAddressesDisclaimerLabel;
    @BindView(R.id.tbt_on_your_phone_label)
    TextView onYourPhoneLabel;
    @BindView(R.id.dashboard_addresses_list_view)
    AdapterLinearLayout dashboardAddressesListView;
    @BindView(R.id.local_addresses_list_view)
    AdapterLinearLayout localAddressesListView;
    @BindView(R.id.your_trip_to_view)
    LinearLayout yourTripToView;
    @BindView(R.id.tbt_sent_to_dashboard_layout)
    LinearLayout sentToDashboardLayout;

    /**
     * Filled by the members injector during onAttach; onCreate and onResume dereference them, so
     * they must be set before those run.
     */
    AppFrame appFrame;
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    IBluetoothManager bluetoothManager;

    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Holds the subscription made in onResume; it is cleared rather than disposed in onPause, so
     * the same container accepts a new subscription on the next resume.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TextWatcher searchTextWatcher;
    public static final String TAG = "SearchDestinationFragment";
    /**
     * Dashboard rows in ascending row order; null until the first load finishes, and an empty
     * array when a load delivers null.
     */
    private DisplayRow[] favAddresses;
    /**
     * Rebuilt with the same three categories on every resume.
     */
    private AddressCategory[] localAddresses;

    public SearchDestinationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets the fields before any later lifecycle step,
        // including onCreate, uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes are only logged here; this fragment runs no search of its own.
                Log.d("SEARCH TEXT: ", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Registered once per fragment instance and removed in onDestroy, so the watcher stays in
        // place across pauses and view recreation.
        appFrame.addSearchTextChangedListener(searchTextWatcher);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_destination, container, false);
        ButterKnife.bind(this, view);
        // The sent-to-dashboard section starts hidden, and nothing in this class shows it again.
        sentToDashboardLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroy() {
        appFrame.removeSearchTextChangedListener(searchTextWatcher);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Drops the itinerary subscription so that a result arriving after pause is not bound to
        // the list; onResume subscribes again.
        compositeDisposable.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        appFrame.setLeftIconResId(R.drawable.back);

        // Typefaces are applied again on each resume: the two headings bold, the disclaimer
        // regular.
        sentToDashboardLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        favoriteAddressesDisclaimerLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        onYourPhoneLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));

        refreshLocalAddresses();
        // observeOn moves the result to the main thread because onFavouritesLoaded touches views;
        // with only an onNext consumer, an error from this source goes to RxJavaPlugins.onError.
        compositeDisposable.add(this.ducatiInterface.getSavedLocalItinerary(AddressCategory.SENT_TO_DASHBOARD)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavouritesLoaded));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Dashboard rows open a route preview; null items and items whose class is not exactly
        // DisplayRow, subclasses included, are ignored.
        dashboardAddressesListView.addSelectionListener(new SelectionListener() {
            @Override
            public void onItemSelected(Object item) {
                if (item != null) {
                    if (item.getClass() == DisplayRow.class) {
                        navigationManager.openNavigatorRoutePreview((DisplayRow) item);
                    }
                }
            }
        });
        // Local category rows open that category's itinerary list and pass
        // SearchDestinationActivity.searchRequestCode; only exact AddressCategory instances pass
        // the class check.
        localAddressesListView.addSelectionListener(new SelectionListener() {
            @Override
            public void onItemSelected(Object item) {
                if (item != null) {
                    if (item.getClass() == AddressCategory.class) {
                        navigationManager.openLocalItineraries((AddressCategory) item, SearchDestinationActivity.searchRequestCode);
                    }
                }
            }
        });
    }

    /**
     * Sorts the loaded rows in place by row number, replaces favAddresses with them and rebuilds
     * the dashboard list; for example, rows 3, 1, 2 end up ordered 1, 2, 3.
     */
    private void onFavouritesLoaded(List<DisplayRow> data) throws Exception {
        // Reset first so that a null result shows an empty list instead of the previous rows.
        this.favAddresses = new DisplayRow[0];

        if (data != null) {
            Collections.sort(data, new Comparator<DisplayRow>() {
                @Override
                public int compare(DisplayRow row1, DisplayRow row2) {
                    // Boxing each row number lets compareTo order the rows ascending without the
                    // overflow risk of subtracting them.
                    Integer a = new Integer(row1.getRow());
                    Integer b = new Integer(row2.getRow());
                    return a.compareTo(b);
                }
            });
            // The zero-length array only supplies the element type; toArray allocates a new array
            // sized to the list, so three rows give an array of length 3.
            this.favAddresses = data.toArray(favAddresses);
        }
        refreshFavouriteAddresses();
    }

    private void refreshFavouriteAddresses() {
        // Fewer than three rows show yourTripToView: two rows show it, three or more hide it, and
        // an empty or null result shows it.
        if (favAddresses.length < 3) {
            yourTripToView.setVisibility(View.VISIBLE);
        } else {
            yourTripToView.setVisibility(View.GONE);
        }

        // A new adapter is built on every load and receives ducatiInterface and bluetoothManager
        // as well as the rows.
        FavouriteAddressAdapter favouriteAddressAdapter = new FavouriteAddressAdapter(getContext(), favAddresses, ducatiInterface, bluetoothManager);
        dashboardAddressesListView.setAdapter(favouriteAddressAdapter);
    }

    private void refreshLocalAddresses() {
        // The fixed order RECENT, FAVOURITE, SAVED sets the display order of the local list.
        localAddresses = new AddressCategory[3];
        localAddresses[0] = AddressCategory.RECENT;
        localAddresses[1] = AddressCategory.FAVOURITE;
        localAddresses[2] = AddressCategory.SAVED;

        LocalAddressAdapter localAddressAdapter = new LocalAddressAdapter(getContext(), localAddresses);
        localAddressesListView.setAdapter(localAddressAdapter);
    }

}
