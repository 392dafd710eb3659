/*
 * Looks up DatabaseRestoreFragment's logo, progress bar and label in the inflated layout by id and
 * assigns them to its fields, then clears them on unbind. A missing view fails the lookup at once,
 * with the field name in the message.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class DatabaseRestoreFragment_ViewBinding implements Unbinder {
  private DatabaseRestoreFragment target;

  @UiThread
  public DatabaseRestoreFragment_ViewBinding(DatabaseRestoreFragment target, View source) {
    this.target = target;

    // logo is looked up as a plain View, so no type check is made; the other two are checked
    // against ProgressBar and TextView.
    target.logo = Utils.findRequiredView(source, R.id.logo, "field 'logo'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatabaseRestoreFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.progress = null;
    target.label = null;
  }
}
