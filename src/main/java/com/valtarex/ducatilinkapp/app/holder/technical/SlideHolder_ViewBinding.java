/*
 * Sets the title, percent container and body fields of a slide holder from the row view by id, and
 * clears all three on unbind.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class SlideHolder_ViewBinding implements Unbinder {
    private SlideHolder target;


    /**
     * The description string names the field in the error thrown when an id is missing or holds a
     * view of another class, such as a non-PercentContainer at R.id.percent.
     */
    @UiThread
    public SlideHolder_ViewBinding(SlideHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", PercentContainer.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SlideHolder target = this.target;
        // Nulling target first means a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.percent = null;
        target.body = null;
    }
}
