/*
 * Holds direct references to the five segment views of one suspension level bar. A subclass of
 * this abstract binding hands them in once through the constructor, and the final fields keep them
 * fixed afterwards.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The five segments of a suspension level bar.
 */
public abstract class ScenarioSuspensionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View firstSegment;

  @NonNull
  public final android.view.View secondSegment;

  @NonNull
  public final android.view.View thirdSegment;

  @NonNull
  public final android.view.View fourthSegment;

  @NonNull
  public final android.view.View fifthSegment;

  /**
   * Segments are taken in first-to-fifth parameter order; since all five share the View type,
   * swapping two arguments still compiles but binds the wrong view to a field.
   */
  protected ScenarioSuspensionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View firstSegment,
      android.view.View secondSegment,
      android.view.View thirdSegment,
      android.view.View fourthSegment,
      android.view.View fifthSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSegment = firstSegment;
    this.secondSegment = secondSegment;
    this.thirdSegment = thirdSegment;
    this.fourthSegment = fourthSegment;
    this.fifthSegment = fifthSegment;
  }
}
