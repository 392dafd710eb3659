/*
 * Binds TechnicalBluetoothStatusFragment's status TextView by id and loads its format string
 * through the root view's context. unbind clears the target link and the view field, and it throws
 * if called twice.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalBluetoothStatusFragment_ViewBinding implements Unbinder {
    private TechnicalBluetoothStatusFragment target;

    @UiThread
    public TechnicalBluetoothStatusFragment_ViewBinding(
            TechnicalBluetoothStatusFragment target, View source) {
        this.target = target;

        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // The string is read once, at binding time, from the resources of the root view's context.
        target.statusFormat = source
                .getContext()
                .getResources()
                .getString(R.string.technical_bluetooth_status_status_format);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalBluetoothStatusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view field is cleared; statusFormat keeps its string after unbind.
        target.status = null;
    }
}
