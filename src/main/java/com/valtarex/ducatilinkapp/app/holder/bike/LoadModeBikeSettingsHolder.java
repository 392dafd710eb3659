/*
 * Lets the user switch two load options, passenger and bags, stored together as a mask where 1 is
 * bags and 2 is passenger. bindOptional1 decodes the base value into selected tags and marks as
 * excluded each tag whose bit differs in the override value, then subscribes to taps. When bind
 * had no setting, saveLoadMode asks the navigator for the connect dialog. Otherwise it turns the
 * tap into a new mask through toggleSelection and emits an add or delete action. Binding always
 * continues past the visibility step.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.SettingsTagAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoadModeBikeSettingsHolder extends BikeSettingBaseHolder {

    @BindView(R.id.root)
    PercentContainer percent;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private SettingsTagAdapter adapter = new SettingsTagAdapter();

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Used only to open the connect dialog when a tap arrives with no setting bound.
     */
    final AppNavigator listener;

    public LoadModeBikeSettingsHolder(View itemView, AppNavigator listener) {
        super(itemView);
        this.listener = listener;

        // Multiple mode lets both tags be selected at once, matching mask value 3.
        adapter.setMultipleMode();

        List<SettingsTagAdapter.TagItem> data = new ArrayList<>();

        {
            SettingsTagAdapter.TagItem item = new SettingsTagAdapter.TagItem();
            item.value = "Passenger";
            item.labelResId = R.string.bike_settings_load_mode_passenger;
            data.add(item);
        }

        {
            SettingsTagAdapter.TagItem item = new SettingsTagAdapter.TagItem();
            item.value = "Bag";
            item.labelResId = R.string.bike_settings_load_mode_bags;
            data.add(item);
        }

        adapter.setData(data);

        recyclerView.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindOptional1(BikeSettingsAdapterBase.Item model, BikeSetting setting, BikeSetting second, boolean connected, BikeMapPerformances.BikeMapCode bikeMapCode) {
        title.setText(model.titleRes);
        description.setText(model.descriptionRes);

        adapter.clearExcluded();
        adapter.clearSelected();
        adapter.setScope(getLocked() ? SettingsTagAdapter.TagScope.CURRENT : SettingsTagAdapter.TagScope.SCENARIO);

        // -1 marks a missing setting; it is also what becomes the disconnected flag below.
        int defaultValue = setting != null ? setting.baseValue().value() : -1;
        // Tags stay enabled when no setting exists, so a tap can reach the connect dialog path;
        // with a setting they are enabled only while connected.
        adapter.setEnabled(defaultValue == -1 || connected);

        // No return here: tags, exclusions and the subscription are still set up when the
        // container gets 0.01.
        if (setting == null || getActive() || setting.values().size() == 0) {
            percent.setPercentY(0.01f);
        } else {
            percent.setPercentY(-1f);
        }

        boolean hasBag = false;
        boolean hasPassenger = false;
        // Decodes the base mask; values outside 0–3, including -1, leave both tags unselected.
        switch (defaultValue) {
            case 0:
                break;
            case 1:
                hasBag = true;
                adapter.selectTag("Bag");
                break;
            case 2:
                hasPassenger = true;
                adapter.selectTag("Passenger");
                break;
            case 3:
                hasBag = true;
                hasPassenger = true;
                adapter.selectTag("Bag");
                adapter.selectTag("Passenger");
                break;
        }

        // Each tag whose state in the override mask differs from the base is excluded. For
        // example, base 1 (bag) with override 2 (passenger) excludes both tags, while override 1
        // excludes none.
        if (second != null) {
            switch (second.value()) {
                case 0:
                    if (hasBag) {
                        adapter.excludeTag("Bag");
                    }
                    if (hasPassenger) {
                        adapter.excludeTag("Passenger");
                    }
                    break;
                case 1:
                    if (!hasBag) {
                        adapter.excludeTag("Bag");
                    }
                    if (hasPassenger) {
                        adapter.excludeTag("Passenger");
                    }
                    break;
                case 2:
                    if (hasBag) {
                        adapter.excludeTag("Bag");
                    }
                    if (!hasPassenger) {
                        adapter.excludeTag("Passenger");
                    }
                    break;
                case 3:
                    if (!hasBag) {
                        adapter.excludeTag("Bag");
                    }
                    if (!hasPassenger) {
                        adapter.excludeTag("Passenger");
                    }
                    break;
            }
        }

        // Captured once per bind for the lambda below.
        boolean disconnected = defaultValue == -1;

        disposables.clear();
        disposables.add(adapter.selectionStream().subscribe(label -> saveLoadMode(disconnected, setting, bikeMapCode, label)));
    }

    private void saveLoadMode(boolean disconnected, BikeSetting mainSetting, BikeMapPerformances.BikeMapCode bikeMapCode, String selectedItem) throws Exception {
        if (!disconnected) {
            // Both sets are read from the adapter at tap time, not from the values seen in
            // bindOptional1.
            Set<String> selected = adapter.getSelectedTags();
            Set<String> excluded = adapter.getExcludedTags();

            int newValue = toggleSelection(selected, excluded, selectedItem);

            if (newValue == mainSetting.value()) {
                emitAction(BikeSettingsAction.deleteBikeSetting(mainSetting));
            } else {
                emitAction(BikeSettingsAction.addBikeSetting(mainSetting.withValue(newValue)));
            }
        } else {
            listener.showConnectBikeDialog(bikeMapCode.isMySpin());
        }
    }

    /**
     * base receives the selected tags and current the excluded ones. The tapped key is toggled in
     * a copy of the excluded set, and a tag is flagged when its membership in the selected set and
     * in that copy differ. For example, selected {Bag}, excluded {} and a tap on Passenger give
     * the copy {Passenger}, so both flags are true and the result is 3.
     */
    private int toggleSelection(Set<String> base, Set<String> current, String selectedItem) {
        Set<String> newSet = new HashSet<>();
        // Works on a new set, so the excluded set read from the adapter is not changed here.
        newSet.addAll(current);

        if (current.contains(selectedItem)) {
            newSet.remove(selectedItem);
        } else {
            newSet.add(selectedItem);
        }

        boolean selectedBag = base.contains("Bag");
        boolean selectedBagNow = newSet.contains("Bag");
        boolean bagChanged = selectedBag && !selectedBagNow || !selectedBag && selectedBagNow;

        boolean selectedPassenger = base.contains("Passenger");
        boolean selectedPassengerNow = newSet.contains("Passenger");
        boolean passengerChanged = selectedPassenger && !selectedPassengerNow || !selectedPassenger && selectedPassengerNow;

        return encodeLoadMode(bagChanged, passengerChanged);
    }

    /**
     * Bag is value 1 and passenger 2, so both give 3 and neither gives 0, the same mapping
     * bindOptional1 decodes.
     */
    private static int encodeLoadMode(boolean bag, boolean passenger) {
        if (bag && passenger) {
            return 3;
        } else if (bag) {
            return 1;
        } else if (passenger) {
            return 2;
        } else {
            return 0;
        }
    }

}
