/*
 * Looks up the carousel fragment's recycler and loader views by ID in an inflated layout and
 * stores them in its fields, then sets them back to null on unbind. Each lookup checks both that
 * the view exists and that it has the expected class, so a missing or mismatched view throws while
 * binding.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class RidePictureCarouselFragment_ViewBinding implements Unbinder {
  private RidePictureCarouselFragment target;

  @UiThread
  public RidePictureCarouselFragment_ViewBinding(RidePictureCarouselFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EnhancedRecyclerViewV3.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidePictureCarouselFragment target = this.target;
    // The binding is single-use. The target reference is nulled before the fields are cleared, so
    // a second unbind call throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loaderLayout = null;
  }
}
