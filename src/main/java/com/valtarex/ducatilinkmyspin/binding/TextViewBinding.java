/*
 * Binding that keeps a single TextView, label. The constructor also receives ScenarioLine and
 * ScenarioValueMessage views but stores only label.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, View ScenarioLine, View ScenarioValueMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
