/*
 * Binds the views of a DiscoverExploreHeaderFragment layout to its fields with ButterKnife, and
 * releases them on unbind. The constructor looks up each view by id under the given root view and
 * reads one string resource. A lookup fails if the view is absent or, for the typed lookups, not a
 * TextView. unbind nulls the view fields once and refuses any second call.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class DiscoverExploreHeaderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, so it also serves as the marker
     * that bindings are still live.
     */
    private DiscoverExploreHeaderFragment target;

    @UiThread
    public DiscoverExploreHeaderFragment_ViewBinding(DiscoverExploreHeaderFragment target, View source) {
        this.target = target;

        // exploreTab is kept as a plain View, while the views below are looked up as TextView.
        // findRequiredView throws IllegalStateException, naming the field, when the id is missing
        // under source.
        target.exploreTab = Utils.findRequiredView(source, R.id.explore_tab, "field 'exploreTab'");
        target.exploreTabItineraries = Utils.findRequiredViewAsType(source, R.id.explore_tab_button_itineraries, "field 'exploreTabItineraries'", TextView.class);
        target.exploreTabEvents = Utils.findRequiredViewAsType(source, R.id.explore_tab_button_events, "field 'exploreTabEvents'", TextView.class);
        target.exploreTabFeed = Utils.findRequiredViewAsType(source, R.id.explore_tab_button_feed, "field 'exploreTabFeed'", TextView.class);
        target.exploreTabPeople = Utils.findRequiredViewAsType(source, R.id.explore_tab_button_people, "field 'exploreTabPeople'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.titleLbl = Utils.findRequiredViewAsType(source, R.id.discover_header_title_lbl, "field 'titleLbl'", TextView.class);
        // The greeting string is read from the source view's resources, so it follows that view's
        // configuration, such as its locale.
        Context context = source.getContext();
        target.titleHi = context.getResources().getString(R.string.explore_header_title_hi);
    }

    @CallSuper
    @Override
    public void unbind() {
        DiscoverExploreHeaderFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so the check above catches any later call.
        this.target = null;

        // Only view references are released. titleHi is a plain string and stays set on the
        // fragment.
        target.exploreTab = null;
        target.exploreTabItineraries = null;
        target.exploreTabEvents = null;
        target.exploreTabFeed = null;
        target.exploreTabPeople = null;
        target.search = null;
        target.titleLbl = null;
    }
}
