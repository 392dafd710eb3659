/*
 * Fills each view field of an EngineBikeSettingsHolder by looking up its ID under the given root
 * view. ButterKnife's findRequiredView variants throw if an ID is missing or the view has the
 * wrong class, naming the field in the message. The holder's constructor reads recyclerView right
 * after super, so these lookups must be done by then. unbind clears nothing.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class EngineBikeSettingsHolder_ViewBinding implements Unbinder {
  @UiThread
  public EngineBikeSettingsHolder_ViewBinding(EngineBikeSettingsHolder target, View source) {
    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.hpStart = Utils.findRequiredViewAsType(source, R.id.hp_start, "field 'hpStart'", ProgressBar.class);
    target.hpEnd = Utils.findRequiredViewAsType(source, R.id.hp_end, "field 'hpEnd'", ProgressBar.class);
    target.wayStart = Utils.findRequiredViewAsType(source, R.id.way_start, "field 'wayStart'", ProgressBar.class);
    target.wayEnd = Utils.findRequiredViewAsType(source, R.id.way_end, "field 'wayEnd'", ProgressBar.class);
    target.indicators = Utils.findRequiredView(source, R.id.indicators, "field 'indicators'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
