/*
 * Lets the user pick one of three engine levels as tags and shows the level on two pairs of
 * progress bars. The constructor fills a single-choice tag adapter. bindOptional1 resets it,
 * selects the tag for the setting's value, and excludes and displays the override level when one
 * exists. It then subscribes to selection changes, which saveEngineSetting turns into add or
 * delete actions. labelForValue and valueForLabel map between stored values 0–2 and the tag keys.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.SettingsTagAdapter;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class EngineBikeSettingsHolder extends BikeSettingBaseHolder {

    @BindView(R.id.root)
    PercentContainer percent;

    @BindView(R.id.hp_start)
    ProgressBar hpStart;

    @BindView(R.id.hp_end)
    ProgressBar hpEnd;

    @BindView(R.id.way_start)
    ProgressBar wayStart;

    @BindView(R.id.way_end)
    ProgressBar wayEnd;

    @BindView(R.id.indicators)
    View indicators;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * One adapter per holder, reused across binds; its selection and exclusions are cleared at the
     * start of each bind.
     */
    private SettingsTagAdapter adapter = new SettingsTagAdapter();

    /**
     * Holds the selection subscription; cleared on every bind and on the early exit, so only the
     * current item's setting receives changes.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public EngineBikeSettingsHolder(View itemView) {
        super(itemView);

        // The subscription below receives one String key per emission, which valueForLabel maps
        // back to a number.
        adapter.setSingleMode();

        List<SettingsTagAdapter.TagItem> data = new ArrayList<>();

        {
            SettingsTagAdapter.TagItem item = new SettingsTagAdapter.TagItem();
            // These value strings are the keys used by selectTag, excludeTag, updateIndicators and
            // valueForLabel, so they must match those switch cases exactly.
            item.value = "Low";
            item.labelResId = R.string.bike_settings_engine_low;
            data.add(item);
        }

        {
            SettingsTagAdapter.TagItem item = new SettingsTagAdapter.TagItem();
            item.value = "Medium";
            item.labelResId = R.string.bike_settings_engine_medium;
            data.add(item);
        }

        {
            SettingsTagAdapter.TagItem item = new SettingsTagAdapter.TagItem();
            item.value = "High";
            item.labelResId = R.string.bike_settings_engine_high;
            data.add(item);
        }

        adapter.setData(data);
        recyclerView.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindOptional1(BikeSettingsAdapterBase.Item model, BikeSetting setting, BikeSetting second, boolean connected, BikeMapPerformances.BikeMapCode bikeMapCode) {
        adapter.clearExcluded();
        adapter.clearSelected();
        // Locked holders use the CURRENT scope, others SCENARIO.
        adapter.setScope(getLocked() ? SettingsTagAdapter.TagScope.CURRENT : SettingsTagAdapter.TagScope.SCENARIO);

        // An empty value list is handled the same as a missing setting.
        if (setting == null || getActive() || setting.values().size() == 0) {
            disposables.clear();
            percent.setPercentY(0.01f);
            return;
        }

        percent.setPercentY(-1f);

        // The bars are hidden only for MAP_1309; every other map code shows them.
        if (bikeMapCode == BikeMapPerformances.BikeMapCode.MAP_1309) {
            indicators.setVisibility(View.GONE);
        } else {
            indicators.setVisibility(View.VISIBLE);
        }

        // labelForValue throws IllegalStateException for anything outside 0–2, so an out-of-range
        // stored value fails the bind here.
        String label = labelForValue(setting.value());
        adapter.selectTag(label);

        // The override level is excluded from the tags and drives the bars; for example value 1
        // with override 0 selects Medium, excludes High and draws the High pattern.
        if (second != null) {
            adapter.excludeTag(labelForValue(second.value()));
        }

        if (second != null) {
            updateIndicators(labelForValue(second.value()));
        } else {
            updateIndicators(labelForValue(setting.value()));
        }

        disposables.clear();
        // Errors are only printed; an error still ends this subscription until the next bind
        // subscribes again.
        disposables.add(adapter.selectionStream().subscribe(selectedItem -> saveEngineSetting(setting, selectedItem), Throwable::printStackTrace));
    }

    /**
     * Low fills both start bars, Medium fills the hp end and way start bars, and High fills both
     * end bars; any other key empties all four.
     */
    private void updateIndicators(String label) {
        switch (label) {
            case "Low": {
                setBarPair(hpStart, hpEnd, false);
                setBarPair(wayStart, wayEnd, false);
                break;
            }
            case "Medium": {
                setBarPair(hpStart, hpEnd, true);
                setBarPair(wayStart, wayEnd, false);
                break;
            }
            case "High": {
                setBarPair(hpStart, hpEnd, true);
                setBarPair(wayStart, wayEnd, true);
                break;
            }
            default: {
                setBar(hpStart, false);
                setBar(hpEnd, false);
                setBar(wayStart, false);
                setBar(wayEnd, false);
                break;
            }
        }
    }

    /**
     * Picking the level already stored emits a delete rather than an add.
     */
    private void saveEngineSetting(BikeSetting mainSetting, String selectedItem) throws Exception {
        int value = valueForLabel(selectedItem);
        if (value == mainSetting.value()) {
            emitAction(BikeSettingsAction.deleteBikeSetting(mainSetting));
        } else {
            emitAction(BikeSettingsAction.addBikeSetting(mainSetting.withValue(value)));
        }
    }

    /**
     * With max 1 the bar is either empty or full.
     */
    private static void setBar(ProgressBar bar, boolean full) {
        bar.setMax(1);
        bar.setProgress(full ? 1 : 0);
    }

    /**
     * Exactly one bar of the pair is filled: the right one when full is true, the left one
     * otherwise.
     */
    private static void setBarPair(ProgressBar left, ProgressBar right, boolean full) {
        setBar(left, !full);
        setBar(right, full);
    }

    /**
     * Stored values run opposite to the tag order: 0 is High and 2 is Low.
     */
    private static String labelForValue(int value) {
        switch (value) {
            case 0:
                return "High";
            case 1:
                return "Medium";
            case 2:
                return "Low";
        }

        throw new IllegalStateException("value not associated with a key");
    }

    /**
     * Inverse of labelForValue; any other key throws.
     */
    private static int valueForLabel(String label) {
        switch (label) {
            case "High":
                return 0;
            case "Medium":
                return 1;
            case "Low":
                return 2;
        }

        throw new IllegalStateException("key not associated with a value");
    }
}
