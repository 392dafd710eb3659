/*
 * Binds the fragment's recycler and loader views from an inflated layout into its fields and
 * clears them again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class BikePairBikePickerFragment_ViewBinding implements Unbinder {
    private BikePairBikePickerFragment target;

    @UiThread
    public BikePairBikePickerFragment_ViewBinding(BikePairBikePickerFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not of the requested class;
        // the quoted field name only appears in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BikePairBikePickerFragment target = this.target;
        // The target is nulled on the first unbind, so a second call fails here instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loaderLayout = null;
    }
}
