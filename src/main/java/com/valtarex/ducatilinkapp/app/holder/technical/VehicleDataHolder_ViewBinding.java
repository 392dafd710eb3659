/*
 * Binds the label and value TextViews of a VehicleDataHolder from a source view, and later clears
 * them. The constructor looks up both views by id and must run on the UI thread. unbind() may be
 * called only once.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class VehicleDataHolder_ViewBinding implements Unbinder
{
    private VehicleDataHolder target;

    @UiThread
    public VehicleDataHolder_ViewBinding(VehicleDataHolder target, View source)
    {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleDataHolder target = this.target;
        // The target is set to null on the first unbind, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.value = null;
    }
}
