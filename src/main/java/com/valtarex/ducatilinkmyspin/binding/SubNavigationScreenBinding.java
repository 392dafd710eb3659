/*
 * Holds final references to a screen's title TextView, options RecyclerView and
 * SubNavigationLayout, stored once by the constructor. It declares no bound variable, so the views
 * are filled by whoever holds the binding.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkmyspin.view.custom_ui.SubNavigationLayout;

public abstract class SubNavigationScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final SubNavigationLayout subNavigation;

  protected SubNavigationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView optionsList, SubNavigationLayout subNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.optionsList = optionsList;
    this.subNavigation = subNavigation;
  }
}
