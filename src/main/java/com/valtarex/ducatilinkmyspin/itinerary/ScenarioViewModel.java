/*
 * Drives a scenario screen that is operated only through focus-control key events. On subscription
 * it loads the bike's current settings, then the scenarios saved for that bike, and marks a
 * scenario as used when its settings equal the current ones. Key presses move through a layered
 * state held in the active, editing, editMode and pendingSelect flags: idle, list selection, a
 * detail view with save and apply buttons and a bike mode pager, and a slot chooser for
 * overwriting when five scenarios exist. Save and apply requests run asynchronously, and their
 * callbacks return to list selection and require ENTER before further keys are acted on.
 */
package com.valtarex.ducatilinkmyspin.itinerary;

import android.content.Context;
import android.view.KeyEvent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.model.Scenario;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigator;
import app.util.ByteUtils;
import com.valtarex.ducatilinkmyspin.viewmodel.MainActivityViewModel;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;
/**
 * The view binds to the public observable fields and to the scroll, selected index and selection
 * event streams. All state changes come from onFocusControlEvent and the asynchronous callbacks it
 * starts.
 */
public class ScenarioViewModel extends MainActivityViewModel {


    /**
     * Focus targets inside the detail view; SUBNAVIGATION is set whenever the detail view is left
     * or the slot chooser opens. In the UP and DOWN handling, SAVE_BUTTON sits above SCROLLVIEW,
     * which sits above APPLY_BUTTON.
     */
    public enum NavState {
        SUBNAVIGATION,
        SAVE_BUTTON,
        APPLY_BUTTON,
        SCROLLVIEW
    }

    /**
     * Sent to the view through getScrollEvents. TOP follows each bike mode change and each return
     * to list selection, while UP and DOWN scroll the detail content when focus stays in the
     * scroll view.
     */
    public enum ScrollDirection {
        TOP,
        BOTTOM,
        UP,
        DOWN,
    }

    /**
     * Passed to applyArguments when another screen opens this one; selected becomes the initial
     * saveEnabled value.
     */
    public static class Arguments {
        public boolean getSelected() {
            return selected;
        }

        private boolean selected;

        public Arguments(boolean selected) {
            this.selected = selected;
        }
    }


    // Controller key codes handled like the D-pad up and down keys
    private static final int GENERIC_UP_BUTTON = 1002;
    private static final int GENERIC_DOWN_BUTTON = 1003;

    /**
     * Current scenario list, starting empty. Several handlers change the held list in place and
     * then accept it again so that subscribers, updateState among them, run once more.
     */
    public com.jakewharton.rxrelay2.BehaviorRelay<List<Scenario>> scenarios = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(new ArrayList<>());
    /**
     * Recomputed by updateState on every list emission and decides whether UP can reach the save
     * button and which button the detail view opens on.
     */
    public ObservableBoolean saveEnabled = new ObservableBoolean(false);
    public ObservableField<String> titleText = new ObservableField<>(getString(StringIds.SCENARIOS_TITLE));
    public ObservableField<String> helpText = new ObservableField<>(getString(StringIds.SCENARIOS_HELP));
    public ObservableBoolean addEnabled = new ObservableBoolean(false);
    public ObservableBoolean progressHidden = new ObservableBoolean(true);
    public ObservableField<String> messageText = new ObservableField<>("");
    public ObservableBoolean messageVisible = new ObservableBoolean(true);
    public ObservableBoolean settingsVisible = new ObservableBoolean(false);
    /**
     * Focus target used only while editMode is true; the slot chooser and list selection ignore
     * it.
     */
    public ObservableField<NavState> navState = new ObservableField<>(NavState.SUBNAVIGATION);

    /**
     * Backs getScrollEvents; a PublishSubject, so a view that subscribes late misses earlier
     * scroll requests.
     */
    private io.reactivex.subjects.PublishSubject<ScrollDirection> scrollEvents = io.reactivex.subjects.PublishSubject.create();

    /**
     * Page of the detail view; reset to TOURING when the list is reloaded, a save or apply
     * succeeds, or the detail view is entered.
     */
    public ObservableField<Scenario.BikeMode> bikeMode = new ObservableField<>(Scenario.BikeMode.TOURING);

    /**
     * True while the overwrite slot chooser is open; onFocusControlEvent checks it before
     * editMode, so it wins while both are set.
     */
    public ObservableBoolean editing = new ObservableBoolean(false);
    /**
     * 1-based slot picked in the chooser, kept within 1 to 5 by the UP and DOWN handling and
     * mapped to library index slot - 1 when saving.
     */
    public ObservableInt scenarioSlot = new ObservableInt(1);


    /**
     * Key events are ignored unless this is true; onResume sets it and destroy clears it.
     */
    private Boolean focused = true;
    /**
     * When false, every key except ENTER is dropped and ENTER only sets it back to true. The save
     * and apply callbacks clear it, so the first key after a result is swallowed unless it is
     * ENTER.
     */
    private Boolean active = true;
    /**
     * True while the detail view of a scenario, or the empty-list save view, is shown.
     */
    private Boolean editMode = false;
    private BikeSettings currentSettings;
    /**
     * True while UP and DOWN move through the scenario list; entering the detail view clears it
     * and leaving the detail view sets it.
     */
    private Boolean pendingSelect = false;
    /**
     * Set by applyArguments. It keeps saveEnabled off in updateState, makes BACK in the list pop
     * the back stack, and makes LEFT in the list do nothing.
     */
    public Boolean fromRemote = false;
    private boolean navigable = true;
    /**
     * -1 means no selection. Being a BehaviorRelay, it replays the latest index to each new
     * subscriber of getSelectedIndexEvents.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Integer> selectedIndex = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(-1);
    /**
     * Emits the selected index when the detail view goes back to the list or an apply succeeds,
     * and -1 when the detail view opens.
     */
    public io.reactivex.subjects.PublishSubject<Integer> selectionEvents = io.reactivex.subjects.PublishSubject.create();


    public ScenarioViewModel(Context context, AppComponent appComponent) {
        super(context, appComponent);
    }


    /**
     * When false, UP and DOWN in the detail scroll view only scroll and never move focus to the
     * save or apply button.
     */
    public void setNavigable(boolean navigable) {
        this.navigable = navigable;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Re-enables key handling after destroy has cleared it.
        focused = true;
    }

    @Override
    public void destroy() {
        super.destroy();
        focused = false;
    }

    @Override
    public void applyArguments(Object arguments) {
        super.applyArguments(arguments);
        // Only an Arguments instance switches to the remote entry: list selection starts at index
        // 0, pendingSelect makes the first keys move through the list, and the navigation is
        // hidden.
        if(arguments instanceof Arguments) {
            fromRemote = true;
            bikeMode.set(Scenario.BikeMode.TOURING);
            selectedIndex.accept(0);
            saveEnabled.set(((Arguments)arguments).getSelected());
            pendingSelect = true;
            setNavigationVisible(false);
            setNavigationVisible(false);
        }
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // skip(1L) drops the first event the focus stream delivers. Observing on the main thread
        // keeps the handler and the bound fields on one thread.
        disposables.add(getSpinController().observeFocusEvents().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).skip(1L).subscribe(this::onFocusControlEvent, error -> Timber.d(error, "ERROR??")));
        // Loading is shown before the chained fetch: current settings first, then
        // onCurrentSettings fetches the saved scenarios, then onScenariosLoaded clears the loading
        // state.
        setLoading(true);
        disposables.add(getSpinController().fetchBikeSettings().subscribe(this::onCurrentSettings, this::onSettingsLoadError));
        // The relay replays its held list on subscribe, so updateState runs at once with the
        // initial empty list, and with currentSettings still null the title shows the settings
        // load error text.
        disposables.add(scenarios.subscribe(this::updateState));
    }

    protected void setLoading(boolean value) {
        setMessage(value, null);
    }

    /**
     * The message counts as absent when isNullOrEmpty accepts it. Traced for the callers:
     * setLoading(true) gives progressHidden true, messageVisible true and empty text;
     * setLoading(false) gives both false and empty text; a message with loading false hides the
     * progress flag and the message view and shows the text.
     */
    private void setMessage(boolean loading, String message) {
        progressHidden.set(!ByteUtils.isNullOrEmpty(message) || loading);
        messageVisible.set(ByteUtils.isNullOrEmpty(message) && loading);
        messageText.set(ByteUtils.isNullOrEmpty(message) ? "" : message);
    }

    /**
     * The bounds checks make an index of -1 or one past the list end count as not used, so DOWN
     * from the scroll view may move to the apply button.
     */
    private boolean isSelectedUsed() {
        return selectedIndex.getValue() >= 0 && selectedIndex.getValue() < scenarios.getValue().size() && scenarios.getValue().get(selectedIndex.getValue()).isUsed();
    }


    /**
     * Five scenarios is the full count throughout this class: it switches the title and help to
     * the full variants here and opens the slot chooser on save.
     */
    private void updateState(List<Scenario> scenarios) throws Exception {
        if(!scenarios.isEmpty()) {
            // The title, help and add flag change only while no scenario is used. Once one is
            // used, only saveEnabled is cleared, because a used scenario already holds the current
            // settings.
            if(!scenarios.stream().anyMatch(Scenario::isUsed)) {
                // Saving needs loaded settings and is never offered on the remote entry, whose
                // saveEnabled comes from Arguments instead.
                saveEnabled.set(currentSettings != null && !fromRemote);
                addEnabled.set(currentSettings != null);
                // Example: settings loaded and five unused scenarios give the full title; settings
                // missing give the load error text, whatever the size.
                titleText.set(getString(currentSettings == null ? StringIds.SETTINGS_LOAD_ERROR : scenarios.size() == 5 ? StringIds.SCENARIOS_FULL_TITLE : StringIds.SCENARIOS_TITLE));
                helpText.set(getString(scenarios.size() == 5 ? StringIds.SCENARIOS_FULL_HELP : StringIds.SCENARIOS_HELP));
            } else {
                saveEnabled.set(false);
            }
        } else {
            // With an empty list, the same rules apply without the full check, since an empty list
            // cannot hold five entries.
            saveEnabled.set(currentSettings != null && !fromRemote);
            addEnabled.set(currentSettings != null);
            titleText.set(getString(currentSettings == null ? StringIds.SETTINGS_LOAD_ERROR : StringIds.SCENARIOS_TITLE));
            helpText.set(getString(StringIds.SCENARIOS_HELP));
        }
    }


    /**
     * Shows the error text with loading false, which also hides the progress flag as traced in
     * setMessage.
     */
    private void onSettingsLoadError(Throwable error) throws Exception {
        setMessage(false, getString(StringIds.SETTINGS_LOAD_ERROR));
        Timber.e(error, "Errore durante il recupero delle impostazioni attuali dalla moto");
    }

    private void onScenariosError(Throwable error) throws Exception {
        setMessage(false, getString(StringIds.SCENARIOS_LOAD_ERROR));
        Timber.e(error, "Errore durante il recupero degli scenari dall'app CompanionApp per l'utente corrente");
    }

    /**
     * Builds the list from the library's settings entries and then publishes it. The order
     * matters: the list is accepted first so that updateState and the view see it before the index
     * is re-sent.
     */
    private void onScenariosLoaded(List<BikeSettings> bikeSettings) throws Exception {
        Timber.i(" v: %s", bikeSettings.toString());
        List<Scenario> scenarioList = new ArrayList<>(0);
        for(BikeSettings bk : bikeSettings) {
            // Empty entries are skipped, so a list position is not the library slot once an empty
            // slot comes before a filled one.
            if(!bk.isEmpty()) {
                // Used is decided by the three-argument equals with both flags false against the
                // settings read from the bike; before those are known, nothing is marked used.
                boolean used = currentSettings != null && currentSettings.equals(bk, false, false);
                scenarioList.add(new Scenario(used, bk));
            }
        }
        scenarios.accept(scenarioList);
        bikeMode.set(Scenario.BikeMode.TOURING);
        // Re-sends the unchanged index so observers of the selection refresh against the new list.
        selectedIndex.accept(selectedIndex.getValue());
        setLoading(false);
    }

    private void onCurrentSettings(BikeSettings bikeApiSettings) throws Exception {
        // Scenarios are looked up by the bike's id, so without a bike only the generic error is
        // shown and no scenario fetch starts.
        if(getDataService().getBike() != null) {
            // Stored before the scenario fetch because onScenariosLoaded compares each entry
            // against it.
            currentSettings = bikeApiSettings;
            disposables.add(getLibrary().fetchBikeSettings(getDataService().getBike().id()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onScenariosLoaded, this::onScenariosError));
        } else {
            Timber.d("Moto non presente??");
            setMessage(false, getString(StringIds.GENERIC_ERROR));
        }

    }

    /**
     * Leaves the detail view for list selection, or for idle when there are no scenarios, and
     * requires ENTER before further input, as on success.
     */
    private void onNewScenarioError(Throwable error) throws Exception {
        editMode = active = false;
        pendingSelect = !scenarios.getValue().isEmpty();
        navState.set(NavState.SUBNAVIGATION);
        setLoading(false);
        showTitle(getString(StringIds.GENERIC_ERROR));
    }

    private void onNewScenarioSaved() throws Exception {
        editMode = active = false;
        pendingSelect = true;
        navState.set(NavState.SUBNAVIGATION);
        // The new entry goes at the end of the held list, matching the library index equal to the
        // old size used when the save was sent, and it is marked used since it holds the current
        // settings.
        List<Scenario> scenarios = this.scenarios.getValue();
        scenarios.add(new Scenario(true, currentSettings));
        this.scenarios.accept(scenarios);
        setLoading(false);
        showTitle(getString(StringIds.SCENARIO_SAVED));
        settingsVisible.set(false);
        bikeMode.set(Scenario.BikeMode.TOURING);
        // Selects the new last entry; with three scenarios before the save, the index becomes 3.
        selectedIndex.accept(this.scenarios.getValue().size() - 1);
    }

    private void onApplyError(Throwable e) throws Exception {
        Timber.w(e, "Errore durante l'invio dei settings");
        editMode = active = false;
        // Apply failures also return to list selection with the current index kept.
        pendingSelect = true;
        navState.set(NavState.SUBNAVIGATION);
        setLoading(false);
        showTitle(getString(StringIds.APPLY_ERROR));
    }

    private void onApplyResult(Scenario.ScenarioAppliedResult result) throws Exception {
        Timber.i("result: %s", result.name());
        setLoading(false);
        // Every result, including failures reported as values, leaves the detail view for list
        // selection and requires ENTER before further input.
        editMode = active = false;
        pendingSelect = true;
        navState.set(NavState.SUBNAVIGATION);
        switch (result) {
            case APPLIED:
                List<Scenario> newScenarios = new ArrayList<>();
                for(int i = 0; i < scenarios.getValue().size(); i++) {
                    Scenario scenario = scenarios.getValue().get(i);
                    // Only the applied entry stays marked used. The Scenario objects are changed
                    // in place and collected into a new list before being accepted.
                    if(i == selectedIndex.getValue()) {
                        scenario.setUsed(true);
                    } else {
                        scenario.setUsed(false);
                    }
                    newScenarios.add(scenario);
                }
                scenarios.accept(newScenarios);
                scrollEvents.onNext(ScrollDirection.TOP);
                // The title uses the 1-based position: applying at index 2 shows the scenario name
                // followed by 3.
                String value = getString(StringIds.SCENARIO_NAME) +" "+ Integer.toString(selectedIndex.getValue() + 1);
                // SCENARIO_APPLIED is used as a format string with a single %s argument.
                showTitle(String.format(getString(StringIds.SCENARIO_APPLIED), value));
                bikeMode.set(Scenario.BikeMode.TOURING);
                selectionEvents.onNext(selectedIndex.getValue());
                settingsVisible.set(false);
                break;
            case NONE:
                showTitle(getString(StringIds.APPLY_NONE));
                break;
            case DENIED:
                showTitle(getString(StringIds.APPLY_DENIED));
                break;
            case TIMEOUT:
                showTitle(getString(StringIds.APPLY_TIMEOUT));
                break;
            case APPLIED_WITH_ERROR:
                showTitle(getString(StringIds.APPLIED_WITH_ERROR));
                break;
        }
    }

    private void onSaveError(Throwable e) throws Exception {
        // Passes loading true together with a message; by setMessage's rules the progress flag and
        // the message view are then hidden and the text is set. The slot chooser stays open for
        // another try.
        setMessage(true, getString(StringIds.GENERIC_ERROR));
    }

    /**
     * Replaces the entry at the 1-based slot with the current bike settings, marked as used, then
     * returns to list selection with that entry selected; slot 2 replaces list position 1. The
     * list from scenarios.getValue() is changed in place and then passed back to accept.
     */
    private void saveScenario(int slot) throws Exception {
        List<Scenario> scenarios = this.scenarios.getValue();
        scenarios.remove(slot - 1);
        scenarios.add(slot - 1, new Scenario(true, currentSettings));
        this.scenarios.accept(scenarios);
        String value = getString(StringIds.SCENARIO_NAME) +" " + slot;
        setLoading(false);
        showTitle(String.format(getString(StringIds.SCENARIO_OVERWRITTEN), value));
        setNavigationVisible(true);
        editMode = false;
        editing.set(false);
        navState.set(NavState.SUBNAVIGATION);
        selectedIndex.accept(slot - 1);
        pendingSelect = true;
        settingsVisible.set(false);

    }



    /**
     * Handles one focus event as a state machine. Its branches are checked in the order inactive,
     * slot chooser, detail view, list selection and idle, so only the first matching layer acts on
     * the key.
     */
    private void onFocusControlEvent(MySpinFocusControlEvent event) {
        // Only events whose action is 1011 or 0 are handled; all others are ignored.
        if(event.getAction() == 1011 || event.getAction() == 0) {
            if(focused) {
                if(!active) {
                    // While inactive, ENTER only re-arms handling and does nothing else.
                    if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        active = true;
                    }
                } else {
                    if (editing.get()) {
                        // Choosing which slot to overwrite when all slots are taken
                        switch (event.getKeyCode()) {
                            case KeyEvent.KEYCODE_ENTER:
                                if(getDataService().getBike() != null) {
                                    setLoading(true);
                                    // The slot is copied into a local so that the success callback
                                    // saves the slot that was sent, even if scenarioSlot changes
                                    // while the request runs.
                                    int slot = this.scenarioSlot.get();
                                    this.currentSettings.setName(String.format(Locale.getDefault(), "%s %d", getString(StringIds.SCENARIO_NAME), slot));
                                    // The library index is 0-based: slot 3 writes index 2 under
                                    // the name with 3, and saveScenario then replaces list
                                    // position 2.
                                    disposables.add(getLibrary().updateBikeSettings(getDataService().getBike(), slot - 1, currentSettings).subscribe(() -> saveScenario(slot), this::onSaveError));
                                } else {
                                    Timber.d("Nessuna moto presente?");
                                }
                                break;
                            // Closing the chooser clears editMode too, so it returns to idle with
                            // navigation shown rather than to the detail view.
                            case KeyEvent.KEYCODE_BACK:
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                setNavigationVisible(true);
                                editMode = false;
                                editing.set(false);
                                break;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                            case GENERIC_DOWN_BUTTON:
                                // Keeps the slot at 5 or below; at slot 5, DOWN does nothing.
                                if(scenarioSlot.get() < 5) {
                                    scenarioSlot.set(scenarioSlot.get() + 1);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_UP:
                            case GENERIC_UP_BUTTON:
                                if(scenarioSlot.get() > 1) {
                                    scenarioSlot.set(scenarioSlot.get() - 1);
                                }
                                break;
                        }
                    } else if (editMode) {
                        if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            switch (navState.get()) {
                                case SAVE_BUTTON:
                                    // With all five slots taken, ENTER on save opens the slot
                                    // chooser at slot 1 instead of sending a request.
                                    if(scenarios.getValue().size() == 5) {
                                        setNavigationVisible(false);
                                        editing.set(true);
                                        scenarioSlot.set(1);
                                        bikeMode.set(Scenario.BikeMode.TOURING);
                                        navState.set(NavState.SUBNAVIGATION);
                                    } else if(getDataService().getBike() != null) {
                                        setLoading(true);
                                        // The new entry's name uses the count after the save,
                                        // while the write index is the count before it: with three
                                        // scenarios, index 3 is written under the name with 4.
                                        int size = scenarios.getValue().size();
                                        ++size;
                                        currentSettings.setName(String.format(Locale.getDefault(), "%s %d", getString(StringIds.SCENARIO_NAME), size));
                                        disposables.add(getLibrary().updateBikeSettings(getDataService().getBike(), scenarios.getValue().size(), currentSettings).subscribe(this::onNewScenarioSaved, this::onNewScenarioError));
                                    } else {
                                        Timber.d("Nessuna moto presente?");
                                    }
                                    break;
                                case APPLY_BUTTON:
                                    setLoading(true);
                                    // Reads the entry at selectedIndex, which list selection set
                                    // before the detail view opened.
                                    Scenario selectedScenario = scenarios.getValue().get(selectedIndex.getValue());
                                    disposables.add(getSpinController().applyScenario(selectedScenario.getBikeSettings()).subscribe(this::onApplyResult, this::onApplyError));
                                    break;
                            }
                        } else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            // With no scenarios, there is no list to return to, so BACK goes to
                            // idle with navigation shown.
                            if(scenarios.getValue().isEmpty()) {
                                navState.set(NavState.SUBNAVIGATION);
                                setNavigationVisible(true);
                                editMode = false;
                            } else {
                                pendingSelect = true;
                                selectionEvents.onNext(selectedIndex.getValue());
                                editMode = false;
                                settingsVisible.set(false);
                                bikeMode.set(Scenario.BikeMode.TOURING);
                                navState.set(NavState.SUBNAVIGATION);
                                scrollEvents.onNext(ScrollDirection.TOP);
                            }
                        } else {
                            switch (event.getKeyCode()) {
                                case KeyEvent.KEYCODE_DPAD_UP:
                                case GENERIC_UP_BUTTON:
                                    switch (navState.get()) {
                                        case SCROLLVIEW:
                                            // From the scroll view, UP reaches the save button
                                            // only when saving is allowed; otherwise it scrolls
                                            // the content.
                                            if(navigable && saveEnabled.get()) {
                                                navState.set(NavState.SAVE_BUTTON);
                                            } else {
                                                scrollEvents.onNext(ScrollDirection.UP);
                                            }
                                            break;
                                        case APPLY_BUTTON:
                                            navState.set(NavState.SCROLLVIEW);
                                            break;
                                    }
                                    break;
                                case KeyEvent.KEYCODE_DPAD_DOWN:
                                case GENERIC_DOWN_BUTTON:
                                    switch (navState.get()) {
                                        case SAVE_BUTTON:
                                            // DOWN from the save button enters the scroll view
                                            // only if there is a scenario to show.
                                            if(!scenarios.getValue().isEmpty()) {
                                                navState.set(NavState.SCROLLVIEW);
                                            }
                                            break;
                                        case SCROLLVIEW:
                                            // DOWN reaches the apply button only for a scenario
                                            // that is not used; a used one scrolls instead.
                                            if(navigable && !isSelectedUsed()) {
                                                navState.set(NavState.APPLY_BUTTON);
                                            } else {
                                                scrollEvents.onNext(ScrollDirection.DOWN);
                                            }
                                            break;
                                        case APPLY_BUTTON:
                                            // Leaving the apply button downward returns focus to
                                            // the scroll view and also scrolls it down.
                                            navState.set(NavState.SCROLLVIEW);
                                            scrollEvents.onNext(ScrollDirection.DOWN);
                                            break;
                                    }
                                    break;

                                case KeyEvent.KEYCODE_DPAD_LEFT:
                                    // With an empty list, LEFT leaves the save view for idle, as
                                    // BACK does.
                                    if(scenarios.getValue().isEmpty()) {
                                        navState.set(NavState.SUBNAVIGATION);
                                        setNavigationVisible(true);
                                        editMode = false;
                                    } else {
                                        switch (navState.get()) {
                                            case SAVE_BUTTON:
                                            // From either button, LEFT returns to list selection
                                            // with the current index re-sent.
                                            case APPLY_BUTTON:
                                                pendingSelect = true;
                                                selectionEvents.onNext(selectedIndex.getValue());
                                                editMode = false;
                                                navState.set(NavState.SUBNAVIGATION);
                                                scrollEvents.onNext(ScrollDirection.TOP);
                                                break;
                                            case SCROLLVIEW:
                                                // LEFT steps back through the pages SETTINGS, URBAN,
                                                // ENDURO, SPORT and TOURING. On TOURING it leaves
                                                // the detail view for the list instead.
                                                switch (bikeMode.get()) {
                                                    case TOURING:
                                                        pendingSelect = true;
                                                        selectionEvents.onNext(selectedIndex.getValue());
                                                        editMode = false;
                                                        navState.set(NavState.SUBNAVIGATION);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                    case SPORT:
                                                        bikeMode.set(Scenario.BikeMode.TOURING);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                    case ENDURO:
                                                        bikeMode.set(Scenario.BikeMode.SPORT);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                    case URBAN:
                                                        bikeMode.set(Scenario.BikeMode.ENDURO);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                    // Leaving the SETTINGS page also hides the settings
                                                    // panel that RIGHT showed.
                                                    case SETTINGS:
                                                        settingsVisible.set(false);
                                                        bikeMode.set(Scenario.BikeMode.URBAN);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                }
                                                break;
                                        }
                                    }
                                    break;

                                case KeyEvent.KEYCODE_DPAD_RIGHT:
                                    // RIGHT pages only from the scroll view and only when
                                    // scenarios exist; at SETTINGS, no case matches, so it stops
                                    // there.
                                    if(!scenarios.getValue().isEmpty()) {
                                        switch (navState.get()) {
                                            case SCROLLVIEW:
                                                switch (bikeMode.get()) {
                                                    case TOURING:
                                                        bikeMode.set(Scenario.BikeMode.SPORT);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                    case SPORT:
                                                        bikeMode.set(Scenario.BikeMode.ENDURO);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                    case ENDURO:
                                                        bikeMode.set(Scenario.BikeMode.URBAN);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                    case URBAN:
                                                        bikeMode.set(Scenario.BikeMode.SETTINGS);
                                                        settingsVisible.set(true);
                                                        scrollEvents.onNext(ScrollDirection.TOP);
                                                        break;
                                                }
                                                break;
                                        }
                                    }
                                    break;
                            }
                        }
                    } else if (pendingSelect) {
                        // Moving through the list of saved scenarios
                        switch(event.getKeyCode()) {
                            case KeyEvent.KEYCODE_BACK:
                                // Leaving the list drops the selection. The remote entry pops back
                                // to the previous screen with a pause request, while the normal
                                // entry shows navigation again.
                                selectedIndex.accept(-1);
                                pendingSelect = false;
                                if(fromRemote) {
                                    getNavigator().popBackStack(FragmentNavigator.Transition.NO_ANIMATION, new RideRecordingViewModel.PauseRequestEvent());
                                } else {
                                    setNavigationVisible(true);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                            case GENERIC_DOWN_BUTTON:
                                // Keeps the index at or below the last position: with three
                                // scenarios, DOWN at index 2 does nothing.
                                if (selectedIndex.getValue() < (scenarios == null ? 0 : scenarios.getValue().size()) - 1) {
                                    selectedIndex.accept(selectedIndex.getValue() + 1);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_UP:
                            case GENERIC_UP_BUTTON:
                                if (selectedIndex.getValue() > 0) {
                                    selectedIndex.accept(selectedIndex.getValue() - 1);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                // On the remote entry, LEFT is ignored, so BACK is the only way
                                // out of the list.
                                if(!fromRemote) {
                                    selectedIndex.accept(-1);
                                    pendingSelect = false;
                                    setNavigationVisible(true);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                            case KeyEvent.KEYCODE_ENTER:
                                // With an empty list, RIGHT and ENTER do nothing here, since there
                                // is no entry to open.
                                if (scenarios.getValue().isEmpty()) {
                                    break;
                                }
                                pendingSelect = false;
                                // Sends -1 so the view drops its list highlight while the detail
                                // view is shown.
                                selectionEvents.onNext(-1);
                                editMode = true;
                                bikeMode.set(Scenario.BikeMode.TOURING);
                                // A used entry opens on the scroll view because it needs neither
                                // save nor apply; otherwise focus starts on save when allowed,
                                // else on apply.
                                if (scenarios.getValue().get(selectedIndex.getValue()).isUsed()) {
                                    navState.set(NavState.SCROLLVIEW);
                                } else {
                                    navState.set(saveEnabled.get() ? NavState.SAVE_BUTTON : NavState.APPLY_BUTTON);
                                }
                                break;
                        }
                    } else {
                        switch(event.getKeyCode()) {
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                            case KeyEvent.KEYCODE_ENTER:
                                // With no scenarios, idle goes straight to the detail view's save
                                // button, since there is nothing to select.
                                if(scenarios.getValue().isEmpty()) {
                                    editMode = true;
                                    navState.set(NavState.SAVE_BUTTON);
                                } else {
                                    // Starts at the first entry when nothing is selected, and
                                    // keeps an earlier selection otherwise.
                                    if(selectedIndex.getValue() == -1) {
                                        selectedIndex.accept(0);
                                    }
                                    pendingSelect = true;
                                }
                                setNavigationVisible(false);
                                break;
                        }
                    }
                }
            }
        }
    }



    public Observable<ScrollDirection> getScrollEvents() {
        return scrollEvents;
    }

    /**
     * Each new subscriber first receives the current index, -1 before any selection.
     */
    public Observable<Integer> getSelectedIndexEvents() {
        return selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex.getValue();
    }
}
