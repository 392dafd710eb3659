/*
 * Binds bike-setting rows to holders. Each Item describes one row by its layout, a page id and up
 * to ten parameter keys, and onBindViewHolder looks each key up in the current and default
 * BikeSettings before passing all twenty results to the holder. Current, default, merged and
 * stored settings, plus two highlight key sets, are shared adapter state; each setter replaces one
 * piece and calls notifyDataSetChanged so every row rebinds. User input leaves through three
 * PublishSubjects that are handed to each holder at bind time. A ViewHolderFactory must be set
 * before any holder is created, and the item's layoutRes serves as the view type it receives.
 */
package com.valtarex.ducatilinkapp.app.adapter.bikesettings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingBaseHolder;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import io.reactivex.exceptions.Exceptions;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.tuple.Triple;

public abstract class BikeSettingsAdapterBase extends DataAdapter<BikeSettingsAdapterBase.Item, BikeSettingBaseHolder> {

    /**
     * Each starts as BikeSettings.empty() so lookups work before any setter runs. mergedSettings
     * is rebuilt from currentSettings and defaultSettings, in that argument order, whenever either
     * of them is replaced.
     */
    private BikeSettings storedSettings = BikeSettings.empty(), currentSettings = BikeSettings.empty(), defaultSettings = BikeSettings.empty(), mergedSettings = BikeSettings.empty();
    /**
     * Replaced wholesale by setHighlightedKeys. The set is kept as given, so later edits by the
     * caller show up on the next bind. Rows read it through highlightedCheck and applyTags.
     */
    public Set<String> highlightedKeys = new HashSet<>();
    /**
     * Passed to each item's secondaryHighlightedCheck and, when non-empty, to applyFilters during
     * binding.
     */
    private Set<String> secondaryHighlightedKeys = new HashSet<>();
    /**
     * Holders receive this as their action subject, and toggleBikeSettings emits add or delete
     * actions into it. As a PublishSubject it delivers only to observers subscribed at the moment
     * of emission.
     */
    private PublishSubject<BikeSettingsAction> actionSubject = PublishSubject.create();
    /**
     * Holders receive this as their warning subject; each event carries a string, an integer and a
     * Bundle.
     */
    private PublishSubject<Triple<String, Integer, Bundle>> clickSubject = PublishSubject.create();
    /**
     * Holders receive this as their pair subject; each event pairs a setting filter with a
     * boolean.
     */
    private PublishSubject<Pair<Function<BikeSetting, Boolean>, Boolean>> switchSubject = PublishSubject.create();
    /**
     * enabled is passed to every bind. showExtras changes only together with currentSettings and
     * is passed to holder.setLocked.
     */
    private boolean enabled = true, showExtras;

    public Observable<Triple<String, Integer, Bundle>> getClickStream() {
        return clickSubject;
    }

    public Observable<BikeSettingsAction> getActionStream() {
        return actionSubject;
    }

    /**
     * Builds a holder for a view type, which is an item's layoutRes.
     */
    public interface ViewHolderFactory {
        BikeSettingBaseHolder create(View view, int viewType);
    }

    private ViewHolderFactory viewHolderFactory;

    /**
     * Throws on every call, so holders can only be built by the two-argument overload through the
     * factory.
     */
    public BikeSettingBaseHolder createHolder(View view) {
        throw new UnsupportedOperationException("unused");
    }

    @Override
    public BikeSettingBaseHolder onCreateViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    public BikeSettingBaseHolder onCreateViewHolder(View view, int viewType) {
        return viewHolderFactory.create(view, viewType);
    }

    @Override
    public void onBindViewHolder(BikeSettingBaseHolder holder, Item item, int position) {
        // Each of the ten keys is looked up under the item's pageId in both current and default
        // settings. Key slots an item leaves unset pass a null key, and whatever findParam returns
        // for them is forwarded unchanged.
        BikeSetting currentSetting = currentSettings.findParam(item.pageId, item.key);
        BikeSetting defaultSetting = defaultSettings.findParam(item.pageId, item.key);
        BikeSetting currentSetting2 = currentSettings.findParam(item.pageId, item.key2);
        BikeSetting defaultSetting2 = defaultSettings.findParam(item.pageId, item.key2);
        BikeSetting currentSetting3 = currentSettings.findParam(item.pageId, item.key3);
        BikeSetting defaultSetting3 = defaultSettings.findParam(item.pageId, item.key3);
        BikeSetting currentSetting4 = currentSettings.findParam(item.pageId, item.key4);
        BikeSetting defaultSetting4 = defaultSettings.findParam(item.pageId, item.key4);
        BikeSetting currentSetting5 = currentSettings.findParam(item.pageId, item.key5);
        BikeSetting defaultSetting5 = defaultSettings.findParam(item.pageId, item.key5);
        BikeSetting currentSetting6 = currentSettings.findParam(item.pageId, item.key6);
        BikeSetting defaultSetting6 = defaultSettings.findParam(item.pageId, item.key6);
        BikeSetting currentSetting7 = currentSettings.findParam(item.pageId, item.key7);
        BikeSetting defaultSetting7 = defaultSettings.findParam(item.pageId, item.key7);
        BikeSetting currentSetting8 = currentSettings.findParam(item.pageId, item.key8);
        BikeSetting defaultSetting8 = defaultSettings.findParam(item.pageId, item.key8);
        BikeSetting currentSetting9 = currentSettings.findParam(item.pageId, item.key9);
        BikeSetting defaultSetting9 = defaultSettings.findParam(item.pageId, item.key9);
        BikeSetting currentSetting10 = currentSettings.findParam(item.pageId, item.key10);
        BikeSetting defaultSetting10 = defaultSettings.findParam(item.pageId, item.key10);

        // Attaching the adapter's subjects on every bind makes all rows emit into the same shared
        // streams.
        holder.setLocked(showExtras);
        holder.setWarningSubject(clickSubject);
        holder.setActionSubject(actionSubject);
        holder.setPairSubject(switchSubject);

        try {
            // enabledPredicate is tested against defaultSettings and drives setHighlighted;
            // visiblePredicate sees mergedSettings. A null predicate leaves that holder flag
            // untouched, whereas a null highlight check below resets its flag to false.
            if (item.enabledPredicate != null) {
                holder.setHighlighted(item.enabledPredicate.apply(defaultSettings));
            }
            if (item.visiblePredicate != null) {
                holder.setVisible(item.visiblePredicate.apply(mergedSettings));
            }
            if (item.highlightedCheck != null) {
                holder.setActive(item.highlightedCheck.apply(currentSettings, highlightedKeys));
            } else {
                holder.setActive(false);
            }

            if (highlightedKeys.size() > 0)
                holder.applyTags(highlightedKeys);

            if (item.secondaryHighlightedCheck != null) {
                holder.setEnabled(item.secondaryHighlightedCheck.apply(currentSettings, secondaryHighlightedKeys));
            } else {
                holder.setEnabled(false);
            }

            if (secondaryHighlightedKeys.size() > 0)
                holder.applyFilters(secondaryHighlightedKeys);

            // The fallback is written into the Item itself, so it persists for later binds of the
            // same item.
            if (item.profile == null) {
                item.profile = BikeMapPerformances.BikeMapCode.MAP_1504s;
            }

            // When the matching "<prefix>_DTC" parameter is 0, the first DWC parameter is shown as 0.
            if (currentSetting != null && item.key != null && item.key.contains("_")) {
                // Only the text before the first underscore is used, so key "ABC_X_Y" looks up
                // "ABC_DTC" on the same page. A key made only of underscores splits into an empty
                // array, which the length check skips.
                String[] keyParts = item.key.split("_");
                if (keyParts.length > 0) {
                    String dtcKey = keyParts[0] + "_DTC";
                    BikeSetting dtcSetting = currentSettings.findParam(item.pageId, dtcKey);
                    // A missing DTC parameter counts as no error.
                    boolean dtcError = dtcSetting != null && dtcSetting.value() == 0;

                    // The else-if chain zeroes at most one slot: the lowest-numbered one whose
                    // parameter name ends in DWC. The first slot needs no null check because the
                    // enclosing condition already requires it. withValue's result replaces only
                    // the local variable that is passed to the holder.
                    if (currentSetting.paramName().endsWith("DWC") && dtcError) {
                        currentSetting = currentSetting.withValue(0);
                    } else if (currentSetting2 != null && currentSetting2.paramName().endsWith("DWC") && dtcError) {
                        currentSetting2 = currentSetting2.withValue(0);
                    } else if (currentSetting3 != null && currentSetting3.paramName().endsWith("DWC") && dtcError) {
                        currentSetting3 = currentSetting3.withValue(0);
                    } else if (currentSetting4 != null && currentSetting4.paramName().endsWith("DWC") && dtcError) {
                        currentSetting4 = currentSetting4.withValue(0);
                    } else if (currentSetting5 != null && currentSetting5.paramName().endsWith("DWC") && dtcError) {
                        currentSetting5 = currentSetting5.withValue(0);
                    } else if (currentSetting6 != null && currentSetting6.paramName().endsWith("DWC") && dtcError) {
                        currentSetting6 = currentSetting6.withValue(0);
                    } else if (currentSetting7 != null && currentSetting7.paramName().endsWith("DWC") && dtcError) {
                        currentSetting7 = currentSetting7.withValue(0);
                    } else if (currentSetting8 != null && currentSetting8.paramName().endsWith("DWC") && dtcError) {
                        currentSetting8 = currentSetting8.withValue(0);
                    } else if (currentSetting9 != null && currentSetting9.paramName().endsWith("DWC") && dtcError) {
                        currentSetting9 = currentSetting9.withValue(0);
                    } else if (currentSetting10 != null && currentSetting10.paramName().endsWith("DWC") && dtcError) {
                        currentSetting10 = currentSetting10.withValue(0);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions.propagate throws checked exceptions from the predicates wrapped in a
            // RuntimeException. The throw null after it only tells the compiler that the block
            // ends.
            Exceptions.propagate(e);
            throw null;
        }

        // Arguments are the item, then ten current/default pairs in key order, the adapter-wide
        // enabled flag, and the item's profile, which is non-null by this point.
        holder.bindOptional19(item,
                currentSetting,
                defaultSetting,
                currentSetting2,
                defaultSetting2,
                currentSetting3,
                defaultSetting3,
                currentSetting4,
                defaultSetting4,
                currentSetting5,
                defaultSetting5,
                currentSetting6,
                defaultSetting6,
                currentSetting7,
                defaultSetting7,
                currentSetting8,
                defaultSetting8,
                currentSetting9,
                defaultSetting9,
                currentSetting10,
                defaultSetting10,
                enabled,
                item.profile);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning layoutRes makes it the viewType that onCreateViewHolder hands to the factory.
        return data.get(position).layoutRes;
    }

    /**
     * Merges with whatever defaults are present now, so this and setDefaultSettings may be called
     * in either order.
     */
    public void setCurrentSettings(BikeSettings currentSettings, boolean showExtras) {
        this.currentSettings = currentSettings;
        this.mergedSettings = BikeSettings.merge(currentSettings, defaultSettings);
        this.showExtras = showExtras;

        notifyDataSetChanged();
    }


    /**
     * Rebuilds mergedSettings from the existing current settings so visiblePredicate sees both.
     */
    public void setDefaultSettings(BikeSettings defaultSettings) {
        this.defaultSettings = defaultSettings;
        this.mergedSettings = BikeSettings.merge(currentSettings, defaultSettings);

        notifyDataSetChanged();
    }

    /**
     * storedSettings is read only by toggleBikeSettings. The key set replaces highlightedKeys
     * through setHighlightedKeys.
     */
    public void updateStoredSettings(BikeSettings bikeSettings, Set<String> SketchKeys) {
        storedSettings = bikeSettings;
        this.setHighlightedKeys(SketchKeys);

        notifyDataSetChanged();
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public void setHighlightedKeys(Set<String> highlightedKeys) {
        this.highlightedKeys = highlightedKeys;

        notifyDataSetChanged();
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        this.viewHolderFactory = factory;
    }

    /**
     * Each current setting the filter accepts is compared with the stored setting of the same page
     * and parameter name. Equal values emit a delete of the stored setting, and different values
     * emit an add of it. For example, current 3 with stored 3 deletes, while current 3 with stored
     * 5 adds the stored setting of value 5. A setting with no stored match emits nothing.
     */
    public void toggleBikeSettings(Function<BikeSetting, Boolean> filter) {
        for (BikeSetting setting : currentSettings.findParams(filter)) {
            BikeSetting storedSetting = storedSettings.findParam(setting.pageId(), setting.paramName());
            if (storedSetting != null) {
                if (storedSetting.value() == setting.value()) {
                    actionSubject.onNext(BikeSettingsAction.deleteBikeSetting(storedSetting));
                } else {
                    actionSubject.onNext((BikeSettingsAction.addBikeSetting(storedSetting)));
                }
            }
        }
    }

    public Observable<Pair<Function<BikeSetting, Boolean>, Boolean>> getSwitchStream() {
        return switchSubject;
    }

    /**
     * One row's configuration: resource ids, the page and up to ten parameter keys read during
     * binding, value and display fields, and the callbacks consulted in onBindViewHolder.
     */
    public static class Item {
        @LayoutRes public int layoutRes;
        @StringRes public int titleRes;
        @StringRes public int descriptionRes;
        @StringRes public int unitRes;
        @StringRes public int helpRes;
        @StringRes public int hintRes;
        @DrawableRes public int iconRes;
        @AttrRes public int themeAttr;
        public int pageId;
        public String key;
        public String key2;
        public String key3;
        public String key4;
        public String key5;
        public String key6;
        public String key7;
        public String key8;
        public String key9;
        public String key10;
        public int minValue;
        public int maxValue;
        public int rangeStart;
        public int rangeEnd;
        public int[] allowedValues;
        public int[] hiddenValues;
        public int[] excludedValues;
        public int[] defaultValues;
        public int[] presetValues;
        public int maxLines;
        public boolean alwaysEnabled;
        public boolean expandable;
        public boolean readOnly;
        public boolean hideWhenEmpty;
        public String tag;
        @StringRes public int footerRes;
        public Function<BikeSettings, Boolean> enabledPredicate;
        public Function<BikeSettings, Boolean> visiblePredicate;
        public Function<BikeSetting, Integer> valueExtractor;
        public Function<BikeSetting, Boolean> paramFilter;
        public Function<Integer, Integer> valueMapper;
        public io.reactivex.functions.BiFunction<BikeSettings, Set<String>, Boolean> highlightedCheck;
        public io.reactivex.functions.BiFunction<BikeSettings, Set<String>, Boolean> secondaryHighlightedCheck;
        public BikeMapPerformances.BikeMapCode profile;

        /**
         * Lets items be declared with a lambda that fills fields on the new instance. A checked
         * exception from the initializer is rethrown unchecked through Exceptions.propagate.
         */
        public Item(Consumer<Item> initializer) {
            try {
                initializer.accept(this);
            } catch (Exception e) {
                Exceptions.propagate(e);
                throw null;
            }
        }
    }
}
