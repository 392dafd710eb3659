/*
 * Binds a ShareDialogFragment to its inflated layout. The constructor looks up six views by id and
 * writes them into the fragment's fields, then reads six itinerary strings from the view's
 * resources into other fields. unbind later nulls the view fields, and it can succeed only once
 * per binding.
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

/**
 * Binds the views and resources of a ShareDialogFragment.
 */
public class ShareDialogFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks a binding that has already been cleared.
     */
    private ShareDialogFragment target;

    /**
     * Instantiates the binding class for a target, with a view to bind from.
     *
     * @param target The fragment whose ButterKnife annotated fields (e.g. @BindView) will be bound.
     * @param view   The view from which to bind the target object.
     */
    @UiThread
    public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.loaderLayout = Utils.findRequiredViewAsType(view, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", TextView.class);
        target.body = Utils.findRequiredViewAsType(view, R.id.body, "field 'body'", TextView.class);
        target.share = Utils.findRequiredView(view, R.id.share, "field 'share'");
        target.done = Utils.findRequiredView(view, R.id.done, "field 'done'");
        target.edit = Utils.findRequiredView(view, R.id.edit, "field 'edit'");

        // The strings are read once, here, from the resources of the view's context, so they
        // follow the configuration in effect at bind time.
        Resources r = view.getContext().getResources();
        target.title = r.getString(R.string.itineraries_itinerary_saved);
        target.titleAgain = r.getString(R.string.itineraries_share_your_itinerary);
        target.sharedBody = r.getString(R.string.itineraries_public_itinerary_saved_now_share);
        target.notSharedBody = r.getString(R.string.itineraries_itinerary_saved_add_details);
        target.notSharedShortBody = r.getString(R.string.itineraries_private_itinerary_saved);
        target.notSharedAgainBody = r.getString(R.string.itineraries_share_itinerary_popup_message);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareDialogFragment target = this.target;
        // A second unbind fails loudly here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only the views are cleared; the six strings stay on the fragment.
        target.loaderLayout = null;
        target.titleView = null;
        target.body = null;
        target.share = null;
        target.done = null;
        target.edit = null;
    }
}
