/*
 * Hosts a bike settings screen with a toolbar: it reads bike id, settings index, page, section and
 * map code from the launching Intent and, on first creation, asks the navigator to show the
 * settings list. Pending edits live in the bike settings manager; the toolbar's right button
 * commits them, first showing a warning dialog when an edit disables DWC or DTC or fixes DES or
 * DSC, while back asks before discarding them. Committing after the DTC warning also forces that
 * riding mode's DWC to 0. Each committed setting whose name starts with a riding mode is logged to
 * Firebase Analytics, and subscriptions made in onResume are cleared in onPause.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dagger.android.AndroidInjection;
import io.reactivex.Single;

public class BikeSettingListActivity extends ToolbarActivity
{
    /**
     * Holds the subscriptions made in onResume; clear in onPause disposes them while keeping the
     * container usable for the next onResume.
     */
    private CompositeDisposable subscriptions;
    private String bikeId;
    /**
     * Stored settings slot, -1 when the Intent carries none; a value of 0 or more makes
     * loadBikeSettings read the slot from the settings manager instead of the bike's peripheral.
     */
    private int settingsIndex;
    /**
     * Page number from the Intent, -1 when absent; it is only forwarded to the navigator.
     */
    private int settingsPage;
    /**
     * Section name from the Intent, replaced by a default name in onCreate when missing.
     */
    private String settingsSection;
    /**
     * Set from the Intent in onCreate, then replaced in onResume by the code derived from the bike
     * once getBikeById emits. It supplies the DWC and DTC warning texts and the page id used to
     * find DWC params.
     */
    private BikeMapCode bikeMapCode;
    private FirebaseAnalytics analytics;
    @BindView(R.id.toolbar_container)
    View toolbarContainer;
    AppNavigator navigator;
    ILogger logger;
    DucatiInterface ducatiInterface;
    ISessionManager sessionManager;
    User user;
    AppFrame toolbarController;
    /**
     * Used both to read settings from the bike's peripheral and, by its null check alone, to fill
     * the Bluetooth-connected analytics value.
     */
    IPeripheralManager peripheralManager;
    IBikeSettingsManager bikeSettingsManager;
    
    public BikeSettingListActivity() {
        this.subscriptions = new CompositeDisposable();
    }
    
    private void setBikeMapCode(final BikeMapCode bikeMapCode) {
        this.bikeMapCode = bikeMapCode;
    }
    
    /**
     * Loads the current settings, pairs them with the first emission of the editable settings and
     * hands both to updateDwcSetting for the given riding mode; an error is only printed.
     */
    private void applyRidingModeSettings(final BikeSettings.Keys.RidingMode ridingModeSettings) {
        this.loadBikeSettings().flatMap(this::pairWithEditableSettings).subscribe(pair -> this.updateDwcSetting(ridingModeSettings, pair), Throwable::printStackTrace);
    }
    
    /**
     * Picks the settings source: the stored slot when settingsIndex is 0 or more, otherwise the
     * bike looked up by id and then its peripheral's settings. For example settingsIndex -1 takes
     * the peripheral path.
     */
    private Single<BikeSettings> loadBikeSettings() {
        if (this.settingsIndex >= 0) {
            return this.bikeSettingsManager.getBikeSettings(this.bikeId, this.settingsIndex).firstOrError();
        }
        return this.ducatiInterface.getBikeById(this.bikeId).map(bike -> this.fetchPeripheralSettings(bike));
    }

    /**
     * Dialog callback: drops pending edits and leaves through the superclass back handling,
     * bypassing the prompt in this class's onBackPressed.
     */
    private void discardEditsAndExit(final DialogInterface dialog, final int which) {
        this.bikeSettingsManager.uncommitEdits();
        super.onBackPressed();
    }

    /**
     * Case-insensitive match of a name segment against eight riding mode names; for example
     * "sport" becomes "SPORT" and returns true, while "ABS" returns false.
     */
    private boolean isRidingMode(final String s) {
        final String substring = s.toUpperCase();
        substring.hashCode();

        switch (substring) {
            default:
                return false;
            case "URBAN":
            case "TOURING":
            case "STREET":
            case "SPORT":
            case "RALLY":
            case "RACE":
            case "ENDURO":
            case "WET":
                return true;
        }
    }

    /**
     * Commits pending edits, reports the committed set to analytics, then leaves through the
     * superclass back handling so no cancel prompt appears.
     */
    private void commitAndExit(final DialogInterface dialog, final int which) {
        this.trackSettingChanges(this.bikeSettingsManager.commitEdits());
        super.onBackPressed();
    }

    /**
     * Used after the DTC-off warning: besides committing and reporting, it starts the DWC update
     * for the riding mode whose DTC was disabled before leaving.
     */
    private void commitAndApplyRidingModeExit(final BikeSettings.Keys.RidingMode applyRidingModeSettings, final DialogInterface dialog, final int which) {
        this.trackSettingChanges(this.bikeSettingsManager.commitEdits());
        this.applyRidingModeSettings(applyRidingModeSettings);
        super.onBackPressed();
    }

    /**
     * The DES and DSC warning callbacks below do the same work as commitAndExit.
     */
    private void commitAndExitDesWarning(final DialogInterface dialog, final int which) {
        this.trackSettingChanges(this.bikeSettingsManager.commitEdits());
        super.onBackPressed();
    }

    private void commitAndExitDscWarning(final DialogInterface dialog, final int which) {
        this.trackSettingChanges(this.bikeSettingsManager.commitEdits());
        super.onBackPressed();
    }
    
    /**
     * Takes the first editable-settings emission and pairs it with the loaded settings: first
     * holds the loaded values, second the editable ones.
     */
    private SingleSource<Pair<BikeSettings, BikeSettings>> pairWithEditableSettings(final BikeSettings bikeSettings) throws Exception {
        return this.bikeSettingsManager.editableBikeSettings().firstOrError().map(editableSettings -> Pair.create(bikeSettings, editableSettings));
    }

    /**
     * Finds or creates the peripheral for the bike's device address and returns its settings.
     */
    private BikeSettings fetchPeripheralSettings(final Bike bike) throws Exception {
        return this.peripheralManager.createOrGetPeripheral(bike.deviceAddress()).getSettings();
    }

    private void loadMapCodeFromBike(final Bike bike) throws Exception {
        this.setBikeMapCode(BikeMapCode.fromBike(bike));
    }
    
    /**
     * LEFT behaves like the system back button. RIGHT saves: every pending-edit check is computed
     * first, then the first matching case wins in this order: DWC disabled, DTC disabled, DES
     * fixed, DSC fixed, info display edits not savable. Only when none matches are the edits
     * committed and the screen left.
     */
    private void onToolbarAction(final AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT: {
                this.onBackPressed();
                break;
            }
            case RIGHT: {
                // The DTC, DES and DSC checks return the affected riding mode, with NONE meaning
                // no such edit, while the DWC check is a plain flag.
                final boolean hasUncommittedDisableDWCEdit = this.bikeSettingsManager.hasUncommittedDisableDWCEdit();
                final BikeSettings.Keys.RidingMode hasUncommittedDisableDTCEdit = this.bikeSettingsManager.hasUncommittedDisableDTCEdit();
                final BikeSettings.Keys.RidingMode hasUncommittedFixedDESEdit = this.bikeSettingsManager.hasUncommittedFixedDESEdit();
                final BikeSettings.Keys.RidingMode hasUncommittedFixedDSCEdit = this.bikeSettingsManager.hasUncommittedFixedDSCEdit();
                // blockingGet waits on the calling thread until loadBikeSettings emits, and
                // rethrows its error, before any dialog is chosen.
                final boolean canSaveInfoDisplayEdits = this.bikeSettingsManager.canSaveInfoDisplayEdits(this.loadBikeSettings().blockingGet());
                if (hasUncommittedDisableDWCEdit) {
                    // Warning text comes from bikeMapCode, so it follows the map code loaded from
                    // the bike.
                    this.navigator.showConfirmDialogSimple(R.string.app_name, this.bikeMapCode.dwcOffWarningMessage(), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            BikeSettingListActivity.this.commitAndExit(dialogInterface, which);
                        }
                    });
                    break;
                }
                // The riding mode is passed on so that mode's DWC value can be forced to 0 after
                // the commit.
                if (hasUncommittedDisableDTCEdit != BikeSettings.Keys.RidingMode.NONE) {
                    this.navigator.showConfirmDialogSimple(R.string.app_name, this.bikeMapCode.dtcOffWarningMessage(), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            BikeSettingListActivity.this.commitAndApplyRidingModeExit(hasUncommittedDisableDTCEdit, dialogInterface, which);
                        }
                    });
                    break;
                }
                if (hasUncommittedFixedDESEdit != BikeSettings.Keys.RidingMode.NONE) {
                    this.navigator.showConfirmDialogSimple(R.string.app_name, R.string.bike_settings_des_fixed_warning_message, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            BikeSettingListActivity.this.commitAndExitDesWarning(dialogInterface, which);
                        }
                    });
                    break;
                }
                if (hasUncommittedFixedDSCEdit != BikeSettings.Keys.RidingMode.NONE) {
                    this.navigator.showConfirmDialogSimple(R.string.app_name, R.string.bike_settings_dsc_off_warning_message, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            BikeSettingListActivity.this.commitAndExitDscWarning(dialogInterface, which);
                        }
                    });
                    break;
                }
                // Unsavable info display edits only show an alert; nothing is committed and the
                // screen stays open.
                if (!canSaveInfoDisplayEdits) {
                    this.navigator.showInfoDialog(R.string.app_name, R.string.bike_settings_info_display_save_alert_message);
                    break;
                }
                // No warning applies, so edits are committed and reported without a dialog.
                this.trackSettingChanges(this.bikeSettingsManager.commitEdits());
                super.onBackPressed();
                break;
            }
            default:
                break;
        }
    }
    
    /**
     * Forces the riding mode's DWC param on the all-params page to 0. No loaded param: nothing. No
     * editable param: adds a 0-valued copy unless the loaded value is already 0. Editable value
     * nonzero: calls removeBikeSetting when the loaded value is 0, else adds the 0-valued copy.
     * Editable value already 0: nothing. For example loaded 3 and editable 2 adds DWC = 0.
     */
    private void updateDwcSetting(final BikeSettings.Keys.RidingMode ridingMode, final Pair<BikeSettings, BikeSettings> pair) throws Exception {
        final BikeSettings loadedSettings = pair.first;
        final BikeSettings editableSettings = pair.second;
        final int allParamsPageId = this.bikeMapCode.getAllParamsPageId();
        // The key is the DWC name with the riding mode prefix, looked up in both loaded and
        // editable settings.
        final String dwcKey = BikeSettings.Keys.withRidingModePrefix(ridingMode, "DWC");
        final BikeSetting dwcParam = loadedSettings.findParam(allParamsPageId, dwcKey);
        final BikeSetting editableDwcParam = editableSettings.findParam(allParamsPageId, dwcKey);
        if (dwcParam == null) {
            return;
        }
        if (editableDwcParam == null) {
            if (dwcParam.value() != 0) {
                this.bikeSettingsManager.addBikeSetting(dwcParam.withValue(0));
            }
            return;
        }
        if (editableDwcParam.value() != 0) {
            if (dwcParam.value() == 0) {
                this.bikeSettingsManager.removeBikeSetting(dwcParam);
                return;
            }
            this.bikeSettingsManager.addBikeSetting(dwcParam.withValue(0));
        }
    }
    
    /**
     * The emitted settings are ignored; each emission only re-checks for pending edits, requesting
     * the Save label while any exist and resource id 0 otherwise.
     */
    private void updateSaveButton(final BikeSettings bikeSettings) throws Exception {
        this.toolbarController.setRightTextResId(this.bikeSettingsManager.hasUncommittedEdits() ? R.string.generic_save : 0);
    }
    
    /**
     * Splits each committed param name on underscores and logs select_content only when the first
     * segment is a riding mode and a second one exists. For example "SPORT_DTC" with value 3 logs
     * group_id SPORT, item_name DTC and item_id "3"; segments after the second are ignored, and
     * unprefixed names log nothing.
     */
    private void trackSettingChanges(final Set<BikeSetting> set) {
        for (final BikeSetting bikeSetting : set) {
            final Bundle bundle = new Bundle();
            bundle.putString("content_type", this.getString(R.string.firebase_analytics_param_value_bike_advancedsettings));
            final String[] split = bikeSetting.paramName().split("_");
            boolean btConnected = false;
            if (this.isRidingMode(split[0]) && split.length >= 2) {
                bundle.putString("group_id", split[0]);
                bundle.putString("item_name", split[1]);
                bundle.putString("item_id", String.valueOf(bikeSetting.value()));
                final String btConnectedKey = this.getString(R.string.firebase_analytics_param_key_bt_connected);
                // The Bluetooth-connected value is true whenever peripheralManager is non-null.
                if (this.peripheralManager != null) {
                    btConnected = true;
                }
                bundle.putString(btConnectedKey, String.valueOf(btConnected));
                this.analytics.logEvent("select_content", bundle);
            }
        }
    }
    
    /**
     * With pending edits, asks before discarding; the second listener is empty, so only the
     * confirm path through discardEditsAndExit leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.bikeSettingsManager.hasUncommittedEdits()) {
            this.navigator.showCancelChangesDialog(new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int which) {
                    BikeSettingListActivity.this.discardEditsAndExit(dialogInterface, which);
                }
            }, dialogInterface -> { });
        }
        else {
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        // Injection runs before super.onCreate, the order dagger-android expects for activities,
        // so the injected fields are set before they are used below.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_bike_settings_toolbar_light);
        ButterKnife.bind(this);
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.createToolbar(this.toolbarContainer, this.toolbarController);
        this.bikeId = this.getIntent().getStringExtra("extra_bike_id");
        this.settingsIndex = this.getIntent().getIntExtra("extra_bike_settings_index", -1);
        this.settingsPage = this.getIntent().getIntExtra("extra_bike_settings_page", -1);
        this.settingsSection = this.getIntent().getStringExtra("extra_bike_settings_section");
        // valueOf throws if the extra is missing or names no BikeMapCode constant.
        this.setBikeMapCode(BikeMapCode.valueOf(this.getIntent().getStringExtra("extra_bike_map_code")));
        if (this.settingsSection == null) {
            this.settingsSection = "extra_value_settings_page_list_section";
        }
        // Only on a fresh start, not on recreation from saved state: edits left pending are
        // committed and reported first, then the list is shown, by stored slot when an index was
        // passed, else the default list.
        if (bundle == null) {
            this.trackSettingChanges(this.bikeSettingsManager.commitEdits());
            if (this.settingsIndex != -1) {
                this.navigator.showBikeSettingsList(this.bikeId, this.settingsIndex, this.settingsPage, this.settingsSection, this.bikeMapCode);
            }
            else {
                this.navigator.showBikeSettingsListDefault(this.bikeId, this.settingsPage, this.settingsSection, this.bikeMapCode);
            }
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Disposes the resume-time subscriptions so the map code, toolbar clicks and Save label
        // stop updating while the screen is paused.
        this.subscriptions.clear();
    }
    
    /**
     * Re-subscribes each time the screen returns: refreshes the map code from the bike, routes
     * toolbar clicks to onToolbarAction, and updates the Save label on the main thread whenever
     * editable settings emit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.toolbarController.setLeftIconResId(R.drawable.back);
        this.subscriptions.add(this.ducatiInterface.getBikeById(this.bikeId).subscribe(bike -> this.loadMapCodeFromBike(bike)));
        this.subscriptions.add(this.toolbarController.asClickObservable().subscribe(clickType -> this.onToolbarAction(clickType)));
        this.subscriptions.add(this.bikeSettingsManager.editableBikeSettings().observeOn(AndroidSchedulers.mainThread()).subscribe(bikeSettings -> this.updateSaveButton(bikeSettings)));
    }
}
