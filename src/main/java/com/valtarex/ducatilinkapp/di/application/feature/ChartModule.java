/*
 * Static factory methods that build the chart axis and value formatters defined in ChartHolder,
 * each returning a new object per call. The three date-based formatters take a SimpleDateFormat
 * from the caller, and the others take no input.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder;

import java.text.SimpleDateFormat;

public abstract class ChartModule {

	static ChartHolder.EmptyFormatter providesClearValueFormat() {
		return new ChartHolder.EmptyFormatter();
	}

	static ChartHolder.IntegerFormatter providesIntAxisValueFormat() {
		return new ChartHolder.IntegerFormatter();
	}

	static ChartHolder.PercentFormatter providesIntPercentAxisValueFormat() {
		return new ChartHolder.PercentFormatter();
	}

	static ChartHolder.PercentFractionFormatter providesPercentAxisValueFormat() {
		return new ChartHolder.PercentFractionFormatter();
	}

	static ChartHolder.SideFormatter providesLeanAxisValueFormat() {
		return new ChartHolder.SideFormatter();
	}

	/**
	 * The hour, minute and month methods differ only in which ChartHolder class wraps timeFormat.
	 * The date pattern itself comes from the SimpleDateFormat passed in, not from these methods.
	 */
	static ChartHolder.DateFormatter providesHourAxisValueFormat(SimpleDateFormat timeFormat) {
		return new ChartHolder.DateFormatter(timeFormat);
	}

	static ChartHolder.DateAxisFormatter providesMinuteAxisValueFormat(SimpleDateFormat timeFormat) {
		return new ChartHolder.DateAxisFormatter(timeFormat);
	}

	static ChartHolder.OffsetDateFormatter providesMonthAxisValueFormat(SimpleDateFormat timeFormat) {
		return new ChartHolder.OffsetDateFormatter(timeFormat, 0);
	}

}
