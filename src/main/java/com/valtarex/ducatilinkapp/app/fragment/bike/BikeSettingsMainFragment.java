/*
 * Shows a bike's settings screen: a horizontal, snapping carousel of saved scenarios above a list
 * of setting items, with submit, cancel and more buttons. The bike is looked up by the id in the
 * arguments. RxJava combines its peripheral, the stored scenario list, the editable settings and
 * the committed page, and each change rebinds both adapters and the button states. currentPage
 * holds the committed carousel page; off mySpin, page 0 is the bike's own settings and page n
 * resolves to scenario n - 1, or the nearest filled scenario before it. Swipes pass through
 * onPageChanged, which asks before discarding pending edits.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralController;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsCardAdapter;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsListAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function5;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.Triple;

/**
 * haveBikeSettings, isMySpin and isBikeConnected are written only in bindPeripheralAndSettings and
 * read by the click and selection handlers, so those handlers see false until the first full bind.
 */
public class BikeSettingsMainFragment extends BaseFragment {
    /**
     * At 23 characters the tag fits the Log tag length limit of older Android releases.
     */
    public static final String TAG = "BikeSettingsMainFragmen";

    /**
     * Committed carousel page, starting at 0; only onPageChanged, discardAndSelectPage and
     * revertToPage push new values, and currentIndex turns each one into a scenario index.
     */
    BehaviorSubject<Integer> currentPage = BehaviorSubject.createDefault(0);
    /**
     * Raw swipe events as (previous, target) pages; onScenarioScrolled feeds it and
     * pairWithSettings forwards it to onPageChanged.
     */
    PublishSubject<Pair<Integer, Integer>> rawCurrentPage = PublishSubject.create();

    // internals
    private @Nullable String bikeId;
    /**
     * True while the discard-changes dialog is open; page-change handling is skipped until one of
     * the dialog callbacks resets it.
     */
    private boolean discardPopup;
    /**
     * Set by updateMapCodeFromBike and passed to every navigation call; null until the bike has
     * loaded.
     */
    private BikeMapCode mapCode;
    private boolean isBikeConnected, isMySpin;
    /**
     * Off mySpin, true when the peripheral's settings are non-empty; on mySpin, true when any
     * scenario has content or a name.
     */
    private boolean haveBikeSettings;

    @Inject AppNavigator navigationManager;
    @Inject DucatiInterface ducatiInterface;
    @Inject IBikeSettingsManager bikeSettingsManager;
    @Inject IPeripheralManager peripheralManager;
    @Inject ServiceLauncher serviceManager;
    @Inject BaseActivity activity;

    /**
     * Adapter of the vertical item list in recyclerView; it supplies the edit-action and
     * item-click streams.
     */
    @Inject BikeSettingsListAdapter bikeSettingsMainAdapter;
    /**
     * Adapter of the scenario carousel in recyclerViewScenarios; its selected-index stream drives
     * applySelectedScenario.
     */
    @Inject BikeSettingsCardAdapter bikeSettingsListAdapter;

    /**
     * Cleared in onDestroyView, so every subscription made in onViewCreated ends with the view.
     */
    @Inject CompositeDisposable createViewDestroyViewCompositeDisposable;

    /**
     * Holds the one-shot subscriptions started by clicks; clearing it in onPause disposes a lookup
     * that has not yet emitted, so it cannot navigate afterwards.
     */
    @Inject CompositeDisposable resumePauseCompositeDisposable;

    @BindString(R.string.default_scenario_name) String defaultScenarioName;
    @BindString(R.string.bike_settings_sending_format) String scenarioSendFormat;
    @BindString(R.string.bike_settings_mySpin_submit_format) String scenarioMySpinSubmitFormat;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.recyclerViewScenarios) EnhancedRecyclerViewV3 recyclerViewScenarios;
    @BindView(R.id.loader_layout) LoaderLayout loaderLayout;
    @BindView(R.id.submit) TextView submit;
    @BindView(R.id.more) Button more;
    @BindView(R.id.more_disabled) Button moreDisabled;
    @BindView(R.id.cancel) View cancel;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before anything
        // after it uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs an arguments bundle; without arg_bike_id, bikeId stays null and is passed as is to
        // every getBikeById call.
        bikeId = getArguments().getString("arg_bike_id");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike_settings_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        createViewDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (activity.isFinishing()) { // keep pending edits when the activity is closing
            // Persists the edits under the first current index. The subscription is held in
            // neither composite, so no clear disposes it.
            currentIndex().firstOrError().subscribe(index -> persistEditedIndex(index));
        }
    }

    /**
     * The loader stays up until the five-source combine below first emits and
     * bindPeripheralAndSettings calls showContent.
     */
    @Override public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // loader layout
        loaderLayout.showLoading();

        // recycler views
        recyclerView.setAdapter(bikeSettingsMainAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerViewScenarios.setAdapter(bikeSettingsListAdapter);
        // Swipes reach onScenarioScrolled as (previous, target) pages.
        recyclerViewScenarios.setOnPageChangedListener(this::onScenarioScrolled);
        recyclerViewScenarios.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The carousel settles on one scenario at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerViewScenarios);

        // switchMap restarts the swipe mapping on each new editable settings value, so each swipe
        // is paired with the latest edits. rawCurrentPage is a PublishSubject, so swipes before
        // the first value are not seen.
        createViewDestroyViewCompositeDisposable.add(
            // ask before discarding unsaved edits when the scenario page changes
            bikeSettingsManager.editableBikeSettings()
                // pair with page index, combine navigation from list and page swipe
                .switchMap(this::pairWithSettings).subscribe(c -> onPageChanged(c)));


        // map code of the bike
        createViewDestroyViewCompositeDisposable.add(ducatiInterface.getBikeById(bikeId)
                .subscribe(bike -> updateMapCodeFromBike(bike)));


        // which data and settings we need to bind for the main adapter
        createViewDestroyViewCompositeDisposable.add(ducatiInterface.getBikeById(bikeId)
                .subscribe(bike -> refreshAdapterData(bike)));

        // handle status and current page change for bike adapter
        createViewDestroyViewCompositeDisposable.add(
            // create notifier with smaller granularity
            Observable.combineLatest(ducatiInterface.getBikeById(bikeId)
                .flatMapObservable(this::observePeripheralForBike)
                .map(p -> android.util.Pair.create(p.getAddress(), p.getStatus()))
                .distinctUntilChanged(), currentIndex(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> handleStatusChange(pair), Throwable::printStackTrace));

        // handle bind state
        createViewDestroyViewCompositeDisposable.add(
            Observable.combineLatest(
                ducatiInterface.getBikeById(bikeId).toObservable(),
                getPeripheralObservable(),
                bikeSettingsManager.getBikeSettings(bikeId),
                bikeSettingsManager.editableBikeSettings(),
                currentIndex(), (Function5<Bike, Peripheral, List<BikeSettings>, BikeSettings, Integer, Object[]>)
                    (bike, peripheral, settings, defaults, index) -> new Object[] { bike, peripheral, settings, defaults, index })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(data -> {
                // combineLatest emits only after all five sources have emitted once, then again on
                // each change of any of them.
                bindAllState(data);
            }, Throwable::printStackTrace));

        // pick up navigation events and navigate
        createViewDestroyViewCompositeDisposable.add(currentIndex().switchMap(this::pairWithPageIndex)
                .subscribe(pair -> navigateToPage(pair), Throwable::printStackTrace));

        // pick up actions on main adapter
        createViewDestroyViewCompositeDisposable.add(bikeSettingsMainAdapter.getActionStream()
                .subscribe(new BikeSettingsAction.ManagerConsumer(bikeSettingsManager), Throwable::printStackTrace));

        // apply the scenario selected in the list
        createViewDestroyViewCompositeDisposable.add(ducatiInterface.getBikeById(bikeId)
                .flatMapObservable(this::observeSettingsForBike).subscribe(c -> applySelectedScenario(c),
                        Throwable::printStackTrace));

        // Each button click starts its handler; the more and submit handlers read the current
        // index once.
        createViewDestroyViewCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(more).subscribe(this::onMoreClicked));
        createViewDestroyViewCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(moreDisabled).subscribe(this::onMoreDisabledClicked));
        createViewDestroyViewCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(submit).subscribe(this::onSubmitClicked));
        createViewDestroyViewCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(cancel).subscribe(this::onCancelClicked));
    }

    // ---------------------------------------------------------------------------------------------

    private ObservableSource<Triple<List<BikeSettings>, Integer, String>> observeSettingsForBike(Bike bike) throws Exception {
        // combine selected scenario with list of scenarios
        return bikeSettingsManager.getBikeSettings(bikeId).switchMap(list -> observeScenariosForBike(bike, list));
    }

    /**
     * The index is a carousel page from the list adapter's selected-index stream. A filled
     * scenario is scrolled to; otherwise a new scenario is created from defaults and its page list
     * opened.
     */
    private void applySelectedScenario(Triple<List<BikeSettings>, Integer, String> c) throws Exception {
        List<BikeSettings> list = c.getLeft();
        int index = c.getMiddle();
        // get latest peripheral
        String address = c.getRight();
        // Looks up the peripheral for the address carried in the triple, so its current settings
        // are used as the default.
        Peripheral peripheral = peripheralManager.createOrGetPeripheral(address);
        if (haveBikeSettings) {
            // the first page is the bike's own settings unless on mySpin
            int adjustment = !isMySpin ? 1 : 0;
            // Example off mySpin: index 3 starts the search at scenario 2; if 2 is empty and
            // nameless but 1 is named, currentIndex is 1, not 2, so the else branch runs.
            int currentIndex = findCurrentScenarioIndex(list, index - adjustment);
            if (currentIndex == index - (isMySpin ? 0 : 1)) { // selected page is a filled scenario
                recyclerViewScenarios.smoothScrollToPosition(index);
            } else {
                // retrieve default settings (first item on mySpin, current settings on the bike)
                BikeSettings bikeSettings = BikeSettings.withDefaultDate(
                        isMySpin ? list.get(0) : peripheral.getSettings());
                // The new scenario goes right after the last filled one: 1 + 1 = 2 in that
                // example, or 0 when none is filled.
                int selectedIndex = currentIndex + 1;
                bikeSettingsManager.persistSettings(bikeId, selectedIndex, bikeSettings);
                // navigate to apply list
                navigationManager.openBikeSettingPageList(bikeId, selectedIndex, true, mapCode);
            }
        } else if (index != 0 || isMySpin) {
            // Without bike settings, only the header page off mySpin passes without the connect
            // dialog.
            navigationManager.showConnectBikeDialog(peripheral.isMySpin());
        }
    }

    /**
     * Re-emits the scenario index whenever the stored list, committed page or peripheral changes;
     * -1 means the bike's own page or no filled scenario. Each call looks the bike up again.
     */
    private Observable<Integer> currentIndex() {
        return Observable.combineLatest(bikeSettingsManager.getBikeSettings(bikeId), currentPage, this.getPeripheralObservable(), this::getSafeIndex);
    }

    /**
     * Same three sources, but yields the resolved scenario itself, or an empty Maybe when the
     * index is -1.
     */
    private Observable<Maybe<BikeSettings>> currentSettings() {
        return Observable.combineLatest(bikeSettingsManager.getBikeSettings(bikeId), currentPage, this.getPeripheralObservable(), this::resolveCurrentSettings);
    }

    private Maybe resolveCurrentSettings(List<BikeSettings> settings, Integer index, Peripheral peripheral) throws Exception {
        int safeIndex = getSafeIndex(settings, index, peripheral);
        if (safeIndex >= 0) {
            return Maybe.of(settings.get(safeIndex));
        } else {
            return Maybe.empty();
        }
    }

    /**
     * Off mySpin, page 0 is the bike's own page and gives -1, and page 2 searches from scenario 1;
     * on mySpin, page 2 searches from scenario 2. A null peripheral counts as not mySpin.
     */
    private int getSafeIndex(List<BikeSettings> settings, int index, Peripheral peripheral) {
        boolean isMySpin = peripheral != null && peripheral.isMySpin();
        if (index == 0 && !isMySpin) {
            return -1;
        } else {
            return findCurrentScenarioIndex(settings, index - (isMySpin ? 0 : 1));
        }
    }

    /** Nearest scenario at or before the start index that has content or a name, -1 if none. */
    private static int findCurrentScenarioIndex(List<BikeSettings> settings, int startIndex) {
        // A negative start skips the loop and returns -1; a start past the list end makes
        // settings.get throw IndexOutOfBoundsException.
        for (int i = startIndex; i >= 0; --i) {
            BikeSettings s = settings.get(i);
            if (!s.isEmptyAndNameless()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Follows the bike's peripheral, emitting it again each time its own observable does.
     */
    private Observable<Peripheral> getPeripheralObservable() {
        return ducatiInterface.getBikeById(bikeId)
                .flatMapObservable(bike -> {
                    return observePeripheralByBike(bike);
                });
    }


    /**
     * Looks the peripheral up by the bike's device address, creating it if the manager has none.
     */
    private ObservableSource<Peripheral> observePeripheralByBike(Bike bike) throws Exception {
        return peripheralManager.createOrGetPeripheral(bike.deviceAddress()).asObservable();
    }

    private ObservableSource<Peripheral> observePeripheralForBike(Bike bike) throws Exception {
        return peripheralManager.createOrGetPeripheral(bike.deviceAddress()).asObservable();
    }

    /**
     * currentPage here is the resolved scenario index from currentIndex, -1 for none, not the
     * carousel page.
     */
    private void bindPeripheralAndSettings(Bike bike, Peripheral peripheral, final List<BikeSettings> settings, BikeSettings currentSettings, int currentPage) {
        if (peripheral.isMySpin()) {
            // on mySpin any scenario with content or a name counts
            boolean found = false;
            for (BikeSettings setting : settings) {
                if (!setting.isEmptyAndNameless()) {
                    found = true;
                    break;
                }
            }
            this.haveBikeSettings = found;
        } else {
            this.haveBikeSettings = !peripheral.getSettings().isEmpty();
        }
        // A mySpin peripheral never counts as connected, whatever its status.
        this.isBikeConnected = !peripheral.isMySpin() && peripheral.getStatus() == Peripheral.Status.CONNECTED;
        this.isMySpin = peripheral.isMySpin();

        loaderLayout.showContent();
        // With index -1 there is no scenario, and the bike's own settings are shown instead.
        final BikeSettings userSettings = currentPage >= 0 ? settings.get(currentPage) : null;


        // Setting keys hidden for this bike's model and year, passed to the list adapter with the
        // baseline.
        final Set<String> hiddenSettings = PeripheralController.getBidirectionalConfigFromModel(getActivity(),
                new android.util.Pair<>(bike.model(), bike.year())).buildHiddenSettings();


        // bind data to bike adapter
        bikeSettingsMainAdapter.updateStoredSettings(
                peripheral.isMySpin() ?
                settings.get(0) :
                peripheral.getDefaultSettings(),
                hiddenSettings);

        // The baseline is the first scenario on mySpin, else the peripheral's defaults. The values
        // shown are the selected scenario, else the peripheral's own settings, and the flag is
        // true only in that fallback.
        bikeSettingsMainAdapter.setCurrentSettings(
                userSettings != null ?
                        userSettings :
                        peripheral.getSettings(), userSettings == null);

        bikeSettingsListAdapter.setHeaderDisabled(isMySpin);
        bikeSettingsListAdapter.setData(settings);
        // Off mySpin the header shifts positions by one: scenario 2 selects position 3. With no
        // scenario, indexOf(null) gives -1 on a list without null entries, so position 0, the
        // header, is selected.
        bikeSettingsListAdapter.setSelectedIndex(settings.indexOf(userSettings) + (!isMySpin ? 1 : 0));


        // Non-empty editable settings mean pending edits, so cancel shows only then.
        final boolean pageEdited = currentSettings.isEmpty();
        // bind data
        bikeSettingsMainAdapter.setDefaultSettings(currentSettings);

        // Hidden when nothing is edited and either no scenario is selected or on mySpin, or when a
        // non-mySpin bike is not connected. Example: connected bike, scenario 2 selected, no edits
        // gives VISIBLE.
        submit.setVisibility(pageEdited && (userSettings == null || isMySpin) || !isBikeConnected && !isMySpin ? View.INVISIBLE : View.VISIBLE);
        cancel.setVisibility(pageEdited ? View.INVISIBLE : View.VISIBLE);

        if (userSettings == null) {
            this.submit.setText(R.string.bike_settings_apply_parameters);
        } else {
            // Blank or missing names fall back to defaultScenarioName.
            String name = org.apache.commons.lang3.StringUtils.trimToNull(userSettings.getName());
            if (isMySpin) {
                submit.setText(scenarioMySpinSubmitFormat + " " + (name != null ? name : defaultScenarioName));
            } else {
                submit.setText(scenarioSendFormat + " " + (name != null ? name : defaultScenarioName) + " " + getContext().getString(R.string.bike_settings_on_the_bike));
            }
        }
    }

    private void bindStatus(Peripheral.Status status, int currentIndex) {
        // Example: disconnected bike with scenario 1 selected stays enabled; disconnected on the
        // bike's own page (-1) shows moreDisabled and disables the items.
        final boolean statusEnabled = status == Peripheral.Status.CONNECTED || currentIndex >= 0;
        // disable setting items if peripheral not connected and no scenario selected
        more.setVisibility(statusEnabled ? View.VISIBLE : View.GONE);
        moreDisabled.setVisibility(statusEnabled ? View.GONE : View.VISIBLE);
        bikeSettingsMainAdapter.setEnabled(statusEnabled);
    }

    private void refreshAdapterData(Bike bike) throws Exception {
        // Uses the mapCode the map-code subscription set: asked for first, its bike arrives first
        // (getBikeById answers in the order asked for, on one thread).
        setAdapterData(mapCode);
    }

    private void persistEditedIndex(Integer index) throws Exception {
        bikeSettingsManager.persistEdits(bikeId, index);
    }


    // ACTION REACT

    private void navigateToMoreIndex(Integer index) throws Exception {
        // -1 opens the default page list instead of a scenario's pages.
        if (index >= 0) {
            navigationManager.openBikeSettingsPages(bikeId, index, mapCode);
        } else {
            navigationManager.openBikeSettingPageListDefault(bikeId, mapCode);
        }
    }

    /**
     * Reads the index once at click time; onPause disposes it if it has not emitted.
     */
    private void onMoreClicked(Object o) throws Exception {
        resumePauseCompositeDisposable.add(currentIndex()
            .firstOrError()
            .subscribe(this::navigateToMoreIndex));
    }

    private void onMoreDisabledClicked(Object o) throws Exception {
        // With bike settings present, the disabled button does nothing.
        if (!haveBikeSettings) {
            navigationManager.showConnectBikeDialog(isMySpin);
        }
    }

    private void submitSettings(Integer index) throws Exception {
        logFirebaseEventSendSettings();
        // On mySpin a scenario's edits are only persisted; otherwise the deliver screen opens for
        // the scenario, or for the bike's own settings when the index is -1.
        if (isMySpin && index >= 0) {
            bikeSettingsManager.persistEdits(bikeId, index);
        } else if (index >= 0) {
            navigationManager.openDeliverBikeSettings(bikeId, index, mapCode);
        }
        else {
            navigationManager.openDeliverBikeSettingsForBike(bikeId, mapCode);
        }

    }

    private void onSubmitClicked(Object o) throws Exception {
        resumePauseCompositeDisposable.add(
            currentIndex().firstOrError().subscribe(i -> submitSettings(i)));

    }

    private void clearEditsOnConfirm(DialogInterface dialog, int which) {
        // Runs only on the confirm button; the editable settings become empty, which hides cancel
        // at the next bind.
        bikeSettingsManager.clearEdits();
    }

    private void onCancelClicked(Object o) throws Exception {
        navigationManager.showConfirmDialogSimple(R.string.app_name, // title
                R.string.bike_settings_cancel_changes_confirm_message, // content
                (DialogInterface dialog, int which) -> this.clearEditsOnConfirm(dialog, which));
    }

    /**
     * Drops the pending edits, commits the swiped-to page, then lets page changes through again.
     */
    private void discardAndSelectPage(int targetIndex, DialogInterface dialog, int which) {
        Log.i(TAG, "discard");
        bikeSettingsManager.clearEdits();
        currentPage.onNext(targetIndex);
        discardPopup = false;
    }

    /**
     * Scrolls the carousel back and re-emits the previous page so every currentPage listener
     * rebinds to it.
     */
    private void revertToPage(int index, DialogInterface dialog) {
        Log.i(TAG, "back");
        recyclerViewScenarios.smoothScrollToPosition(index);
        currentPage.onNext(index);
        discardPopup = false;
    }

    /**
     * Compares the target with the committed page, not with the swipe's previous page, so a swipe
     * landing on the committed page is ignored. Pending edits open the dialog; otherwise the
     * target is committed at once.
     */
    private void onPageChanged(Triple<BikeSettings, Integer, Integer> c) throws Exception {
        BikeSettings currentSettings = c.getLeft();
        int current = c.getMiddle();
        int target = c.getRight();

        if (!discardPopup && target != currentPage.getValue()) {
            if (!currentSettings.isEmpty()) {
                discardPopup = true;
                navigationManager.showCancelChangesDialog((dialog, which) -> discardAndSelectPage(target, dialog, which),
                        dialog -> revertToPage(current, dialog));
            } else {
                currentPage.onNext(target);
            }
        }
    }

    private void onScenarioScrolled(int previous, int target) {
        // Swipes arriving while the dialog is open are dropped, not queued.
        if (!discardPopup) {
            rawCurrentPage.onNext(Pair.create(previous, target));
        }
    }

    /**
     * Emits only for swipes after this settings value, each paired with it.
     */
    private ObservableSource<Triple<BikeSettings, Integer, Integer>> pairWithSettings(BikeSettings t) throws Exception {
        return rawCurrentPage.map(p -> Triple.of(t, p.first, p.second));
    }

    /**
     * Pairs each item click with the index current when it arrives; switchMap drops the old click
     * subscription on each new index.
     */
    private ObservableSource<Pair<Integer, Object>> pairWithPageIndex(Integer index) throws Exception {
        return bikeSettingsMainAdapter.getClickStream().map(f -> Pair.<Integer, Object>create(index, f));
    }

    /**
     * The click object must be a Triple whose middle is an Integer; a different type fails the
     * cast and the error reaches printStackTrace.
     */
    private void navigateToPage(Pair p) throws Exception {
        int index = (int) p.first;
        Triple<?, Integer, ?> c = (Triple<?, Integer, ?>) p.second;
        navigationManager.openBikeSettingList(bikeId, index, c.getMiddle(), mapCode);
    }

    private void updateMapCodeFromBike(Bike bike) throws Exception {
        // fromBike is evaluated twice, once to store and once to log.
        bindMapCode(BikeMapCode.fromBike(bike));
        Log.d(TAG, "BikeGeneralization:mapCode:" + BikeMapCode.fromBike(bike));
    }

    private void bindMapCode(@Nullable BikeMapCode code) {
        this.mapCode = code;
    }



    /**
     * Each selection is paired with the list captured at subscribe time; a new list restarts this
     * through the switchMap in observeSettingsForBike.
     */
    private ObservableSource<Triple<List<BikeSettings>, Integer, String>> observeScenariosForBike(Bike bike, List<BikeSettings> list) throws Exception {
        // pair each selected index with the scenario list and the bike address
        return bikeSettingsListAdapter.getSelectedIndexStream()
                .map((Integer selectedIndex) -> Triple.of(list, selectedIndex, bike.deviceAddress()));
    }

    /**
     * Logs a SELECT_CONTENT event whose content type and item id come from string resources.
     */
    private void logFirebaseEventSendSettings() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_bike_settings));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.firebase_analytics_param_value_send_settings));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private void handleStatusChange(Pair p) throws Exception {
        // p.first is the (address, status) pair and p.second the current index, as built in the
        // status subscription.
        bindStatus((Peripheral.Status) ((android.util.Pair) p.first).second, (Integer) p.second);
    }

    private void bindAllState(Object[] data) throws Exception {
        // The array order matches the Function5 lambda: bike, peripheral, scenario list, editable
        // settings, index.
        Bike bike = (Bike) data[0];
        Peripheral peripheral = (Peripheral) data[1];
        List<BikeSettings> settings = (List<BikeSettings>) data[2];
        BikeSettings currentSettings = (BikeSettings) data[3];
        Integer currentIndex = (Integer) data[4];

        bindPeripheralAndSettings(bike, peripheral, settings, currentSettings, currentIndex);
    }

    private void setAdapterData(@Nullable BikeMapCode code) {
        // A null code is passed through when the bike has no map code yet.
        bikeSettingsMainAdapter.buildItems(code);
    }

}
