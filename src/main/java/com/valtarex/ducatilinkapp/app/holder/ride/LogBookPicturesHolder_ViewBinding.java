/*
 * Fills the holder's loaderLayout and recyclerView fields from the row view by id, and clears them
 * again on unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class LogBookPicturesHolder_ViewBinding implements Unbinder {
    private LogBookPicturesHolder target;


    /**
     * The description string names the field in the error thrown when the id is missing or the
     * view has another type.
     */
    @UiThread
    public LogBookPicturesHolder_ViewBinding(LogBookPicturesHolder target, View source) {
        this.target = target;

        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'",
                LoaderLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogBookPicturesHolder target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of nulling
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loaderLayout = null;
        target.recyclerView = null;
    }
}
