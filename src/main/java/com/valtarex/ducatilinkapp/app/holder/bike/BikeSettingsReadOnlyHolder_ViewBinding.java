/*
 * Connects a BikeSettingsReadOnlyHolder to its layout by finding five required views by id and
 * storing each one in the matching holder field.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeSettingsReadOnlyHolder_ViewBinding implements Unbinder {
    @UiThread
    public BikeSettingsReadOnlyHolder_ViewBinding(BikeSettingsReadOnlyHolder target, View source) {
        target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
        // clickable and separator stay plain View, while the other three are cast to their widget
        // types.
        target.clickable = Utils.findRequiredView(source, R.id.clickable, "field 'clickable'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    }

    /**
     * Empty, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
