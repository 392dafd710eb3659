/*
 * Wires a FilterEventFragment to its inflated layout. The constructor looks up five required child
 * views by id and copies three string arrays and six strings from the layout's resources into the
 * fragment's fields. unbind later releases the view references. The constructor runs on the UI
 * thread after inflation, and unbind may be called only once per instance.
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

public class FilterEventFragment_ViewBinding implements Unbinder {
  private FilterEventFragment target;

  @UiThread
  public FilterEventFragment_ViewBinding(FilterEventFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view is not a LoaderLayout; the plain findRequiredView calls below only check that the
    // view is present.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.reset = Utils.findRequiredView(source, R.id.reset, "field 'reset'");
    target.organizerTagPicker = Utils.findRequiredView(source, R.id.organizer_tag_picker, "field 'organizerTagPicker'");
    target.durationTagPicker = Utils.findRequiredView(source, R.id.duration_tag_picker, "field 'durationTagPicker'");
    target.distanceTagPicker = Utils.findRequiredView(source, R.id.distance_tag_picker, "field 'distanceTagPicker'");
    // Resources come from the source view's context, so the strings follow that context's locale
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.organizerTagKeys = res.getStringArray(R.array.fragment_filter_event_organizer_tag_keys);
    target.durationTagKeys = res.getStringArray(R.array.fragment_filter_event_duration_tag_keys);
    target.distanceTagKeys = res.getStringArray(R.array.fragment_filter_event_distance_tag_keys);
    target.tagAll = res.getString(R.string.tags_all);
    target.tagCommunity = res.getString(R.string.tags_community);
    target.tagDucatiOnly = res.getString(R.string.tags_ducati);
    target.tag1Day = res.getString(R.string.tags_1day);
    target.tagMoreDays = res.getString(R.string.tags_1days);
    target.tagHalfDay = res.getString(R.string.tags_halfday);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterEventFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the resource strings and arrays stay on the fragment.
    target.loaderLayout = null;
    target.reset = null;
    target.organizerTagPicker = null;
    target.durationTagPicker = null;
    target.distanceTagPicker = null;
  }
}
