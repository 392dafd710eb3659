/*
 * Supplies the quick-settings list. The constructor installs a factory that maps three row layouts
 * to their holders, and buildItems turns a BikeMapCode into rows: a title, a load-mode row only
 * when hasLoadMode is true, and a riding-mode row. Both setting rows use the code's all-params
 * page id, and each highlight check only tests whether the row's key is in the given key set.
 */
package com.valtarex.ducatilinkapp.app.adapter.bikesettings;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.holder.bike.LoadModeBikeSettingsHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.NoOpBikeSettingsHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.RidingModeBikeSettingsHolder;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;

import java.util.ArrayList;
import java.util.List;

public class BikeSettingsListAdapter extends BikeSettingsAdapterBase {

    public BikeSettingsListAdapter(AppNavigator navigator) {
        setViewHolderFactory((view, viewType) -> {
            switch (viewType) {
                case R.layout.item_bike_setting_load_mode:
                    return new LoadModeBikeSettingsHolder(view, navigator);
                case R.layout.item_bike_setting_riding_mode:
                    return new RidingModeBikeSettingsHolder(view, navigator);
                case R.layout.item_bike_setting_quick_title:
                    return new NoOpBikeSettingsHolder(view);
            }
            // Any other view type throws, so an Item whose layoutRes is not one of these three
            // fails when its holder is created.
            throw new IllegalStateException("viewType not associated with a holder class");
        });
    }

    public void buildItems(BikeMapPerformances.BikeMapCode performance) {
        List<Item> items = new ArrayList<>();

        // The title row sets no key or page id, so its lookups in onBindViewHolder run with null
        // keys and page 0.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_quick_title;
            item.titleRes = R.string.bike_settings_quick_settings;
            item.profile = performance;
        }));

        if (performance.hasLoadMode()) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_load_mode;
                item.titleRes = R.string.bike_settings_load_mode;
                item.descriptionRes = R.string.bike_settings_load_mode_description;
                item.pageId = performance.getAllParamsPageId();
                item.key = "load mode";
                // Both checks test the same literal key. The row is active when "load mode" is in
                // highlightedKeys and enabled when it is in the secondary key set.
                item.highlightedCheck = (settings, keys) -> keys.contains("load mode");
                item.secondaryHighlightedCheck = (settings, keys) -> keys.contains("load mode");
                item.profile = performance;
            }));
        }

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_riding_mode;
            item.titleRes = R.string.bike_settings_riding_mode;
            item.descriptionRes = R.string.bike_settings_riding_mode_description;
            item.pageId = performance.getAllParamsPageId();
            item.key = "riding mode";
            // Same scheme as the load-mode row, keyed on "riding mode".
            item.highlightedCheck = (settings, keys) -> keys.contains("riding mode");
            item.secondaryHighlightedCheck = (settings, keys) -> keys.contains("riding mode");
            item.profile = performance;
        }));

        setData(items);
    }
}
