/*
 * Fills the root container, title, description and tag list fields of a LoadModeBikeSettingsHolder
 * by looking up their IDs under the given view. ButterKnife's findRequiredView variants throw when
 * an ID is missing or the view has the wrong class. unbind releases nothing.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class LoadModeBikeSettingsHolder_ViewBinding implements Unbinder {
  @UiThread
  public LoadModeBikeSettingsHolder_ViewBinding(LoadModeBikeSettingsHolder target, View source) {
    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
