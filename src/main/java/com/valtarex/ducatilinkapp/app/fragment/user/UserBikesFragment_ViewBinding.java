/*
 * Binds the UserBikesFragment's four view fields to views in its inflated layout, and nulls them
 * again on unbind. Each required lookup fails with a message naming the field if its id is
 * missing. The stored target lets unbind run once, after which a second call throws.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class UserBikesFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private UserBikesFragment target;

    @UiThread
    public UserBikesFragment_ViewBinding(UserBikesFragment target, View source) {
        this.target = target;

        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EnhancedRecyclerViewV3.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // garage is bound as a plain View; the fragment only uses it as a click source.
        target.garage = Utils.findRequiredView(source, R.id.garage, "field 'garage'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBikesFragment target = this.target;
        // A repeated unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loaderLayout = null;
        target.recyclerView = null;
        target.title = null;
        target.garage = null;
    }
}
