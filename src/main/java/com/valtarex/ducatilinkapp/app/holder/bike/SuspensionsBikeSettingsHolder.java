/*
 * Shows five suspension-stiffness tags and five progress bars for a bike-settings item, and turns
 * taps into add or delete setting actions. Stored values are indices from 0 for Hardest to 4 for
 * Softest. wayKeyForIndex and indexForWayKey convert between those indices and the tag values,
 * which must match the strings used in the constructor and in highlightSelectedWay. bindOptional1
 * selects the stored tag, excludes the pending action's tag, fills the bar for the action's way
 * (or the stored way without an action), and then resubscribes to the selection stream.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.valtarex.ducatilinkapp.adapter.SettingsTagAdapter;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.util.ThemeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SuspensionsBikeSettingsHolder extends BikeSettingBaseHolder {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.way_softest)
    ProgressBar waySoftest;

    @BindView(R.id.way_hardest)
    ProgressBar wayHardest;

    @BindView(R.id.way_medium)
    ProgressBar wayMedium;

    @BindView(R.id.way_harder)
    ProgressBar wayHarder;

    @BindView(R.id.way_softer)
    ProgressBar waySofter;

    @BindView(R.id.root)
    PercentContainer percent;

    /**
     * Holds the fixed five-tag data from the constructor. bindOptional1 only resets its selection,
     * exclusions and scope.
     */
    private SettingsTagAdapter adapter;

    /**
     * Holds the selection subscription of the current bind. It is cleared on every bind, the early
     * return included, so a hidden or recycled holder stops emitting actions for an old setting.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The views are used right after super(itemView), so they must be bound by then. The tag list
     * is built once, because it does not depend on the bike map.
     */
    public SuspensionsBikeSettingsHolder(View itemView) {
        super(itemView);
        adapter = new SettingsTagAdapter();
        adapter.setSingleMode();

        List<SettingsTagAdapter.TagItem> list = new ArrayList<>();
        {
            SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();
            tag.value = "Softest";
            tag.labelResId = R.string.bike_settings_suspension_softest;
            list.add(tag);
        }
        {
            SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();
            tag.value = "Softer";
            tag.labelResId = R.string.bike_settings_suspension_softer;
            list.add(tag);
        }
        {
            SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();
            tag.value = "Medium";
            tag.labelResId = R.string.bike_settings_suspension_medium;
            list.add(tag);
        }
        {
            SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();
            tag.value = "Harder";
            tag.labelResId = R.string.bike_settings_suspension_harder;
            list.add(tag);
        }
        {
            SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();
            tag.value = "Hardest";
            tag.labelResId = R.string.bike_settings_suspension_hardest;
            list.add(tag);
        }
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Empties all five bars, then fills at most one. null is turned into an empty string because a
     * switch on a null String throws. The empty string matches no case and leaves every bar empty.
     */
    private void highlightSelectedWay(String selectedKey) {
        ProgressBar[] bars = {waySoftest, waySofter, wayMedium, wayHarder, wayHardest};
        resetBars(bars);

        if (selectedKey == null) selectedKey = "";
        switch (selectedKey) {
            case "Softest":
                setBarFilled(waySoftest, true);
                break;
            case "Softer":
                setBarFilled(waySofter, true);
                break;
            case "Medium":
                setBarFilled(wayMedium, true);
                break;
            case "Harder":
                setBarFilled(wayHarder, true);
                break;
            case "Hardest":
                setBarFilled(wayHardest, true);
                break;
        }
    }

    /**
     * Tapping the way equal to the stored value deletes the setting; for example, stored 2 with
     * Medium (2) deletes. Any other way stores its own index, so Softest adds value 4. An unknown
     * key throws in indexForWayKey and reaches the subscriber's error handler.
     */
    private void onWaySelected(BikeSetting setting, String key) throws Exception {
        int index = indexForWayKey(key);
        if (index == setting.value()) {
            // came deselecting a selected way
            emitAction(BikeSettingsAction.deleteBikeSetting(setting));
        } else {
            emitAction(BikeSettingsAction.addBikeSetting(setting.withValue(index)));
        }
    }

    /**
     * Each bar works as an on/off indicator: max is 1, and progress is 1 when filled or 0 when
     * empty.
     */
    private static void setBarFilled(ProgressBar progressBar, boolean filled) {
        progressBar.setMax(1);
        progressBar.setProgress(filled ? 1 : 0);
    }

    private static void resetBars(ProgressBar... progressBar) {
        for (ProgressBar bar : progressBar) {
            setBarFilled(bar, false);
        }
    }

    /**
     * The inverse of wayKeyForIndex. It throws for any key other than the five tag values instead
     * of returning a default index.
     */
    private static int indexForWayKey(String key) {
        switch (key) {
            case "Softest":
                return 4;
            case "Softer":
                return 3;
            case "Medium":
                return 2;
            case "Harder":
                return 1;
            case "Hardest":
                return 0;
        }
        throw new IllegalStateException("key not associated with a value");
    }

    /**
     * Both the stored setting and the pending action are read as way indices. The holder shows its
     * tags only when it is not active and the setting is present and non-empty.
     */
    @Override
    public void bindOptional1(BikeSettingsAdapterBase.Item item, BikeSetting bikeSetting, BikeSetting bikeSettingAction, boolean active, BikeMapPerformances.BikeMapCode bikeMap) {
        title.setText(item.titleRes);

        // A themeAttr of 0 means no title color, so the background is removed and a recycled title
        // does not keep the previous item's color.
        if (item.themeAttr != 0) {
            title.setBackgroundColor(ThemeUtils.getAttributeData(title.getContext(), item.themeAttr));
        } else {
            ViewCompat.setBackground(title, null);
        }

        adapter.clearExcluded();
        adapter.clearSelected();

        SettingsTagAdapter.TagScope scope = (getLocked() ? SettingsTagAdapter.TagScope.CURRENT : SettingsTagAdapter.TagScope.SCENARIO);
        adapter.setScope(scope);

        // In the hidden case the subscriptions are dropped and the method returns before any tag
        // is selected, so taps then emit nothing.
        if (bikeSetting == null || getActive() || bikeSetting.values().size() == 0) {
            disposables.clear();
            percent.setPercentY(0.01f);
            return;
        } else {
            percent.setPercentY(-1);
        }

        {
            // set suspension value in the adapter
            String key = wayKeyForIndex(bikeSetting.value());
            // Indices outside 0 to 4 give null and leave no tag selected.
            if (key != null) {
                adapter.selectTag(key);
            }
        }

        // The bars follow the pending action when there is one. An action with an out-of-range
        // value empties every bar.
        if (bikeSettingAction != null) {
            String key = wayKeyForIndex(bikeSettingAction.value());
            if (key != null) {
                adapter.excludeTag(key);
                highlightSelectedWay(key);
            } else {
                highlightSelectedWay(null);
            }
        } else {
            highlightSelectedWay(wayKeyForIndex(bikeSetting.value()));
        }

        disposables.clear();
        // The handler captures this bind's setting, so the delete and add actions are built from
        // it. A handler exception is printed and ends the subscription until the next bind.
        disposables.add(adapter.selectionStream().subscribe(key -> onWaySelected(bikeSetting, key), Throwable::printStackTrace));
    }

    /**
     * Maps a stored index to its tag value, from 0 for Hardest up to 4 for Softest. Any other
     * index gives null, which callers treat as no tag.
     */
    private static String wayKeyForIndex(int index) {
        switch (index) {
            case 4:
                return "Softest";
            case 3:
                return "Softer";
            case 2:
                return "Medium";
            case 1:
                return "Harder";
            case 0:
                return "Hardest";
        }
        return null;
    }

}
