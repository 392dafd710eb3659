/*
 * Gives typed access to the views of the event layout for data binding. Both inflate overloads
 * inflate LayoutIds.eventLayout through ViewDataBinding.inflateInternal and cast the result. The
 * concrete subclass then passes the views it found to the protected constructor, which stores them
 * in the public final fields. Callers supply the Event model through setValue, and the subclass
 * decides what that does.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.model.Event;

public abstract class EventBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Views arrive in a fixed order that a subclass must match. content and header are received but
   * not kept in fields, so callers can reach only the other eleven views.
   */
  protected EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView timeView, LinearLayout content,
      ImageView iconView, ImageView logoView, TextView statusView, ProgressBar progressBar,
      View separator, TextView descriptionView, LinearLayout detailsLayout, LinearLayout header,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.iconView = iconView;
    this.logoView = logoView;
    this.statusView = statusView;
    this.progressBar = progressBar;
    this.separator = separator;
    this.descriptionView = descriptionView;
    this.detailsLayout = detailsLayout;
    this.imageView = imageView;
  }

  public abstract void setValue(@Nullable Event value);

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that need no custom component can use
    // this overload instead of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null when the
    // view is to be attached somewhere else later.
    return (EventBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.eventLayout, root, attachToRoot, component);
  }
}
