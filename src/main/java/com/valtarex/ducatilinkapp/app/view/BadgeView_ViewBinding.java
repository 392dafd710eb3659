/*
 * Resolves the transparent color resource into BadgeView's transparent field when constructed; the
 * deprecated View-based constructor only forwards the view's context. unbind drops the target
 * reference and throws IllegalStateException if called a second time.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

public class BadgeView_ViewBinding implements Unbinder {
  private BadgeView target;

  @Deprecated @UiThread
  public BadgeView_ViewBinding(BadgeView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BadgeView_ViewBinding(BadgeView target, Context context) {
    this.target = target;
    target.transparent = ContextCompat.getColor(context, android.R.color.transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
