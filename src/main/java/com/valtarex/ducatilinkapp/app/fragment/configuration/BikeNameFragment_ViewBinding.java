/*
 * Binds BikeNameFragment's label and name views and its two strings from the inflated layout,
 * throwing if either view id is missing or of the wrong type. unbind may run only once and clears
 * only the two view fields, leaving the strings set.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeNameFragment_ViewBinding implements Unbinder {
  private BikeNameFragment target;

  @UiThread
  public BikeNameFragment_ViewBinding(BikeNameFragment target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings come from the resources of the source view's context; nameFormat is the text
    // bindStatus puts in the label.
    target.nameDefaultValue = res.getString(R.string.technical_bike_name_default_value);
    target.nameFormat = res.getString(R.string.add_bike_ask_bike_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeNameFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.label = null;
    target.name = null;
  }
}
