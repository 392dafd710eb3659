/*
 * Connects a UserBikeFragment to the views of an inflated layout and to localized strings, and
 * later releases those view references. The constructor looks up each id under the source view and
 * writes the result into the matching fragment field. It then reads the string fields once from
 * the resources of the source view's context. The target reference is the only shared state: the
 * constructor sets it, and unbind reads it and then nulls it. Because of this, unbind can succeed
 * once per binding, and only after construction.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;

public class UserBikeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; null once unbind has run, which is how a second
     * unbind is detected.
     */
    private UserBikeFragment target;

    @UiThread
    public UserBikeFragment_ViewBinding(UserBikeFragment target, View source) {
        // Stored first so unbind can later reach the same fragment and clear the fields written
        // below.
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source hierarchy or the view
        // is not of the given class. The quoted field name is used in that error message, so a
        // layout missing R.id.loader fails here with a message that names loaderLayout.
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.ridingModeChartloaderLayout = Utils.findRequiredViewAsType(source, R.id.riding_mode_chart_loader, "field 'ridingModeChartloaderLayout'", LoaderLayout.class);
        target.statChartsloaderLayout = Utils.findRequiredViewAsType(source, R.id.stat_charts_loader, "field 'statChartsloaderLayout'", LoaderLayout.class);

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SecondaryTabView.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EnhancedRecyclerViewV3.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.lastUpdate = Utils.findRequiredViewAsType(source, R.id.last_update, "field 'lastUpdate'", TextView.class);

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);

        // findRequiredView returns a plain View without a cast, so these container fields accept
        // any view type the layout uses under these ids.
        target.statChartsContainer = Utils.findRequiredView(source, R.id.stats_charts_container, "field 'statChartsContainer'");
        target.ridingModeChartContainer = Utils.findRequiredView(source, R.id.riding_mode_chart_container, "field 'ridingModeChartContainer'");

        target.bluetooth = Utils.findRequiredViewAsType(source, R.id.bluetooth, "field 'bluetooth'", ImageView.class);
        target.serviceAlertHeader = Utils.findRequiredView(source, R.id.service_alert_header, "field 'serviceAlertHeader'");
        target.serviceAlertLabel = Utils.findRequiredViewAsType(source, R.id.service_alert_label, "field 'serviceAlertLabel'", TextView.class);
        target.serviceAlertButton = Utils.findRequiredViewAsType(source, R.id.service_alert_button, "field 'serviceAlertButton'", Button.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);

        target.oilService = Utils.findRequiredViewAsType(source, R.id.oil_service, "field 'oilService'", TextView.class);
        target.oilServiceLabel = Utils.findRequiredViewAsType(source, R.id.oil_service_label, "field 'oilServiceLabel'", TextView.class);
        target.desmoService = Utils.findRequiredViewAsType(source, R.id.desmo_service, "field 'desmoService'", TextView.class);
        target.desmoServiceLabel = Utils.findRequiredViewAsType(source, R.id.desmo_service_label, "field 'desmoServiceLabel'", TextView.class);
        target.nextCheckup = Utils.findRequiredViewAsType(source, R.id.next_checkup, "field 'nextCheckup'", TextView.class);
        // The field is filled from the annual_service_label id, not a next_checkup_label id, so a
        // layout change must keep that id.
        target.nextCheckupLabel = Utils.findRequiredViewAsType(source, R.id.annual_service_label, "field 'nextCheckupLabel'", TextView.class);

        target.oilServiceSection = Utils.findRequiredView(source, R.id.oil_service_section, "field 'oilServiceSection'");
        target.desmoServiceSection = Utils.findRequiredView(source, R.id.desmo_service_section, "field 'desmoServiceSection'");
        target.annualServiceSection = Utils.findRequiredView(source, R.id.annual_service_section, "field 'annualServiceSection'");

        target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");

        target.containerDiagnosis = Utils.findRequiredView(source, R.id.container_diagnosis, "field 'containerDiagnosis'");
        target.containerRidingMode = Utils.findRequiredView(source, R.id.container_riding_mode, "field 'containerRidingMode'");

        // Resources come from the source view's context, so the strings below follow that
        // context's configuration, such as its locale.
        Resources res = source.getContext().getResources();

        // The string fields are read once at bind time and are not reset in unbind, so they keep
        // their values after the views are released.
        target.deviceConnectedLabel = res.getString(R.string.ride_dashboard_status_bike_connected);
        target.deviceDisconnectedFromLabel = res.getString(R.string.date_last_connection);

        target.tabTitleKmRecorded = res.getString(R.string.bike_tab_km_recorded);
        target.tabTitleMiRecorded = res.getString(R.string.bike_tab_mi_recorded);
        target.tabTitleItineraries = res.getString(R.string.bike_tab_itineraries);
        target.tabTitleRidingTime = res.getString(R.string.bike_tab_riding_time);
        target.axisLabelKm = res.getString(R.string.measurements_unit_km);
        target.axisLabelMi = res.getString(R.string.measurements_unit_mi);
        target.axisLabelTotal = res.getString(R.string.graphs_axis_label_total_numer);
        target.axisLabelHours = res.getString(R.string.graphs_axis_label_hours);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBikeFragment target = this.target;
        // A second call finds target already null and throws rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the fragment, whatever happens
        // next.
        this.target = null;

        // Only view references are nulled here. Any fragment code that runs after unbind must not
        // touch these fields.
        target.loaderLayout = null;
        target.ridingModeChartloaderLayout = null;
        target.statChartsloaderLayout = null;

        target.tabs = null;

        target.recyclerView = null;
        target.indicator = null;
        target.imageView = null;
        target.lastUpdate = null;
        target.title = null;
        target.subtitle = null;
        target.statChartsContainer = null;
        target.ridingModeChartContainer = null;

        target.bluetooth = null;
        target.serviceAlertHeader = null;
        target.serviceAlertLabel = null;
        target.serviceAlertButton = null;
        target.duration = null;
        target.distance = null;
        target.oilService = null;
        target.oilServiceLabel = null;
        target.desmoService = null;
        target.desmoServiceLabel = null;
        target.nextCheckup = null;
        target.nextCheckupLabel = null;
        target.oilServiceSection = null;
        target.desmoServiceSection = null;
        target.annualServiceSection = null;
        target.delete = null;

        target.containerDiagnosis = null;
        target.containerRidingMode = null;
    }
}
