/*
 * Binds RidePictureListFragment's recycler and loader views by id and its bottom padding dimension
 * in pixels; unbind nulls the two view fields and rejects a second call.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RidePictureListFragment_ViewBinding implements Unbinder {
  private RidePictureListFragment target;

  @UiThread
  public RidePictureListFragment_ViewBinding(RidePictureListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is converted to whole pixels for the current screen density.
    target.paddingBottom = res.getDimensionPixelSize(R.dimen.fragment_action_height_small);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidePictureListFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // paddingBottom is a plain int that holds no view, so it is left as is.
    target.recyclerView = null;
    target.loaderLayout = null;
  }
}
