/*
 * Lists the locally saved itineraries of one AddressCategory, read through the injected interface,
 * and posts an AddressEvent on the default EventBus when a row is selected. The query is
 * subscribed in onResume and cleared in onPause, so the list is reloaded on every resume and no
 * results arrive while paused. setType must be called before the fragment resumes, since type is
 * the query argument. Results are delivered on the main thread and either fill the list through a
 * LocalAddressAdapter or replace it with a centred placeholder message.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.tbt.adapter.LocalAddressAdapter;
import com.valtarex.ducatilinkapp.event.AddressEvent;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalSavedItinerariesFragment extends BaseFragment {

    public static final String TAG = LocalSavedItinerariesFragment.class.getSimpleName();

    AppNavigator navigationManager;

    DucatiInterface ducatiInterface;

    IBluetoothManager bluetoothManager;

    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Private and separate from the injected disposable. It is cleared rather than disposed on
     * pause, so it can take a new subscription on the next resume.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindString(R.string.tbt_nothing_to_show)
    String nothingToShowString;

    @BindView(R.id.local_addresses_list_view)
    AdapterLinearLayout localAddressesListView;

    /**
     * Built only when a non-empty list arrives, and released in onDestroy.
     */
    private LocalAddressAdapter customAdapter;

    /**
     * Category passed to the saved-itinerary query on each resume.
     */
    private AddressCategory type;

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach so the navigator and interface are set before onResume
        // subscribes.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_saved_itineraries, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where only the placeholder was ever shown.
        if (customAdapter != null)
            customAdapter.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Cancels the pending query so no result reaches the views after the fragment leaves the
        // foreground.
        compositeDisposable.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results are moved to the main thread because showItineraries changes views.
        compositeDisposable.add(ducatiInterface.getSavedLocalItinerary(type)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showItineraries));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Declared to throw Exception so it fits RxJava's Consumer as a method reference; null or
     * empty input shows the placeholder.
     */
    private void showItineraries(List<DisplayRow> itineraries) throws Exception {
        if (itineraries != null && itineraries.size() > 0){
            // The adapter gets a snapshot array of the rows along with the navigator, interface
            // and Bluetooth manager.
            customAdapter = new LocalAddressAdapter(getContext(), itineraries.toArray(new DisplayRow[itineraries.size()]), navigationManager, ducatiInterface, bluetoothManager);
            localAddressesListView.setAdapter(customAdapter);
        }else{
            // Old rows are removed first, so the message replaces them rather than being appended;
            // margins are pixels and the text is 12 scaled pixels.
            localAddressesListView.removeAllViews();
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
            lp.setMargins(30, 30, 30, 30);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey_two));
            textView.setText(nothingToShowString);
            localAddressesListView.addView(textView);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posts the selected itinerary on the event bus.
        localAddressesListView.addSelectionListener(o -> {
            // Uses an exact class match, so null, other types and subclasses of DisplayRow are
            // ignored.
            if (o != null && o.getClass() == DisplayRow.class) {
                DisplayRow itinerary = (DisplayRow) o;
                EventBus.getDefault().post(new AddressEvent(itinerary));
            }
        });

    }

    public AddressCategory getType() {
        return type;
    }

    public void setType(AddressCategory type) {
        this.type = type;
    }
}
