/*
 * Binds the itineraries holder's title label and inner list by id from the row view. Each lookup
 * throws if the view is absent or of the wrong type, so a layout used with this holder must
 * contain both the titleLabel and recycler ids.
 */
package com.valtarex.ducatilinkapp.app.holder.explore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ExploreScrollableItinerariesHolder_ViewBinding implements Unbinder {
    @UiThread
    public ExploreScrollableItinerariesHolder_ViewBinding(ExploreScrollableItinerariesHolder target, View source) {
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override @CallSuper
    public void unbind() {}
}
