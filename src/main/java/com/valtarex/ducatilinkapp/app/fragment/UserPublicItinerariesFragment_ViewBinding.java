/*
 * Links the three view fields of UserPublicItinerariesFragment to views in an inflated layout, and
 * later detaches them. The constructor looks up R.id.loader, R.id.swipe and R.id.recycler in
 * source. findRequiredViewAsType throws, naming the field, when an id is missing or has another
 * view type. unbind nulls the fields and the stored target.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class UserPublicItinerariesFragment_ViewBinding implements Unbinder {
    private UserPublicItinerariesFragment target;

    @UiThread
    public UserPublicItinerariesFragment_ViewBinding(UserPublicItinerariesFragment target, View source) {
        this.target = target;

        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPublicItinerariesFragment target = this.target;
        // The guard makes a second unbind throw, because the line below has already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loaderLayout = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
