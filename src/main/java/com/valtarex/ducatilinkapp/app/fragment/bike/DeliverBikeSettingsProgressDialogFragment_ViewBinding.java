/*
 * Binds the progress dialog's title, progress bar and label views from an inflated layout into the
 * fragment's fields, and clears those fields on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class DeliverBikeSettingsProgressDialogFragment_ViewBinding implements Unbinder {
  private DeliverBikeSettingsProgressDialogFragment target;

  /**
   * Each lookup throws if source lacks the id or the view has another type, and the error names
   * the quoted field.
   */
  @UiThread
  public DeliverBikeSettingsProgressDialogFragment_ViewBinding(
      DeliverBikeSettingsProgressDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  /**
   * Clears target before the fields, so a second unbind finds null and throws instead of running
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeliverBikeSettingsProgressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressBar = null;
    target.label = null;
  }
}
