/*
 * Gives the REC screen's code typed access to its views and to the RideRecordingViewModel they are
 * bound to. A subclass of this abstract binding hands the twenty-two views to the constructor
 * once, and the final fields fix them for the binding's life. The view model is the only mutable
 * state: getViewModel reads the protected mViewModel field, and setViewModel is left to the
 * subclass.
 */
package com.valtarex.ducatilinkmyspin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;
import com.valtarex.ducatilinkmyspin.view.custom_ui.RecDataView;

/**
 * Views of the REC screen (fragment_myspin_rec), bound to a RideRecordingViewModel. The subclass
 * passes the views in the order of the constructor's parameters.
 */
public abstract class TripDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecDataView rideStats;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final View fourthDivider;

  @Bindable
  protected RideRecordingViewModel mViewModel;

  /**
   * Many parameters share a type (four plain View dividers, four LinearLayouts, three
   * AppCompatTextViews, three TextViews, three ImageViews, two Buttons), so an argument in the
   * wrong position still compiles but binds the wrong view; keep the order identical to the field
   * assignments below.
   */
  protected TripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, TextView subtitleText, Button primaryButton, ImageView iconView,
      RecDataView rideStats, AppCompatTextView labelView, LinearLayout firstRowLayout,
      LinearLayout secondRowLayout, TextView rowLabel, ImageView mapImage, FrameLayout mapLayout,
      ProgressBar progressBar, AppCompatTextView timeView, LinearLayout durationLayout,
      LinearLayout contentLayout, View firstDivider, View secondDivider, View thirdDivider,
      TextView subtitleView, AppCompatTextView statusText, Button stopButton, View fourthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.iconView = iconView;
    this.rideStats = rideStats;
    this.labelView = labelView;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.rowLabel = rowLabel;
    this.mapImage = mapImage;
    this.mapLayout = mapLayout;
    this.progressBar = progressBar;
    this.timeView = timeView;
    this.durationLayout = durationLayout;
    this.contentLayout = contentLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.subtitleView = subtitleView;
    this.statusText = statusText;
    this.stopButton = stopButton;
    this.fourthDivider = fourthDivider;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the views; the parameter may be
   * null.
   */
  public abstract void setViewModel(@Nullable RideRecordingViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null before any view model has been set.
   */
  @Nullable
  public RideRecordingViewModel getViewModel() {
    return mViewModel;
  }
}
