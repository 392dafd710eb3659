/*
 * Holds final references to a list screen's title TextView and its options RecyclerView, set once
 * by the constructor. It declares no bound variable, so whoever holds the binding fills both
 * views.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView optionsList;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView optionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.optionsList = optionsList;
  }
}
