/*
 * Assigns each of EventStopHolder's fourteen bound views by looking its id up in the row view.
 * TextViews and ImageViews are checked against their field type, while edit and the two separators
 * are fetched as plain views.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class EventStopHolder_ViewBinding implements Unbinder {
    @UiThread
    public EventStopHolder_ViewBinding(EventStopHolder target, View source) {
        target.iconType = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'iconType'", ImageView.class);
        target.iconTypeAlone = Utils.findRequiredViewAsType(source, R.id.icon_type_alone, "field 'iconTypeAlone'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // findRequiredView only checks that the id exists, so any View type fits edit.
        target.edit = Utils.findRequiredView(source, R.id.edit, "field 'edit'");
        // The layout id date fills the field joinedDate; the quoted string is only the field name
        // used in the error message.
        target.joinedDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'joinedDate'", TextView.class);
        target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", TextView.class);
        target.fromTime = Utils.findRequiredViewAsType(source, R.id.from_time, "field 'fromTime'", TextView.class);
        target.toDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDate'", TextView.class);
        target.toTime = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'toTime'", TextView.class);
        target.labelFrom = Utils.findRequiredViewAsType(source, R.id.label_from, "field 'labelFrom'", TextView.class);
        target.labelTo = Utils.findRequiredViewAsType(source, R.id.label_to, "field 'labelTo'", TextView.class);
        target.separatorLabel = Utils.findRequiredView(source, R.id.separator_label, "field 'separatorLabel'");
        target.separatorTime = Utils.findRequiredView(source, R.id.separator_time, "field 'separatorTime'");
    }

    /**
     * Releases nothing, so the holder keeps its views after this call.
     */
    @Override
    public void unbind() {
    }
}
