/*
 * Fills the performance fragment's fields in two steps: fifteen view lookups, then ten label
 * strings read from the resources of the source view's context. unbind sets only the views back to
 * null. The strings stay set on the fragment because they hold no reference to the view tree.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

/**
 * Copies the views and strings of the inflated layout into the fragment's fields; unbind later
 * releases the view references.
 */
public class BikePerformanceFragment_ViewBinding implements Unbinder {
  private BikePerformanceFragment target;

  @UiThread
  public BikePerformanceFragment_ViewBinding(BikePerformanceFragment target, View source) {
    this.target = target;

    // containerCenter, containerEnd and semicircle are taken as plain Views with no type check.
    // Every other field is cast to TextView or LoaderLayout and throws at bind time if the layout
    // holds another type under that id.
    target.containerCenter = Utils.findRequiredView(source, R.id.container_center, "field 'containerCenter'");
    target.containerEnd = Utils.findRequiredView(source, R.id.container_end, "field 'containerEnd'");
    target.itineraryName = Utils.findRequiredViewAsType(source, R.id.layout_itineraryname, "field 'itineraryName'", TextView.class);
    // The two loaders come from different ids: loader fills loaderLayout and loader2 fills
    // stepLoaderLayout. Swapping the ids would swap the two fields.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.performanceTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'performanceTime'", TextView.class);
    target.semicircle = Utils.findRequiredView(source, R.id.semicircle, "field 'semicircle'");
    target.stepLoaderLayout = Utils.findRequiredViewAsType(source, R.id.loader2, "field 'stepLoaderLayout'", LoaderLayout.class);
    target.stepValue2Center = Utils.findRequiredViewAsType(source, R.id.layout_value_2_center, "field 'stepValue2Center'", TextView.class);
    target.stepValue2End = Utils.findRequiredViewAsType(source, R.id.layout_value_2_end, "field 'stepValue2End'", TextView.class);
    target.stepValue2Start = Utils.findRequiredViewAsType(source, R.id.layout_value_2_start, "field 'stepValue2Start'", TextView.class);
    target.stepValueCenter = Utils.findRequiredViewAsType(source, R.id.layout_value_center, "field 'stepValueCenter'", TextView.class);
    target.stepValueEnd = Utils.findRequiredViewAsType(source, R.id.layout_value_end, "field 'stepValueEnd'", TextView.class);
    target.stepValueStart = Utils.findRequiredViewAsType(source, R.id.layout_value_start, "field 'stepValueStart'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);

    // The strings are read once, from the source view's context at bind time, so they follow that
    // context's locale and configuration. Only a new binding picks up a later change.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gear = res.getString(R.string.label_value_gear);
    target.left = res.getString(R.string.label_left);
    target.noValue = res.getString(R.string.label_value_noValue);
    target.performanceTimeFormat = res.getString(R.string.label_performance_time);
    target.ridingMode = res.getString(R.string.label_value_ridingmode);
    target.ridingModeLabelEnduro = res.getString(R.string.label_value_ridingmode_enduro);
    target.ridingModeLabelSport = res.getString(R.string.label_value_ridingmode_sport);
    target.ridingModeLabelTouring = res.getString(R.string.label_value_ridingmode_touring);
    target.ridingModeLabelUrban = res.getString(R.string.label_value_ridingmode_urban);
    target.right = res.getString(R.string.label_right);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikePerformanceFragment target = this.target;
    // this.target is set to null before the fields are cleared, which marks this binding as used
    // up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen views are cleared; gear, left, noValue and the other strings keep their
    // values after unbind.
    target.containerCenter = null;
    target.containerEnd = null;
    target.itineraryName = null;
    target.loaderLayout = null;
    target.performanceTime = null;
    target.semicircle = null;
    target.stepLoaderLayout = null;
    target.stepValue2Center = null;
    target.stepValue2End = null;
    target.stepValue2Start = null;
    target.stepValueCenter = null;
    target.stepValueEnd = null;
    target.stepValueStart = null;
    target.value = null;
    target.value2 = null;
  }
}
