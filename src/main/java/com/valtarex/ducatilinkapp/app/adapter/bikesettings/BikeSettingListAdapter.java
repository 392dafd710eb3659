/*
 * Builds the row lists for each bike-settings screen. Every public add method assembles a new list
 * of Item descriptors and hands it to setData, and the constructor maps each row layout to the
 * holder class that renders it. Riding-mode screens turn a 1-based position into a key prefix
 * through ridingModeAt, so one parameter name addresses each mode's own copy. Every keyed row
 * carries the page id from profile.getAllParamsPageId(). Row lambdas for highlighting, visibility,
 * value mapping and reset filtering capture that prefix and page id and run later against the live
 * settings. Overloads taking a ridingMode String ignore it and delegate.
 */
package com.valtarex.ducatilinkapp.app.adapter.bikesettings;

import android.util.Log;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingWarningCheckHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsButtonHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsDescriptionHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsPageHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsPictureHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsRadioGroupHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsReadOnlyHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsScrollPickerHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsSeekBarHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsToggleHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.BikeSettingsWarningHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.DateTimeBikeSettingsHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.DateTimeNowBikeSettingsHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.EngineBikeSettingsHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.NoOpBikeSettingsHolder;
import com.valtarex.ducatilinkapp.app.holder.bike.SuspensionsBikeSettingsHolder;
import com.valtarex.ducatilinkapp.settings.RidingModeStrings;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;

import app.util.ArrayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class BikeSettingListAdapter extends BikeSettingsAdapterBase {

    // Riding Mode Preload limits ( Rider-only/Rider + passenger/Rider + bags/Rider + passenger + bags )
    public static final int[] firstModeLimits = {8, 12, 14, 18};
    /**
     * preloadLimit treats each array as one riding-mode row. rm 1 picks firstModeLimits, rm 2
     * picks this array, and the element index 0..3 is the load case. Riding mode 2 therefore gets
     * limits 4, 6, 10 and 14, from rider-only through rider + passenger + bags.
     */
    public static final int[] secondModeLimits = {4, 6, 10, 14};
    /**
     * Row used when rm is 3. Its values 1, 2, 8 and 12 become the four preload warning thresholds
     * in addPreloadItems.
     */
    public static final int[] thirdModeLimits = {1, 2, 8, 12};
    /**
     * Row used when rm is 4. Any rm outside 1..4 touches none of the four arrays, and preloadLimit
     * yields 0 instead.
     */
    public static final int[] fourthModeLimits = {12, 18, 20, 22};

    /**
     * Returns the riding mode at the given 1-based position among the profile's riding modes.
     *
     * @param profile       the bike map code the settings belong to
     * @param ridingModeIdx the 1-based riding mode position
     * @return the associated RidingMode, or NONE when the position is past the last riding mode
     */
    @NonNull
    public static BikeSettings.Keys.RidingMode ridingModeAt(@NonNull final BikeMapCode profile, final int ridingModeIdx) {
        // Position 1 maps to array index 0. With four riding-mode keys, position 4 returns keys[3]
        // and position 5 returns NONE. A position of 0 or below passes the bounds test, indexes at
        // -1 or lower and throws ArrayIndexOutOfBoundsException, so every caller must pass rm of
        // at least 1. The keys array is fetched twice, once for the length test and once for the
        // lookup.
        return (ridingModeIdx <= profile.getRidingModeKeys().length)
                ? profile.getRidingModeKeys()[ridingModeIdx - 1]
                : BikeSettings.Keys.RidingMode.NONE;
    }

    /**
     * Installs the view-holder factory. The view type a row reports must equal one of the sixteen
     * layout ids listed in the switch. Every layoutRes assigned by the add methods of this class
     * is among them, so no row built here reaches the default branch.
     */
    public BikeSettingListAdapter() {
        // The factory receives the inflated view with its view type and compares that type against
        // R.layout ids. It builds a new holder on every call, and no holder instance is cached or
        // shared here.
        this.setViewHolderFactory((view, viewType) -> {
            switch (viewType) {
                // Page-title rows are the headers for riding modes and other settings in
                // addRidingModePagesItems, and they get NoOpBikeSettingsHolder. The full page rows
                // in the next case get BikeSettingsPageHolder.
                case R.layout.item_bike_setting_page_title:
                    return new NoOpBikeSettingsHolder(view);
                case R.layout.item_bike_setting_page:
                    return new BikeSettingsPageHolder(view);
                case R.layout.item_bike_setting_description:
                    return new BikeSettingsDescriptionHolder(view);
                case R.layout.item_bike_setting_date_time:
                    return new DateTimeBikeSettingsHolder(view);
                case R.layout.item_bike_setting_engine:
                    return new EngineBikeSettingsHolder(view);
                case R.layout.item_bike_setting_toggle:
                    return new BikeSettingsToggleHolder(view);
                case R.layout.item_bike_setting_button:
                    return new BikeSettingsButtonHolder(view);
                case R.layout.item_bike_setting_warning:
                    return new BikeSettingsWarningHolder(view);
                // The warning_engine layout is rendered by BikeSettingWarningCheckHolder. The DTC,
                // EBC, ABS and preload screens use this layout for their extra warnings, while the
                // plain warning layout goes to BikeSettingsWarningHolder.
                case R.layout.item_bike_setting_warning_engine:
                    return new BikeSettingWarningCheckHolder(view);
                case R.layout.item_bike_setting_date_time_now:
                    return new DateTimeNowBikeSettingsHolder(view);
                case R.layout.item_bike_setting_image:
                    return new BikeSettingsPictureHolder(view);
                case R.layout.item_bike_setting_radio_group:
                    return new BikeSettingsRadioGroupHolder(view);
                case R.layout.item_bike_setting_seek_bar:
                    return new BikeSettingsSeekBarHolder(view);
                case R.layout.item_bike_setting_suspensions:
                    return new SuspensionsBikeSettingsHolder(view);
                case R.layout.item_bike_setting_scroll_picker:
                    return new BikeSettingsScrollPickerHolder(view);
                case R.layout.item_bike_setting_read_only:
                    return new BikeSettingsReadOnlyHolder(view);
                // A layout id given to an Item without a matching case here fails at holder
                // creation with IllegalStateException. A new row layout therefore needs both a
                // case in this switch and a holder class.
                default:
                    throw new IllegalStateException("viewType not associated with a holder class");
            }
        });
    }

    /**
     * Looks up a preload warning threshold. rm picks the array, from 1 for firstModeLimits through
     * 4 for fourthModeLimits, and parameterIndex picks the element. For example, rm 3 with index 2
     * returns thirdModeLimits[2], which is 8. parameterIndex must be 0..3 or the array access
     * throws, and addPreloadItems passes exactly 0 to 3.
     */
    private static int preloadLimit(int rm, int parameterIndex) {
        switch (rm) {
            case 1:
                return firstModeLimits[parameterIndex];
            case 2:
                return secondModeLimits[parameterIndex];
            case 3:
                return thirdModeLimits[parameterIndex];
            case 4:
                return fourthModeLimits[parameterIndex];
            // Riding-mode positions 5 and 6, or any other rm, have no limits and return 0. In
            // addPreloadItems every non-negative value is then at or above the threshold and maps
            // to -1.
            default:
                return 0;
        }
    }

    /**
     * Fills the overview screen of one riding mode with twenty read-only, expandable summary rows,
     * one per feature. When isMySpin() is false it adds a reset button covering all of their keys.
     * In this class it is called by the named riding-mode methods such as addWetItems and
     * addRaceItems, which work out rm from the profile's index for that mode.
     */
    private void buildRidingModeItems(final int rm, @NonNull final BikeMapCode profile) {
        final List<Item> rmItems = new ArrayList<>();
        // Every key in this method is built from this prefix, so the shared parameter names
        // resolve to the copy belonging to riding mode rm. rm must be at least 1, as ridingModeAt
        // requires.
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        // Engine summary row keyed on prefix + APS. addEngineItems edits this same key for the
        // same rm.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "APS";
            item.expandable = true;
            item.tag = "bike_settings_engine_section";
            // Every row of this method sets maxLines to the riding-mode position rm. The rows in
            // addGeneralSettingsItems set 0, and the page rows of addRidingModePagesItems set 1
            // through 6, so the value the holder receives differs per riding mode.
            item.maxLines = rm;
            // Both highlight checks ignore the settings argument and only test whether the
            // prefixed key is in the highlighted collection. For example, with rm 2 only mode 2's
            // APS key highlights this row. Every row below repeats this pattern with its own keys.
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "APS");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "APS");
            item.profile = profile;
        }));

        // highlightedKeys is inherited state, read here only for debug logging. The second line
        // logs whether this mode's DTC key is among the highlighted keys.
        Log.d("BikeSettingListAdapter", "HIDE CHECK:" + highlightedKeys);
        Log.d("BikeSettingListAdapter", "HIDE DTC:" + highlightedKeys.contains(prefix + "DTC"));
        // DTC summary row. Its key matches the one addDtcItems uses for its toggle, seek bar and
        // warnings.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_dtc;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DTC";
            item.expandable = true;
            item.tag = "bike_settings_dtc_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DTC");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DTC");
            item.profile = profile;
        }));

        // ABS summary row, sharing its prefixed key with the seek bar and warnings of addAbsItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_abs;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "ABS";
            item.expandable = true;
            item.tag = "bike_settings_abs_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "ABS");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "ABS");
            item.profile = profile;
        }));

        // DWC summary row, sharing its key with addDwcItems. The toggle on that screen is visible
        // only when this mode's DTC value is 0.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_dwc;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DWC";
            item.expandable = true;
            item.tag = "bike_settings_dwc_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DWC");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DWC");
            item.profile = profile;
        }));

        // DQS summary row, sharing its key with the toggle built in addDqsItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_dqs;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DQS";
            item.expandable = true;
            item.tag = "bike_settings_dqs_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DQS");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DQS");
            item.profile = profile;
        }));

        // Suspension row spanning two parameters. key holds the front value and key2 the rear
        // value, the same pair that the two rows of addDssItems edit.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_dss;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "front suspension";
            item.key2 = prefix + "rear suspension";
            item.expandable = true;
            item.tag = "bike_settings_dss_section";
            item.maxLines = rm;
            // True when either the front or the rear key is highlighted. With only the rear key
            // highlighted, the row still reports true.
            item.highlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "front suspension")
                            || highlighted.contains(prefix + "rear suspension");
            item.secondaryHighlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "front suspension")
                            || highlighted.contains(prefix + "rear suspension");
            item.profile = profile;
        }));

        // Preload row spanning four parameters in key to key4. They are in the same order as the
        // four seek bars of addPreloadItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_preload;
            item.pageId = profile.getAllParamsPageId();
            item.expandable = true;
            item.key = prefix + "rider-only preload";
            item.key2 = prefix + "rider + passenger preload";
            item.key3 = prefix + "rider + bag preload";
            item.key4 = prefix + "rider + passenger + bag preload";
            item.tag = "bike_settings_preload_section";
            item.maxLines = rm;
            // True as soon as any one of the four preload keys appears in the highlighted
            // collection.
            item.highlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "rider-only preload")
                            || highlighted.contains(prefix + "rider + passenger preload")
                            || highlighted.contains(prefix + "rider + bag preload")
                            || highlighted.contains(prefix + "rider + passenger + bag preload");
            item.secondaryHighlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "rider-only preload")
                            || highlighted.contains(prefix + "rider + passenger preload")
                            || highlighted.contains(prefix + "rider + bag preload")
                            || highlighted.contains(prefix + "rider + passenger + bag preload");
            item.profile = profile;
        }));

        // EBC summary row, keyed the same as the seek bar and both warnings in addEbcItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_ebc;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "EBC";
            item.expandable = true;
            item.tag = "bike_settings_ebc_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "EBC");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "EBC");
            item.profile = profile;
        }));

        // DSC summary row, keyed the same as the toggle, seek bar and warning in addDscItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_dsc;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DSC";
            item.expandable = true;
            item.tag = "bike_settings_dsc_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DSC");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DSC");
            item.profile = profile;
        }));

        // DES summary row. The DES value also gates the shock absorber, steering damping, front
        // fork, acceleration, mid corner and brake support seek bars, whose visibility predicates
        // pass only when DES exists and is 0.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_des;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DES";
            item.expandable = true;
            item.tag = "bike_settings_des_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DES");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "DES");
            item.profile = profile;
        }));

        // Compression row with the front value in key and the rear value in key2, matching the two
        // seek bars of addCompressionItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_compression;
            item.pageId = profile.getAllParamsPageId();
            item.expandable = true;
            item.key = prefix + "front compression";
            item.key2 = prefix + "rear compression";
            item.tag = "bike_settings_compression_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "front compression")
                            || highlighted.contains(prefix + "rear compression");
            item.secondaryHighlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "front compression")
                            || highlighted.contains(prefix + "rear compression");
            item.profile = profile;
        }));

        // Rebound row with the front value in key and the rear value in key2, matching the two
        // seek bars of addReboundItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_rebound;
            item.pageId = profile.getAllParamsPageId();
            item.expandable = true;
            item.key = prefix + "front rebound";
            item.key2 = prefix + "rear rebound";
            item.tag = "bike_settings_rebound_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "front rebound")
                            || highlighted.contains(prefix + "rear rebound");
            item.secondaryHighlightedCheck = (settings, highlighted) ->
                    highlighted.contains(prefix + "front rebound")
                            || highlighted.contains(prefix + "rear rebound");
            item.profile = profile;
        }));

        // Steering damper summary row. The seek bar on its detail screen has no DES-based
        // visibility rule, unlike the steering damping one further down.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_steering_damper;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "steering damper";
            item.expandable = true;
            item.tag = "bike_settings_steering_damper_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "steering damper");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "steering damper");
            item.profile = profile;
        }));

        // Brake support summary row. The matching seek bar in addBrakeSupportItems passes its
        // visibility predicate only when this mode's DES is 0.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_brake_support;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "brake support";
            item.expandable = true;
            item.tag = "bike_settings_brake_support_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "brake support");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "brake support");
            item.profile = profile;
        }));

        // Front fork summary row. Its seek bar in addFrontForkItems is gated on the DES value of
        // the same mode.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_front_fork;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "front fork";
            item.expandable = true;
            item.tag = "bike_settings_front_fork_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "front fork");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "front fork");
            item.profile = profile;
        }));

        // Shock absorber summary row. Its seek bar in addShockAbsorberItems is gated on this
        // mode's DES value.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_shock_absorber;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "shock absorber";
            item.expandable = true;
            item.tag = "bike_settings_shock_absorber_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "shock absorber");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "shock absorber");
            item.profile = profile;
        }));

        // Steering damping summary row. Its seek bar in addSteeringDampingItems uses the same DES
        // gate as the other suspension rows.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_steering_damping;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "steering damping";
            item.expandable = true;
            item.tag = "bike_settings_steering_damping_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "steering damping");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "steering damping");
            item.profile = profile;
        }));

        // Acceleration summary row, matched by the DES-gated seek bar in addAccelerationItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_acceleration;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "acceleration";
            item.expandable = true;
            item.tag = "bike_settings_acceleration_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "acceleration");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "acceleration");
            item.profile = profile;
        }));

        // Mid corner summary row, matched by the DES-gated seek bar in addMidCornerItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_mid_corner;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "mid corner";
            item.expandable = true;
            item.tag = "bike_settings_mid_corner_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "mid corner");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "mid corner");
            item.profile = profile;
        }));

        // Per-mode info mode row. The key prefix + "info mode rm" is distinct from the unprefixed
        // "info mode" key used by the general settings screen and addInfoModeItems.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_info_mode;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "info mode rm";
            item.expandable = true;
            item.tag = "bike_settings_info_mode_rm_section";
            item.maxLines = rm;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "info mode rm");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains(prefix + "info mode rm");
            item.profile = profile;
        }));

        // The reset button is left out entirely when isMySpin() returns true. The list then ends
        // with the last summary row.
        if (!profile.isMySpin()) {
            rmItems.add(new Item(
                    item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Lists all 26 keys shown by the twenty rows above, including the extra
                        // keys of the suspension, preload, compression and rebound rows. A row
                        // added above needs its keys added here too, or this reset will not match
                        // them.
                        final List<String> keys = Arrays.asList(prefix + "APS",
                                prefix + "DTC",
                                prefix + "ABS",
                                prefix + "DWC",
                                prefix + "DQS",
                                prefix + "front suspension",
                                prefix + "rear suspension",
                                prefix + "rider-only preload",
                                prefix + "rider + passenger preload",
                                prefix + "rider + bag preload",
                                prefix + "rider + passenger + bag preload",
                                prefix + "EBC",
                                prefix + "DSC",
                                prefix + "DES",
                                prefix + "front compression",
                                prefix + "rear compression",
                                prefix + "front rebound",
                                prefix + "rear rebound",
                                prefix + "steering damper",
                                prefix + "brake support",
                                prefix + "front fork",
                                prefix + "shock absorber",
                                prefix + "steering damping", prefix + "acceleration", prefix + "mid corner",
                                prefix + "info mode rm"
                        );

                        // Read once while the button is configured. The filter compares against
                        // this captured value rather than asking the profile again on each test.
                        int pageId = profile.getAllParamsPageId();

                        // Selects the parameters this button acts on. A parameter qualifies only
                        // if it is on the captured page and its name equals one of the listed
                        // keys. A null name is not in the list, so it never matches, and a listed
                        // name on another page is also excluded.
                        item.paramFilter = param -> param.pageId() == pageId
                                && keys.contains(param.paramName());
                        item.profile = profile;
                    }));
        }

        // Handed over only once the list is complete, so setData receives the rows in the order
        // they were added above.
        this.setData(rmItems);
    }

    /**
     * The ridingMode string is ignored, and only rm and profile decide the rows.
     */
    public void addDscItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addDscItems(rm, profile);
    }

    /**
     * Detail screen for DSC in riding mode rm: a silhouette image, a description, and an on/off
     * toggle, a seek bar and a warning, all three keyed on prefix + DSC. An optional reset button
     * follows.
     */
    public void addDscItems(int rm, @NonNull final BikeMapCode profile) {
        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        // Only the first silhouette image is used. An empty getSilhouetteImagesDSC() array would
        // throw ArrayIndexOutOfBoundsException while this row is being configured.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesDSC()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_dsc_description;
            item.tag = "bike_settings_dsc_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // The toggle and the seek bar below edit the same DSC parameter, so a change through
        // either one changes that single value.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DSC";
            // Every toggle in this class has minValue 1 and maxValue 0, except DQS, which uses 3
            // as its minValue. The toggle holder decides what the pair means.
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_dsc;
            item.descriptionRes = R.string.bike_settings_dsc_description_on;
            item.unitRes = R.string.bike_settings_dsc_description_off;
            item.profile = profile;
        }));

        // Seek bar for the DSC level of this mode, on the same key as the toggle above.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DSC";
            // hideWhenEmpty and rangeStart 1 are passed to the seek bar holder. The DTC and DWC
            // seek bars set the same pair, while the other seek bars in this class leave both
            // unset.
            item.hideWhenEmpty = true;
            item.rangeStart = 1;
            item.profile = profile;
        }));

        // Third row on the same DSC key. Its texts come from profile.dscDescriptions(), so each
        // BikeMapCode supplies its own list.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DSC";
            item.hiddenValues = profile.dscDescriptions();
            item.profile = profile;
        }));

        // Skipped when isMySpin() is true, as on most other screens in this class.
        if (!profile.isMySpin()) {
            items.add(new Item(item -> {
                int pageId = profile.getAllParamsPageId();
                item.layoutRes = R.layout.item_bike_setting_button;
                item.titleRes = R.string.bike_settings_reset_default;
                item.themeAttr = R.attr.colorBackgroundDirty;
                item.expandable = true;
                // Objects.equals accepts a null parameter name, which simply fails the match
                // instead of throwing.
                item.paramFilter = param -> param.pageId() == pageId
                        && Objects.equals(param.paramName(), prefix + "DSC");
                item.profile = profile;
            }));
        }

        this.setData(items);
    }

    /**
     * Builds the overview of the WET riding mode. It converts the profile's 0-based index for WET
     * into the 1-based position that buildRidingModeItems and ridingModeAt expect.
     */
    public void addWetItems(@NonNull final BikeMapCode profile) {
        // For example, an index of 2 gives rm 3, which ridingModeAt resolves to
        // getRidingModeKeys()[2].
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.WET) + 1;
        buildRidingModeItems(rm, profile);
    }

    /**
     * Detail screen for the shock absorber of riding mode rm: an image, a description, one seek
     * bar gated on DES, and the optional reset.
     */
    public void addShockAbsorberItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesShockAbsorber()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_shock_absorber_description;
            item.tag = "bike_settings_shock_absorber_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "shock absorber";
            item.profile = profile;
            // Disabled-setting footer, set together with the DES visibility rule below.
            item.footerRes = R.string.bike_settings_setting_description_disabled;
            // Passes only when this mode's DES parameter exists and equals 0. With DES at 1, or
            // with no DES parameter in the settings, the predicate returns false.
            item.visiblePredicate = settings -> {
                // item.pageId is read when the predicate runs, after the configurator has set it
                // above. The DES key uses the same mode prefix as this seek bar.
                final BikeSetting des = settings.findParam(item.pageId, prefix + "DES");

                return des != null && des.value() == 0;
            };
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;

                        // A one-element list, so the reset filter below matches only the shock
                        // absorber parameter of this mode.
                        final List<String> keys = Arrays.asList(prefix + "shock absorber");
                        final int pageId = profile.getAllParamsPageId();

                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    /**
     * Ignores ridingMode and delegates with rm and profile.
     */
    public void addShockAbsorberItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addShockAbsorberItems(rm, profile);
    }

    /**
     * Detail screen for the suspensions: an image, a description, and one suspensions-layout row
     * each for the front and rear parameter of mode rm, with the optional reset after them.
     */
    public void addDssItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesDSS()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_dss_description;
            item.tag = "bike_settings_dss_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // Front row. SuspensionsBikeSettingsHolder receives key prefix + "front suspension" and
        // the front title.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_suspensions;
            item.titleRes = R.string.bike_settings_suspension_front;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "front suspension";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // Rear row with the same layout and the rear key. Front and rear are separate parameters
        // edited independently.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_suspensions;
            item.titleRes = R.string.bike_settings_suspension_rear;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rear suspension";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Unlike most reset filters here, this one calls getAllParamsPageId() each
                        // time it runs rather than using a captured local. It matches either the
                        // front or the rear suspension key.
                        item.paramFilter = param -> param.pageId() == profile.getAllParamsPageId()
                                && (Objects.equals(param.paramName(), prefix + "front suspension")
                                || Objects.equals(param.paramName(), prefix + "rear suspension"));
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    /**
     * Ignores ridingMode and delegates.
     */
    public void addDssItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addDssItems(rm, profile);
    }

    /**
     * Detail screen for the steering damper: an image, a description, a seek bar with no
     * visibility predicate, and the optional reset.
     */
    public void addSteeringDamperItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesSteeringDamper()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_steering_damper_description;
            item.tag = "bike_settings_steering_damper_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "steering damper";
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // The reset covers only this mode's steering damper key, not the steering
                        // damping key handled by addSteeringDampingItems.
                        final List<String> keys = Arrays.asList(prefix + "steering damper");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    public void addSteeringDamperItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addSteeringDamperItems(rm, profile);
    }

    /**
     * Detail screen for DTC in mode rm: an image, a profile-specific description, a toggle and a
     * seek bar on prefix + DTC, two engine-style warnings and a plain warning, then the optional
     * reset.
     */
    public void addDtcItems(int rm, @NonNull final BikeMapCode profile) {
        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesDTC()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // The description resource comes from profile.readMoreDtcDescription(), so each bike map
        // can show its own text.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = profile.readMoreDtcDescription();
            item.tag = "bike_settings_dtc_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // Toggle over the DTC parameter. In addDwcItems, the DWC toggle passes its visibility
        // predicate only when this same value is 0.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DTC";
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_dtc;
            item.descriptionRes = R.string.bike_settings_dtc_description_on;
            item.unitRes = R.string.bike_settings_dtc_description_off;
            item.profile = profile;
        }));

        // helpRes and hintRes attach the start and end labels of the DTC range. hideWhenEmpty and
        // rangeStart 1 are the same as on the DSC seek bar.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DTC";
            item.hideWhenEmpty = true;
            item.rangeStart = 1;
            item.helpRes = R.string.bike_settings_dtc_start;
            item.hintRes = R.string.bike_settings_dtc_end;
            item.profile = profile;
        }));

        // Engine-style warning on the DTC key, with its texts taken from profile.dtcWarnings().
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DTC";
            item.hiddenValues = profile.dtcWarnings();
            item.profile = profile;
        }));

        // A second engine-style warning on the same DTC key. It also names prefix + APS as key2,
        // so its holder has both the DTC and the APS keys of this mode.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DTC";
            item.key2 = prefix + "APS";
            item.valueMapper = value -> (value > item.pageId) ? 0 : -1;
            // MAP_1309 gets its own warning text, and every other profile uses the shared one.
            item.hiddenValues = (profile == BikeMapCode.MAP_1309)
                    ? new int[]{R.string.bike_settings_dtc_warning_3_1309}
                    : new int[]{R.string.bike_settings_dtc_warning_3};
            item.profile = profile;
        }));

        // Plain warning on the DTC key, driven by the profile's DTC description list.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning;
            item.hiddenValues = profile.dtcDescriptions();
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DTC";
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Resets only prefix + DTC on the all-params page. The APS key named by
                        // the warning above is not included.
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), prefix + "DTC");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    /**
     * Ignores ridingMode and delegates.
     */
    public void addDtcItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addDtcItems(rm, profile);
    }

    /**
     * Detail screen for steering damping: an image, a description, a DES-gated seek bar, and the
     * optional reset.
     */
    public void addSteeringDampingItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesSteeringDamping()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_steering_damping_description;
            item.tag = "bike_settings_steering_damping_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "steering damping";
            item.profile = profile;
            item.footerRes = R.string.bike_settings_setting_description_disabled;
            // Same DES gate as the other suspension seek bars: the row passes only when DES exists
            // and is 0, and false is returned when the parameter is missing.
            item.visiblePredicate = settings -> {
                final BikeSetting des = settings.findParam(item.pageId, prefix + "DES");

                return des != null && des.value() == 0;
            };
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        final List<String> keys = Arrays.asList(prefix + "steering damping");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    public void addSteeringDampingItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addSteeringDampingItems(rm, profile);
    }

    /**
     * Detail screen for DWC in mode rm: an image, a profile description, a toggle gated on DTC, a
     * seek bar, a warning, and the optional reset.
     */
    public void addDwcItems(int rm, @NonNull final BikeMapCode profile) {
        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesDWC()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            // The description resource comes from the profile, like the DTC and ABS screens.
            item.descriptionRes = profile.dwcDescription();
            item.tag = "bike_settings_dwc_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DWC";
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_dwc;
            item.descriptionRes = R.string.bike_settings_dwc_description_on;
            item.unitRes = R.string.bike_settings_dwc_description_off;
            item.footerRes = R.string.bike_settings_dwc_description_disabled;
            // This toggle depends on a different parameter. It passes only when this mode's DTC
            // exists and equals 0, and footerRes supplies the DWC-specific disabled text.
            item.visiblePredicate = settings -> {
                final BikeSetting dtc = settings.findParam(item.pageId, prefix + "DTC");

                return dtc != null && dtc.value() == 0;
            };
            item.profile = profile;
        }));

        // The seek bar has no predicate of its own, so only the toggle above follows the DTC rule.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DWC";
            item.hideWhenEmpty = true;
            item.rangeStart = 1;
            item.profile = profile;
        }));

        // Warning on the DWC key, with texts from profile.dwcDescriptions().
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DWC";
            item.hiddenValues = profile.dwcDescriptions();
            item.profile = profile;
        }));


        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Matches only the DWC parameter of this mode on the captured page.
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), prefix + "DWC");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addDwcItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addDwcItems(rm, profile);
    }

    /**
     * Turn indicator screen: a description, a two-choice radio group, and the optional reset.
     */
    public void addTurnIndicatorItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_indicators_description;
            item.tag = "bike_settings_turn_indicators_off_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.titleRes = R.string.bike_settings_indicators_mode_title;
            item.pageId = profile.getAllParamsPageId();
            // Unprefixed key, so this screen edits one parameter whatever the riding mode. The
            // convenience overview row uses the same key.
            item.key = "turn indicators OFF";
            // Values 0 and 1, paired by position with the auto and manual labels in allowedValues.
            item.defaultValues = new int[]{0, 1};
            item.allowedValues = new int[]{
                    R.string.bike_settings_indicators_mode_auto,
                    R.string.bike_settings_indicators_mode_manual
            };
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "turn indicators OFF");
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    /**
     * Ignores ridingMode and delegates.
     */
    public void addTurnIndicatorItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addTurnIndicatorItems(profile);
    }

    /**
     * General settings overview: seven read-only summary rows, all with maxLines 0, and a reset
     * button covering the 26 keys they show, added only when isMySpin() is false.
     */
    public void addGeneralSettingsItems(@NonNull final BikeMapCode profile) {
        final List<Item> generalSettingsItems = new ArrayList<>();

        generalSettingsItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_info_mode;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info mode";
            item.expandable = true;
            item.tag = "bike_settings_info_mode_section";
            item.maxLines = 0;
            // Info mode uses both highlight checks, as does the backlight row further down.
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info mode");
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("info mode");
            item.profile = profile;
        }));

        // One row summarizing seven parameters in key through key7: the five date and time fields
        // and the two format settings. It defines no highlight check.
        generalSettingsItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_date_time;
            item.pageId = profile.getAllParamsPageId();
            item.key = "year";
            item.key2 = "month";
            item.key3 = "day";
            item.key4 = "hour";
            item.key5 = "minute";
            item.key6 = "date format";
            item.key7 = "clock format";
            item.expandable = true;
            item.tag = "bike_settings_date_and_time_section";
            item.maxLines = 0;
            item.profile = profile;
        }));

        generalSettingsItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_backlight;
            item.pageId = profile.getAllParamsPageId();
            item.key = "backlight";
            item.key2 = "backlight dimmer";
            item.expandable = true;
            item.tag = "bike_settings_backlight_section";
            item.maxLines = 0;
            // Highlights only when backlight is highlighted and the backlight dimmer parameter
            // both exists and reports hidden(). findParam runs twice per check, and the null test
            // guards the second call.
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("backlight")
                    && settings.findParam(item.pageId, "backlight dimmer") != null
                    && settings.findParam(item.pageId, "backlight dimmer").hidden();
            item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("backlight")
                    && settings.findParam(item.pageId, "backlight dimmer") != null
                    && settings.findParam(item.pageId, "backlight dimmer").hidden();
            item.profile = profile;
        }));

        // Measurement units row spanning four keys. It defines no highlight check, although the
        // pressure radio group in addMeasurementUnitItems has one.
        generalSettingsItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.measurements_units_screen_title;
            item.pageId = profile.getAllParamsPageId();
            item.key = "speed unit";
            item.key2 = "temperature unit";
            item.key3 = "consumption unit";
            item.key4 = "units - pressure";
            item.expandable = true;
            item.tag = "bike_settings_measurement_units_section";
            item.maxLines = 0;
            item.profile = profile;
        }));

        generalSettingsItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_fuel_indicator;
            item.pageId = profile.getAllParamsPageId();
            item.key = "fuel indicator";
            item.expandable = true;
            item.tag = "bike_settings_fuel_indicator_section";
            item.maxLines = 0;
            // The fuel, language and info display rows set only highlightedCheck and leave
            // secondaryHighlightedCheck unset, unlike the info mode and backlight rows.
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("fuel indicator");
            item.profile = profile;
        }));

        generalSettingsItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_language;
            item.pageId = profile.getAllParamsPageId();
            item.key = "language";
            item.expandable = true;
            item.tag = "bike_settings_language_section";
            item.maxLines = 0;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("language");
            item.profile = profile;
        }));

        // Info display row spanning ten keys, key through key10. These are the same ten parameters
        // whose pickers addInfoDisplayItems builds.
        generalSettingsItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_info_display;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - total";
            item.key2 = "info display setup - range";
            item.key3 = "info display setup - trip 1";
            item.key4 = "info display setup - avg cons 1";
            item.key5 = "info display setup - avg speed 1";
            item.key6 = "info display setup - trip 1 time";
            item.key7 = "info display setup - trip 2";
            item.key8 = "info display setup - inst cons";
            item.key9 = "info display setup - front tire";
            item.key10 = "info display setup - rear tire";
            item.expandable = true;
            item.tag = "bike_settings_info_display_section";
            item.maxLines = 0;
            // Only the total key is tested, so highlighting any of the other nine info display
            // keys does not highlight this row.
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - total");
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            generalSettingsItems.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_button;
                item.titleRes = R.string.bike_settings_reset_default;
                item.themeAttr = R.attr.colorBackgroundDirty;
                item.expandable = true;
                // 26 plain keys, with no riding-mode prefix, covering every parameter named by the
                // seven rows above.
                final List<String> keys = Arrays.asList("info mode",
                        "year", "month", "day", "hour", "minute", "date format", "clock format",
                        "backlight", "backlight dimmer",
                        "speed unit", "temperature unit", "consumption unit", "units - pressure",
                        "fuel indicator",
                        "language",
                        "info display setup - total", "info display setup - range", "info display setup - trip 1",
                        "info display setup - avg cons 1", "info display setup - avg speed 1",
                        "info display setup - trip 1 time", "info display setup - trip 2",
                        "info display setup - inst cons", "info display setup - front tire",
                        "info display setup - rear tire");
                int pageId = profile.getAllParamsPageId();
                item.paramFilter = param -> param.pageId() == pageId
                        && keys.contains(param.paramName());
                item.profile = profile;
            }));
        }

        this.setData(generalSettingsItems);
    }

    /**
     * Ignores ridingMode and delegates.
     */
    public void addGeneralSettingsItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addGeneralSettingsItems(profile);
    }

    /**
     * Date and time screen: a description, a combined date/time editor, date format and clock
     * format radio groups, and a date_time_now row. No reset button is added here.
     */
    public void addDateTimeItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_datetime_description;
            item.profile = profile;
        }));

        // Editor bound to the five fields from year to minute. The date_time_now row at the end
        // uses the same five keys in the same slots.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_date_time;
            item.pageId = profile.getAllParamsPageId();
            item.key = "year";
            item.key2 = "month";
            item.key3 = "day";
            item.key4 = "hour";
            item.key5 = "minute";
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.titleRes = R.string.bike_settings_detail_collection_item_date_format;
            item.key = "date format";
            // Four format choices with values 0 to 3, paired by position with the four format
            // labels.
            item.defaultValues = new int[]{0, 1, 2, 3};
            item.allowedValues = new int[]{
                    R.string.bike_settings_date_format_0,
                    R.string.bike_settings_date_format_1,
                    R.string.bike_settings_date_format_2,
                    R.string.bike_settings_date_format_3
            };
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("date format");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.titleRes = R.string.bike_settings_detail_collection_item_clock_format;
            item.key = "clock format";
            // Clock format values 0 and 1, paired with the 12-hour and 24-hour labels.
            item.defaultValues = new int[]{0, 1};
            item.allowedValues = new int[]{
                    R.string.bike_settings_clock_format_12,
                    R.string.bike_settings_clock_format_24,
            };
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("clock format");
        }));

        // Last row, on the same five date and time keys as the editor above, drawn with the dirty
        // background theme.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_date_time_now;
            item.pageId = profile.getAllParamsPageId();
            item.key = "year";
            item.key2 = "month";
            item.key3 = "day";
            item.key4 = "hour";
            item.key5 = "minute";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        this.setData(items);
    }

    /**
     * Detail screen for EBC in mode rm: an image, a profile-dependent description, a seek bar, an
     * engine-style warning, a plain warning, and the optional reset.
     */
    public void addEbcItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesEBC()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            // Picks the description while the row is configured. MAP_1507 gets its own text and
            // any other profile falls to the default. The local is assigned exactly once on each
            // path, so it is definitely assigned before use.
            final int descriptionRes;
            switch (profile) {
                case MAP_1507:
                    descriptionRes = R.string.bike_settings_read_more_ebc_description_1507;
                    break;
                default:
                    descriptionRes = R.string.bike_settings_read_more_ebc_description;
                    break;
            }
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = descriptionRes;
            item.tag = "bike_settings_ebc_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));
        // EBC seek bar with no visibility rule and no range settings.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "EBC";
            item.profile = profile;
        }));

        // Engine-style warning from profile.ebcWarnings(). The plain warning after it uses
        // profile.ebcDescriptions(), and both share the EBC key.
        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "EBC";
            item.hiddenValues = profile.ebcWarnings();
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "EBC";
            item.hiddenValues = profile.ebcDescriptions();
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Matches only this mode's EBC parameter.
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), prefix + "EBC");
                        item.profile = profile;
                    }));
        }

        this.setData(rmItems);
    }

    public void addEbcItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addEbcItems(rm, profile);
    }

    /**
     * Engine screen: an image, a profile description, one engine-layout row on prefix + APS
     * rendered by EngineBikeSettingsHolder, and the optional reset.
     */
    public void addEngineItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesEngine()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = profile.readMoreEngineDescription();
            item.tag = "bike_settings_engine_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // The only editing row on this screen. Its APS key is the same one the engine summary row
        // and the second DTC warning refer to.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "APS";
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), prefix + "APS");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addEngineItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addEngineItems(rm, profile);
    }

    /**
     * Forward collision screen: an image, a description, a toggle, a three-choice radio group, and
     * the optional reset.
     */
    public void addForwardCollisionItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesFWC()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_forward_collision_description;
            item.profile = profile;
        }));

        // The toggle and the radio group below both use the unprefixed forward collision key, so
        // one parameter drives the on/off state and the early/medium/late choice.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = "forward collision";
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_forward_collision;
            item.descriptionRes = R.string.bike_settings_forward_collision_description_on;
            item.unitRes = R.string.bike_settings_forward_collision_description_off;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "forward collision";
            // Radio values start at 1: 1, 2 and 3 pair with early, medium and late, so 0 is not
            // one of the radio choices.
            item.defaultValues = new int[]{1, 2, 3};
            item.allowedValues = new int[]{
                    R.string.bike_settings_forward_collision_early,
                    R.string.bike_settings_forward_collision_medium,
                    R.string.bike_settings_forward_collision_late,
            };
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "forward collision");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addForwardCollisionItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addForwardCollisionItems(profile);
    }

    /**
     * Detail screen for the front fork of mode rm: an image, a description, a DES-gated seek bar,
     * and the optional reset.
     */
    public void addFrontForkItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesFrontFork()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_front_fork_description;
            item.tag = "bike_settings_front_fork_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "front fork";
            item.profile = profile;
            item.footerRes = R.string.bike_settings_setting_description_disabled;
            // Passes only when this mode's DES parameter exists and is 0.
            item.visiblePredicate = settings -> {
                final BikeSetting des = settings.findParam(item.pageId, prefix + "DES");

                return des != null && des.value() == 0;
            };
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        final List<String> keys = Arrays.asList(prefix + "front fork");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    public void addFrontForkItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addFrontForkItems(rm, profile);
    }

    /**
     * Fuel indicator screen: a description, a two-choice radio group on the unprefixed fuel
     * indicator key, and the optional reset.
     */
    public void addFuelIndicatorItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_fuel_indicator_description;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "fuel indicator";
            // 0 pairs with the bargraph label and 1 with the range label.
            item.defaultValues = new int[]{0, 1};
            item.allowedValues = new int[]{
                    R.string.bike_settings_fuel_indicator_bargraph,
                    R.string.bike_settings_fuel_indicator_range,
            };
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("fuel indicator");
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "fuel indicator");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addFuelIndicatorItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addFuelIndicatorItems(profile);
    }

    /**
     * Convenience overview: seven read-only summary rows with maxLines 0, each highlighting on its
     * own key, and a reset button covering their eight keys.
     */
    public void addConvenienceItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_parameters_turn_indicators;
            item.pageId = profile.getAllParamsPageId();
            item.key = "turn indicators OFF";
            item.expandable = true;
            item.tag = "bike_settings_turn_indicators_off_section";
            item.maxLines = 0;
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("turn indicators OFF");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_heating_grips;
            item.pageId = profile.getAllParamsPageId();
            item.key = "heating grips";
            item.expandable = true;
            item.tag = "bike_settings_heating_grips_section";
            item.maxLines = 0;
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("heating grips");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_drl;
            item.pageId = profile.getAllParamsPageId();
            item.key = "drl";
            item.expandable = true;
            item.tag = "bike_settings_drl_section";
            item.maxLines = 0;
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("drl");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_forward_collision;
            item.pageId = profile.getAllParamsPageId();
            item.key = "forward collision";
            item.expandable = true;
            item.tag = "bike_settings_forward_collision_section";
            item.maxLines = 0;
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("forward collision");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_blind_spot_detection;
            item.pageId = profile.getAllParamsPageId();
            item.key = "blind spot detection activation";
            item.key2 = "blind spot detection dimmering";
            item.expandable = true;
            item.tag = "bike_settings_blind_spot_detection_section";
            item.maxLines = 0;
            item.profile = profile;
            // The blind spot row covers both activation and dimmering, and it highlights when
            // either key is highlighted.
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("blind spot detection activation")
                    || highlighted.contains("blind spot detection dimmering");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_antitheft;
            item.pageId = profile.getAllParamsPageId();
            item.key = "antitheft";
            item.expandable = true;
            item.tag = "bike_settings_antitheft_section";
            item.maxLines = 0;
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("antitheft");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_read_only;
            item.titleRes = R.string.bike_settings_detail_collection_item_heating_seat;
            item.pageId = profile.getAllParamsPageId();
            item.key = "heating seat (front)";
            item.expandable = true;
            item.tag = "bike_settings_heating_seat_section";
            item.maxLines = 0;
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("heating seat (front)");
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Eight keys, because the blind spot row contributes two. The order
                        // differs from the rows above, but contains() does not depend on order.
                        final List<String> keys = Arrays.asList("turn indicators OFF",
                                "heating grips",
                                "drl",
                                "forward collision",
                                "antitheft",
                                "heating seat (front)",
                                "blind spot detection activation",
                                "blind spot detection dimmering"
                        );
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId
                                && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    /**
     * Ignores ridingMode and delegates.
     */
    public void addConvenienceItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addConvenienceItems(profile);
    }

    /**
     * Heating grips screen: a description, a toggle, a three-level radio group on the same key,
     * and the optional reset.
     */
    public void addHeatingGripsItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_heating_grips_description;
            item.tag = "bike_settings_heating_grips_description_section";
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = "heating grips";
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_heating_grips;
            item.descriptionRes = R.string.bike_settings_heating_grips_description_on;
            item.unitRes = R.string.bike_settings_heating_grips_description_off;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "heating grips";
            // Levels 1, 2 and 3 for low, medium and high, on the same key as the toggle above.
            item.defaultValues = new int[]{1, 2, 3};
            item.allowedValues = new int[]{
                    R.string.bike_settings_heating_grips_low,
                    R.string.bike_settings_heating_grips_medium,
                    R.string.bike_settings_heating_grips_high,
            };
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "heating grips");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addHeatingGripsItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addHeatingGripsItems(profile);
    }

    /**
     * Heating seat screen: a description, a toggle, a two-level radio group on the same key, and
     * the optional reset.
     */
    public void addHeatingSeatItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_heating_seat_description;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = "heating seat (front)";
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_heating_seat;
            item.descriptionRes = R.string.bike_settings_heating_seat_description_on;
            item.unitRes = R.string.bike_settings_heating_seat_description_off;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "heating seat (front)";
            // Two levels, 1 and 2, for low and high, on the "heating seat (front)" key shared with
            // the toggle.
            item.defaultValues = new int[]{1, 2};
            item.allowedValues = new int[]{
                    R.string.bike_settings_heating_seat_low,
                    R.string.bike_settings_heating_seat_high,
            };
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "heating seat (front)");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addHeatingSeatItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addHeatingSeatItems(profile);
    }

    /**
     * Info display screen: a description, an image, and ten scroll pickers, one per display slot.
     * No reset button is added here.
     */
    public void addInfoDisplayItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_info_display_description;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            // Only the first info display image of the profile is used.
            item.iconRes = profile.getInfoDisplayImage()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // Picker for the total slot. Each of the ten pickers has its own unprefixed key and a
        // highlight check on that key alone.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - total";
            item.titleRes = R.string.bike_settings_info_display_total;
            // For MAP_1706 the picker offers eight positions, values 0 to 7 with eight labels.
            // Every other profile gets ten positions, values 0 to 9 with ten labels, so the two
            // arrays have the same length either way.
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - total");
        }));

        // Range slot, with the same MAP_1706 split of eight or ten positions.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - range";
            item.titleRes = R.string.bike_settings_info_display_range;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - range");
        }));

        // Trip 1 slot, with the same position lists.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - trip 1";
            item.titleRes = R.string.bike_settings_info_display_trip_1;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - trip 1");
        }));

        // Average consumption 1 slot, with the same position lists.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - avg cons 1";
            item.titleRes = R.string.bike_settings_info_display_avg_cons_1;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - avg cons 1");
        }));

        // Average speed 1 slot, with the same position lists.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - avg speed 1";
            item.titleRes = R.string.bike_settings_info_display_avg_speed_1;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - avg speed 1");
        }));

        // Trip 1 time slot, with the same position lists.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - trip 1 time";
            item.titleRes = R.string.bike_settings_info_display_trip_1_time;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - trip 1 time");
        }));

        // Trip 2 slot, with the same position lists.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - trip 2";
            item.titleRes = R.string.bike_settings_info_display_trip_2;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - trip 2");
        }));

        // Instant consumption slot, with the same position lists.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - inst cons";
            item.titleRes = R.string.bike_settings_info_display_inst_cons;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - inst cons");
        }));

        // Front tire slot, with the same position lists.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - front tire";
            item.titleRes = R.string.bike_settings_info_display_front_tire;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - front tire");
        }));

        // Rear tire slot, the last of the ten. Its key is also the last key listed in the general
        // settings reset.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info display setup - rear tire";
            item.titleRes = R.string.bike_settings_info_display_rear_tire;
            item.excludedValues = (profile == BikeMapCode.MAP_1706) ? new int[]{0, 1, 2, 3, 4, 5, 6, 7} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            item.presetValues = (profile == BikeMapCode.MAP_1706) ?
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8}
                    :
                    new int[]{
                            R.string.bike_settings_info_display_position_1,
                            R.string.bike_settings_info_display_position_2,
                            R.string.bike_settings_info_display_position_3,
                            R.string.bike_settings_info_display_position_4,
                            R.string.bike_settings_info_display_position_5,
                            R.string.bike_settings_info_display_position_6,
                            R.string.bike_settings_info_display_position_7,
                            R.string.bike_settings_info_display_position_8,
                            R.string.bike_settings_info_display_position_9,
                            R.string.bike_settings_info_display_position_10};
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("info display setup - rear tire");
        }));

        this.setData(items);
    }

    public void addInfoDisplayItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addInfoDisplayItems(profile);
    }

    /**
     * Info mode screen: a description, an image chosen by the current value, a radio group over
     * the profile's info mode names, and the optional reset.
     */
    public void addInfoModeItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_info_mode_description;
            item.profile = profile;
        }));
        // Image row keyed on the unprefixed info mode parameter. It sets no iconRes and takes its
        // picture from valueExtractor instead.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info mode";
            // Uses the current value directly as an index into getInfoModeImages(). Value 2 shows
            // the third image, and a value at or beyond the array length throws
            // ArrayIndexOutOfBoundsException.
            item.valueExtractor = setting -> profile.getInfoModeImages()[setting.value()];
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.titleRes = R.string.bike_settings_info_mode;
            item.descriptionRes = R.string.bike_settings_info_mode_description;
            item.pageId = profile.getAllParamsPageId();
            item.key = "info mode";
            // Builds the values 0..n-1 from the number of info mode names. Three names give {0, 1,
            // 2}, so defaultValues always has the same length as allowedValues.
            int[] defaultValues = new int[profile.getInfoModeNames().length];
            for (int i = 0; i < profile.getInfoModeNames().length; i++) {
                defaultValues[i] = i;
            }
            item.defaultValues = defaultValues;
            item.allowedValues = profile.getInfoModeNames();
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "info mode");
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    public void addInfoModeItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addInfoModeItems(profile);
    }

    /**
     * Same layout as addInfoModeItems, but on prefix + "info mode rm" for riding mode rm and
     * without a description row.
     */
    public void addInfoModeRmItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "info mode rm";
            // Same value-to-image lookup as the unprefixed info mode screen, with the same bounds
            // behaviour.
            item.valueExtractor = setting -> profile.getInfoModeImages()[setting.value()];
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.titleRes = R.string.bike_settings_info_mode;
            item.descriptionRes = R.string.bike_settings_info_mode_description;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "info mode rm";
            // Generates 0..n-1 from the name count, like the unprefixed group.
            int[] defaultValues = new int[profile.getInfoModeNames().length];
            for (int i = 0; i < profile.getInfoModeNames().length; i++) {
                defaultValues[i] = i;
            }
            item.defaultValues = defaultValues;
            item.allowedValues = profile.getInfoModeNames();
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        final List<String> keys = Arrays.asList(prefix + "info mode rm");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    public void addInfoModeRmItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addInfoModeRmItems(rm, profile);
    }

    /**
     * Detail screen for ABS in mode rm: an image, a profile description, a seek bar, an
     * engine-style warning, a plain warning, and the optional reset.
     */
    public void addAbsItems(int rm, @NonNull final BikeMapCode profile) {
        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesABS()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = profile.absDescription();
            item.tag = "bike_settings_abs_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // ABS seek bar without visibility or range settings. It is followed by a warning from
        // absWarnings() and a warning from absDescriptions().
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "ABS";
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "ABS";
            item.hiddenValues = profile.absWarnings();
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "ABS";
            item.hiddenValues = profile.absDescriptions();
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), prefix + "ABS");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addAbsItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addAbsItems(rm, profile);
    }

    /**
     * Language screen: a description, one scroll picker on the unprefixed language key, and the
     * optional reset.
     */
    public void addLanguageItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_language_description;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_scroll_picker;
            item.pageId = profile.getAllParamsPageId();
            item.key = "language";
            // Six positions, values 0 to 5, one per label in presetValues. Unlike the info display
            // pickers, the list does not vary by profile.
            item.excludedValues = new int[]{0, 1, 2, 3, 4, 5};
            item.presetValues = new int[]{
                    R.string.bike_settings_language_italian,
                    R.string.bike_settings_language_english,
                    R.string.bike_settings_language_french,
                    R.string.bike_settings_language_german,
                    R.string.bike_settings_language_spanish,
                    R.string.bike_settings_language_dutch
            };
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("language");
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "language");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addLanguageItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addLanguageItems(profile);
    }

    /**
     * Detail screen for acceleration in mode rm: an image, a description, a DES-gated seek bar,
     * and the optional reset.
     */
    public void addAccelerationItems(int rm, @NonNull final BikeMapCode profile) {
        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesAccelerationSetting()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_acceleration_description;
            item.tag = "bike_settings_acceleration_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "acceleration";
            item.profile = profile;
            item.footerRes = R.string.bike_settings_setting_description_disabled;
            // Passes only when this mode's DES exists and equals 0.
            item.visiblePredicate = settings -> {
                final BikeSetting des = settings.findParam(item.pageId, prefix + "DES");

                return des != null && des.value() == 0;
            };
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        final List<String> keys = Arrays.asList(prefix + "acceleration");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    public void addAccelerationItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addAccelerationItems(rm, profile);
    }

    /**
     * Measurement units screen: a description, four radio groups for speed, temperature,
     * consumption and pressure, and one reset covering all four.
     */
    public void addMeasurementUnitItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_measurement_description;
            item.profile = profile;
        }));
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.titleRes = R.string.bike_settings_unit_speed;
            item.descriptionRes = R.string.bike_settings_measurements_unit_speed_description;
            item.pageId = profile.getAllParamsPageId();
            item.key = "speed unit";
            // 0 is km/h and 1 is mph, by position in allowedValues.
            item.defaultValues = new int[]{0, 1};
            item.allowedValues = new int[]{
                    R.string.measurements_unit_kmh,
                    R.string.measurements_unit_mph,
            };
            item.profile = profile;
        }));
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.titleRes = R.string.bike_settings_temperature_unit;
            item.descriptionRes = R.string.bike_settings_measurements_unit_temperature_description;
            item.pageId = profile.getAllParamsPageId();
            item.key = "temperature unit";
            item.defaultValues = new int[]{0, 1};
            item.allowedValues = new int[]{
                    R.string.bike_settings_temperature_unit_value_celsius,
                    R.string.bike_settings_temperature_unit_value_fahrenheit,
            };
            item.profile = profile;
        }));
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.titleRes = R.string.bike_settings_fuel_consumption;
            item.descriptionRes = R.string.bike_settings_fuel_consumption_description;
            item.pageId = profile.getAllParamsPageId();
            item.key = "consumption unit";
            // Four consumption units with values 0 to 3, in the order of the labels.
            item.defaultValues = new int[]{0, 1, 2, 3};
            item.allowedValues = new int[]{
                    R.string.bike_settings_consumption_unit_km_l,
                    R.string.bike_settings_consumption_unit_mpg_uk,
                    R.string.bike_settings_consumption_unit_mpg_usa,
                    R.string.bike_settings_consumption_unit_l_100,
            };
            item.profile = profile;
        }));
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.titleRes = R.string.bike_settings_pressure_unit;
            item.descriptionRes = R.string.bike_settings_pressure_description;
            item.pageId = profile.getAllParamsPageId();
            item.key = "units - pressure";
            // Three pressure units with values 0 to 2. This is the only one of the four groups
            // with a highlight check.
            item.defaultValues = new int[]{0, 1, 2};
            item.allowedValues = new int[]{
                    R.string.bike_settings_pressure_unit_psi,
                    R.string.bike_settings_pressure_unit_bar,
                    R.string.bike_settings_pressure_unit_kpa,
            };
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("units - pressure");
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // One filter covers all four unit keys, so this reset restores every unit
                        // setting on the screen together.
                        item.paramFilter = param -> param.pageId() == pageId
                                && (Objects.equals(param.paramName(), "speed unit")
                                || Objects.equals(param.paramName(), "temperature unit")
                                || Objects.equals(param.paramName(), "consumption unit")
                                || Objects.equals(param.paramName(), "units - pressure"));
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addMeasurementUnitItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addMeasurementUnitItems(profile);
    }

    /**
     * Antitheft screen: a description, a single toggle on the unprefixed antitheft key, and the
     * optional reset.
     */
    public void addAntitheftItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_antitheft_description;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = "antitheft";
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_antitheft;
            item.descriptionRes = R.string.bike_settings_antitheft_description_on;
            item.unitRes = R.string.bike_settings_antitheft_description_off;
            item.profile = profile;
        }));


        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "antitheft");
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    public void addAntitheftItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addAntitheftItems(profile);
    }

    /**
     * Detail screen for mid corner in mode rm: an image, a description, a DES-gated seek bar, and
     * the optional reset.
     */
    public void addMidCornerItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesMidCornerSetting()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_mid_corner_description;
            item.tag = "bike_settings_mid_corner_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "mid corner";
            item.profile = profile;
            item.footerRes = R.string.bike_settings_setting_description_disabled;
            // Passes only when this mode's DES exists and is 0.
            item.visiblePredicate = settings -> {
                final BikeSetting des = settings.findParam(item.pageId, prefix + "DES");

                return des != null && des.value() == 0;
            };
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        final List<String> keys = Arrays.asList(prefix + "mid corner");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    public void addMidCornerItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addMidCornerItems(rm, profile);
    }

    /**
     * Backlight screen: a description and two radio groups, one for the backlight mode and one for
     * the dimmer level.
     */
    public void addBacklightItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_backlight_description;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "backlight";
            // Values 0..n-1 are generated from the profile's backlight names, so the number of
            // choices follows the bike map.
            int[] defaultValues = new int[profile.getBacklightNames().length];
            for (int i = 0; i < profile.getBacklightNames().length; i++) {
                defaultValues[i] = i;
            }
            item.defaultValues = defaultValues;
            item.allowedValues = profile.getBacklightNames();
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("backlight");
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "backlight dimmer";
            // Five dimmer values, 0 to 4, paired with the labels from 20 up to 100.
            item.defaultValues = new int[]{0, 1, 2, 3, 4};
            item.allowedValues = new int[]{
                    R.string.bike_settings_backlight_dimmer_value_20,
                    R.string.bike_settings_backlight_dimmer_value_40,
                    R.string.bike_settings_backlight_dimmer_value_60,
                    R.string.bike_settings_backlight_dimmer_value_80,
                    R.string.bike_settings_backlight_dimmer_value_100,
            };
            item.profile = profile;
            item.highlightedCheck = (settings, highlighted) -> highlighted.contains("backlight dimmer");
        }));

        // No reset button is added on this screen, whatever isMySpin() returns.
        this.setData(items);
    }

    public void addBacklightItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addBacklightItems(profile);
    }

    /**
     * Top-level settings page: a riding-mode title, one page row per riding mode up to six, an
     * other-settings title, and two page rows that are never enabled. It ends with either a
     * factory reset or a delete-scenario button, depending on isWarranty.
     */
    public void addRidingModePagesItems(boolean isWarranty, @NonNull final BikeMapCode profile) {
        final List<Item> items = new ArrayList<>();
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_page_title;
            item.titleRes = R.string.bike_settings_configure_riding_mode;
            item.profile = profile;
        }));

        // Each page row exists only if the profile has at least that many riding modes. A profile
        // with four keys gets rows 1 to 4 and no rows 5 and 6.
        if (profile.getRidingModeKeys().length > 0) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_page;
                // The title comes from the riding-mode key at index 0, mapped through
                // RidingModeStrings, with 0 passed as the fallback argument to
                // ArrayUtils.getOrDefault.
                item.titleRes = ArrayUtils.getOrDefault(
                        profile.getRidingModeKeys(),
                        0,
                        RidingModeStrings::getRidingModeStringRes,
                        0);
                // Enabled when the settings contain page 1, the 1-based page matching this
                // position. maxLines and the riding_mode_1 highlight key use the same number.
                item.enabledPredicate = settings -> settings.hasPage(1);
                item.expandable = true;
                item.tag = "";
                item.maxLines = 1;
                item.highlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_1");
                item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_1");
                item.profile = profile;
            }));
        }

        // Second riding mode: key index 1, page 2, maxLines 2, highlight key riding_mode_2.
        if (profile.getRidingModeKeys().length > 1) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_page;
                item.titleRes = ArrayUtils.getOrDefault(
                        profile.getRidingModeKeys(),
                        1,
                        RidingModeStrings::getRidingModeStringRes,
                        0);
                item.enabledPredicate = settings -> settings.hasPage(2);
                item.expandable = true;
                item.tag = "";
                item.maxLines = 2;
                item.highlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_2");
                item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_2");
                item.profile = profile;
            }));
        }

        // Third riding mode: key index 2, page 3, maxLines 3, highlight key riding_mode_3.
        if (profile.getRidingModeKeys().length > 2) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_page;
                item.titleRes = ArrayUtils.getOrDefault(
                        profile.getRidingModeKeys(),
                        2,
                        RidingModeStrings::getRidingModeStringRes,
                        0);
                item.enabledPredicate = settings -> settings.hasPage(3);
                item.expandable = true;
                item.tag = "";
                item.maxLines = 3;
                item.highlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_3");
                item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_3");
                item.profile = profile;
            }));
        }

        // Fourth riding mode: key index 3, page 4, maxLines 4, highlight key riding_mode_4.
        if (profile.getRidingModeKeys().length > 3) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_page;
                item.titleRes = ArrayUtils.getOrDefault(
                        profile.getRidingModeKeys(),
                        3,
                        RidingModeStrings::getRidingModeStringRes,
                        0);
                item.enabledPredicate = settings -> settings.hasPage(4);
                item.tag = "";
                item.maxLines = 4;
                item.expandable = true;
                item.highlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_4");
                item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_4");
                item.profile = profile;
            }));
        }

        // Fifth riding mode: key index 4, page 5, maxLines 5, highlight key riding_mode_5.
        if (profile.getRidingModeKeys().length > 4) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_page;
                item.titleRes = ArrayUtils.getOrDefault(
                        profile.getRidingModeKeys(),
                        4,
                        RidingModeStrings::getRidingModeStringRes,
                        0);
                item.enabledPredicate = settings -> settings.hasPage(5);
                item.tag = "";
                item.maxLines = 5;
                item.expandable = true;
                item.highlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_5");
                item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_5");
                item.profile = profile;
            }));
        }

        // Sixth riding mode. Any keys past the sixth produce no further page rows.
        if (profile.getRidingModeKeys().length > 5) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_page;
                item.titleRes = ArrayUtils.getOrDefault(
                        profile.getRidingModeKeys(),
                        5,
                        RidingModeStrings::getRidingModeStringRes,
                        0);
                item.enabledPredicate = settings -> settings.hasPage(6);
                item.tag = "";
                item.maxLines = 6;
                item.expandable = true;
                item.highlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_6");
                item.secondaryHighlightedCheck = (settings, highlighted) -> highlighted.contains("riding_mode_6");
                item.profile = profile;
            }));
        }

        // Header separating the riding-mode pages from the other settings pages.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_page_title;
            item.titleRes = R.string.bike_settings_other_settings;
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_page;
            item.titleRes = R.string.bike_settings_detail_collection_item_display_appearance;
            // enabledPredicate always returns false, so this page row is disabled whatever the
            // settings hold.
            item.enabledPredicate = settings -> false;
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.expandable = true;
            item.tag = "";
            item.maxLines = 0;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_page;
            item.titleRes = R.string.bike_settings_detail_collection_item_general_settings;
            item.enabledPredicate = settings -> false;
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.expandable = true;
            item.tag = "";
            // maxLines is one past the riding-mode count, for example 5 for a profile with four
            // riding modes, continuing the 1..n numbering of the page rows above. This row is also
            // never enabled.
            item.maxLines = profile.getRidingModeKeys().length + 1;
            item.profile = profile;
        }));

        // Exactly one of the two final buttons is added.
        if (isWarranty) {
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_button;
                item.titleRes = R.string.bike_settings_factory_reset;
                item.themeAttr = R.attr.colorBackgroundDirty;
                // The factory reset filter accepts every parameter, and alwaysEnabled is set on
                // this button.
                item.paramFilter = param -> true;
                item.alwaysEnabled = true;
                item.profile = profile;
            }));
        } else {
            // Otherwise, a delete-scenario button identified by its tag, with no paramFilter.
            items.add(new Item(item -> {
                item.layoutRes = R.layout.item_bike_setting_button;
                item.titleRes = R.string.bike_settings_delete_scenario;
                item.themeAttr = R.attr.colorBackgroundDirty;
                item.tag = "bike_settings_delete_scenario_action";
                item.profile = profile;
            }));
        }

        this.setData(items);
    }

    /**
     * Blind spot screen: an image, a description, an activation toggle, a dimmering radio group,
     * and the optional reset.
     */
    public void addBlindSpotItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesBSD()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_blind_spot_detection_description;
            item.profile = profile;
        }));

        // The toggle edits the activation key, while the radio group below edits the separate
        // dimmering key.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = "blind spot detection activation";
            item.minValue = 1;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_blind_spot_detection;
            item.descriptionRes = R.string.bike_settings_blind_spot_detection_description_on;
            item.unitRes = R.string.bike_settings_blind_spot_detection_description_off;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "blind spot detection dimmering";
            // Dimmering values 0, 1 and 2 pair with low, medium and high.
            item.defaultValues = new int[]{0, 1, 2};
            item.allowedValues = new int[]{
                    R.string.bike_settings_blind_spot_detection_dimmering_low,
                    R.string.bike_settings_blind_spot_detection_dimmering_medium,
                    R.string.bike_settings_blind_spot_detection_dimmering_high,
            };
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // This reset covers both blind spot keys together.
                        item.paramFilter = param -> param.pageId() == pageId
                                && (Objects.equals(param.paramName(), "blind spot detection activation")
                                || Objects.equals(param.paramName(), "blind spot detection dimmering"));
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addBlindSpotItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addBlindSpotItems(profile);
    }

    /**
     * Detail screen for preload in mode rm: an image, a description, then four pairs of seek bar
     * and engine-style warning, one pair per load case, and the optional reset.
     */
    public void addPreloadItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        // The four warning thresholds are computed once from rm, one per load case, before any row
        // is built. rm 1 gives 8, 12, 14 and 18, and rm 5 gives 0 for all four.
        final int firstModeLimit = preloadLimit(rm, 0);
        final int secondModeLimit = preloadLimit(rm, 1);
        final int thirdModeLimit = preloadLimit(rm, 2);
        final int fourthModeLimit = preloadLimit(rm, 3);

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesPreload()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // MAP_1706s gets its own description. Assigning the final local once in each branch lets
        // the lambda below capture it.
        final int descriptionRes;
        switch (profile) {
            case MAP_1706s:
                descriptionRes = R.string.bike_settings_read_more_preload_description_1706s;
                break;
            default:
                descriptionRes = R.string.bike_settings_read_more_preload_description;
                break;
        }
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = descriptionRes;
            item.tag = "bike_settings_preload_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        // Rider-only seek bar. Each of the four seek bars is followed by a warning on the same
        // key.
        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_rider_only;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider-only preload";
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider-only preload";
            // Maps the value to 0 below the threshold and to -1 at or above it. With rm 2 the
            // rider-only threshold is 4, so 3 maps to 0 and 4 or more maps to -1.
            item.valueMapper = value -> (value < firstModeLimit) ? 0 : -1;
            // MAP_1309 gets the generic empty string as its warning text, and other profiles get
            // the preload warning.
            item.hiddenValues = (profile == BikeMapCode.MAP_1309)
                    ? new int[]{R.string.generic_empty}
                    : new int[]{R.string.bike_settings_preload_warning};
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_rider_passenger;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider + passenger preload";
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider + passenger preload";
            // Second threshold. With rm 1 the rider + passenger limit is 12, so 11 maps to 0 and
            // 12 maps to -1.
            item.valueMapper = value -> (value < secondModeLimit) ? 0 : -1;
            item.hiddenValues = (profile == BikeMapCode.MAP_1309)
                    ? new int[]{R.string.generic_empty}
                    : new int[]{R.string.bike_settings_preload_warning};
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_rider_bags;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider + bag preload";
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider + bag preload";
            // Third threshold. With rm 3 the rider + bag limit is 8, so 7 maps to 0 and 8 maps to
            // -1.
            item.valueMapper = value -> (value < thirdModeLimit) ? 0 : -1;
            item.hiddenValues = (profile == BikeMapCode.MAP_1309)
                    ? new int[]{R.string.generic_empty}
                    : new int[]{R.string.bike_settings_preload_warning};
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_rider_passenger_bags;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider + passenger + bag preload";
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_warning_engine;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rider + passenger + bag preload";
            // Fourth threshold. With rm 4 the full-load limit is 22, so 21 maps to 0 and 22 maps
            // to -1.
            item.valueMapper = value -> (value < fourthModeLimit) ? 0 : -1;
            item.hiddenValues = (profile == BikeMapCode.MAP_1309)
                    ? new int[]{R.string.generic_empty}
                    : new int[]{R.string.bike_settings_preload_warning};
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // All four preload keys of this mode are reset together.
                        final List<String> keys = Arrays.asList(prefix + "rider-only preload",
                                prefix + "rider + passenger preload",
                                prefix + "rider + bag preload",
                                prefix + "rider + passenger + bag preload");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    public void addPreloadItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addPreloadItems(rm, profile);
    }

    /**
     * Detail screen for brake support in mode rm: an image, a description, a DES-gated seek bar,
     * and the optional reset.
     */
    public void addBrakeSupportItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesBrakeSupport()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_brake_support_description;
            item.tag = "bike_settings_brake_support_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "brake support";
            item.profile = profile;
            item.footerRes = R.string.bike_settings_setting_description_disabled;
            // Passes only when this mode's DES exists and is 0, the same rule as the other gated
            // seek bars.
            item.visiblePredicate = settings -> {
                final BikeSetting des = settings.findParam(item.pageId, prefix + "DES");

                return des != null && des.value() == 0;
            };
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        final List<String> keys = Arrays.asList(prefix + "brake support");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    public void addBrakeSupportItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addBrakeSupportItems(rm, profile);
    }

    /**
     * Detail screen for rebound in mode rm: an image, a description, separate front and rear seek
     * bars, and the optional reset.
     */
    public void addReboundItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesRebound()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_rebound_description;
            item.tag = "bike_settings_rebound_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_rebound_front;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "front rebound";
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_rebound_rear;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rear rebound";
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Front and rear rebound are reset together.
                        final List<String> keys = Arrays.asList(prefix + "front rebound", prefix + "rear rebound");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    public void addReboundItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addReboundItems(rm, profile);
    }

    /**
     * Detail screen for compression in mode rm: an image, a description, separate front and rear
     * seek bars, and the optional reset.
     */
    public void addCompressionItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesCompression()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_compression_description;
            item.tag = "bike_settings_compression_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_compression_front;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "front compression";
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_seek_bar;
            item.titleRes = R.string.bike_settings_compression_rear;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "rear compression";
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Front and rear compression are reset together.
                        final List<String> keys = Arrays.asList(prefix + "front compression", prefix + "rear compression");
                        int pageId = profile.getAllParamsPageId();
                        item.paramFilter = param -> param.pageId() == pageId && keys.contains(param.paramName());
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    public void addCompressionItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addCompressionItems(rm, profile);
    }

    /**
     * Overview of the ENDURO riding mode, reached through its 0-based index plus one.
     */
    public void addEnduroItems(@NonNull final BikeMapCode profile) {
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.ENDURO) + 1;
        buildRidingModeItems(rm, profile);
    }

    /**
     * DES screen: an image, a description, and a radio group on prefix + DES with values 0 and 1,
     * then the optional reset. The value chosen here is what the other suspension screens test for
     * 0.
     */
    public void addDesItems(int rm, @NonNull final BikeMapCode profile) {

        final List<Item> rmItems = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesDES()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_des_description;
            item.tag = "bike_settings_des_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        rmItems.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DES";
            // 0 pairs with the fixed label and 1 with the dynamic label. 0 is the value the
            // DES-gated visibility predicates accept.
            item.defaultValues = new int[]{0, 1 };
            item.allowedValues = new int[]{
                    R.string.bike_settings_des_fixed,
                    R.string.bike_settings_des_dynamic,
            };
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            rmItems.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), prefix + "DES");
                        item.profile = profile;
                    })
            );
        }

        this.setData(rmItems);
    }

    public void addDesItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addDesItems(rm, profile);
    }

    /**
     * Overview of the RACE riding mode, reached through its 0-based index plus one.
     */
    public void addRaceItems(@NonNull final BikeMapCode profile) {
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.RACE) + 1;
        buildRidingModeItems(rm, profile);
    }

    /**
     * Overview of the RALLY riding mode, reached through its 0-based index plus one.
     */
    public void addRallyItems(@NonNull final BikeMapCode profile) {
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.RALLY) + 1;
        buildRidingModeItems(rm, profile);
    }

    /**
     * Detail screen for DQS in mode rm: an image, a profile description, a single toggle, and the
     * optional reset.
     */
    public void addDqsItems(int rm, @NonNull final BikeMapCode profile) {
        final List<Item> items = new ArrayList<>();
        final String prefix = ridingModeAt(profile, rm).getPrefix();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_image;
            item.iconRes = profile.getSilhouetteImagesDQS()[0];
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = profile.dqsDescription();
            item.tag = "bike_settings_dqs_description_section";
            item.themeAttr = R.attr.colorBackgroundDirty;
            item.profile = profile;
        }));

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_toggle;
            item.pageId = profile.getAllParamsPageId();
            item.key = prefix + "DQS";
            // DQS is the one toggle with minValue 3 instead of 1, and its maxValue stays 0.
            item.minValue = 3;
            item.maxValue = 0;
            item.titleRes = R.string.bike_settings_detail_collection_item_dqs;
            item.descriptionRes = R.string.bike_settings_dqs_description_on;
            item.unitRes = R.string.bike_settings_dqs_description_off;
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        // Like the suspension reset, this filter calls getAllParamsPageId() on
                        // each test instead of using a captured local.
                        item.paramFilter = param -> param.pageId() == profile.getAllParamsPageId()
                                && Objects.equals(param.paramName(), prefix + "DQS");
                        item.profile = profile;
                    }));
        }

        this.setData(items);
    }

    public void addDqsItems(int rm, @NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addDqsItems(rm, profile);
    }

    /**
     * Overview of the SPORT riding mode, reached through its 0-based index plus one.
     */
    public void addSportItems(@NonNull final BikeMapCode profile) {
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.SPORT) + 1;
        buildRidingModeItems(rm, profile);
    }

    /**
     * Overview of the STREET riding mode, reached through its 0-based index plus one.
     */
    public void addStreetItems(@NonNull final BikeMapCode profile) {
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.STREET) + 1;
        buildRidingModeItems(rm, profile);
    }

    /**
     * Daytime running light screen: a description, a two-choice radio group on the unprefixed drl
     * key, and the optional reset.
     */
    public void addDrlItems(@NonNull final BikeMapCode profile) {

        final List<Item> items = new ArrayList<>();

        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_description;
            item.descriptionRes = R.string.bike_settings_read_more_drl_description;
            item.tag = "bike_settings_drl_description_section";
            item.profile = profile;
        }));


        items.add(new Item(item -> {
            item.layoutRes = R.layout.item_bike_setting_radio_group;
            item.pageId = profile.getAllParamsPageId();
            item.key = "drl";
            // 0 pairs with manual and 1 with auto, the opposite order from the turn indicator
            // group, where 0 is auto.
            item.defaultValues = new int[]{0, 1};
            item.allowedValues = new int[]{
                    R.string.bike_settings_drl_manual,
                    R.string.bike_settings_drl_auto,
            };
            item.profile = profile;
        }));

        if (!profile.isMySpin()) {
            items.add(
                    new Item(item -> {
                        int pageId = profile.getAllParamsPageId();
                        item.layoutRes = R.layout.item_bike_setting_button;
                        item.titleRes = R.string.bike_settings_reset_default;
                        item.themeAttr = R.attr.colorBackgroundDirty;
                        item.expandable = true;
                        item.paramFilter = param -> param.pageId() == pageId
                                && Objects.equals(param.paramName(), "drl");
                        item.profile = profile;
                    })
            );
        }

        this.setData(items);
    }

    public void addDrlItems(@NonNull final String ridingMode, @NonNull final BikeMapCode profile) {
        addDrlItems(profile);
    }

    /**
     * Overview of the TOURING riding mode, reached through its 0-based index plus one.
     */
    public void addTouringItems(@NonNull final BikeMapCode profile) {
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.TOURING) + 1;
        buildRidingModeItems(rm, profile);
    }

    /**
     * Overview of the URBAN riding mode, reached through its 0-based index plus one.
     */
    public void addUrbanItems(@NonNull final BikeMapCode profile) {
        int rm = profile.getIndexForRidingMode(BikeSettings.Keys.RidingMode.URBAN) + 1;
        buildRidingModeItems(rm, profile);
    }
}
