/*
 * Binds the profile holder's title label and inner list by id from the row view. A missing id, a
 * titleLabel that is not a TextView or a recycler that is not a RecyclerView throws at
 * construction.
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

public class ExploreScrollableProfileHolder_ViewBinding implements Unbinder {
    @UiThread
    public ExploreScrollableProfileHolder_ViewBinding(ExploreScrollableProfileHolder target, View source) {
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override @CallSuper
    public void unbind() {}
}
