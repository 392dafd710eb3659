/*
 * Binds the loader and recycler views into SimplePickerDialogSheetFragment's fields and nulls them
 * on unbind. A missing or wrongly typed view fails at construction, and unbinding twice throws.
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

public class SimplePickerDialogSheetFragment_ViewBinding implements Unbinder {
    private SimplePickerDialogSheetFragment target;

    @UiThread
    public SimplePickerDialogSheetFragment_ViewBinding(SimplePickerDialogSheetFragment target, View source) {
        this.target = target;

        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimplePickerDialogSheetFragment target = this.target;
        // A null target means unbind already ran once, so this call fails rather than clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling both fields releases the fragment's references to the old views.
        target.loaderLayout = null;
        target.recycler = null;
    }
}
