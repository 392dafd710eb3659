/*
 * Exposes the four views of one sub-navigation option as final fields, so code that updates the
 * option reaches them without lookups; a subclass of this abstract binding supplies them through
 * the constructor.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One option of the sub-navigation bar: its container, label, detail text and selection mark.
 */
public abstract class SubNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout optionContainer;

  @NonNull
  public final android.widget.TextView optionLabel;

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.view.View selectionIndicator;

  /**
   * Label and detail are adjacent TextView parameters, so swapping them would compile unnoticed;
   * the container, label, detail and indicator order must match the fields.
   */
  protected SubNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout optionContainer,
      android.widget.TextView optionLabel,
      android.widget.TextView detailText,
      android.view.View selectionIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionContainer = optionContainer;
    this.optionLabel = optionLabel;
    this.detailText = detailText;
    this.selectionIndicator = selectionIndicator;
  }
}
