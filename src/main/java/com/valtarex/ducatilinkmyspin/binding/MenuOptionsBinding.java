/*
 * Declares the view references and the bindable view model for a menu layout with four selectable
 * sections (events, itineraries, rec, scenarios), each made of a row, a CheckBox and a divider. It
 * also holds a title, a description, an action button, a loading indicator, a details container,
 * an optional row and a list container. MenuOptionsBindingImpl looks these views up, passes them
 * in through the constructor and keeps them in step with the view model. The stored fields stay
 * fixed for the life of the binding.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

public abstract class MenuOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout optionalRow;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final CheckBox eventsCheckBox;

  @NonNull
  public final RelativeLayout eventsRow;

  @NonNull
  public final View eventsDivider;

  @NonNull
  public final CheckBox itinerariesCheckBox;

  @NonNull
  public final RelativeLayout itinerariesRow;

  @NonNull
  public final View itinerariesDivider;

  @NonNull
  public final CheckBox recCheckBox;

  @NonNull
  public final RelativeLayout recRow;

  @NonNull
  public final View recDivider;

  @NonNull
  public final CheckBox scenariosCheckBox;

  @NonNull
  public final RelativeLayout scenariosRow;

  @NonNull
  public final View scenariosDivider;

  /**
   * Set through the subclass's setViewModel. executeBindings reads its observable fields, and a
   * null value makes every derived flag false.
   */
  @Bindable
  protected MySpinMainViewModel viewModel;

  /**
   * Takes the views in the order the subclass pulls them from its bindings array. It hands the
   * component, root and observable-slot count to ViewDataBinding before storing the views.
   */
  protected MenuOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingIndicator, FrameLayout contentFrame, FrameLayout detailsContainer,
      TextView titleText, Button actionButton, RelativeLayout optionalRow,
      TextView descriptionText, LinearLayout listContainer, CheckBox eventsCheckBox,
      RelativeLayout eventsRow, View eventsDivider, CheckBox itinerariesCheckBox,
      RelativeLayout itinerariesRow, View itinerariesDivider, CheckBox recCheckBox,
      RelativeLayout recRow, View recDivider, CheckBox scenariosCheckBox,
      RelativeLayout scenariosRow, View scenariosDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.detailsContainer = detailsContainer;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.optionalRow = optionalRow;
    this.descriptionText = descriptionText;
    this.listContainer = listContainer;
    this.eventsCheckBox = eventsCheckBox;
    this.eventsRow = eventsRow;
    this.eventsDivider = eventsDivider;
    this.itinerariesCheckBox = itinerariesCheckBox;
    this.itinerariesRow = itinerariesRow;
    this.itinerariesDivider = itinerariesDivider;
    this.recCheckBox = recCheckBox;
    this.recRow = recRow;
    this.recDivider = recDivider;
    this.scenariosCheckBox = scenariosCheckBox;
    this.scenariosRow = scenariosRow;
    this.scenariosDivider = scenariosDivider;
  }
}
