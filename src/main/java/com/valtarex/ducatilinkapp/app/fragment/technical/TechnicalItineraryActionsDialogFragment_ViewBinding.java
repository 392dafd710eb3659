/*
 * Connects the actions dialog's six view fields to views found by id in an inflated layout, and
 * later clears them. The constructor performs all lookups at once; unbind nulls every field and
 * drops the reference to the fragment, so a second unbind throws IllegalStateException.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalItineraryActionsDialogFragment_ViewBinding implements Unbinder {
  private TechnicalItineraryActionsDialogFragment target;

  @UiThread
  public TechnicalItineraryActionsDialogFragment_ViewBinding(
      TechnicalItineraryActionsDialogFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so a layout without these ids breaks at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.viewIncrementalLog = Utils.findRequiredView(source, R.id.view_incremental_log, "field 'viewIncrementalLog'");
    target.viewEventLog = Utils.findRequiredView(source, R.id.view_event_log, "field 'viewEventLog'");
    target.viewDlitLog = Utils.findRequiredView(source, R.id.view_dlit_log, "field 'viewDlitLog'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalItineraryActionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this object single-use: any later unbind hits the check above.
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.viewIncrementalLog = null;
    target.viewEventLog = null;
    target.viewDlitLog = null;
    target.delete = null;
  }
}
