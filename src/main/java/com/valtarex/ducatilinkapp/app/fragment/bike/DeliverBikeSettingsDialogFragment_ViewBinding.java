/*
 * Binds the dialog fragment's four views and its prompt string from the inflated layout, and
 * clears the view fields again on unbind.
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
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class DeliverBikeSettingsDialogFragment_ViewBinding implements Unbinder {
  private DeliverBikeSettingsDialogFragment target;

  @UiThread
  public DeliverBikeSettingsDialogFragment_ViewBinding(DeliverBikeSettingsDialogFragment target,
      View source) {
    this.target = target;


    // findRequiredView throws when the id is missing from the layout, naming the field in its
    // message, so a layout that drops one of these views fails at bind time.
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
    target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once from the view's resources and is left in place by unbind.
    target.descriptionFormat = res.getString(R.string.bike_settings_press_enter_on_bike);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverBikeSettingsDialogFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.cancel = null;
    target.loaderLayout = null;
    target.description = null;
  }
}
