package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

public class BadgeView_ViewBinding implements Unbinder {
  @Deprecated @UiThread
  public BadgeView_ViewBinding(BadgeView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BadgeView_ViewBinding(BadgeView target, Context context) {
    // Resolves the transparent color once at bind time. The deprecated View overload only forwards
    // that view's context.
    target.transparent = ContextCompat.getColor(context, android.R.color.transparent);
  }
}
