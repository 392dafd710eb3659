/*
 * Binds the next button of LocationProminentDisclosureFragment from its inflated view and releases
 * it on unbind. A missing next view makes the constructor throw; unbind works once and throws if
 * called again.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class LocationProminentDisclosureFragment_ViewBinding implements Unbinder
{
    private LocationProminentDisclosureFragment target;
    
    @UiThread
    public LocationProminentDisclosureFragment_ViewBinding(final LocationProminentDisclosureFragment target, final View source) {
        this.target = target;
        target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
    }
    
    @CallSuper
    public void unbind() {
        final LocationProminentDisclosureFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeat call hits the check above.
        this.target = null;
        target.next = null;
    }
}
