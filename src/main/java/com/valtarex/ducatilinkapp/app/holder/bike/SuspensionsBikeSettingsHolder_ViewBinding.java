/*
 * Connects the suspension holder's eight view fields to the views with matching ids in the item
 * view, and sets them all back to null on unbind. The fields are the root container, the title,
 * the recycler and one progress bar per stiffness step. findRequiredViewAsType fails when the
 * binding is created if any id is missing or has the wrong class, so the layout must provide every
 * one of them.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class SuspensionsBikeSettingsHolder_ViewBinding implements Unbinder {
  private SuspensionsBikeSettingsHolder target;

  @UiThread
  public SuspensionsBikeSettingsHolder_ViewBinding(SuspensionsBikeSettingsHolder target,
      View source) {
    this.target = target;

    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each bar's id matches its field name. Swapping two ids would make highlightSelectedWay fill
    // the wrong bar for a chosen way.
    target.waySoftest = Utils.findRequiredViewAsType(source, R.id.way_softest, "field 'waySoftest'", ProgressBar.class);
    target.waySofter = Utils.findRequiredViewAsType(source, R.id.way_softer, "field 'waySofter'", ProgressBar.class);
    target.wayMedium = Utils.findRequiredViewAsType(source, R.id.way_medium, "field 'wayMedium'", ProgressBar.class);
    target.wayHarder = Utils.findRequiredViewAsType(source, R.id.way_harder, "field 'wayHarder'", ProgressBar.class);
    target.wayHardest = Utils.findRequiredViewAsType(source, R.id.way_hardest, "field 'wayHardest'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspensionsBikeSettingsHolder target = this.target;
    // Unbinding twice throws IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent = null;
    target.title = null;
    target.waySoftest = null;
    target.waySofter = null;
    target.wayMedium = null;
    target.wayHarder = null;
    target.wayHardest = null;
    target.recyclerView = null;
  }
}
