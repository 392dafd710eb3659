/*
 * Shows the stored bike scenarios on a subnavigation bar with five slots, plus a detail panel
 * listing the selected scenario's settings for the active bike mode and its general settings.
 * setupViews sets fonts and static texts and binds the two rows of mode tabs. setupObservers then
 * subscribes to view model streams. Scenario list updates rebuild the slot labels and container
 * visibility. Selection changes move the subnavigation and rebind the panel. Changes to bike mode
 * and navigation state restyle every tab and rebind the panel for the selected slot. Scroll events
 * scroll the panel in fixed steps and decide whether the view model stays navigable. The tab
 * fields are shared by setupViews, applyFocusState and onScrollEvent, so the tab bindings must be
 * assigned before those handlers run.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.ColorIds;
import com.valtarex.ducatilinkmyspin.DrawableIds;
import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.binding.RelativeLayoutBinding;
import com.valtarex.ducatilinkmyspin.binding.ScenarioBinding;
import com.valtarex.ducatilinkmyspin.model.Scenario;
import com.valtarex.ducatilinkmyspin.model.Scenario.BikeMode;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel.NavState;
import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel.ScrollDirection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.valtarex.ducatilinkmyspin.model.Scenario.BikeMode.ENDURO;
import static com.valtarex.ducatilinkmyspin.model.Scenario.BikeMode.SETTINGS;
import static com.valtarex.ducatilinkmyspin.model.Scenario.BikeMode.SPORT;
import static com.valtarex.ducatilinkmyspin.model.Scenario.BikeMode.TOURING;
import static com.valtarex.ducatilinkmyspin.model.Scenario.BikeMode.URBAN;
import static com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel.NavState.SCROLLVIEW;
import static com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel.NavState.SUBNAVIGATION;

public class SubnavigationFragment extends BaseFragment<ScenarioBinding, ScenarioViewModel> {

    /**
     * Data binding variable id under which the view model is set into the inflated layout.
     */
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Layout resource inflated for this fragment, whose generated binding is ScenarioBinding.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.scenario;
    }

    @Override
    public void setupObservers() {
        // Calls the base setup first, then adds the subscriptions below. Each one uses
        // bindToLifecycle so it is disposed with the fragment's lifecycle.
        super.setupObservers();
        // Scroll handling moves views and reads screen positions, so events are moved to the main
        // thread before onScrollEvent runs.
        viewModel.getScrollEvents().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(direction -> onScrollEvent(direction));

        // Each new scenario list refreshes the visibility of the panel containers and rebuilds the
        // five subnavigation labels.
        viewModel.scenarios.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(list -> updateScenarioList(list));

        // startWith(-1) delivers an initial -1 before any real selection. onSubnavSelectionChanged
        // treats -1 as slot 0, so the first scenario is bound at once. Errors are only logged, and
        // the subscription then ends.
        viewModel.getSelectedIndexEvents().startWith(-1).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(elem -> onSubnavSelectionChanged(elem), exc -> Timber.d("Errore nella ricezione di subnavigationSelectionSubject : %s", exc.toString()));
        // Unlike the others, this subscription has no observeOn, so setFocused runs on whichever
        // thread emits the selection event.
        viewModel.selectionEvents.compose(bindToLifecycle()).subscribe(elem -> onSubnavFocusChanged(elem));

        // combineLatest emits only once both sources have produced a value. Seeding them with
        // TOURING and SUBNAVIGATION makes the first pair arrive immediately, so the tabs are
        // styled before either field changes. After that, a change to either field re-emits with
        // the latest value of the other.
        Observable.combineLatest(ObservableStreams.observeField(viewModel.bikeMode).startWith(TOURING), ObservableStreams.observeField(viewModel.navState).startWith(SUBNAVIGATION), Pair::new)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> applyFocusState(pair), exc -> Timber.e(exc,"Errore nella visualizzazione del focus"));
    }

    @Override
    public void setupViews() {
        // The subnavigation starts with an empty list, so all five slots show the empty-slot text
        // and nothing is selected until the first scenario list arrives.
        super.setupViews();
        setupSubnavigation(new ArrayList<>());
        getBinding().fourthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().secondButton.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_BOLD));
        getBinding().eighthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().nineteenthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_REGULAR));
        getBinding().firstButton.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.COND_BOLD));
        getBinding().twentiethLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().thirdLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().eleventhLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().tenthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().secondLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().twentyFirstLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().twentySecondLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().ninthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().firstLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().fifthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().seventeenthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.REGULAR));
        getBinding().twelfthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().thirteenthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().fourteenthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().fifteenthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().sixteenthLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        getBinding().twentyThirdLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        // The five fixed labels are numbered 1 to 5 by appending the slot number to the localized
        // scenario word.
        getBinding().twelfthLabel.setText(getString(StringIds.scenario) + " " + 1);
        getBinding().thirteenthLabel.setText(getString(StringIds.scenario) + " " + 2);
        getBinding().fourteenthLabel.setText(getString(StringIds.scenario) + " " + 3);
        getBinding().fifteenthLabel.setText(getString(StringIds.scenario) + " " + 4);
        getBinding().sixteenthLabel.setText(getString(StringIds.scenario) + " " + 5);

        // Setup delle tab delle modalità
        touringTab = getBinding().seventhItem;
        // Each bike mode has two tab bindings, a primary and an Alt one, with the same title.
        // applyFocusState and onScrollEvent always style each pair together, so both rows stay in
        // step.
        touringTab.titleText.setText(TOURING.firstLetterCapitalized());

        touringTabAlt = getBinding().eighthItem;
        touringTabAlt.titleText.setText(TOURING.firstLetterCapitalized());

        sportTab = getBinding().fifthItem;
        sportTab.titleText.setText(SPORT.firstLetterCapitalized());

        sportTabAlt = getBinding().sixthItem;
        sportTabAlt.titleText.setText(SPORT.firstLetterCapitalized());

        enduroTab = getBinding().firstItem;
        enduroTab.titleText.setText(ENDURO.firstLetterCapitalized());

        enduroTabAlt = getBinding().secondItem;
        enduroTabAlt.titleText.setText(ENDURO.firstLetterCapitalized());

        urbanTab = getBinding().ninthItem;
        urbanTab.titleText.setText(URBAN.firstLetterCapitalized());

        urbanTabAlt = getBinding().tenthItem;
        urbanTabAlt.titleText.setText(URBAN.firstLetterCapitalized());

        settingsTab = getBinding().thirdItem;
        // The settings tabs take their title from a string resource id rather than from the enum,
        // which TextView resolves itself.
        settingsTab.titleText.setText(StringIds.settings);
        settingsTabAlt = getBinding().fourthItem;
        settingsTabAlt.titleText.setText(StringIds.settings);
    }

    /**
     * With no scenarios, only the version label is shown. INVISIBLE keeps the layout space of the
     * hidden containers. Otherwise settingsVisible picks exactly one of the bottom bar and
     * the root container. In both cases the subnavigation is rebuilt afterwards.
     */
    private void updateScenarioList(List<Scenario> scenarios) throws Exception{
        // The empty branch uses INVISIBLE while the non-empty branch uses GONE for whichever of
        // the eighth and seventh containers is not chosen.
        if (scenarios.isEmpty()) {
            getBinding().twentyThirdLabel.setVisibility(View.VISIBLE);
            getBinding().fifthContainer.setVisibility(View.INVISIBLE);
            getBinding().eighthContainer.setVisibility(View.INVISIBLE);
            getBinding().seventhContainer.setVisibility(View.INVISIBLE);
        }
        else {
            getBinding().twentyThirdLabel.setVisibility(View.GONE);
            getBinding().fifthContainer.setVisibility(View.VISIBLE);
            // Both containers read the same settingsVisible value, so exactly one of them is
            // VISIBLE and the other GONE.
            getBinding().eighthContainer.setVisibility(viewModel.settingsVisible.get() ? View.GONE : View.VISIBLE);
            getBinding().seventhContainer.setVisibility(viewModel.settingsVisible.get() ? View.VISIBLE : View.GONE);
        }

        // Runs after the visibility changes in both branches, so the slot labels always reflect
        // the new list, including the empty case.
        setupSubnavigation(scenarios);
    }

    /**
     * Handles a selected index, where -1 means no selection yet. Both -1 and 0 select slot 0 and
     * bind the first scenario. For example, elem 2 selects slot 2, refreshes the unused label from
     * scenario 2 and binds scenario 2.
     */
    private void onSubnavSelectionChanged(Integer elem) throws Exception{
        Timber.i("Elemento selezionato del menu di subnavigation cambiato : %s", elem);
        // The second argument is true only once the view model holds a real selection, so the
        // initial -1 seed passes false.
        getBinding().subNavigation.selectIndex(elem == -1 ? 0 : elem, viewModel.getSelectedIndex() != -1);
        // With an empty scenario list the subnavigation is still moved, but no panel binding
        // happens, which avoids get(0) on an empty list.
        if (!viewModel.scenarios.getValue().isEmpty()) {
            // For the -1 seed the unused label is left as it is; only a real index refreshes it.
            if (elem == -1) {
                bindScenario(viewModel.scenarios.getValue().get(0), 0, BikeMode.TOURING);
            }
            else {
                updateUnusedLabel(viewModel.scenarios.getValue().get(elem));
                // Binds with TOURING here whatever the current mode is. The next emission of the
                // mode and navigation pair rebinds with the actual mode.
                bindScenario(viewModel.scenarios.getValue().get(elem), elem, BikeMode.TOURING);
            }
        }
    }

    /**
     * Forwards the focused index straight to the subnavigation view without any range check.
     */
    private void onSubnavFocusChanged(Integer elem) throws Exception {
        getBinding().subNavigation.setFocused(elem);
    }

    /**
     * Receives the latest bike mode paired with the latest navigation state and restyles all ten
     * tabs from them. For example, SPORT with SCROLLVIEW shows the divider, selected text color
     * and highlight drawable on both sport tabs. The other eight tabs get an invisible divider,
     * unselected color and plain background. With SUBNAVIGATION, the sport tabs keep their divider
     * and color but lose the highlight.
     */
    private void applyFocusState(Pair<BikeMode, NavState> state) throws Exception {
        BikeMode bikeMode = state.first;

        NavState navState = state.second;

        // Hides the sixth container on every emission, before the context check, so it is hidden
        // even when the fragment is detached.
        getBinding().sixthContainer.setVisibility(View.GONE);
        // Without a context, colors and drawables cannot be resolved, so no tab is restyled and
        // nothing is rebound.
        if (getContext() == null) {
            return;
        }

        // Highlights are drawn only while the scroll view has navigation focus. In SUBNAVIGATION
        // only the divider and text color mark the active mode.
        boolean isActive = navState == SCROLLVIEW;
        // INVISIBLE rather than GONE keeps the divider's space, so tab sizes do not change when
        // the mode changes.
        touringTab.divider.setVisibility(bikeMode == TOURING ? VISIBLE : INVISIBLE);
        touringTab.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == TOURING ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(touringTab.rootLayout, isActive && bikeMode == TOURING);
        sportTab.divider.setVisibility(bikeMode == SPORT ? VISIBLE : INVISIBLE);
        sportTab.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == SPORT ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(sportTab.rootLayout, isActive && bikeMode == SPORT);
        enduroTab.divider.setVisibility(bikeMode == ENDURO ? VISIBLE : INVISIBLE);
        enduroTab.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == ENDURO ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(enduroTab.rootLayout, isActive && bikeMode == ENDURO);
        urbanTab.divider.setVisibility(bikeMode == URBAN ? VISIBLE : INVISIBLE);
        urbanTab.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == URBAN ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(urbanTab.rootLayout, isActive && bikeMode == URBAN);
        settingsTab.divider.setVisibility(bikeMode == SETTINGS ? VISIBLE : INVISIBLE);
        settingsTab.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == SETTINGS ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(settingsTab.rootLayout, isActive && bikeMode == SETTINGS);

        touringTabAlt.divider.setVisibility(bikeMode == TOURING ? VISIBLE : INVISIBLE);
        touringTabAlt.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == TOURING ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(touringTabAlt.rootLayout, isActive && bikeMode == TOURING);
        sportTabAlt.divider.setVisibility(bikeMode == SPORT ? VISIBLE : INVISIBLE);
        sportTabAlt.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == SPORT ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(sportTabAlt.rootLayout, isActive && bikeMode == SPORT);
        enduroTabAlt.divider.setVisibility(bikeMode == ENDURO ? VISIBLE : INVISIBLE);
        enduroTabAlt.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == ENDURO ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(enduroTabAlt.rootLayout, isActive && bikeMode == ENDURO);
        urbanTabAlt.divider.setVisibility(bikeMode == URBAN ? VISIBLE : INVISIBLE);
        urbanTabAlt.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == URBAN ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(urbanTabAlt.rootLayout, isActive && bikeMode == URBAN);
        settingsTabAlt.divider.setVisibility(bikeMode == SETTINGS ? VISIBLE : INVISIBLE);
        settingsTabAlt.titleText.setTextColor(ContextCompat.getColor(getContext(), bikeMode == SETTINGS ? ColorIds.tabTextSelected : ColorIds.tabTextUnselected));
        setTabHighlight(settingsTabAlt.rootLayout, isActive && bikeMode == SETTINGS);

        // The SETTINGS mode skips rebinding. For every other mode, the panel is rebound so its
        // values match the new mode.
        if (bikeMode != SETTINGS) {
            // A missing selection (-1) falls back to slot 0, matching onSubnavSelectionChanged.
            int index = viewModel.getSelectedIndex() != -1 ? viewModel.getSelectedIndex() : 0;
            // The size check skips binding when the list is empty or shorter than the index. For
            // example, index 0 with no scenarios binds nothing.
            if (index < viewModel.scenarios.getValue().size())
                bindScenario(viewModel.scenarios.getValue().get(index), index, bikeMode);
        }
    }

    // Il valore del setting indica in quale posizione dell'info display mostrare l'etichetta
    private void setInfoDisplayLabel(String setting , String newLabel){
        // Matching ignores case, so "Position 3" also works. A value matching none of the ten
        // strings, or null, changes no selector. "position 10" goes to twentiethSelector, which is
        // out of the numbering order of the other selectors.
        if ("position 1".equalsIgnoreCase(setting))
            getBinding().nineteenthSelector.setLabel(newLabel);
        else if ("position 2".equalsIgnoreCase(setting))
            getBinding().twentyFirstSelector.setLabel(newLabel);
        else if ("position 3".equalsIgnoreCase(setting))
            getBinding().twentySecondSelector.setLabel(newLabel);
        else if ("position 4".equalsIgnoreCase(setting))
            getBinding().twentyThirdSelector.setLabel(newLabel);
        else if ("position 5".equalsIgnoreCase(setting))
            getBinding().twentyFourthSelector.setLabel(newLabel);
        else if ("position 6".equalsIgnoreCase(setting))
            getBinding().twentyFifthSelector.setLabel(newLabel);
        else if ("position 7".equalsIgnoreCase(setting))
            getBinding().twentySixthSelector.setLabel(newLabel);
        else if ("position 8".equalsIgnoreCase(setting))
            getBinding().twentySeventhSelector.setLabel(newLabel);
        else if ("position 9".equalsIgnoreCase(setting))
            getBinding().twentyEighthSelector.setLabel(newLabel);
        else if ("position 10".equalsIgnoreCase(setting))
            getBinding().twentiethSelector.setLabel(newLabel);
    }

    /**
     * Sets one tab's background to the highlight drawable when highlight is true, or otherwise to
     * a solid drawable of the tab background color. Without a context, the background is left
     * unchanged.
     */
    private void setTabHighlight(View rootLayout, Boolean highlight) {
        if (getContext() == null) {
            return;
        }

        rootLayout.setBackground(highlight ? ContextCompat.getDrawable(getContext(), DrawableIds.tabHighlight) : new ColorDrawable(ContextCompat.getColor(getContext(), ColorIds.tabBackground)));
    }

    /**
     * Fills the whole detail panel for one scenario. Mode-specific rows are read for the given
     * bikeMode, while all general rows are always read for SETTINGS. Each row is shown or hidden
     * by isSettingHidden. Each group header is hidden only when every setting in its group is
     * hidden.
     */
    private void bindScenario(Scenario scenario, int index, BikeMode bikeMode) {
        // A null scenario or missing bike settings leaves the panel showing whatever was bound
        // before.
        if (scenario == null || scenario.getBikeSettings() == null) {
            return;
        }

        // Fallback title, such as index 2 giving the scenario word followed by 3. It is formatted
        // with the default locale, so the digit follows the device's locale.
        String defaultTitle = String.format(Locale.getDefault(), "%s %d", getString(StringIds.scenario), index + 1);
        // A blank name, as judged by FontLoader.isBlank, uses the numbered fallback; any other
        // name is shown as is.
        String title = FontLoader.isBlank(scenario.getBikeSettings().getName()) ? defaultTitle : scenario.getBikeSettings().getName();
        getBinding().eighthLabel.setText(title);

        // Passes the scenario to the binding so layout expressions can read it, alongside the
        // explicit setters below.
        getBinding().setScenario(scenario);
        getBinding().fifthSelector.setVisibility(scenario.isSettingHidden(bikeMode, "APS") ? View.GONE : View.VISIBLE);
        getBinding().fifthSelector.setLabelAndValue(getString(StringIds.aps), scenario.getSettingValue(bikeMode, "APS", true));
        getBinding().thirdSelector.setVisibility(scenario.isSettingHidden(bikeMode, "DTC") ? View.GONE : View.VISIBLE);
        getBinding().thirdSelector.setLabelAndValue(getString(StringIds.dtc), scenario.getSettingValue(bikeMode, "DTC", false));
        getBinding().firstSelector.setVisibility(scenario.isSettingHidden(bikeMode, "ABS") ? View.GONE : View.VISIBLE);
        getBinding().firstSelector.setLabelAndValue(getString(StringIds.abs), scenario.getSettingValue(bikeMode, "ABS", false));
        getBinding().fourthSelector.setVisibility(scenario.isSettingHidden(bikeMode, "DWC") ? View.GONE : View.VISIBLE);
        getBinding().fourthSelector.setLabelAndValue(getString(StringIds.dwc), scenario.getSettingValue(bikeMode, "DWC", false));
        getBinding().secondSelector.setVisibility(scenario.isSettingHidden(bikeMode, "DQS") ? View.GONE : View.VISIBLE);
        getBinding().secondSelector.setLabelAndValue(getString(StringIds.dqs), scenario.getSettingValue(bikeMode, "DQS", false));

        boolean frontSuspensionHidden = scenario.isSettingHidden(bikeMode, "front suspension");
        // The suspension setting's value is converted to an int by getFrontRearValue before being
        // given to the suspension view.
        int frontSuspensionValue = scenario.getFrontRearValue(scenario.getSettingValue(bikeMode, "front suspension", false));

        getBinding().secondContainer.setVisibility(frontSuspensionHidden ? View.GONE : View.VISIBLE);
        getBinding().firstSuspension.setValue(frontSuspensionValue);

        boolean rearSuspensionHidden = scenario.isSettingHidden(bikeMode, "rear suspension");
        int rearSuspensionValue = scenario.getFrontRearValue(scenario.getSettingValue(bikeMode, "rear suspension", false));

        getBinding().fourthContainer.setVisibility(rearSuspensionHidden ? View.GONE : View.VISIBLE);
        getBinding().secondSuspension.setValue(rearSuspensionValue);
        // The suspension header stays visible while at least one of front or rear is shown, and is
        // hidden only when both are hidden.
        getBinding().twentiethLabel.setVisibility((rearSuspensionHidden && frontSuspensionHidden) ? View.GONE : View.VISIBLE);

        // Starts true and ANDs in each preload's hidden flag. One visible preload makes it false
        // and keeps the header shown.
        boolean togliTitoloPrecarichi = true;
        for (String setting : Arrays.asList(
        "rider-only preload",
        "rider + bag preload",
        "rider + passenger preload",
        "rider + passenger + bag preload"))
        {
            togliTitoloPrecarichi &= scenario.isSettingHidden(bikeMode, setting);
        }
        getBinding().tenthLabel.setVisibility(togliTitoloPrecarichi ? View.GONE : View.VISIBLE);

        // The four preload rows are paired with containers in a different order from the header
        // loop: rider-only goes to first, rider + passenger + bag to third, rider + bag to ninth
        // and rider + passenger to tenth.
        getBinding().firstContainer.setVisibility(scenario.isSettingHidden(bikeMode, "rider-only preload") ? View.GONE : View.VISIBLE);
        getBinding().firstPreload.setPreloadLblText(scenario.getSettingValue(bikeMode, "rider-only preload", false));
        getBinding().thirdContainer.setVisibility(scenario.isSettingHidden(bikeMode, "rider + passenger + bag preload") ? View.GONE : View.VISIBLE);
        getBinding().secondPreload.setPreloadLblText(scenario.getSettingValue(bikeMode, "rider + passenger + bag preload", false));
        getBinding().ninthContainer.setVisibility(scenario.isSettingHidden(bikeMode, "rider + bag preload") ? View.GONE : View.VISIBLE);
        getBinding().thirdPreload.setPreloadLblText(scenario.getSettingValue(bikeMode, "rider + bag preload", false));
        getBinding().tenthContainer.setVisibility(scenario.isSettingHidden(bikeMode, "rider + passenger preload") ? View.GONE : View.VISIBLE);
        getBinding().fourthPreload.setPreloadLblText(scenario.getSettingValue(bikeMode, "rider + passenger preload", false));

        // This header's group covers eight general settings: the five date and time parts, both
        // formats and the backlight dimmer. It stays visible while any of them is shown.
        boolean togliTitoloDataOra = true;
        for (String setting : Arrays.asList("day", "month", "year", "hour", "minute", "clock format", "date format", "backlight dimmer"))
        {
            togliTitoloDataOra &= scenario.isSettingHidden(BikeMode.SETTINGS, setting);
        }
        getBinding().firstLabel.setVisibility(togliTitoloDataOra ? View.GONE : View.VISIBLE);

        // Builds "day/month/year, hour:minute" from the five raw values exactly as returned,
        // without padding. It is formatted even when the row ends up hidden.
        String timestamp = String.format(
                "%s/%s/%s, %s:%s",
                scenario.getSettingValue(BikeMode.SETTINGS, "day", false),
                scenario.getSettingValue(BikeMode.SETTINGS, "month", false),
                scenario.getSettingValue(BikeMode.SETTINGS, "year", false),
                scenario.getSettingValue(BikeMode.SETTINGS, "hour", false),
                scenario.getSettingValue(BikeMode.SETTINGS, "minute", false)
        );

        // Becomes true only when all five date and time parts are hidden, and in that case the
        // combined row is removed.
        boolean dataOraVisibility = true;
        for (String setting : Arrays.asList("day", "month", "year", "hour", "minute"))
        {
            dataOraVisibility &= scenario.isSettingHidden(BikeMode.SETTINGS, setting);
        }
        getBinding().twelfthSelector.setVisibility(dataOraVisibility ? View.GONE : View.VISIBLE);
        getBinding().twelfthSelector.setLabelAndValue(getString(StringIds.dateTime), timestamp);
        getBinding().tenthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "clock format") ? View.GONE : View.VISIBLE);
        getBinding().tenthSelector.setLabelAndValue(getString(StringIds.clockFormat),scenario.getSettingValue(BikeMode.SETTINGS, "clock format", false));
        getBinding().eleventhSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "date format") ? View.GONE : View.VISIBLE);
        getBinding().eleventhSelector.setLabelAndValue(getString(StringIds.dateFormat),scenario.getSettingValue(BikeMode.SETTINGS, "date format", false));
        getBinding().seventhSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "backlight dimmer") ? View.GONE : View.VISIBLE);
        getBinding().seventhSelector.setLabelAndValue(getString(StringIds.backlightDimmer),scenario.getSettingValue(BikeMode.SETTINGS, "backlight dimmer", true));

        // The units header is hidden only when speed, temperature and consumption units are all
        // hidden.
        boolean togliTitoloUnità = true;
        for (String setting : Arrays.asList("speed unit", "temperature unit", "consumption unit"))
        {
            togliTitoloUnità &= scenario.isSettingHidden(BikeMode.SETTINGS, setting);
        }
        getBinding().seventhLabel.setVisibility(togliTitoloUnità ? View.GONE : View.VISIBLE);

        getBinding().thirtyFirstSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "speed unit") ? View.GONE : View.VISIBLE);
        getBinding().thirtyFirstSelector.setLabelAndValue(getString(StringIds.speedUnit),scenario.getSettingValue(BikeMode.SETTINGS, "speed unit", false));
        getBinding().thirtySecondSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "temperature unit") ? View.GONE : View.VISIBLE);
        getBinding().thirtySecondSelector.setLabelAndValue(getString(StringIds.temperatureUnit),scenario.getSettingValue(BikeMode.SETTINGS, "temperature unit", false));
        getBinding().sixteenthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "consumption unit") ? View.GONE : View.VISIBLE);
        getBinding().sixteenthSelector.setLabelAndValue(getString(StringIds.consumptionUnit),scenario.getSettingValue(BikeMode.SETTINGS, "consumption unit", false));

        // The header over the next ten rows is kept while any of those ten settings is visible.
        // Each row below is shown or hidden individually by the same isSettingHidden check.
        boolean togliTitoloDislocation = true;
        for (String setting : Arrays.asList(
                "turn indicators OFF",
                "language",
                "forward collision",
                "blind spot detection activation",
                "blind spot detection dimmering",
                "antitheft",
                "heating seat (front)",
                "heating grips",
                "drl",
                "fuel indicator"))
        {
            togliTitoloDislocation &= scenario.isSettingHidden(BikeMode.SETTINGS, setting);
        }
        getBinding().fifthLabel.setVisibility(togliTitoloDislocation ? View.GONE : View.VISIBLE);

        getBinding().thirtiethSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "turn indicators OFF") ? View.GONE : View.VISIBLE);
        getBinding().thirtiethSelector.setLabelAndValue(getString(StringIds.turnIndicatorsOff),scenario.getSettingValue(BikeMode.SETTINGS, "turn indicators OFF", false));
        getBinding().twentyNinthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "language") ? View.GONE : View.VISIBLE);
        getBinding().twentyNinthSelector.setLabelAndValue(getString(StringIds.language),scenario.getSettingValue(BikeMode.SETTINGS, "language", false));
        getBinding().fourteenthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "forward collision") ? View.GONE : View.VISIBLE);
        getBinding().fourteenthSelector.setLabelAndValue(getString(StringIds.forwardCollision),scenario.getSettingValue(BikeMode.SETTINGS, "forward collision", false));
        getBinding().eighthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "blind spot detection activation") ? View.GONE : View.VISIBLE);
        getBinding().eighthSelector.setLabelAndValue(getString(StringIds.blindSpotActivation),scenario.getSettingValue(BikeMode.SETTINGS, "blind spot detection activation", false));
        getBinding().ninthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "blind spot detection dimmering") ? View.GONE : View.VISIBLE);
        getBinding().ninthSelector.setLabelAndValue(getString(StringIds.blindSpotDimmering),scenario.getSettingValue(BikeMode.SETTINGS, "blind spot detection dimmering", false));
        getBinding().sixthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "antitheft") ? View.GONE : View.VISIBLE);
        getBinding().sixthSelector.setLabelAndValue(getString(StringIds.antitheft),scenario.getSettingValue(BikeMode.SETTINGS, "antitheft", false));
        getBinding().seventeenthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "heating grips") ? View.GONE : View.VISIBLE);
        getBinding().seventeenthSelector.setLabelAndValue(getString(StringIds.heatingGrips),scenario.getSettingValue(BikeMode.SETTINGS, "heating grips", false));
        getBinding().eighteenthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "heating seat (front)") ? View.GONE : View.VISIBLE);
        getBinding().eighteenthSelector.setLabelAndValue(getString(StringIds.heatingSeatFront),scenario.getSettingValue(BikeMode.SETTINGS, "heating seat (front)", false));
        getBinding().thirteenthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "drl") ? View.GONE : View.VISIBLE);
        getBinding().thirteenthSelector.setLabelAndValue(getString(StringIds.drl),scenario.getSettingValue(BikeMode.SETTINGS, "drl", false));
        getBinding().fifteenthSelector.setVisibility(scenario.isSettingHidden(BikeMode.SETTINGS, "fuel indicator") ? View.GONE : View.VISIBLE);
        getBinding().fifteenthSelector.setLabelAndValue(getString(StringIds.fuelIndicator),scenario.getSettingValue(BikeMode.SETTINGS, "fuel indicator", false));

        // The info display header is hidden only when all ten info display items are hidden. The
        // visibility of the individual slot selectors is not changed here.
        boolean togliLabelInfoDisplay = true;
        for (String setting : Arrays.asList("info display setup - total", "info display setup - range", "info display setup - trip 1", "info display setup - avg cons 1", "info display setup - avg speed 1", "info display setup - trip 1 time", "info display setup - trip 2", "info display setup - front tire", "info display setup - rear tire", "info display setup - inst cons"))
        {
            togliLabelInfoDisplay &= scenario.isSettingHidden(BikeMode.SETTINGS, setting);
        }
        getBinding().sixthLabel.setVisibility(togliLabelInfoDisplay ? View.GONE : View.VISIBLE);

        // All ten slot labels are cleared first, so a slot that no item points to anymore shows no
        // label from a previously bound scenario.
        getBinding().nineteenthSelector.setLabel("");
        getBinding().twentyFirstSelector.setLabel("");
        getBinding().twentySecondSelector.setLabel("");
        getBinding().twentyThirdSelector.setLabel("");
        getBinding().twentyFourthSelector.setLabel("");
        getBinding().twentyFifthSelector.setLabel("");
        getBinding().twentySixthSelector.setLabel("");
        getBinding().twentySeventhSelector.setLabel("");
        getBinding().twentyEighthSelector.setLabel("");
        getBinding().twentiethSelector.setLabel("");
        // Each item writes its label into the slot named by its value. If two items name the same
        // slot, the later call wins. For example, total and range both at "position 1" leave the
        // range label there.
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - total", false), getString(StringIds.infoTotal));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - range", false), getString(StringIds.infoRange));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - trip 1", false), getString(StringIds.infoTrip1));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - avg cons 1", false), getString(StringIds.infoAvgCons1));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - avg speed 1", false), getString(StringIds.infoAvgSpeed1));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - trip 1 time", false), getString(StringIds.infoTrip1Time));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - trip 2", false), getString(StringIds.infoTrip2));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - inst cons", false), getString(StringIds.infoInstCons));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - front tire", false), getString(StringIds.infoFrontTire));
        setInfoDisplayLabel(scenario.getSettingValue(BikeMode.SETTINGS, "info display setup - rear tire", false), getString(StringIds.infoRearTire));
    }

    /**
     * The first button is shown only for a scenario that is not marked used.
     */
    private void updateUnusedLabel(Scenario scenario) {
        getBinding().firstButton.setVisibility(scenario.isUsed() ? View.GONE : View.VISIBLE);
    }

    /**
     * Scrolls the panel for one direction and updates navigability and the active tab's highlight.
     * UP and DOWN move by a fixed 215 pixels. TOP and BOTTOM jump to either end. location receives
     * the fifth container's on-screen x and y, and only y is compared.
     */
    private void onScrollEvent(ScrollDirection scrollDirection) throws Exception {
            final int[] location = new int[2];
            boolean smoothScrollToTop = false;

            switch (scrollDirection) {
                case TOP:
                    // Jumping to the top also hides the sixth container and makes the view model
                    // navigable again.
                    getBinding().scrollView.smoothScrollTo(0, 0);
                    getBinding().fifthContainer.getLocationOnScreen(location);
                    getBinding().sixthContainer.setVisibility(View.GONE);
                    viewModel.setNavigable(true);
                    break;
                case BOTTOM:
                    // Scrolls to the scroll view's own bottom edge coordinate, used here as the
                    // target scroll offset.
                    getBinding().scrollView.smoothScrollTo(0, getBinding().scrollView.getBottom());
                    getBinding().fifthContainer.getLocationOnScreen(location);
                    viewModel.setNavigable(false);
                    break;
                case UP:
                    getBinding().scrollView.smoothScrollBy(0, -215);

                    getBinding().fifthContainer.getLocationOnScreen(location);
                    // The sixth container is shown once the fifth container's top is at or above
                    // the scroll view's top, as read right after the scroll starts.
                    getBinding().sixthContainer.setVisibility(location[1] <= getBinding().scrollView.getTop() ? View.VISIBLE : View.GONE);
                    // Tests whether one more 215-pixel step would reach the top. For example,
                    // scrollY 180 gives -35, which is at most 0, so navigation is restored and the
                    // tab highlight is kept.
                    if (getBinding().scrollView.getScrollY() - 215 <= 0) {
                        viewModel.setNavigable(true);
                        smoothScrollToTop = true;
                    }
                    break;
                case DOWN:
                    getBinding().scrollView.smoothScrollBy(0, 215);
                    getBinding().fifthContainer.getLocationOnScreen(location);
                    // The same test as UP, but shifted by the fifth container's height, so the
                    // sixth container appears one container height earlier when scrolling down.
                    getBinding().sixthContainer.setVisibility((location[1]  - getBinding().fifthContainer.getHeight()) <= getBinding().scrollView.getTop() ? View.VISIBLE : View.GONE);
                    // Any downward step, like BOTTOM, makes the view model not navigable.
                    viewModel.setNavigable(false);
                    break;
            }

        RelativeLayout highlightedBar;
        RelativeLayout highlightedBarAlt;

        // Picks the tab pair of the current mode. TOURING and any other value fall to the default
        // touring pair.
        switch (viewModel.bikeMode.get()) {
            case SPORT:
                highlightedBar = sportTab.rootLayout;
                highlightedBarAlt = sportTabAlt.rootLayout;
                break;
            case URBAN:
                highlightedBar = urbanTab.rootLayout;
                highlightedBarAlt = urbanTabAlt.rootLayout;
                break;
            case ENDURO:
                highlightedBar = enduroTab.rootLayout;
                highlightedBarAlt = enduroTabAlt.rootLayout;
                break;
            case SETTINGS:
                highlightedBar = settingsTab.rootLayout;
                highlightedBarAlt = settingsTabAlt.rootLayout;
                break;
            default:
                highlightedBar = touringTab.rootLayout;
                highlightedBarAlt = touringTabAlt.rootLayout;
                break;
        }

        // The pair stays highlighted only in SCROLLVIEW and only when this event reached the top,
        // through TOP or an UP step that hits the top. Every other event clears the highlight on
        // this pair.
        setTabHighlight(highlightedBar, viewModel.navState.get() == SCROLLVIEW && (scrollDirection == ScrollDirection.TOP || smoothScrollToTop));
        setTabHighlight(highlightedBarAlt, viewModel.navState.get() == SCROLLVIEW && (scrollDirection == ScrollDirection.TOP || smoothScrollToTop));
    }

    /**
     * Rebuilds the fixed five slots from the list. Slots beyond the list size get the empty-slot
     * text, and scenarios beyond the fifth are ignored. For example, two scenarios with no
     * selection give labels for scenarios 1 and 2 plus three empty slots, with slot 0 selected and
     * a false flag.
     */
    public void setupSubnavigation(List<Scenario> scenarios) {
        Timber.i("Updating subnavigation with %d scenarios", scenarios.size());

        String[] subnavigationLabels = new String[5];

        for (int i = 0; i < 5; i++)
        {
            if (i >= scenarios.size())
            {
                subnavigationLabels[i] = getString(StringIds.emptySlot);
            }
            else
            {
                // Slot labels are always numbered by position, regardless of the scenario's own
                // name.
                subnavigationLabels[i] = String.format("%s %d", getString(StringIds.scenario), i+1);

                if (scenarios.get(i).isUsed()) {
                    // A used scenario gets the used text set on its slot item, separately from the
                    // main label array.
                    getBinding().subNavigation.setItemText(getString(StringIds.used), i, true);
                    // Only the selected slot, or slot 0 when there is no selection, refreshes the
                    // unused label.
                    if (i == (viewModel.getSelectedIndex() == -1 ? 0 : viewModel.getSelectedIndex()))
                        updateUnusedLabel(scenarios.get(i));
                }
            }
        }

        // With no scenarios, the options are set with no selection and -1 is selected explicitly.
        if (scenarios.size() == 0) {
            getBinding().subNavigation.setOptionsWithSelection(subnavigationLabels, -1);
            getBinding().subNavigation.selectIndex(-1, false);
        }
        else {
            // Non-empty lists keep the view model's selection, and a missing selection (-1) falls
            // back to slot 0, as in onSubnavSelectionChanged.
            getBinding().subNavigation.setOptionsWithSelection(subnavigationLabels, viewModel.getSelectedIndex());
            getBinding().subNavigation.selectIndex(viewModel.getSelectedIndex() == -1 ? 0 : viewModel.getSelectedIndex(), viewModel.getSelectedIndex() != -1);
        }
    }

    /**
     * Exposes the same view model that every observer and handler in this class reads.
     */
    @Override
    public ScenarioViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Primary row of mode tab bindings, one per bike mode. They are assigned in setupViews and
     * dereferenced without null checks by applyFocusState and onScrollEvent.
     */
    private RelativeLayoutBinding touringTab;
    private RelativeLayoutBinding sportTab;
    private RelativeLayoutBinding enduroTab;
    private RelativeLayoutBinding urbanTab;
    private RelativeLayoutBinding settingsTab;

    /**
     * Second row of mode tab bindings, mirroring the primary row and styled together with it.
     */
    private RelativeLayoutBinding touringTabAlt;
    private RelativeLayoutBinding sportTabAlt;
    private RelativeLayoutBinding enduroTabAlt;
    private RelativeLayoutBinding urbanTabAlt;
    private RelativeLayoutBinding settingsTabAlt;

    /**
     * View model that provides all streams, fields and the selected index read by this fragment.
     */
    ScenarioViewModel viewModel;
}
