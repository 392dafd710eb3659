/*
 * Connects RidingModeBikeSettingsHolder's four view fields to the views with matching ids inside
 * the given item view, and sets them back to null on unbind. findRequiredViewAsType fails if a
 * view is missing or of another class. The layout must therefore contain root, title, description
 * and recycler with exactly these types.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class RidingModeBikeSettingsHolder_ViewBinding implements Unbinder {
  private RidingModeBikeSettingsHolder target;

  @UiThread
  public RidingModeBikeSettingsHolder_ViewBinding(RidingModeBikeSettingsHolder target, View source) {
    this.target = target;

    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidingModeBikeSettingsHolder target = this.target;
    // A second unbind throws instead of doing nothing. target is nulled before the fields are
    // cleared, so the binding can't be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent = null;
    target.title = null;
    target.description = null;
    target.recyclerView = null;
  }
}
