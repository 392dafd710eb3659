/*
 * Shows a fixed settings list of link rows, one action row and a trailing spacer, and each tap
 * emits the row's key string on getClicks. The list is built once in the constructor through the
 * parent's setData, and this class's own setData override rejects outside data. Each item carries
 * its layout, which also serves as its view type. setMeasureUnits rebinds so the units row can
 * show the distance unit.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.UserSettingsHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends DataAdapter<SettingsAdapter.SettingsItem,UserSettingsHolder> {

    private PublishSubject<String> clickSubject;
    private MeasureUnits measureUnits;

    public SettingsAdapter() {

        clickSubject = PublishSubject.create();

        // Insertion order is display order; the second argument is the key string emitted when the
        // row is tapped.
        List<SettingsItem> items = new ArrayList<>();
        items.add(new LinkSettingsItem(R.string.you_settings_measurement_units, "measurement_units"));
        items.add(new LinkSettingsItem(R.string.you_settings_conditions_of_use, "term_and_conditions"));
        items.add(new LinkSettingsItem(R.string.you_settings_privacy, "privacy"));
        items.add(new LinkSettingsItem(R.string.you_settings_disclaimer, "warning"));
        items.add(new LinkSettingsItem(R.string.you_settings_dms, "dms"));
        items.add(new LinkSettingsItem(R.string.you_settings_faq, "faq"));
        items.add(new LinkSettingsItem(R.string.you_settings_ducati_dealer, "dealer"));
        items.add(new LinkSettingsItem(R.string.rating_send_us_report, "feedback"));
        items.add(new ActionSettingsItem(R.string.you_settings_itineraries_manual_sync, "upload"));
        items.add(new LinkSettingsItem(R.string.you_settings_tbt, "tbt_settings"));
        items.add(new LinkSettingsItem(R.string.you_settings_logout, "logout"));
        items.add(new SpaceSettingsItem(false));

        // Calls the parent directly because this class's override below always throws.
        super.setData(items);
    }

    public Observable<String> getClicks() {
        return clickSubject;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's layout id serves as the view type, so each of the three item kinds gets its
        // own layout.
        return data.get(position).layoutRes;
    }

    @Override
    public void setData(List<SettingsItem> data) {
        // The list is fixed, so any outside attempt to replace it fails.
        throw new UnsupportedOperationException("Data is set internally");
    }

    @Override
    public void onBindViewHolder(UserSettingsHolder holder, SettingsItem item, int position) {
        holder.setLabelRes(item.titleRes);
        // The spacer is built with false, so it alone hides its separator; other items keep the
        // constructor default of true.
        holder.setSeparatorVisible(item.visible);
        // The spacer has no key, so it is bound with a null subject and a null key.
        holder.bindClickListener(item.key != null ? clickSubject : null, item.key);
        // Only the units row shows the distance unit; every other row shows none. The label is left
        // untouched until setMeasureUnits has been called.
        if (measureUnits != null) holder.setLabelUnit("measurement_units".equals(item.key) ? measureUnits.distance() : null);
    }

    @Override
    public UserSettingsHolder onCreateViewHolder(View view) {
        return new UserSettingsHolder(view);
    }

    public void setMeasureUnits(MeasureUnits measureUnits) {
        this.measureUnits = measureUnits;
        notifyDataSetChanged();
    }

    /**
     * Base for rows: layoutRes chooses the layout and view type, titleRes the label, key the tap
     * value, and visible the separator.
     */
    public static abstract class SettingsItem {
        public enum SettingsItemType {SPACE, HEADER, LINK}

        @LayoutRes
        int layoutRes;
        @StringRes
        int titleRes;
        String key;
        boolean visible;

        public SettingsItem() {
            this.visible = true;
        }
    }

    /**
     * A tappable row using the link layout, with a label and a key.
     */
    public static class LinkSettingsItem extends SettingsItem {
        LinkSettingsItem(@StringRes int titleRes, String key) {
            SettingsItem.SettingsItemType type = SettingsItem.SettingsItemType.LINK;
            layoutRes = R.layout.item_settings_link;
            this.titleRes = titleRes;
            this.key = key;
        }
    }

    /**
     * Same as a link row except for its action layout; the list uses it only for the upload entry.
     */
    public static class ActionSettingsItem extends SettingsItem {
        ActionSettingsItem(@StringRes int titleRes, String key) {
            SettingsItem.SettingsItemType type = SettingsItem.SettingsItemType.LINK;
            layoutRes = R.layout.item_settings_action;
            this.titleRes = titleRes;
            this.key = key;
        }
    }

    /**
     * Has no title or key, so titleRes stays 0 and key stays null.
     */
    public static class SpaceSettingsItem extends SettingsItem {
        SpaceSettingsItem(boolean visible) {
            SettingsItem.SettingsItemType type = SettingsItem.SettingsItemType.SPACE;
            layoutRes = R.layout.item_settings_space;
            this.visible = visible;
        }
    }
}
