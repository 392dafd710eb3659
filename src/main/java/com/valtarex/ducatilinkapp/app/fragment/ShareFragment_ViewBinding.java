package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

/**
 * Binds the views of a ShareFragment.
 */
public class ShareFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind relies on this to detect a repeated call.
     */
    private ShareFragment target;

    /**
     * Instantiates the binding class for a target, with a view to bind from.
     *
     * @param target The fragment whose ButterKnife annotated fields (e.g. @BindView) will be bound.
     * @param view   The view from which to bind the target object.
     */
    @UiThread
    public ShareFragment_ViewBinding(ShareFragment target, View view) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, so the bound layout must keep all
        // seven ids.
        target.loaderLayout = Utils.findRequiredViewAsType(view, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
        target.progressImage = Utils.findRequiredViewAsType(view, R.id.progress_image, "field 'progressImage'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.sharePhotoContainer = Utils.findRequiredView(view, R.id.share_photo_container, "field 'sharePhotoContainer'");
        target.facebook = Utils.findRequiredView(view, R.id.facebook, "field 'facebook'");
        target.more = Utils.findRequiredView(view, R.id.more, "field 'more'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only view fields are released. The fragment's other state is kept.
        target.loaderLayout = null;
        target.imageView = null;
        target.progressImage = null;
        target.recyclerView = null;
        target.sharePhotoContainer = null;
        target.facebook = null;
        target.more = null;
    }
}
