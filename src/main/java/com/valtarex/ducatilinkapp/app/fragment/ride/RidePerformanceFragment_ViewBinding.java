/*
 * Binds a RidePerformanceFragment to its inflated layout. The recycler and loader views are
 * required lookups that throw if missing, and the small action height is read in pixels into
 * paddingBottom. unbind nulls the two view fields and throws if called a second time.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RidePerformanceFragment_ViewBinding implements Unbinder {
  private RidePerformanceFragment target;

  @UiThread
  public RidePerformanceFragment_ViewBinding(RidePerformanceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.loaderLayout =
        Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);

    Resources res = source.getContext().getResources();
    // Read once at bind time; onViewCreated adds it to the recycler's bottom padding.
    target.paddingBottom = res.getDimensionPixelSize(R.dimen.fragment_action_height_small);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidePerformanceFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.loaderLayout = null;
  }
}
