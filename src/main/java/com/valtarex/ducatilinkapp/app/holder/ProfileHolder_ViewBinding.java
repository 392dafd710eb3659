/*
 * Performs ProfileHolder's binding when ButterKnife.bind runs: required lookups for the seven view
 * fields, then the three string fields read from the item view's context resources. Each view
 * lookup fails, naming the field, if its id is missing or of another type. The strings are set
 * here, before ButterKnife.bind returns, which lets the holder's constructor apply the button
 * captions right after binding.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ProfileHolder_ViewBinding implements Unbinder {

    @UiThread
    public ProfileHolder_ViewBinding(ProfileHolder target, View source) {
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.totItineraries = Utils.findRequiredViewAsType(source, R.id.totItineraries, "field 'totItineraries'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.followButton = Utils.findRequiredViewAsType(source, R.id.follow, "field 'followButton'", Button.class);
        target.unfollowButton = Utils.findRequiredViewAsType(source, R.id.unfollow, "field 'unfollowButton'", Button.class);
        // progressLoading is a plain View because the holder only changes its visibility.
        target.progressLoading = Utils.findRequiredView(source, R.id.progressLoading, "field 'progressLoading'");

        Resources res = source.getContext().getResources();
        target.itineraries = res.getString(R.string.explore_people_tot_itineraries);
        target.followString = res.getString(R.string.explore_follow_button);
        target.unfollowString = res.getString(R.string.explore_unfollow_button);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
