/*
 * Connects a RidePerformanceCompactFragment to its inflated layout. The constructor looks up three
 * required views and reads two sheet heights in pixels from dimension resources, writing each
 * straight into the fragment's fields. unbind later nulls the view fields, and calling it a second
 * time throws.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RidePerformanceCompactFragment_ViewBinding implements Unbinder {
  private RidePerformanceCompactFragment target;

  @UiThread
  public RidePerformanceCompactFragment_ViewBinding(RidePerformanceCompactFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source; the quoted description is used
    // only in that error message.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.connectedRow = Utils.findRequiredView(source, R.id.connected_row, "field 'connectedRow'");
    target.loaderLayout =
        Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);

    Resources res = source.getContext().getResources();
    target.expandedSheetHeight =
        res.getDimensionPixelSize(R.dimen.activity_ride_pause_expanded_sheet_height);
    target.collapsedSheetHeight =
        res.getDimensionPixelSize(R.dimen.activity_ride_pause_collapsed_sheet_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    RidePerformanceCompactFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail the null check above. The two height
    // fields are ints and keep their values.
    this.target = null;

    target.root = null;
    target.connectedRow = null;
    target.loaderLayout = null;
  }
}
