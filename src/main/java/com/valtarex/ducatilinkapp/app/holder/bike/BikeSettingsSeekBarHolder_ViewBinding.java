/*
 * Connects a BikeSettingsSeekBarHolder to its layout by finding eight required views by id and
 * storing each one, cast to its widget type, in the matching holder field.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.BikeSettingBar;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeSettingsSeekBarHolder_ViewBinding implements Unbinder {
    @UiThread
    public BikeSettingsSeekBarHolder_ViewBinding(BikeSettingsSeekBarHolder target, View source) {
        // The id root is stored as percent, and each lookup fails with its quoted field name when
        // its view is absent.
        target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.descriptionDisabled = Utils.findRequiredViewAsType(source, R.id.description_disabled, "field 'descriptionDisabled'", TextView.class);
        // seek_bar must be a BikeSettingBar, because the holder calls its range, label formatter
        // and base progress methods.
        target.bikeSettingBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'bikeSettingBar'", BikeSettingBar.class);
        target.startValueLabel = Utils.findRequiredViewAsType(source, R.id.start_value_label, "field 'startValueLabel'", TextView.class);
        target.startLabel = Utils.findRequiredViewAsType(source, R.id.start_label, "field 'startLabel'", TextView.class);
        target.endValueLabel = Utils.findRequiredViewAsType(source, R.id.end_value_label, "field 'endValueLabel'", TextView.class);
        target.endLabel = Utils.findRequiredViewAsType(source, R.id.end_label, "field 'endLabel'", TextView.class);
    }

    /**
     * Empty, so nothing is cleared and the holder keeps its views.
     */
    @Override
    public void unbind() {
    }
}
