/*
 * Fills each view field of a DateTimeBikeSettingsHolder by looking up its ID under the given root
 * view. ButterKnife's findRequiredView variants throw if an ID is missing or, for the typed
 * lookups, the view has another class, and the quoted string names the field in that error. unbind
 * leaves the fields in place.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class DateTimeBikeSettingsHolder_ViewBinding implements Unbinder {
  @UiThread
  public DateTimeBikeSettingsHolder_ViewBinding(DateTimeBikeSettingsHolder target, View source) {
    // percent must be a PercentContainer, the two containers may be any View, and the six value
    // fields must be TextViews.
    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.amPm = Utils.findRequiredViewAsType(source, R.id.am_pm, "field 'amPm'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
