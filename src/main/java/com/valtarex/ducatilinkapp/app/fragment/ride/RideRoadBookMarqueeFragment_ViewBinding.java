/*
 * Uses ButterKnife to attach the marquee TextView and the marquee format string to
 * RideRoadBookMarqueeFragment, and detaches the view again in unbind. The constructor runs on the
 * UI thread once the fragment's view exists, and unbind may be called only once per binding.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class RideRoadBookMarqueeFragment_ViewBinding implements Unbinder {
  private RideRoadBookMarqueeFragment target;

  @UiThread
  public RideRoadBookMarqueeFragment_ViewBinding(RideRoadBookMarqueeFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a TextView, so a layout change
    // fails at bind time rather than on first use.
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", TextView.class);
    Resources res = source.getContext().getResources();
    target.marqueeFormat = res.getString(R.string.ride_following_another_itinerary_marquee);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideRoadBookMarqueeFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is cleared; marqueeFormat is a plain string and stays on the fragment.
    target.marquee = null;
  }
}
