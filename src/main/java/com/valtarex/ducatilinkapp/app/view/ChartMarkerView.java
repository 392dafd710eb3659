/*
 * Chart marker that shows the highlighted entry's y value in a text view and places itself centred
 * above the touched point. The text comes from the formatter set here, otherwise from the chart's
 * left-axis formatter, otherwise from a whole-number rendering.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Locale;

public class ChartMarkerView extends com.github.mikephil.charting.components.MarkerView {

  @BindView(R.id.value) TextView value;
  private IAxisValueFormatter valueFormatter = null;
  private final LineChart chart;
  private MPPointF offset;

  public ChartMarkerView(Context context, LineChart chart) {
    super(context, R.layout.chart_marker);
    this.chart = chart;
    ButterKnife.bind(this, this);
  }

  @Override public void refreshContent(com.github.mikephil.charting.data.Entry e, Highlight highlight) {
    IAxisValueFormatter formatter = valueFormatter;
    if (formatter == null) {
      formatter = chart.getAxisLeft().getValueFormatter();
    }
    if (formatter != null) {
      value.setText(formatter.getFormattedValue(e.getY(), chart.getAxisLeft()));
    } else {
      // With no formatter at all, a value of 12.6 shows as "13".
      value.setText(String.format(Locale.getDefault(), "%1$.0f", e.getY()));
    }
    // Called after the text is set, so the marker is measured with the new text.
    super.refreshContent(e, highlight);
  }

  @Override public MPPointF getOffset() {
    if (offset == null) {
      // One point object is reused; a 100 by 40 px marker gives (-50, -40), which puts its bottom
      // centre on the point.
      offset = new MPPointF(-(getWidth() / 2), -getHeight());
    } else {
      offset.x = -(getWidth() / 2);
      offset.y = -getHeight();
    }
    return offset;
  }

  public void setValueFormatter(IAxisValueFormatter formatter) {
    this.valueFormatter = formatter;
  }
}
