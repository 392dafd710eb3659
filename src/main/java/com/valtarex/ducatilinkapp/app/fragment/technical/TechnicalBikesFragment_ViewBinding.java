/*
 * Binds the fragment's recycler view (id recycler_view) on creation and clears it on unbind. A
 * missing or mistyped view makes binding fail at once, naming the field.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

/**
 * Copies the views and strings of the inflated layout into the fragment's fields; unbind later
 * releases the view references.
 */
public class TechnicalBikesFragment_ViewBinding implements Unbinder {
  private TechnicalBikesFragment target;

  @UiThread
  public TechnicalBikesFragment_ViewBinding(TechnicalBikesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalBikesFragment target = this.target;
    // The target is cleared before the field, so a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
