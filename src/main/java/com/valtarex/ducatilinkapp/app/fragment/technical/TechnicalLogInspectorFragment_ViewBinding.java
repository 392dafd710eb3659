/*
 * Binds the fragment's recycler view, found by the recycler id, and drops the reference again on
 * unbind. Binding throws straight away if that view is absent or is not a RecyclerView.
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
public class TechnicalLogInspectorFragment_ViewBinding implements Unbinder {
  private TechnicalLogInspectorFragment target;

  @UiThread
  public TechnicalLogInspectorFragment_ViewBinding(TechnicalLogInspectorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalLogInspectorFragment target = this.target;
    // Guards against a double unbind: the first call clears the target, so any later call ends
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
