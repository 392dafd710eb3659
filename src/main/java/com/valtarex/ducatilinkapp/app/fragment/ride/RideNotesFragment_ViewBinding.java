/*
 * Looks up RideNotesFragment's view fields by id in an inflated layout and reads one dimension,
 * then clears those views on unbind. The constructor fills eight view fields plus bottomBarHeight.
 * unbind nulls only the view fields and works once, because it also drops its link to the
 * fragment.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RideNotesFragment_ViewBinding implements Unbinder {
  private RideNotesFragment target;

  @UiThread
  public RideNotesFragment_ViewBinding(RideNotesFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout or, for the typed calls,
    // if the view has another class. The quoted text names the field in that error.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.addContainer = Utils.findRequiredView(source, R.id.add_container, "field 'addContainer'");
    target.editContainer = Utils.findRequiredView(source, R.id.edit_container, "field 'editContainer'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.submit = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.edit = Utils.findRequiredView(source, R.id.edit, "field 'edit'");

    Context context = source.getContext();
    // Read from resources as whole pixels; unbind leaves it alone, since it holds no view.
    target.bottomBarHeight = context.getResources().getDimensionPixelSize(R.dimen.bottom_bar_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideNotesFragment target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.recyclerView = null;
    target.addContainer = null;
    target.editContainer = null;
    target.content = null;
    target.submit = null;
    target.delete = null;
    target.edit = null;
  }
}
