/*
 * Looks up the dialog fragment's ten views in an inflated layout by id and stores them in its
 * fields, and clears those fields again on unbind. The constructor runs when ButterKnife.bind is
 * given the fragment and its root view in onCreateView; unbind may succeed only once.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalPairingActionsDialogFragment_ViewBinding implements Unbinder {
  private TechnicalPairingActionsDialogFragment target;

  @UiThread
  public TechnicalPairingActionsDialogFragment_ViewBinding(
      TechnicalPairingActionsDialogFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is absent from the layout, and
    // the typed variant also if the view is not a TextView, so the layout must contain all ten
    // ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.interact = Utils.findRequiredView(source, R.id.interact, "field 'interact'");
    target.create = Utils.findRequiredView(source, R.id.create, "field 'create'");
    target.dispose = Utils.findRequiredView(source, R.id.dispose, "field 'dispose'");
    target.addBike = Utils.findRequiredView(source, R.id.add_bike, "field 'addBike'");
    target.startLog = Utils.findRequiredView(source, R.id.start_log, "field 'startLog'");
    target.stopLog = Utils.findRequiredView(source, R.id.stop_log, "field 'stopLog'");
    target.pauseLog = Utils.findRequiredView(source, R.id.pause_log, "field 'pauseLog'");
    target.resumeLog = Utils.findRequiredView(source, R.id.resume_log, "field 'resumeLog'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the fragment's views are released.
    TechnicalPairingActionsDialogFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.interact = null;
    target.create = null;
    target.dispose = null;
    target.addBike = null;
    target.startLog = null;
    target.stopLog = null;
    target.pauseLog = null;
    target.resumeLog = null;
  }
}
