/*
 * Binds eight option switches and two link rows. saveSettings passes every switch state, in a
 * fixed order, to ActualRouteInfoManager.saveTBTSettings together with this activity. The
 * download-maps row and the terms row open their targets through the presenter. The toolbar's back
 * icon goes through onBackPressed, so it follows the same save path as a system back press.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Edits routing and display options held in ActualRouteInfoManager. The switches load on every
 * resume and are saved on every pause and through onBackPressed.
 */
public class TBTNavigatorSettingsActivity extends ToolbarActivity {

    @Inject
    AppFrame navigatorView;

    @Inject
    AppNavigator presenter;

    @Inject
    ServiceLauncher tbtService;

    @Inject DucatiInterface ducatiInterface;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    @BindView(R.id.avoid_tools_sw)
    SwitchMaterial avoidToolsSwitch;

    @BindView(R.id.avoid_highways_sw)
    SwitchMaterial avoidHighwaysSwitch;

    @BindView(R.id.avoid_ferries_sw)
    SwitchMaterial avoidFerriesSwitch;

    @BindView(R.id.show_fastest_route_sw)
    SwitchMaterial showFastestRouteSwitch;

    @BindView(R.id.show_weather_sw)
    SwitchMaterial showWeatherSwitch;

    @BindView(R.id.show_speed_limits_sw)
    SwitchMaterial showSpeedLimitsSwitch;

    @BindView(R.id.show_traffic_sw)
    SwitchMaterial showTrafficSwitch;

    @BindView(R.id.show_sunset_sunrise_sw)
    SwitchMaterial showSunsetSunriseSwitch;

    @BindView(R.id.navigator_settings_weather_forecast_wrapper)
    LinearLayout weatherForecastWrapper;

    @BindView(R.id.download_maps_ll)
    LinearLayout downloadMapsLl;

    @BindView(R.id.terms_ll)
    LinearLayout showHereTermsLl;

    /**
     * Holds only the toolbar click subscription, added in onResume and cleared in onPause.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The view parameter exists only to fit the click-listener lambda and is not used.
     */
    private void onDownloadMapsClicked(View view) {
        presenter.openDownloadMaps();
    }

    private void onHereTermsClicked(View view) {
        // The terms URL is read from a string resource, not written into the code.
        presenter.openUrl(getResources().getString(R.string.tbt_here_terms_link));
    }

    private void handleToolbarAction(AppFrame.ClickType type) throws Exception {
        // LEFT routes through onBackPressed, so the settings are saved just as on a system back
        // press.
        switch (type) {
            case LEFT:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * The argument order must match the saveTBTSettings parameters; all eight are booleans, so a
     * swapped pair would still compile.
     */
    private void saveSettings() {
        ActualRouteInfoManager.getSharedInstance().saveTBTSettings(
                TBTNavigatorSettingsActivity.this,
                avoidToolsSwitch.isChecked(),
                avoidHighwaysSwitch.isChecked(),
                avoidFerriesSwitch.isChecked(),
                showFastestRouteSwitch.isChecked(),
                showWeatherSwitch.isChecked(),
                showSpeedLimitsSwitch.isChecked(),
                showTrafficSwitch.isChecked(),
                showSunsetSunriseSwitch.isChecked());
    }

    @Override
    public void onBackPressed() {

        // Saves before super.onBackPressed starts finishing the activity; onPause saves again, so
        // a back press writes the settings twice.
        saveSettings();

        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tbt_navigator_settings);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, navigatorView);

        // Hidden on every create; showWeatherSwitch is still loaded in onResume and saved by
        // saveSettings.
        weatherForecastWrapper.setVisibility(View.GONE);

        navigatorView.setLeftIconResId(R.drawable.back);
        navigatorView.setTitleResId(R.string.tbt_settings);

        // Wires the two link rows here once, so they are not rebound on each resume.
        downloadMapsLl.setOnClickListener(view -> {onDownloadMapsClicked(view);});
        showHereTermsLl.setOnClickListener(view -> {onHereTermsClicked(view);});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every exit path, not only back, before the click subscription is dropped.
        saveSettings();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded from the shared manager on every resume, overwriting whatever positions the
        // switches show; onPause has saved those positions first.
        avoidToolsSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().avoidTools);
        avoidHighwaysSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().avoidHighways);
        avoidFerriesSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().avoidFerries);
        showFastestRouteSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().showFastestRoute);
        showWeatherSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().showWeather);
        showSpeedLimitsSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().showSpeedLimits);
        showTrafficSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().showTraffic);
        showSunsetSunriseSwitch.setChecked(ActualRouteInfoManager.getSharedInstance().showSunsetSunrise);

        // Subscribed again on each resume, after the switches are loaded; only LEFT clicks are
        // acted on.
        disposables.add(navigatorView.asClickObservable().subscribe(this::handleToolbarAction));
    }
}
