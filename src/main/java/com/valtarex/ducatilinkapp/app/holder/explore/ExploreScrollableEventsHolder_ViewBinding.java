/*
 * Fills the events holder's text field with the TextView found by the titleLabel id in the given
 * row view. The lookup throws if the id is missing or the view is not a TextView.
 */
package com.valtarex.ducatilinkapp.app.holder.explore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ExploreScrollableEventsHolder_ViewBinding implements Unbinder {
    @UiThread
    public ExploreScrollableEventsHolder_ViewBinding(ExploreScrollableEventsHolder target, View source) {
        target.text = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'text'", TextView.class);
    }

    @Override @CallSuper
    public void unbind() {}
}
