/*
 * Binds the action fragment's ok TextView and its two label strings from the inflated layout and
 * its resources, and clears only the view field when unbound.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class EventInviteAddActionFragment_ViewBinding implements Unbinder {
    private EventInviteAddActionFragment target;

    @UiThread
    public EventInviteAddActionFragment_ViewBinding(
            EventInviteAddActionFragment target,
            View view) {
        this.target = target;

        // Throws at bind time if the layout has no view with this id or the view is not a
        // TextView.
        target.ok = Utils.findRequiredViewAsType(
                view,
                R.id.ok,
                "field 'ok'",
                TextView.class);

        Resources res = view.getContext().getResources();
        target.send = res.getString(R.string.events_invitations_send);
        target.invitations = res.getString(R.string.events_invitations_plural);
    }

    @CallSuper
    @Override
    public void unbind() {
        EventInviteAddActionFragment target = this.target;
        // A second unbind throws; the send and invitations strings stay set, because only the view
        // field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ok = null;
    }
}
