/*
 * Binds the invite fragment's more view, count label and plural invited string from its root view,
 * and clears the two view references in unbind, which may run only once.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class EventInviteFragment_ViewBinding implements Unbinder {
  private EventInviteFragment target;

  @UiThread
  public EventInviteFragment_ViewBinding(EventInviteFragment target, View source) {
    this.target = target;

    // more is looked up as a plain View since only its clicks are read, and a missing id throws.
    target.more = Utils.findRequiredView(source, R.id.invite_more, "field 'more'");
    target.inviteCount = Utils.findRequiredViewAsType(source, R.id.event_invite_count, "field 'inviteCount'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.invited = res.getString(R.string.events_invited_plural);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventInviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The invited string is not cleared and keeps its value.
    target.more = null;
    target.inviteCount = null;
  }
}
