/*
 * Fills a MapWrapperFragment with one colour and six pixel sizes read from resources when it is
 * constructed. No views are looked up, so there are no view references to release later.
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

public class MapWrapperFragment_ViewBinding implements Unbinder {

  @Deprecated
  @UiThread
  public MapWrapperFragment_ViewBinding(MapWrapperFragment target, View source) {
    // Only takes the Context from the view and delegates to the Context constructor. The view
    // itself is not used.
    this(target, source.getContext());
  }

  @UiThread
  public MapWrapperFragment_ViewBinding(MapWrapperFragment target, Context context) {
    // getDimensionPixelSize converts each dimension resource to whole pixels for the current
    // display density.
    Resources res = context.getResources();
    target.mapPathColor = ContextCompat.getColor(context, R.color.carmine);
    target.mapPaddingBottom = res.getDimensionPixelSize(R.dimen.map_padding_bottom);
    target.mapPaddingTop = res.getDimensionPixelSize(R.dimen.map_padding_top);
    target.mapFixedHeight = res.getDimensionPixelSize(R.dimen.map_fixed_height);
    target.mapBoundsPadding = res.getDimensionPixelSize(R.dimen.map_bounds_padding);
    target.rideHeaderHeight = res.getDimensionPixelSize(R.dimen.fragment_ride_header_height);
    target.secondaryTabsHeight = res.getDimensionPixelSize(R.dimen.secondary_tabs_height);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
