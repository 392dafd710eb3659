/*
 * Hosts the settings page editor for one bike: it reads bike id, slot index, a new-page flag and
 * the map code from the Intent and, on first creation, asks the navigator to show the editor. For
 * a new page the toolbar shows Save, which closes the screen, records the slot through the
 * settings counter and may trigger a local badge. Going back from a new stored page asks first
 * and, on confirmation, overwrites that slot with empty settings.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import io.reactivex.disposables.CompositeDisposable;
import dagger.android.AndroidInjection;

public class BikeSettingPageListActivity extends ToolbarActivity
{
    private CompositeDisposable subscriptions;
    private String bikeId;
    /**
     * True when the Intent marks the page as new; it controls both the Save label and the discard
     * prompt.
     */
    private boolean isNewPage;
    private int settingsIndex;
    private BikeMapCode bikeMapCode;
    @BindView(R.id.toolbar_container)
    View toolbarContainer;
    AppNavigator navigator;
    ILogger logger;
    DucatiInterface ducatiInterface;
    ISessionManager sessionManager;
    User user;
    AppFrame toolbarController;
    IBikeSettingsManager bikeSettingsManager;
    
    public BikeSettingPageListActivity() {
        // -1 means no stored slot, and it stays so when the Intent lacks the extra.
        this.settingsIndex = -1;
        this.subscriptions = new CompositeDisposable();
    }

    /**
     * Writes empty settings into the slot so the unsaved new page is blanked, then closes through
     * the navigator.
     */
    private void discardPageAndExit(final DialogInterface dialog, final int which) {
        this.bikeSettingsManager.persistSettings(this.bikeId, this.settingsIndex, BikeSettings.empty());
        this.navigator.finishActivity();
    }
    
    /**
     * RIGHT closes the screen first, then reads loadSettingsForCounter before
     * saveSettingsForCounter runs for this slot; a count of 2 or more fires the badge call,
     * subscribed without handlers.
     */
    private void onToolbarAction(final AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
                this.onBackPressed();
                break;
            case RIGHT:
                this.navigator.finishActivity();
                if (this.bikeSettingsManager.loadSettingsForCounter() >= 2) {
                    this.ducatiInterface.localBadgeActivated("B032").subscribe();
                }
                this.bikeSettingsManager.saveSettingsForCounter(this.bikeId, this.settingsIndex);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        // Only a stored slot, index 0 or more, opened as a new page gets the prompt; index -1 or
        // an existing page goes straight back.
        if (this.settingsIndex >= 0 && this.isNewPage) {
            this.navigator.showCancelChangesDialog(new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int which) {
                    BikeSettingPageListActivity.this.discardPageAndExit(dialogInterface, which);
                }
            }, dialogInterface -> { });
        }
        else {
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_bike_settings_page_toolbar_light);
        ButterKnife.bind(this);
        this.createToolbar(this.toolbarContainer, this.toolbarController);
        this.bikeId = this.getIntent().getStringExtra("extra_bike_id");
        this.settingsIndex = this.getIntent().getIntExtra("extra_bike_settings_index", -1);
        this.isNewPage = this.getIntent().getBooleanExtra("extra_new", false);
        // valueOf throws if the extra is missing or names no BikeMapCode constant.
        this.bikeMapCode = BikeMapCode.valueOf(this.getIntent().getStringExtra("extra_bike_map_code"));
        // Only on a fresh start does the editor open, for the stored slot when an index was
        // passed, else the default editor.
        if (bundle == null) {
            if (this.settingsIndex != -1) {
                this.navigator.showBikeSettingsEdit(this.bikeId, this.settingsIndex, this.bikeMapCode);
            }
            else {
                this.navigator.showBikeSettingsEditDefault(this.bikeId, this.bikeMapCode);
            }
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        this.subscriptions.clear();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The Save label is requested only for a new page, resource id 0 otherwise.
        this.toolbarController.setLeftIconResId(R.drawable.back).setRightTextResId(this.isNewPage ? R.string.generic_save : 0);
        this.subscriptions.add(this.toolbarController.asClickObservable().subscribe(clickType -> this.onToolbarAction(clickType)));
    }
}
