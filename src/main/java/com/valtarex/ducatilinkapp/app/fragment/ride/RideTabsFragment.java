/*
 * Shows two tab views, map and dashboard, that switch the ride screen through AppNavigator.
 * onCreate reads launch flags from the arguments Bundle, and onViewCreated dims the tab that the
 * flags mark as not current. Click subscriptions exist only between onResume and onPause. A map
 * click stores "map" in the currentTab preference and opens the map. A dashboard click is paired
 * with the latest getBike() value; it opens the dashboard when a bike is present and shows an info
 * dialog otherwise.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;

import app.util.Maybe;
import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RideTabsFragment extends BaseFragment {
    public final static String TAG = "RideTabsFragment";

    AppNavigator navigationManager;
    CompositeDisposable resumePauseCompositeDisposable;
    DucatiInterface ducatiInterface;
    Preference<String> currentTab;

    @BindView(R.id.map)
    View map;
    @BindView(R.id.dashboard)
    View dashboard;

    private boolean isDashboard;
    private boolean isMap;
    private boolean suggestions;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set when later
        // lifecycle callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null or this throws NullPointerException; a key missing from
        // the Bundle reads as false.
        suggestions = getArguments().getBoolean("arg_suggestions");
        isDashboard = getArguments().getBoolean("arg_for_dashboard");
        isMap = getArguments().getBoolean("arg_for_map");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_ride_tabs, container, false);
        // Fills the map and dashboard fields; both must exist in the layout or binding fails.
        ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes both click subscriptions but keeps the container usable, so the next
        // onResume can add fresh ones without doubling handlers.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePauseCompositeDisposable.add(RxView.clicks(map).subscribe(this::selectMapTab));

        // withLatestFrom drops dashboard clicks until getBike() has emitted at least once. Each
        // later click is paired with the most recent bike value, and the pair is handled on the
        // main thread.
        resumePauseCompositeDisposable.add(RxView.clicks(dashboard).withLatestFrom(ducatiInterface.getBike(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleBikeSelection));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both flags can be true at once, which dims both tabs; with both false neither is dimmed.
        if (isDashboard) map.setAlpha(0.33f);
        if (isMap)dashboard.setAlpha(0.33f);
    }

    private void selectMapTab(Object o) throws Exception {
        currentTab.set("map");
        // The suggestions flag is passed as read from the arguments.
        navigationManager.showRideMap(suggestions);
    }

    private void selectDashboardTab(Bike bike) throws Exception {
        currentTab.set("dashboard");
        // Passes the negated suggestions flag, unlike selectMapTab, which passes it unchanged;
        // with suggestions=true this call gets false.
        navigationManager.showRideDashboard(!suggestions);
    }

    private void showNoBikeMessage() throws Exception {
        // Both resources are string ids for the dialog's title and message.
        navigationManager.showInfoDialog(R.string.app_name, R.string.ride_no_bike_yet_popup);
    }

    /**
     * The second element is the getBike() value, cast to Maybe. Its ifPresentOrElse() receives selectDashboardTab
     * and showNoBikeMessage, and the Consumer<Bike> cast sets the target type of the first method
     * reference.
     */
    private void handleBikeSelection(Pair result) throws Exception {
        ((Maybe) result.second).ifPresentOrElse((Consumer<Bike>) this::selectDashboardTab, this::showNoBikeMessage);
    }
}
