/*
 * Binds the loader and name views of the fragment's layout to its fields and clears them again on
 * unbind. A missing or wrongly typed view makes binding fail at once, with the field name in the
 * message.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

/**
 * Copies the views and strings of the inflated layout into the fragment's fields; unbind later
 * releases the view references.
 */
public class BikeSettingsEditFragment_ViewBinding implements Unbinder {
  private BikeSettingsEditFragment target;

  @UiThread
  public BikeSettingsEditFragment_ViewBinding(BikeSettingsEditFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingsEditFragment target = this.target;
    // Unbinding is allowed only once: the target is nulled first, so a second call throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.name = null;
  }
}
