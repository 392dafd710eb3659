/*
 * Binds EventStopFragment's views and layout values from an inflated view, and later releases the
 * view references. The constructor looks up each required view by id and fails if one is absent or
 * of the wrong type. It then reads three pixel sizes and a format string from the source's
 * resources. unbind clears the target once; a second call throws.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class EventStopFragment_ViewBinding implements Unbinder
{
    /**
     * Held only until unbind; a null value here marks the binding as already cleared.
     */
    private EventStopFragment target;

    
    @UiThread
    public EventStopFragment_ViewBinding(final EventStopFragment target, final View source) {
        this.target = target;
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_stops, "field 'recyclerView'", EnhancedRecyclerViewV3.class);
        target.pageIndex = Utils.findRequiredViewAsType(source, R.id.page_index, "field 'pageIndex'", TextView.class);
        target.addStop = Utils.findRequiredView(source, R.id.add_stop, "field 'addStop'");
        target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
        // The values are read through the source view's context, so they follow that context's
        // configuration.
        final Resources resources = source.getContext().getResources();
        target.defaultHeight = resources.getDimensionPixelSize(R.dimen.fragment_event_stop_default_height);
        target.smallHeight = resources.getDimensionPixelSize(R.dimen.fragment_event_stop_small_height);
        target.defaultPadding = resources.getDimensionPixelSize(R.dimen.fragment_event_stop_default_padding);
        target.pageIndexFormat = resources.getString(R.string.utilities_format_android_stop_page_index);
    }
    
    @CallSuper
    public void unbind() {
        final EventStopFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the five view fields are nulled; the sizes and format string read in the
        // constructor stay on the fragment.
        this.target = null;
        target.loaderLayout = null;
        target.recyclerView = null;
        target.pageIndex = null;
        target.addStop = null;
        target.paddingView = null;
    }
}
