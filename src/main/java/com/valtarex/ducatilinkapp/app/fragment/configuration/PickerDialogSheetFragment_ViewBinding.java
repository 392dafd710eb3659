/*
 * Binds the loader and recycler views of the picker layout into PickerDialogSheetFragment's
 * fields, and nulls them on unbind. Construction throws if either id is missing under source or
 * has the wrong type.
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

public class PickerDialogSheetFragment_ViewBinding implements Unbinder {
    private PickerDialogSheetFragment target;

    @UiThread
    public PickerDialogSheetFragment_ViewBinding(PickerDialogSheetFragment target, View source) {
        this.target = target;

        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target before the fields makes any later unbind find null and throw,
        // instead of silently nulling the fields again.
        PickerDialogSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both view fields are set back to null so the fragment no longer holds the released
        // hierarchy.
        target.loaderLayout = null;
        target.recycler = null;
    }
}
