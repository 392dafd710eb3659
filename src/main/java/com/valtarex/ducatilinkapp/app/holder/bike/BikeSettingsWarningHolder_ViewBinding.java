/*
 * Connects a BikeSettingsWarningHolder to its layout by finding the root, title and warning views
 * by id and storing them in the holder's fields.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeSettingsWarningHolder_ViewBinding implements Unbinder {
    @UiThread
    public BikeSettingsWarningHolder_ViewBinding(BikeSettingsWarningHolder target, View source) {
        // Each lookup fails with its quoted field name when its view is absent.
        target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", TextView.class);
    }

    /**
     * Empty, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
