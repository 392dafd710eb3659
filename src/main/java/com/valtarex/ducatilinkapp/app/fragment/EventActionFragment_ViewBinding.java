/*
 * Connects an EventActionFragment to its layout. The constructor finds the share, join, interest,
 * unjoin, uninterest and card action views under a source view and stores them in the fragment's
 * fields. unbind nulls those fields again so the fragment no longer holds the views.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class EventActionFragment_ViewBinding implements Unbinder {
  private EventActionFragment target;

  /**
   * Every lookup is a required one, so a missing id fails here instead of leaving a null field;
   * the four join and interest views are also cast to Button.
   */
  @UiThread
  public EventActionFragment_ViewBinding(EventActionFragment target, View source) {
    this.target = target;

    target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", Button.class);
    target.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", Button.class);
    target.unjoin = Utils.findRequiredViewAsType(source, R.id.unjoin, "field 'unjoin'", Button.class);
    target.uninterest = Utils.findRequiredViewAsType(source, R.id.uninterest, "field 'uninterest'", Button.class);
    target.cardAction = Utils.findRequiredView(source, R.id.card_action, "field 'cardAction'");
  }

  /**
   * Can succeed only once per binding: the target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.join = null;
    target.interest = null;
    target.unjoin = null;
    target.uninterest = null;
    target.cardAction = null;
  }
}
