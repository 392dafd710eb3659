/*
 * Binds BikeSettingsStatusFragment's @BindView and @BindString fields to its inflated layout. The
 * constructor looks up eight views under the source view and reads one string from its resources.
 * unbind clears the view fields.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeSettingsStatusFragment_ViewBinding implements Unbinder {
  private BikeSettingsStatusFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing under source.
   * The three TextView fields also throw when the view has another type; the first five only need
   * to be Views.
   */
  @UiThread
  public BikeSettingsStatusFragment_ViewBinding(BikeSettingsStatusFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.reading = Utils.findRequiredView(source, R.id.reading, "field 'reading'");
    target.containerOn = Utils.findRequiredView(source, R.id.container_on, "field 'containerOn'");
    target.containerOff = Utils.findRequiredView(source, R.id.container_off, "field 'containerOff'");
    target.containerMySpin = Utils.findRequiredView(source, R.id.container_myspin, "field 'containerMySpin'");
    target.labelOff = Utils.findRequiredViewAsType(source, R.id.label_off, "field 'labelOff'", TextView.class);
    target.labelOn = Utils.findRequiredViewAsType(source, R.id.label_on, "field 'labelOn'", TextView.class);
    target.labelSettingsMySpinHeader = Utils.findRequiredViewAsType(source, R.id.label_settings_myspin_header, "field 'labelSettingsMySpinHeader'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read through the source view's context, so the string follows that context's locale.
    target.bikeSettingsStatusFormat = res.getString(R.string.bike_settings_last_update);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target is already null; bikeSettingsStatusFormat stays set on
    // the fragment.
    BikeSettingsStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.reading = null;
    target.containerOn = null;
    target.containerOff = null;
    target.containerMySpin = null;
    target.labelOff = null;
    target.labelOn = null;
    target.labelSettingsMySpinHeader = null;
  }
}
