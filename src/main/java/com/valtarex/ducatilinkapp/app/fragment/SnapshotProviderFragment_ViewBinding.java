/*
 * Loads two resource values into a SnapshotProviderFragment: the map path color and the map bounds
 * padding in pixels. No views are looked up, so unbind has nothing to clear and no reference to
 * the fragment is kept.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.valtarex.ducatilinkapp.R;

public class SnapshotProviderFragment_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public SnapshotProviderFragment_ViewBinding(SnapshotProviderFragment target, View source) {
    // Takes only the view's Context and passes it on to the Context constructor.
    this(target, source.getContext());
  }

  @UiThread
  public SnapshotProviderFragment_ViewBinding(SnapshotProviderFragment target, Context context) {
    Resources res = context.getResources();
    target.mapPathColor = ContextCompat.getColor(context, R.color.carmine);
    target.mapBoundsPadding = res.getDimensionPixelSize(R.dimen.map_bounds_padding);
  }

  @Override
  @CallSuper
  public void unbind() {}
}
