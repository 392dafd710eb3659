/*
 * Binds the settings screen's views to fields of a TBTNavigatorSettingsActivity: a toolbar
 * container, eight SwitchMaterial toggles and three LinearLayout rows. ButterKnife.bind on the
 * activity constructs this class with the activity and its root view. The superclass constructor
 * runs first, then each lookup fills one field. Every lookup is required, so a layout that lacks
 * any of these ids, or holds another widget type under one, makes construction throw rather than
 * leave a null field.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class TBTNavigatorSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public TBTNavigatorSettingsActivity_ViewBinding(final TBTNavigatorSettingsActivity activity,
                                                    final View view) {
        super(activity, view);
        // The toolbar container needs no cast, so the plain findRequiredView is used; the quoted
        // field text only feeds the error message.
        activity.toolbarContainer = Utils.findRequiredView(view, R.id.toolbar_container, "field 'toolbarContainer'");
        // Layout id avoid_tools_sw backs avoidToolsSwitch; the id, not the field name, decides
        // which widget is found.
        activity.avoidToolsSwitch =
                Utils.findRequiredViewAsType(view, R.id.avoid_tools_sw, "field 'avoidToolsSwitch'", SwitchMaterial.class);
        activity.avoidHighwaysSwitch =
                Utils.findRequiredViewAsType(view, R.id.avoid_highways_sw, "field 'avoidHighwaysSwitch'", SwitchMaterial.class);
        activity.avoidFerriesSwitch =
                Utils.findRequiredViewAsType(view, R.id.avoid_ferries_sw, "field 'avoidFerriesSwitch'", SwitchMaterial.class);
        activity.showFastestRouteSwitch =
                Utils.findRequiredViewAsType(view, R.id.show_fastest_route_sw, "field 'showFastestRouteSwitch'", SwitchMaterial.class);
        activity.showWeatherSwitch =
                Utils.findRequiredViewAsType(view, R.id.show_weather_sw, "field 'showWeatherSwitch'", SwitchMaterial.class);
        activity.showSpeedLimitsSwitch =
                Utils.findRequiredViewAsType(view, R.id.show_speed_limits_sw, "field 'showSpeedLimitsSwitch'", SwitchMaterial.class);
        activity.showTrafficSwitch =
                Utils.findRequiredViewAsType(view, R.id.show_traffic_sw, "field 'showTrafficSwitch'", SwitchMaterial.class);
        activity.showSunsetSunriseSwitch =
                Utils.findRequiredViewAsType(view, R.id.show_sunset_sunrise_sw, "field 'showSunsetSunriseSwitch'",
                        SwitchMaterial.class);
        activity.downloadMapsLl =
                Utils.findRequiredViewAsType(view, R.id.download_maps_ll, "field 'downloadMapsLl'", LinearLayout.class);
        activity.showHereTermsLl =
                Utils.findRequiredViewAsType(view, R.id.terms_ll, "field 'showHereTermsLl'", LinearLayout.class);
        // The weather forecast wrapper is found by its own longer id and must be a LinearLayout.
        activity.weatherForecastWrapper =
                Utils.findRequiredViewAsType(view, R.id.navigator_settings_weather_forecast_wrapper,
                        "field 'weatherForecastWrapper'",
                        LinearLayout.class);
    }
}
