/*
 * Binds the fragment's next button from its inflated layout and nulls it on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikePairHintSelectDeviceFragment_ViewBinding implements Unbinder {
    private BikePairHintSelectDeviceFragment target;

    @UiThread
    public BikePairHintSelectDeviceFragment_ViewBinding(BikePairHintSelectDeviceFragment target, View source) {
        this.target = target;

        // Throws, citing field 'next', when the id is missing or the view is not a TextView.
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BikePairHintSelectDeviceFragment target = this.target;
        // Because the first unbind nulls the target, calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.next = null;
    }
}
