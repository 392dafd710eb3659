/*
 * Binds the header's title view by id and loads its three section strings from the row's
 * resources, so bindTitle can index them.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class EventHeaderHolder_ViewBinding implements Unbinder {
    @UiThread
    public EventHeaderHolder_ViewBinding(EventHeaderHolder target, View source) {
        // Throws if the row has no TextView with this id.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        Resources resources = source.getContext().getResources();
        target.titleInvitation = resources.getString(R.string.events_section_invitation);
        target.titleUpcoming = resources.getString(R.string.events_section_upcoming);
        target.titlePrevious = resources.getString(R.string.events_section_previous);
    }

    /**
     * Releases nothing; the holder's fields stay assigned.
     */
    @Override
    public void unbind() {
    }
}
