/*
 * Looks up three views by id in the inflated layout and stores them in the fragment's fields,
 * failing if any view is missing or of the wrong type. unbind sets those fields back to null and
 * can succeed only once.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class DiscoverNewsFragment_ViewBinding implements Unbinder {
    private DiscoverNewsFragment target;

    @UiThread
    public DiscoverNewsFragment_ViewBinding(DiscoverNewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EnhancedRecyclerViewV3.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverNewsFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the fragment's references to the view hierarchy.
        target.loaderLayout = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
