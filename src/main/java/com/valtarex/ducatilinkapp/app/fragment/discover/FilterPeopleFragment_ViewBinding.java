/*
 * Binds the FilterPeopleFragment views by id, and also fills its resource fields (the sort key
 * array and two label strings) from the view's context.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class FilterPeopleFragment_ViewBinding implements Unbinder {
  private FilterPeopleFragment target;

  @UiThread
  public FilterPeopleFragment_ViewBinding(FilterPeopleFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.reset = Utils.findRequiredView(source, R.id.reset, "field 'reset'");
    target.sortTagPicker = Utils.findRequiredView(source, R.id.sort_tag_picker, "field 'sortTagPicker'");
    // Resources come from the source view's context, so the strings match that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sortTagKeys = res.getStringArray(R.array.fragment_filter_people_sort_tag_keys);
    target.tagHighestPoints = res.getString(R.string.explore_people_filter_highest_points);
    target.tagLowestPoints = res.getString(R.string.explore_people_filter_lowest_points);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the resource strings and array stay set after unbind.
    target.loaderLayout = null;
    target.reset = null;
    target.sortTagPicker = null;
  }
}
