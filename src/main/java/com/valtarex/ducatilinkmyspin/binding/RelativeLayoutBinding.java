/*
 * Holds the three views of a row layout: its root RelativeLayout, a title TextView and a divider.
 * ScenarioBinding keeps ten of these in its item fields.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * There is no inflate method here, so instances come only from a subclass constructor.
   */
  protected RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
  }
}
