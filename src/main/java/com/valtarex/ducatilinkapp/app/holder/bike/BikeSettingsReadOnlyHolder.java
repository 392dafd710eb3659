/*
 * Shows a read-only summary of up to ten settings in one row, the first five being date and time
 * fields, and makes the row clickable when it is enabled. bindOptional19 takes each setting with
 * its local counterpart and resets the date and time values to zero when any is out of range. It
 * picks the local or stored version of each field through addPair and renders the list as HTML via
 * buildSummary, with locally changed values in bold.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import com.valtarex.ducatilinkapp.R;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;

import app.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class BikeSettingsReadOnlyHolder extends BikeSettingBaseHolder {
    @BindView(R.id.root)
    PercentContainer percent;
    @BindView(R.id.clickable)
    View clickable;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.edit)
    TextView edit;


    public BikeSettingsReadOnlyHolder(View view) {
        super(view);
    }

    /**
     * Prefers the local setting, flagged true, over the stored one, flagged false, and adds
     * nothing when the stored setting is hidden. The hidden check reads setting even when
     * localSetting is used, so setting must be non-null whenever localSetting is.
     */
    private static void addPair(List<Pair<BikeSetting, Boolean>> summary, BikeSetting setting, BikeSetting localSetting) {
        if(localSetting != null && !setting.hidden()){
            summary.add(Pair.create(localSetting, true));
        } else if(setting != null && !setting.hidden()){
            summary.add(Pair.create(setting, false));
        }
    }

    // Builds an HTML summary; locally changed values are shown in bold
    private String buildSummary(List<Pair<BikeSetting, Boolean>> summary){
        StringBuilder sb = new StringBuilder();

        boolean localizedBeautify = false;
        for(int i = 0; i < summary.size(); i++){
            BikeSetting setting = summary.get(i).first;
            boolean local = summary.get(i).second.booleanValue();
            if(local) {
                sb.append("<b>");
                localizedBeautify = true;
            }
            // Year, hour and minute labels must parse as integers; values below 10 get a leading
            // zero, so a label of "7" becomes "07".
            if(setting.paramName().equalsIgnoreCase("year") ||
                    setting.paramName().equalsIgnoreCase("hour") ||
                    setting.paramName().equalsIgnoreCase("minute")
            ) {
                int digit = Integer.parseInt(setting.toLabel());
                if(digit < 10){
                    sb.append("0" + digit);
                } else {
                    sb.append(digit);
                }
            } else if(setting.paramName().equalsIgnoreCase("month") ||
                    setting.paramName().equalsIgnoreCase("day")
            ) {
                // month and day are shown one-based
                int digit = Integer.parseInt(setting.toLabel()) + 1;
                // A month label of "0" gives 1 and prints "01"; a label of "11" prints "12".
                if(digit < 10){
                    sb.append("0" + digit);
                } else {
                    sb.append(digit);
                }
            } else {
                sb.append(setting.toLabel());
            }
            if(local) {
                sb.append("</b>");
            }
            // The separator follows the entry just written and is skipped after the last one: a
            // slash after year and month, a colon after hour, and a comma otherwise. Labels "24",
            // "2", "14", "9" and "5" for year, month, day, hour and minute give text starting
            // "24/03/15, 09:05".
            if(i < summary.size() - 1){
                if(setting.paramName().equalsIgnoreCase("year") ||
                        setting.paramName().equalsIgnoreCase("month")
                ){
                    sb.append("/");
                } else if(setting.paramName().equalsIgnoreCase("hour")){
                    sb.append(":");
                } else {
                    sb.append(", ");
                }
            }
        }
        // Summaries with eight or more entries discard the built text entirely; the ellipsis is
        // bold if any entry was local.
        if(summary.size() > 7){
            if(localizedBeautify){
                sb.setLength(0);
                sb.append("<b>...</b>");
            } else {
                sb.setLength(0);
                sb.append("...");
            }
        }
        return sb.toString();
    }

    @Override
    public void bindOptional19(BikeSettingsAdapterBase.Item item, BikeSetting year, BikeSetting localizedYear, BikeSetting month, BikeSetting localizedMonth, BikeSetting day, BikeSetting localizedDay, BikeSetting hour, BikeSetting localizedHour, BikeSetting minute, BikeSetting localizedMinute, BikeSetting gpsTime, BikeSetting localizedGpsTime, BikeSetting gpsTemp, BikeSetting localizedGpsTemp, BikeSetting gpsAlt, BikeSetting localizedGpsAlt, BikeSetting gpsMaxSpeed, BikeSetting localizedGpsMaxSpeed, BikeSetting gpsSpeed, BikeSetting localizedGpsSpeed, boolean visible, BikeMapPerformances.BikeMapCode bikeMapCode){
        title.setText(item.titleRes);
        separator.setVisibility(item.expandable ? View.VISIBLE : View.GONE);

		int themeAttr = 0;
        if(item.themeAttr != 0){
            themeAttr = item.themeAttr;
			percent.setBackgroundColor(ThemeUtils.getAttributeData(percent.getContext(), themeAttr));
        } else {
            ViewCompat.setBackground(percent, null);
        }

        // The row is filled only when year exists, the base holder is not active, and either the
        // item's tag is the date-and-time section or year has a non-empty values list. item.tag
        // must therefore be non-null whenever the first two conditions hold.
        if(year != null && !getActive() && ((item.tag.equals("bike_settings_date_and_time_section")) || (year != null && year.values() != null && year.values().size() != 0))){
            // Fall back to zero values when the stored date or time is out of range
            if(year != null && month != null && day != null && hour != null && minute != null && ((year.value() + 2000 < year.min() || year.value() + 2000 > year.max()) || month.value() < month.min() || month.value() > month.max() || day.value() < day.min() || day.value() > day.max() || hour.value() < hour.min() || hour.value() > hour.max() || minute.value() < minute.min() || minute.value() > minute.max())){
                year = year.withValue(0);
                month = month.withValue(0);
                day = day.withValue(0);
                hour = hour.withValue(0);
                minute = minute.withValue(0);
            }
            percent.setPercentY(-1);
            List<Pair<BikeSetting, Boolean>> summary = new ArrayList<>();
            addPair(summary, year, localizedYear);
            addPair(summary, month, localizedMonth);
            addPair(summary, day, localizedDay);
            addPair(summary, hour, localizedHour);
            addPair(summary, minute, localizedMinute);
            addPair(summary, gpsTime, localizedGpsTime);
            addPair(summary, gpsTemp, localizedGpsTemp);
            addPair(summary, gpsAlt, localizedGpsAlt);
            addPair(summary, gpsMaxSpeed, localizedGpsMaxSpeed);
            addPair(summary, gpsSpeed, localizedGpsSpeed);

            edit.setText(Html.fromHtml(buildSummary(summary)));
            // Rows are disabled when visible is false or the base holder is locked; they are then
            // dimmed to a third of full opacity and get a null click code.
            boolean enabled = visible && !getLocked();
            percent.setAlpha(enabled ? 1.0f : 0.33f);
			bindClickCode(clickable, enabled ? item.tag : null, item.maxLines);
        }
        else {
            percent.setPercentY(0.01f);
        }
    }
}
