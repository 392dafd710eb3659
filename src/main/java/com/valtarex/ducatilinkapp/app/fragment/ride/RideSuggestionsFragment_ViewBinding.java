/*
 * Binds the fragment's recycler view from the inflated layout and releases it on unbind. Binding
 * fails at once if the view is missing or is not a RecyclerView.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class RideSuggestionsFragment_ViewBinding implements Unbinder {
  private RideSuggestionsFragment target;

  @UiThread
  public RideSuggestionsFragment_ViewBinding(RideSuggestionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideSuggestionsFragment target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not touch recyclerView until it is bound again.
    target.recyclerView = null;
  }
}
