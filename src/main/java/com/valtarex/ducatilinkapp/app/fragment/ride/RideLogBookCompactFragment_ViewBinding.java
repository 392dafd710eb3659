/*
 * ButterKnife binding that looks up RideLogBookCompactFragment's views by id in the inflated
 * layout and copies two sheet heights from resources into its fields. It clears the view
 * references again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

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

public class RideLogBookCompactFragment_ViewBinding implements Unbinder {
  private RideLogBookCompactFragment target;

  @UiThread
  public RideLogBookCompactFragment_ViewBinding(RideLogBookCompactFragment target, View source) {
    this.target = target;

    // The findRequired lookups throw IllegalStateException naming the field when the id is absent
    // from source, so a layout without recycler, root or loader fails here rather than later with
    // a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display; these
    // ints hold no view, so unbind leaves them set.
    target.expandedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_expanded_sheet_height);
    target.collapsedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_collapsed_sheet_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideLogBookCompactFragment target = this.target;
    // A second unbind throws instead of doing nothing; nulling target just below is what makes
    // this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.root = null;
    target.loaderLayout = null;
  }
}
