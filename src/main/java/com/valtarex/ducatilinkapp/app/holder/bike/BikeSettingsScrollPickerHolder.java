/*
 * Shows one bike setting as a single chip in a wrapping list, and selecting that chip opens a
 * picker that lists every option. bindOptional1 takes the index from the actual setting, or else
 * from the suggested one, and for editable rows subscribes to the chip's selection stream. Each
 * selection builds a new SimplePickerDialogSheetFragment through openPicker and subscribes to its
 * chosen key, which onPickerSelected turns into a delete or add action. All subscriptions share
 * one CompositeDisposable, and each bind clears it first.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase.Item;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.adapter.SettingsPickerAdapter;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.util.ThemeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BikeSettingsScrollPickerHolder extends BikeSettingBaseHolder {
    @BindView(R.id.root) PercentContainer percent;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.recycler) RecyclerView recyclerView;

    private SettingsPickerAdapter adapter = new SettingsPickerAdapter();

    /**
     * Suggested setting from the last bind. Picks only arrive while it is non-null, because the
     * else branch clears every subscription.
     */
    BikeSetting setting;
    /**
     * Index into the item's value arrays. If both settings are null, it keeps the previous bind's
     * value, which is 0 at first.
     */
    int selectedIndex;

    /**
     * Shared by the chip subscription and every picker subscription, so one clear() cancels them
     * all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BikeSettingsScrollPickerHolder(View view) {
        super(view);
        // recyclerView is used right after super(view), so the base constructor must already have
        // bound the views.
        recyclerView.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindOptional1(
            Item item,
            BikeSetting suggestedBikeSetting,
            BikeSetting actualBikeSetting,
            boolean active,
            BikeMapPerformances.BikeMapCode bikeMapCode
    ) {
        if (item.titleRes != 0) {
            title.setVisibility(View.VISIBLE);
            title.setText(item.titleRes);
        } else {
            title.setVisibility(View.GONE);
            title.setText("");
        }

        if (item.descriptionRes != 0) {
            description.setVisibility(View.VISIBLE);
            description.setText(item.descriptionRes);
        } else {
            description.setVisibility(View.GONE);
            description.setText("");
        }

        if (item.themeAttr != 0) {
            title.setBackgroundColor(ThemeUtils.getAttributeData(title.getContext(), item.themeAttr));
        } else {
            ViewCompat.setBackground(title, null);
        }

        setting = suggestedBikeSetting;
        if (suggestedBikeSetting != null) {
            selectedIndex = suggestedBikeSetting.value();
        }
        // The actual setting wins: suggested 0 and actual 2 give selectedIndex 2.
        if (actualBikeSetting != null) {
            selectedIndex = actualBikeSetting.value();
        }

        // selectedIndex must be a valid index into both value arrays, or buildItems throws.
        adapter.setData(buildItems(item, selectedIndex));

        if (suggestedBikeSetting != null && !getActive() && suggestedBikeSetting.values().size() != 0) {
            percent.setPercentY(-1);

            // The row's context must be a BaseActivity, or the cast fails.
            FragmentManager fm = ((BaseActivity)itemView.getContext()).getSupportFragmentManager();

            // Holds the picker created for the latest selection
            final SimplePickerDialogSheetFragment[] m = {null};

            // Clearing first leaves one chip subscription per bind, so a rebound row does not open
            // several pickers.
            disposables.clear();
            disposables.add(
                    adapter.selectionStream()
                            .map(key -> openPicker(m, item, key))
                            .subscribe(fragment -> fragment.show(fm, "SimplePickerDialogSheet"))
            );
        } else {
            // Rows that fail the check get percentY 0.01 and drop all chip and picker
            // subscriptions.
            disposables.clear();
            percent.setPercentY(0.01f);
        }
    }

    private void observeSelection(SimplePickerDialogSheetFragment pickerFragment) {
        disposables.add(
            pickerFragment.selectedKey()
                .subscribe(
                this::onPickerSelected,
                Throwable::printStackTrace
                )
        );
    }

    /**
     * The key comes from excludedValues[i] and the title from string resource presetValues[i], so
     * presetValues must be at least as long as excludedValues.
     */
    private List<PickableAdapter.PickableItem> buildOptions(Item holderItem) {
        List<PickableAdapter.PickableItem> languageOptions = new ArrayList<>();

        for (int i = 0; i < holderItem.excludedValues.length; ++i) {
            int value = holderItem.excludedValues[i];
            int textId = holderItem.presetValues[i];
            PickableAdapter.PickableItem item = new PickableAdapter.PickableItem();
            item.key = toKey(value);
            item.title = itemView.getContext().getString(textId);
            languageOptions.add(item);
        }

        return languageOptions;
    }

    /**
     * Only the option at startValue is listed: excludedValues {0,1,2} with startValue 1 give one
     * item with value "1" and label presetValues[1].
     */
    private static List<SettingsPickerAdapter.SettingsPickerItem> buildItems(
            Item holderItem,
            int startValue
    ) {
        List<SettingsPickerAdapter.SettingsPickerItem> languageOptions = new ArrayList<>();

        {
            int value = holderItem.excludedValues[startValue];
            int textId = holderItem.presetValues[startValue];
            SettingsPickerAdapter.SettingsPickerItem item = new SettingsPickerAdapter.SettingsPickerItem();
            item.value = toKey(value);
            item.labelResId = textId;
            languageOptions.add(item);
        }

        return languageOptions;
    }

    private SimplePickerDialogSheetFragment createPickerFragment(List<PickableAdapter.PickableItem> pickerItems) {
        // Copied because putSerializable needs a Serializable type, and List is only an interface.
        ArrayList<PickableAdapter.PickableItem> intermediate = new ArrayList<>(pickerItems);
        SimplePickerDialogSheetFragment pickerFragment = new SimplePickerDialogSheetFragment();
        Bundle args = new Bundle();
        args.putString("arg_picker_type", "language");
        args.putSerializable("arg_picker_data", intermediate);
        pickerFragment.setArguments(args);

        return pickerFragment;
    }

    /**
     * Keys come from toKey, so parsing sees digits only. With suggested value 1, picking "1"
     * deletes the setting and picking "2" adds it withValue(2).
     */
    private void onPickerSelected(String key) throws Exception {
        int selectedValue = parseKey(key);
        if (selectedValue == setting.value()) {
            emitAction(BikeSettingsAction.deleteBikeSetting(setting));
        } else {
            BikeSetting modifiedBikeSetting = setting.withValue(selectedValue);
            emitAction(BikeSettingsAction.addBikeSetting(modifiedBikeSetting));
        }
    }

    /**
     * A fresh fragment with all options is made and subscribed to before the caller shows it.
     */
    private SimplePickerDialogSheetFragment openPicker(SimplePickerDialogSheetFragment[] m, Item item, String key) throws Exception {
        m[0] = createPickerFragment(buildOptions(item));
        observeSelection(m[0]);
        return m[0];
    }

    private static String toKey(int value) {
        return String.valueOf(value);
    }

    private static int parseKey(String key) {
        return Integer.parseInt(key);
    }
}
