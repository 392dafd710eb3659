/*
 * Wires a FilterItineraryFragment to its inflated layout. Eight required child views are looked up
 * by id, and three key arrays and twenty-six label strings are read from the resources of the
 * layout's context into the fragment's fields. The fragment's onViewCreated reads these fields to
 * build its label arrays and picker holders, so this constructor must run first. unbind releases
 * the eight view references, detaches the target, and throws if called again.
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

/**
 * Holds the fragment until unbind; a null target marks the binding as already cleared.
 */
public class FilterItineraryFragment_ViewBinding implements Unbinder {
  private FilterItineraryFragment target;

  @UiThread
  public FilterItineraryFragment_ViewBinding(FilterItineraryFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is missing, so a
    // layout lacking any of these views fails right here; the loader lookup also checks the view's
    // type.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.reset = Utils.findRequiredView(source, R.id.reset, "field 'reset'");
    target.sortTagPicker = Utils.findRequiredView(source, R.id.sort_tag_picker, "field 'sortTagPicker'");
    target.lengthRangePicker = Utils.findRequiredView(source, R.id.length_range_picker, "field 'lengthRangePicker'");
    target.distanceRangePicker = Utils.findRequiredView(source, R.id.distance_range_picker, "field 'distanceRangePicker'");
    target.durationTagPicker = Utils.findRequiredView(source, R.id.duration_tag_picker, "field 'durationTagPicker'");
    target.rideTagPicker = Utils.findRequiredView(source, R.id.ride_tag_picker, "field 'rideTagPicker'");
    target.sortTagPickerContainer = Utils.findRequiredView(source, R.id.sort_tag_picker_container, "field 'sortTagPickerContainer'");
    // Strings are read through the view's context, so they follow the configuration the layout was
    // inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sortTagKeys = res.getStringArray(R.array.fragment_filter_itinerary_sort_tag_keys);
    target.durationTagKeys = res.getStringArray(R.array.fragment_ride_complete_duration_tag_keys);
    target.rideTagKeys = res.getStringArray(R.array.fragment_ride_complete_ride_tag_keys);
    target.tagNearest = res.getString(R.string.tags_nearest);
    target.tagLongest = res.getString(R.string.tags_longest);
    target.tagShortest = res.getString(R.string.tags_shortest);
    target.tagTopRated = res.getString(R.string.tags_toprated);
    target.tagWeekend = res.getString(R.string.tags_weekend);
    target.tag1Day = res.getString(R.string.tags_1day);
    target.tagMoreDays = res.getString(R.string.tags_1days);
    target.tagHalfDay = res.getString(R.string.tags_halfday);
    target.tagTechnical = res.getString(R.string.tags_technical);
    target.tagTouring = res.getString(R.string.tags_touring);
    target.tagOffroad = res.getString(R.string.tags_offroad);
    target.tagPanoramic = res.getString(R.string.tags_panoramic);
    target.tagEnduro = res.getString(R.string.tags_enduro);
    target.tagCoastal = res.getString(R.string.tags_coastal);
    target.tagMountains = res.getString(R.string.tags_mountains);
    target.tagHills = res.getString(R.string.tags_hills);
    target.tagLakes = res.getString(R.string.tags_lakes);
    target.tagTwistsTurns = res.getString(R.string.tags_twiststurns);
    target.tagArt = res.getString(R.string.tags_art);
    target.tagMonuments = res.getString(R.string.tags_monuments);
    target.tagDirt = res.getString(R.string.tags_dirt);
    target.tagTrack = res.getString(R.string.tags_track);
    target.tagFriends = res.getString(R.string.tags_friends);
    target.tagCouple = res.getString(R.string.tags_couple);
    target.tagRelax = res.getString(R.string.tags_relax);
    target.tagCulinary = res.getString(R.string.tags_culinary);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterItineraryFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released; the resource strings and arrays remain on the fragment.
    target.loaderLayout = null;
    target.reset = null;
    target.sortTagPicker = null;
    target.lengthRangePicker = null;
    target.distanceRangePicker = null;
    target.durationTagPicker = null;
    target.rideTagPicker = null;
    target.sortTagPickerContainer = null;
  }
}
