/*
 * Connects PlanFragmentOld's twelve @BindView fields to views in the inflated layout, and later
 * clears them. The constructor looks up each id in the source view and casts it to the field's
 * type, and unbind sets all of them back to null. An instance can be unbound only once.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class PlanFragmentOld_ViewBinding implements Unbinder {
  private PlanFragmentOld target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or holds a view of another
   * type. The quoted field name appears in that error.
   */
  @UiThread
  public PlanFragmentOld_ViewBinding(PlanFragmentOld target, View source) {
    this.target = target;

    target.generate1Button = Utils.findRequiredViewAsType(source, R.id.generate1, "field 'generate1Button'", Button.class);
    target.send1Button = Utils.findRequiredViewAsType(source, R.id.send1, "field 'send1Button'", Button.class);
    target.periodicSend1Button = Utils.findRequiredViewAsType(source, R.id.periodicSend1, "field 'periodicSend1Button'", Button.class);
    target.valueLabel1 = Utils.findRequiredViewAsType(source, R.id.valueLabel1, "field 'valueLabel1'", TextView.class);
    target.generate2Button = Utils.findRequiredViewAsType(source, R.id.generate2, "field 'generate2Button'", Button.class);
    target.send2Button = Utils.findRequiredViewAsType(source, R.id.send2, "field 'send2Button'", Button.class);
    target.valueLabel2 = Utils.findRequiredViewAsType(source, R.id.valueLabel2, "field 'valueLabel2'", TextView.class);
    target.generate3Button = Utils.findRequiredViewAsType(source, R.id.generate3, "field 'generate3Button'", Button.class);
    target.send3Button = Utils.findRequiredViewAsType(source, R.id.send3, "field 'send3Button'", Button.class);
    target.valueLabel3 = Utils.findRequiredViewAsType(source, R.id.valueLabel3, "field 'valueLabel3'", TextView.class);
    target.valueLabel4 = Utils.findRequiredViewAsType(source, R.id.valueLabel4, "field 'valueLabel4'", TextView.class);
    target.valueLabel5 = Utils.findRequiredViewAsType(source, R.id.valueLabel5, "field 'valueLabel5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFragmentOld target = this.target;
    // A second unbind throws because target was already nulled. Clearing the fields drops the
    // fragment's references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generate1Button = null;
    target.send1Button = null;
    target.periodicSend1Button = null;
    target.valueLabel1 = null;
    target.generate2Button = null;
    target.send2Button = null;
    target.valueLabel2 = null;
    target.generate3Button = null;
    target.send3Button = null;
    target.valueLabel3 = null;
    target.valueLabel4 = null;
    target.valueLabel5 = null;
  }
}
