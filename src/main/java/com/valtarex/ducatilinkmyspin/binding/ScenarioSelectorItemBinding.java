/*
 * Holds the label and value text views of one scenario setting row, so callers can set them
 * directly without looking them up; a subclass of this abstract binding passes both views in once.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A scenario setting row: its label and its value.
 */
public abstract class ScenarioSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView valueText;

  /**
   * Arguments go straight to ViewDataBinding; both views are stored as given, with no null check.
   */
  protected ScenarioSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView labelText,
      android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
