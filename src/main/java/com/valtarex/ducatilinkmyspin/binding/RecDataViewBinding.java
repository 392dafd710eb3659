/*
 * Holds the twelve TextViews of the ride-data view as public final fields, which callers read and
 * write directly. The subclass LayoutMyspinRecDataViewBindingImpl supplies them from its bindings
 * array.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ride figures of the REC screen: length, time, lean, power, acceleration and the recording mark.
 */
public abstract class RecDataViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.TextView lengthText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView firstCaption;

  @NonNull
  public final android.widget.TextView secondCaption;

  @NonNull
  public final android.widget.TextView thirdCaption;

  @NonNull
  public final android.widget.TextView leanText;

  @NonNull
  public final android.widget.TextView powerText;

  @NonNull
  public final android.widget.TextView accelerationText;

  @NonNull
  public final android.widget.TextView recordingText;

  @NonNull
  public final android.widget.TextView firstDetailText;

  @NonNull
  public final android.widget.TextView secondDetailText;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view as
   * given. LayoutMyspinRecDataViewBindingImpl passes its slots 1 to 12 here, so headerText is the
   * view with id rec_data_header_text and secondDetailText is the one with
   * rec_data_second_detail_text.
   */
  protected RecDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerText,
      android.widget.TextView lengthText,
      android.widget.TextView timeText,
      android.widget.TextView firstCaption,
      android.widget.TextView secondCaption,
      android.widget.TextView thirdCaption,
      android.widget.TextView leanText,
      android.widget.TextView powerText,
      android.widget.TextView accelerationText,
      android.widget.TextView recordingText,
      android.widget.TextView firstDetailText,
      android.widget.TextView secondDetailText) {
    // The super call must come first; each field is then assigned once here and, being final,
    // cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.lengthText = lengthText;
    this.timeText = timeText;
    this.firstCaption = firstCaption;
    this.secondCaption = secondCaption;
    this.thirdCaption = thirdCaption;
    this.leanText = leanText;
    this.powerText = powerText;
    this.accelerationText = accelerationText;
    this.recordingText = recordingText;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
  }
}
