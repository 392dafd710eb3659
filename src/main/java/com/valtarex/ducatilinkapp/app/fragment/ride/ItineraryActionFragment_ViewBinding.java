/*
 * Assigns the fragment's view fields from views found by id in the inflated layout, and clears
 * them later. The constructor looks up each id; unbind nulls the same fields and refuses a second
 * call.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class ItineraryActionFragment_ViewBinding implements Unbinder {
  private ItineraryActionFragment target;

  @UiThread
  public ItineraryActionFragment_ViewBinding(ItineraryActionFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, so the layout must contain all
    // ten ids; the typed variant also fails when the view has the wrong class.
    target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
    target.roadBook = Utils.findRequiredView(source, R.id.road_book, "field 'roadBook'");
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ToggleButton.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.likeProgress = Utils.findRequiredViewAsType(source, R.id.like_progress, "field 'likeProgress'", ToggleButton.class);
    target.likeProgressCount = Utils.findRequiredViewAsType(source, R.id.like_progress_count, "field 'likeProgressCount'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ToggleButton.class);
    target.starProgress = Utils.findRequiredViewAsType(source, R.id.star_progress, "field 'starProgress'", ToggleButton.class);
    target.loaderLayoutLike = Utils.findRequiredViewAsType(source, R.id.loader_like, "field 'loaderLayoutLike'", LoaderLayout.class);
    target.loaderLayoutStar = Utils.findRequiredViewAsType(source, R.id.loader_star, "field 'loaderLayoutStar'", LoaderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating silently.
    this.target = null;

    // Code that reads these fields after unbind sees null.
    target.share = null;
    target.roadBook = null;
    target.like = null;
    target.likeCount = null;
    target.likeProgress = null;
    target.likeProgressCount = null;
    target.star = null;
    target.starProgress = null;
    target.loaderLayoutLike = null;
    target.loaderLayoutStar = null;
  }
}
