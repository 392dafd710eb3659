/*
 * Binds the views of an AwardPopupFragment layout to the fragment's fields and later releases
 * them. The constructor looks up each id in the given root view and stores the match in the
 * fragment. unbind nulls the same six fields, so the fragment no longer holds the destroyed view
 * hierarchy.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.CenteredEnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;

public class AwardPopupFragment_ViewBinding implements Unbinder {
    private AwardPopupFragment target;

    @UiThread
    public AwardPopupFragment_ViewBinding(AwardPopupFragment awardPopupFragment, View view) {
        this.target = awardPopupFragment;
        // The required lookups throw if the id is absent from the view, and the quoted field name
        // is used in that error message. The typed variants also check the view's class.
        awardPopupFragment.loaderLayout = Utils.findRequiredViewAsType(view, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        awardPopupFragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", PageIndicator.class);
        awardPopupFragment.recyclerAwards = Utils.findRequiredViewAsType(view, R.id.recycler_awards, "field 'recyclerAwards'", CenteredEnhancedRecyclerViewV3.class);
        awardPopupFragment.buttonAll = Utils.findRequiredView(view, R.id.button_all, "field 'buttonAll'");
        awardPopupFragment.buttonClose = Utils.findRequiredView(view, R.id.button_close, "field 'buttonClose'");
        awardPopupFragment.spaceBetween = Utils.findRequiredView(view, R.id.space_between, "field 'spaceBetween'");
    }

    @CallSuper
    public void unbind() {
        AwardPopupFragment awardPopupFragment = this.target;
        if (awardPopupFragment != null) {
            this.target = null;
            awardPopupFragment.loaderLayout = null;
            awardPopupFragment.indicator = null;
            awardPopupFragment.recyclerAwards = null;
            awardPopupFragment.buttonAll = null;
            awardPopupFragment.buttonClose = null;
            awardPopupFragment.spaceBetween = null;
            return;
        }
        // Reached once target is already null, so a second unbind call fails loudly instead of
        // doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
