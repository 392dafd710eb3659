/*
 * Connects a BikeSettingsToggleHolder to its layout by finding seven required views by id and
 * storing each one in the holder's fields.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeSettingsToggleHolder_ViewBinding implements Unbinder {
  @UiThread
  public BikeSettingsToggleHolder_ViewBinding(BikeSettingsToggleHolder target, View source) {
    // The id root is stored as percent, and any lookup fails with its quoted field name when the
    // view is absent.
    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.descriptionOff = Utils.findRequiredViewAsType(source, R.id.description_off, "field 'descriptionOff'", TextView.class);
    target.descriptionDisabled = Utils.findRequiredViewAsType(source, R.id.description_disabled, "field 'descriptionDisabled'",
        TextView.class);
    // clickable stays a plain View, because the holder only listens for its clicks.
    target.clickable = Utils.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", Switch.class);
  }

  /**
   * Empty, so the fields keep their views.
   */
  @Override public void unbind() { }
}
