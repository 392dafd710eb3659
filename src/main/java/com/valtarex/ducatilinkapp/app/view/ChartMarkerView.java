package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.github.mikephil.charting.charts.LineChart;

import d.e.a.a.e.d_2;
import d.e.a.a.f.c_2;
import d.e.a.a.j.e_2;

import java.util.Locale;

public class ChartMarkerView extends d.e.a.a.c.h_2 {

  @BindView(R.id.value) TextView value;
  private d_2 valueFormatter = null;
  private final LineChart chart;
  private e_2 offset;

  public ChartMarkerView(Context context, LineChart chart) {
    super(context, R.layout.chart_marker);
    this.chart = chart;
    ButterKnife.bind(this, this);
  }

  /**
   * Uses valueFormatter if it is set, else the result from the left axis. Only when both are null
   * is the value printed with no decimals in the default locale, e.g. 12.6 as 13.
   */
  @Override public void a(d.e.a.a.d.j_2 e, c_2 highlight) {
    d_2 formatter = valueFormatter;
    if (formatter == null) {
      formatter = chart.getAxisLeft().w();
    }
    if (formatter != null) {
      value.setText(formatter.a(e.c(), chart.getAxisLeft()));
    } else {
      value.setText(String.format(Locale.getDefault(), "%1$.0f", e.c()));
    }
    super.a(e, highlight);
  }

  @Override public e_2 getOffset() {
    if (offset == null) {
      // Centers the marker horizontally and puts it fully above the point: an 80x40 view gives
      // (-40, -40). Later calls update the same instance.
      offset = new e_2(-(getWidth() / 2), -getHeight());
    } else {
      offset.c = -(getWidth() / 2);
      offset.d_4 = -getHeight();
    }
    return offset;
  }

  public void setValueFormatter(d_2 formatter) {
    this.valueFormatter = formatter;
  }
}
