/*
 * Performs the binding that ButterKnife.bind uses for NavigatorPreviewToolbarHolder. The
 * constructor looks up each of the holder's fourteen views in the row view by id, checking its
 * class where one is given, and reads the current-location string from resources. unbind nulls
 * those view fields and can succeed only once per binding. It leaves the string, context, action
 * bar and adapter fields as they are.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

public class NavigatorPreviewToolbarHolder_ViewBinding implements Unbinder {
    /**
     * The holder becomes null after unbind, which is how the check there rejects a second call.
     */
    private NavigatorPreviewToolbarHolder holder;


    @UiThread
    public NavigatorPreviewToolbarHolder_ViewBinding(NavigatorPreviewToolbarHolder holder, View source) {
        this.holder = holder;

        // Each findRequiredViewAsType call throws if the id is absent or the view has another
        // class. The toolbar must be the androidx Toolbar type.
        holder.mToolbar = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar, "field 'mToolbar'", Toolbar.class);
        holder.mToolbarTitleContainer = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_search_container, "field 'mToolbarTitleContainer'", ViewGroup.class);
        holder.mToolbarTitleContainerFrom = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_search_container_from, "field 'mToolbarTitleContainerFrom'", ViewGroup.class);
        holder.mToolbarTitleContainerTo = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_search_container_to, "field 'mToolbarTitleContainerTo'", ViewGroup.class);
        holder.markerLocationsButton = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_marker_locations_button, "field 'markerLocationsButton'", Button.class);
        holder.markerLocationsImageView = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_marker_locations_imageview, "field 'markerLocationsImageView'", ImageView.class);
        holder.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_left, "field 'mToolbarLeft'", ImageView.class);
        holder.searchBarFrom = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_search_bar_from, "field 'searchBarFrom'", TextView.class);
        holder.settingsButton = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_menu_button, "field 'settingsButton'", ImageButton.class);
        holder.searchBarTo = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_search_bar_to, "field 'searchBarTo'", TextView.class);
        holder.addAdditionalStep = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_search_bar_add_step_to, "field 'addAdditionalStep'", ImageButton.class);
        holder.invertStepButton = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_invert_locations_button, "field 'invertStepButton'", ImageButton.class);
        // The step bar is typed as plain View, so it only needs to exist.
        holder.mToolbarStepBar = Utils.findRequiredView(source, R.id.itinerary_preview_toolbar_toolbar_step_bar, "field 'mToolbarStepBar'");
        // The view must be the app's AdapterLinearLayout, since the holder sets an adapter on it.
        holder.additionalStepsListView = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_toolbar_other_step_all, "field 'additionalStepsListView'", AdapterLinearLayout.class);

        // Only one resource string is read. Its value is fixed for the life of the binding.
        Resources res = source.getContext().getResources();
        holder.currentLocationString = res.getString(R.string.tbt_current_location);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigatorPreviewToolbarHolder holder = this.holder;
        // The holder is checked and detached before any field is cleared, so a repeated call fails
        // without side effects.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Only view references are cleared here. The lambdas set in bindToolbar stay on the views
        // themselves.
        holder.mToolbar = null;
        holder.mToolbarTitleContainer = null;
        holder.mToolbarTitleContainerFrom = null;
        holder.mToolbarTitleContainerTo = null;
        holder.markerLocationsButton = null;
        holder.markerLocationsImageView = null;
        holder.mToolbarLeft = null;
        holder.searchBarFrom = null;
        holder.settingsButton = null;
        holder.searchBarTo = null;
        holder.addAdditionalStep = null;
        holder.invertStepButton = null;
        holder.mToolbarStepBar = null;
        holder.additionalStepsListView = null;
    }
}
