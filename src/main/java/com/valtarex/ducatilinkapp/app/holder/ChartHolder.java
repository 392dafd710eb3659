/*
 * Binds one chart row of a RecyclerView, where a line chart and a bar chart share one frame and
 * setChartData shows whichever one matches the data set's type and styles its axes. Callers first
 * store formatters, label counts, left-axis limits and the interaction flag through the setters,
 * because setChartData only reads those values when it runs. Taps on the line chart reach the
 * shared SelectionState through chartListener. The nested static formatter classes turn axis and
 * bar values into labels such as sides, dates, whole numbers and percentages.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.app.view.ChartMarkerView;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import org.apache.commons.lang3.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ChartHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chart_line)
    LineChart lineChart;
    @BindView(R.id.chart_bar)
    BarChart barChart;
    @BindView(R.id.axis_legend_x)
    TextView axisLegendX;
    @BindView(R.id.axis_legend_y)
    TextView axisLegendY;
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.med_grey)
    int colorTextLight;
    @BindDimen(R.dimen.fragment_ride_stats_chart_margin_start)
    int chartMarginStart;
    @BindInt(R.integer.config_mediumAnimTime)
    int mediumAnimTime;
    /**
     * Starts true. Each setChartData call reapplies the latest setInteractionEnabled choice to the
     * line chart's drag, scale and zoom.
     */
    private boolean interactionEnabled = true;
    private final ChartMarkerView marker;
    /**
     * Handed to the marker only when a line chart is bound; a bar bind sets the marker formatter
     * to null.
     */
    private IAxisValueFormatter valueFormatter;
    private IAxisValueFormatter leftAxisFormatter;
    private IAxisValueFormatter xAxisFormatter;
    private IValueFormatter barValueFormatter;
    /**
     * Used with force=true as label counts, this one on the line chart's x axis and
     * leftAxisMinimum on both charts' left axis. Both stay 0 until their setter runs.
     */
    private int xAxisMinimum;
    private int leftAxisMinimum;
    /**
     * Null means the axis limit is computed from the data. Float rather than float lets null mark
     * that case.
     */
    private Float customLeftAxisMin;
    private Float customLeftAxisMax;

    /**
     * Reads selectionHandler when a tap happens, not when this field is initialized, so it works
     * even though selectionHandler is assigned later in the constructor. Both callbacks pass -1
     * first: a selected entry passes its x value, and clearing the selection passes -1f.
     */
    private OnChartValueSelectedListener chartListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            selectionHandler.setSelection(-1, e.getX());
        }

        @Override
        public void onNothingSelected() {
            selectionHandler.setSelection(-1, -1f);
        }
    };
    private final SelectionState selectionHandler;

    public ChartHolder(View itemView, SelectionState selectionHandler) {
        super(itemView);
        this.selectionHandler = selectionHandler;
        // Must run before the marker is built, because lineChart stays null until the views are
        // bound.
        ButterKnife.bind(this, itemView);

        marker = new ChartMarkerView(lineChart.getContext(), lineChart);
        lineChart.setMarker(marker);
        lineChart.setOnChartValueSelectedListener(chartListener);

        // A fresh row starts with both legends hidden and a start margin of 0.
        setAxisLegendX(null);
        setAxisLegendY(null);
    }

    private void applyChartMargin() {
        applyMarginStart(chartMarginStart);
    }

    private void resetChartMargin() {
        applyMarginStart(0);
    }

    /**
     * Assumes both charts sit directly in a FrameLayout, otherwise the casts throw
     * ClassCastException. Passing the same params object back makes each view lay itself out again
     * with the new margin.
     */
    private void applyMarginStart(int px) {
        ((FrameLayout.LayoutParams) lineChart.getLayoutParams()).setMarginStart(px);
        lineChart.setLayoutParams(lineChart.getLayoutParams());

        ((FrameLayout.LayoutParams) barChart.getLayoutParams()).setMarginStart(px);
        barChart.setLayoutParams(barChart.getLayoutParams());
    }

    /**
     * Chooses the chart by the data set's interface. The checks are separate ifs, so a set that is
     * neither a line nor a bar set leaves both charts as they were. Only BaseDataSet instances
     * receive the primary colour. The same styling is rebuilt on every call, so a recycled holder
     * ends up fully set from the current field values.
     */
    public void setChartData(com.github.mikephil.charting.interfaces.datasets.IDataSet data) {
        if (data instanceof com.github.mikephil.charting.data.BaseDataSet) {
            ((com.github.mikephil.charting.data.BaseDataSet) data).setColor(colorPrimary);
        }

        if (data instanceof ILineDataSet) {
            lineChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.INVISIBLE);

            XAxis xAxis = lineChart.getXAxis();
            // Forces exactly xAxisMinimum evenly spaced labels, whatever the data range.
            xAxis.setLabelCount(xAxisMinimum, true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(colorTextLight);
            xAxis.setYOffset(6);
            xAxis.setValueFormatter(xAxisFormatter);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);

            AxisBase rightAxis = lineChart.getAxisRight();
            rightAxis.setDrawLabels(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);

            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setLabelCount(leftAxisMinimum, true);
            leftAxis.setTextColor(colorTextLight);
            leftAxis.setXOffset(12);
            // A null limit resets the axis to fit the data, so a limit kept from an earlier row is
            // dropped once the setter is passed null.
            if (customLeftAxisMin != null) {
                leftAxis.setAxisMinimum(customLeftAxisMin);
            } else {
                leftAxis.resetAxisMinimum();
            }
            if (customLeftAxisMax != null) {
                leftAxis.setAxisMaximum(customLeftAxisMax);
            } else {
                leftAxis.resetAxisMaximum();
            }
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setValueFormatter(leftAxisFormatter);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);

            // An empty description text keeps the chart's description label blank.
            Description description = new Description();
            description.setText("");

            com.github.mikephil.charting.data.LineData lineData = new LineData();
            lineData.addDataSet((ILineDataSet) data);

            lineChart.setData(lineData);
            lineChart.setDrawGridBackground(false);
            lineChart.getLegend().setEnabled(false);
            lineChart.setDescription(description);
            lineChart.setExtraBottomOffset(6);
            lineChart.setDragEnabled(interactionEnabled);
            lineChart.setScaleEnabled(interactionEnabled);
            lineChart.setPinchZoom(interactionEnabled);
            lineChart.setDoubleTapToZoomEnabled(interactionEnabled);
            // Tap highlighting stays on even when interaction is off, so chartListener still
            // receives selections.
            lineChart.setHighlightPerTapEnabled(true);

            // Horizontal zoom is allowed from 1x to 5x, and vertical zoom is locked at 1x.
            lineChart.getViewPortHandler().setMinMaxScaleX(1f, 5f);
            lineChart.getViewPortHandler().setMinMaxScaleY(1f, 1f);

            marker.setValueFormatter(valueFormatter);
            // Redraws with the new data, then animates along x over the medium animation time.
            lineChart.invalidate();
            lineChart.animateX(mediumAnimTime);
        }

        if (data instanceof IBarDataSet) {
            lineChart.setVisibility(View.INVISIBLE);
            barChart.setVisibility(View.VISIBLE);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(colorTextLight);
            xAxis.setYOffset(6);

            // Keeps x labels at least 1 unit apart, so bars placed at whole x values do not get
            // repeated or fractional labels.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);

            xAxis.setValueFormatter(xAxisFormatter);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);

            AxisBase rightAxis = barChart.getAxisRight();
            rightAxis.setDrawLabels(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setLabelCount(leftAxisMinimum, true);
            leftAxis.setTextColor(colorTextLight);
            leftAxis.setXOffset(12);
            if (customLeftAxisMin != null) {
                leftAxis.setAxisMinimum(customLeftAxisMin);
            } else {
                leftAxis.resetAxisMinimum();
            }
            if (customLeftAxisMax != null) {
                leftAxis.setAxisMaximum(customLeftAxisMax);
            } else {
                leftAxis.resetAxisMaximum();
            }
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setValueFormatter(leftAxisFormatter);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);

            Description description = new Description();
            description.setText("");

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add((IBarDataSet) data);
            BarData barData = new BarData(dataSets);
            // Each bar takes half of one x unit. Value labels receive the bar formatter, but
            // drawing values is switched off below.
            barData.setBarWidth(0.5f);
            barData.setValueFormatter(barValueFormatter);
            barData.setValueTextSize(12f);
            barData.setValueTextColor(colorTextLight);
            barData.setDrawValues(false);

            barChart.setData(barData);
            barChart.setDrawGridBackground(false);
            barChart.getLegend().setEnabled(false);
            barChart.setDescription(description);
            barChart.setExtraBottomOffset(6);
            // The bar chart ignores interactionEnabled and allows no dragging, zooming or tap
            // highlights.
            barChart.setDragEnabled(false);
            barChart.setScaleEnabled(false);
            barChart.setPinchZoom(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setHighlightPerTapEnabled(false);

            // Clears the marker formatter so the marker stops using the line chart's
            // valueFormatter.
            marker.setValueFormatter(null);
            barChart.invalidate();
            barChart.animateX(mediumAnimTime);
        }
    }

    /**
     * Only the line chart is affected, as it is the one chart that allows highlights.
     */
    public void clearHighlight() {
        lineChart.highlightValue(null);
    }

    /**
     * Null hides the legend and clears its text; any other string, including an empty one, shows
     * it.
     */
    public void setAxisLegendX(String text) {
        if (text == null) {
            axisLegendX.setVisibility(View.GONE);
            axisLegendX.setText("");
        } else {
            axisLegendX.setVisibility(View.VISIBLE);
            axisLegendX.setText(text);
        }
    }

    /**
     * Besides the text, this moves both charts' start margin: chartMarginStart while the y legend
     * shows, 0 while it is hidden.
     */
    public void setAxisLegendY(String text) {
        if (text == null) {
            resetChartMargin();
            axisLegendY.setVisibility(View.GONE);
            axisLegendY.setText("");
        } else {
            applyChartMargin();
            axisLegendY.setVisibility(View.VISIBLE);
            axisLegendY.setText(text);
        }
    }

    /**
     * The setters from here to setLeftAxisFormatter only store values. They take effect at the
     * next setChartData call, so call them before it.
     */
    public void setBarValueFormatter(IValueFormatter formatter) {
        barValueFormatter = formatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * xAxisMin becomes the forced label count of the line chart's x axis; it is not an axis
     * minimum value.
     */
    public void setXAxisFormatter(IAxisValueFormatter formatter, int xAxisMin) {
        xAxisFormatter = formatter;
        xAxisMinimum = xAxisMin;
    }

    public void setLeftAxisMax(Float customLeftAxisMax) {
        this.customLeftAxisMax = customLeftAxisMax;
    }

    public void setLeftAxisMin(Float customLeftAxisMin) {
        this.customLeftAxisMin = customLeftAxisMin;
    }

    /** A whole-number minimum, as the user and bike screens pass it. */
    public void setLeftAxisMin(int customLeftAxisMin) {
        setLeftAxisMin((float) customLeftAxisMin);
    }

    /**
     * axisMin likewise becomes the forced left-axis label count on both charts.
     */
    public void setLeftAxisFormatter(IAxisValueFormatter formatter, int axisMin) {
        leftAxisFormatter = formatter;
        leftAxisMinimum = axisMin;
    }

    /**
     * Applies to the line chart at once and is stored for the next setChartData. The bar chart
     * stays non-interactive either way.
     */
    public void setInteractionEnabled(boolean enabled) {
        interactionEnabled = enabled;
        lineChart.setDragEnabled(enabled);
        lineChart.setScaleEnabled(enabled);
        lineChart.setPinchZoom(enabled);
        lineChart.setDoubleTapToZoomEnabled(enabled);
    }

    /**
     * Formats a signed value as a side letter plus its magnitude with no decimals: L for
     * negatives, R for positives.
     */
    public static class SideFormatter implements IAxisValueFormatter, IValueFormatter {

        private String formatSide(float value) {
            float absValue = Math.abs(value);

            //if value is zero then return 0 instead of L,R
            if (Math.round(absValue) < 0.1)
                return String.format(Locale.getDefault(), "%1$.0f", absValue);

            // Magnitudes under 0.5 have already returned above. For -3.2 this picks L and prints L
            // 3, and for 2.6 it picks R and %.0f rounds the result to R 3.
            String format = value < 0 ? "L %1$.0f" : "R %1$.0f";
            return String.format(Locale.getDefault(), format, absValue);
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return formatSide(value);
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return formatSide(value);
        }
    }

    /**
     * Reads the value as milliseconds since the epoch, and the cast to long drops any fraction.
     * Both interfaces give the same text.
     */
    public static class DateFormatter implements IAxisValueFormatter, IValueFormatter {
        private SimpleDateFormat dateFormat;

        public DateFormatter(SimpleDateFormat format) {
            dateFormat = format;
        }

        private String formatDate(float value) {
            return dateFormat.format(new Date((long) value));
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return formatDate(value);
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return formatDate(value);
        }
    }

    /**
     * Maps an x value to a day number that counts backwards from x = 5 and is then shifted by
     * dayOffset. The formatted result gets its first letter upper-cased.
     */
    public static class OffsetDateFormatter implements IAxisValueFormatter {
        private final SimpleDateFormat format;
        private final int dayOffset;

        public OffsetDateFormatter(SimpleDateFormat format, int dayOffset) {
            this.format = format;
            this.dayOffset = dayOffset;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int offset = dayOffset;

            // Map the x value to a day number, shifted by the configured offset
            int relativeDayNumber = (int) -(value - 5f) - offset;

            // Example: value 3 with dayOffset 2 gives -(3 - 5) = 2, then 2 - 2 = 0, and value 7
            // with offset 0 gives -2. The cast truncates before the offset is subtracted, so value
            // 3.6 gives 1.4, then 1, before the offset.
            String dateString = format.format(app.util.DateUtils.monthBoundary(relativeDayNumber));
            return StringUtils.capitalize(dateString);
        }
    }

    /**
     * Uses the same epoch-millisecond reading as DateFormatter, but for axis labels only.
     */
    public static class DateAxisFormatter implements IAxisValueFormatter {
        private SimpleDateFormat dateFormat;

        public DateAxisFormatter(SimpleDateFormat format) {
            dateFormat = format;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return dateFormat.format(new Date((long) value));
        }
    }

    /**
     * Returns empty text for every value, which leaves the labels blank.
     */
    public static class EmptyFormatter implements IAxisValueFormatter, IValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return "";
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "";
        }
    }

    /**
     * Math.round rounds halves up, so 2.5 shows 3 and -2.5 shows -2. The rounded value then prints
     * with no decimals.
     */
    public static class IntegerFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return String.format(Locale.getDefault(), "%1$.0f", (float) Math.round(value));
        }
    }

    /**
     * Reads values as fractions: 0.25 is scaled to 25 and shown as 25%.
     */
    public static class PercentFractionFormatter implements IAxisValueFormatter, IValueFormatter {
        private String formatPercentFraction(float value) {
            return String.format(Locale.getDefault(), "%1$.0f%%", value * 100);
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return formatPercentFraction(value);
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return formatPercentFraction(value);
        }
    }

    /**
     * Reads values that are already percentages: 25 shows as 25%, and %.0f rounds 12.5 up to 13%.
     */
    public static class PercentFormatter implements IAxisValueFormatter, IValueFormatter {
        private String formatPercent(float value) {
            return String.format(Locale.getDefault(), "%1$.0f%%", value);
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return formatPercent(value);
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return formatPercent(value);
        }
    }
}
