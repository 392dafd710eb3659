/*
 * Fills ChartHolder's bound fields. Each required view is looked up by id in the row view and cast
 * to its field type. The two colours, the start margin in pixels and the animation time are then
 * read from the row's resources.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class ChartHolder_ViewBinding implements Unbinder {
    @UiThread
    public ChartHolder_ViewBinding(ChartHolder target, View source) {
        // Throws when the id is missing or the view has another type, using the quoted field name
        // in its message.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'lineChart'", LineChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'barChart'", BarChart.class);
        target.axisLegendX = Utils.findRequiredViewAsType(source, R.id.axis_legend_x, "field 'axisLegendX'", TextView.class);
        target.axisLegendY = Utils.findRequiredViewAsType(source, R.id.axis_legend_y, "field 'axisLegendY'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();

        target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.colorTextLight = ContextCompat.getColor(context, R.color.med_grey);
        // getDimensionPixelSize rounds the dimension to whole pixels, the unit applyMarginStart
        // passes to setMarginStart.
        target.chartMarginStart = res.getDimensionPixelSize(R.dimen.fragment_ride_stats_chart_margin_start);
        target.mediumAnimTime = res.getInteger(android.R.integer.config_mediumAnimTime);
    }

    /**
     * Releases nothing, so the holder's fields keep their views and values after this call.
     */
    @Override
    public void unbind() {
    }
}
