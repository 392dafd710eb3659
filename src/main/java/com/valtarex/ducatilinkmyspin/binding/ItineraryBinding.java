/*
 * Exposes typed references to the views of the itinerary layout, which either inflate overload
 * obtains by inflating LayoutIds.itineraryLayout. A concrete subclass passes the views it found to
 * the protected constructor, and callers hand over the Itinerary model through setValue.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.model.Itinerary;

public abstract class ItineraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  /**
   * Views arrive in a fixed order that subclasses must match. deniedView and infoLayout are
   * received but not stored, which leaves six public views.
   */
  protected ItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView distanceView, LinearLayout deniedView,
      TextView timeView, ProgressBar progressBar, RelativeLayout infoLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.distanceView = distanceView;
    this.timeView = timeView;
    this.progressBar = progressBar;
    this.separator = separator;
  }

  public abstract void setValue(@Nullable Itinerary value);

  @NonNull
  public static ItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The four-argument overload is
    // deprecated, so callers should use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false, so the view can be added to a parent later.
    return (ItineraryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itineraryLayout, root, attachToRoot, component);
  }
}
