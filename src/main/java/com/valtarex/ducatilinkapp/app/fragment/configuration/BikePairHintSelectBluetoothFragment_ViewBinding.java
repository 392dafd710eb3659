/*
 * Binds the fragment's next button from its inflated layout and clears it on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikePairHintSelectBluetoothFragment_ViewBinding implements Unbinder {
    private BikePairHintSelectBluetoothFragment target;

    @UiThread
    public BikePairHintSelectBluetoothFragment_ViewBinding(BikePairHintSelectBluetoothFragment target, View source) {
        this.target = target;

        // Fails with an exception naming field 'next' if the layout lacks this id or the view is
        // not a TextView.
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BikePairHintSelectBluetoothFragment target = this.target;
        // A second unbind throws because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.next = null;
    }
}
