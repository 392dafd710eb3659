/*
 * Connects RideActionFragment's seven view fields to views in an inflated layout and releases them
 * again. The constructor looks each view up by id in the source view; unbind clears the same
 * fields and works only once per binding.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class RideActionFragment_ViewBinding implements Unbinder {
  private RideActionFragment target;

  @UiThread
  public RideActionFragment_ViewBinding(RideActionFragment target, View source) {
    this.target = target;

    target.startContainer = Utils.findRequiredView(source, R.id.start_container, "field 'startContainer'");
    target.start = Utils.findRequiredView(source, R.id.start, "field 'start'");
    target.pauseContainer = Utils.findRequiredView(source, R.id.pause_container, "field 'pauseContainer'");
    target.pause = Utils.findRequiredView(source, R.id.pause, "field 'pause'");
    target.resumeContainer = Utils.findRequiredView(source, R.id.resume_container, "field 'resumeContainer'");
    target.resume = Utils.findRequiredView(source, R.id.resume, "field 'resume'");
    target.stop = Utils.findRequiredView(source, R.id.stop, "field 'stop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RideActionFragment target = this.target;
    // Nulling target before clearing marks the binding as used, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startContainer = null;
    target.start = null;
    target.pauseContainer = null;
    target.pause = null;
    target.resumeContainer = null;
    target.resume = null;
    target.stop = null;
  }
}
