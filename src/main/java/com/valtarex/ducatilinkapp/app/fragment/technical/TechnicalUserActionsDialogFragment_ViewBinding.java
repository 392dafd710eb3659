/*
 * Binds the user actions dialog's views. title and subtitle must be TextViews, while login and
 * delete only need to exist as plain Views, since the dialog only listens to their clicks. unbind
 * nulls all four fields and throws if it is called a second time.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalUserActionsDialogFragment_ViewBinding implements Unbinder {
  private TechnicalUserActionsDialogFragment target;

  @UiThread
  public TechnicalUserActionsDialogFragment_ViewBinding(
      TechnicalUserActionsDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // findRequiredView checks only that the id is present, not the view's type.
    target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalUserActionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.login = null;
    target.delete = null;
  }
}
