/*
 * Shows a row of riding-mode tags for a bike-settings item and turns taps on them into
 * bike-setting actions. The constructor fills the tag adapter from MAP_1504s's riding modes.
 * bindOptional1 rebuilds the tags for the bound map, selects the tag for the stored setting and
 * excludes the one for the pending action, then subscribes to the adapter's selection and removal
 * streams. Selections go to applyRidingModeChoice, which either emits add or delete actions or
 * opens the connect dialog. Removals go to selectRidingModeIndex. Each bind clears the earlier
 * subscriptions first, so a recycled holder only reacts for the item it currently shows.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.valtarex.ducatilinkapp.adapter.SettingsTagAdapter;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.settings.RidingModeStrings;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RidingModeBikeSettingsHolder extends BikeSettingBaseHolder {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.root)
    PercentContainer percent;

    /**
     * One adapter is reused across binds. bindOptional1 resets its data, exclusions, selection,
     * scope and enabled state each time.
     */
    private SettingsTagAdapter adapter;

    /**
     * Holds the selection and removal subscriptions of the current bind only. It is cleared before
     * resubscribing, so handlers capturing an older setting never fire.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Used only to open the connect-bike dialog when a tag is chosen while no value is set.
     */
    private final AppNavigator screen;

    /**
     * The views are used right after super(itemView), so they must already be bound by then.
     * Single mode is set before data is loaded, and the MAP_1504s tags give the list content
     * before the first bind.
     */
    public RidingModeBikeSettingsHolder(View itemView, AppNavigator screen) {
        super(itemView);
        adapter = new SettingsTagAdapter();
        this.screen = screen;
        adapter.setSingleMode();

        List<SettingsTagAdapter.TagItem> list = new ArrayList<>();
        for (BikeSettings.Keys.RidingMode ridingMode : BikeMapCode.MAP_1504s.getRidingModeKeys()) {
            SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();
            tag.value = ridingMode.name();
            tag.labelResId = RidingModeStrings.getRidingModeStringRes(ridingMode);
            list.add(tag);
        }
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Runs for each tag the user chooses. For maps using a riding-mode list it emits two add
     * actions: first the stored setting rewritten with the list/choice pair, then the list's
     * default settings for the map's all-params page. Other maps work with a plain index instead.
     * valueOf throws for a key that is not a RidingMode name, and the subscriber only prints that.
     */
    private void applyRidingModeChoice(boolean ignoreSelection, BikeMapCode bikeMap, BikeSetting bikeSetting, int value, String key) throws Exception {
        if (!ignoreSelection) {
            if (bikeMap.useRidingModeList()) {
                // The key is the tag value, which is a RidingMode name, so valueOf turns it back
                // into the enum.
                BikeSettings.Keys.RidingMode.RidingModeListChoice listChoice = bikeMap.ridingModeListAndChoiceFor(BikeSettings.Keys.RidingMode.valueOf(key));

                if (listChoice == null) {
                    timber.log.Timber.w("WARNING: nessuna coppia list/choice associata al riding mode associato scelto dall'utente");
                } else if (listChoice != null) {
                    // aggiorno il riding mode scelto
                    emitAction((BikeSettingsAction.addBikeSetting(bikeSetting.withValue(listChoice.choice, listChoice.list))));
                    // Sent after the choice itself and with the same list, so both actions refer
                    // to the chosen list.
                    emitAction(BikeSettingsAction.addBikeSetting(BikeSettings.getRidingModeListDefaultSettings(bikeMap.getAllParamsPageId(), listChoice.list)));
                }
            } else {
                int index = bikeMap.getIndexForRidingMode(BikeSettings.Keys.RidingMode.valueOf(key));

                // The value is the stored index, so equality means the user tapped the mode
                // already in force. For example, with value 1, the mode at index 1 deletes the
                // setting, while the mode at index 3 adds a setting with value 3.
                if (index == value) {
                    // came deselecting a selected riding mode
                    emitAction(BikeSettingsAction.deleteBikeSetting(bikeSetting));
                } else {
                    emitAction(BikeSettingsAction.addBikeSetting(bikeSetting.withValue(index)));
                }
            }

        } else {
            screen.showConnectBikeDialog(bikeMap.isMySpin());
        }
    }

    /**
     * Runs for each key on the adapter's removal stream. It passes the mode's one-based position
     * to emitWarning, so index 0 is reported as 1.
     */
    private void selectRidingModeIndex(BikeMapCode bikeMap, String key) throws Exception {
        int i = bikeMap.getIndexForRidingMode(BikeSettings.Keys.RidingMode.valueOf(key));
        emitWarning("", i + 1);

    }

    /**
     * Turns a stored setting back into a tag value (a RidingMode name) so it can be selected or
     * excluded in the adapter. For list-based maps it first looks the mode up by the setting's
     * list and choice, and reads the value as a plain index only when that lookup gives null.
     * Other maps always read it as an index.
     */
    private static String ridingModeKeyOf(BikeSetting setting, BikeMapCode bikeMap) {
        if (bikeMap.useRidingModeList()) {
            int list = setting.list;
            int choice = setting.value();
            timber.log.Timber.d("1900_test:toKey:rmList:" + list + " -- rmChoice:" + choice);
            BikeSettings.Keys.RidingMode ridingMode = bikeMap.getRidingModeFrom(list, choice);
            if (ridingMode != null) {
                return ridingMode.name();
            }

            return bikeMap.getRidingModeFromIndex(setting.value()).name();
        } else {
            return bikeMap.getRidingModeFromIndex(setting.value()).name();
        }
    }

    /**
     * Steps run in this order: tag data and layout are rebuilt, then old exclusions and selections
     * are cleared, then scope and enabled state are set. After that the stored and pending tags
     * are marked, and only then are new subscriptions made, so the marks are never wiped by the
     * clears.
     */
    @Override
    public void bindOptional1(BikeSettingsAdapterBase.Item item, BikeSetting bikeSetting, BikeSetting bikeSettingAction, boolean isDefault, BikeMapCode bikeMap) {
        title.setText(item.titleRes);
        description.setText(item.descriptionRes);

        List<SettingsTagAdapter.TagItem> list = new ArrayList<>();
        for (BikeSettings.Keys.RidingMode ridingMode : bikeMap.getRidingModeKeys()) {
            SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();
            tag.value = ridingMode.name();
            tag.labelResId = RidingModeStrings.getRidingModeStringRes(ridingMode);
            list.add(tag);
        }
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter.clearExcluded();
        adapter.clearSelected();

        // Locked holders use the CURRENT tag scope and unlocked ones use SCENARIO.
        SettingsTagAdapter.TagScope scope = (getLocked() ? SettingsTagAdapter.TagScope.CURRENT : SettingsTagAdapter.TagScope.SCENARIO);
        adapter.setScope(scope);

        // -1 stands for no stored setting, so a stored value of -1 is treated the same way.
        // Without a setting the tags are always enabled; with one they are enabled only when
        // isDefault is true.
        int value = bikeSetting != null ? bikeSetting.value() : -1;
        boolean enabled =  value == -1 ? true : isDefault;
        adapter.setEnabled(enabled);

        // The container gets -1 only for an inactive holder with a non-empty stored setting. Every
        // other case, a null setting included, gets 0.01.
        if (!getActive() && (bikeSetting != null && bikeSetting.values().size() != 0)) {
            percent.setPercentY(-1);
        } else {
            percent.setPercentY(0.01f);
        }

        // Both keys go through ridingModeKeyOf so they match the tag values built above.
        if (bikeSetting != null) {
            adapter.selectTag(ridingModeKeyOf(bikeSetting, bikeMap));
        }
        if (bikeSettingAction != null) {
            adapter.excludeTag(ridingModeKeyOf(bikeSettingAction, bikeMap));
        }

        disposables.clear();

        // a selection only opens the connect dialog while no value is set
        boolean ignoreSelection = value == -1;
        int selectedValue = value;
        // The lambda captures this bind's setting, map and value, which is why the earlier
        // subscriptions were cleared first. An exception in the handler goes to printStackTrace
        // and ends that subscription until the next bind.
        disposables.add(adapter.selectionStream().subscribe(key -> applyRidingModeChoice(ignoreSelection, bikeMap, bikeSetting, selectedValue, key), Throwable::printStackTrace));

        // Removal events carry the tag value and are handled with the same error behaviour as
        // selections.
        disposables.add(adapter.removalStream().subscribe(key -> selectRidingModeIndex(bikeMap, key), Throwable::printStackTrace));
    }
}
