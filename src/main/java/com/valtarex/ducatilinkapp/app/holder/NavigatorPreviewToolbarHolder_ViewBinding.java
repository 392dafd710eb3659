package com.valtarex.ducatilinkapp.app.holder;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

/**
 * Assigns the holder's fields from the toolbar layout. The ButterKnife.bind call in the holder's
 * constructor creates it, so every id must exist in that layout.
 */
public class NavigatorPreviewToolbarHolder_ViewBinding implements Unbinder {

    @UiThread
    public NavigatorPreviewToolbarHolder_ViewBinding(NavigatorPreviewToolbarHolder holder, View source) {
        // mToolbar must be the androidx.appcompat Toolbar, because the holder passes it to
        // setSupportActionBar.
        holder.mToolbar = Utils.d(source, R.id.itinerary_preview_toolbar, "field 'mToolbar'", Toolbar.class);
        holder.mToolbarTitleContainer = Utils.d(source, R.id.itinerary_preview_toolbar_search_container, "field 'mToolbarTitleContainer'", ViewGroup.class);
        holder.mToolbarTitleContainerFrom = Utils.d(source, R.id.itinerary_preview_toolbar_search_container_from, "field 'mToolbarTitleContainerFrom'", ViewGroup.class);
        holder.mToolbarTitleContainerTo = Utils.d(source, R.id.itinerary_preview_toolbar_search_container_to, "field 'mToolbarTitleContainerTo'", ViewGroup.class);
        holder.markerLocationsButton = Utils.d(source, R.id.itinerary_preview_toolbar_marker_locations_button, "field 'markerLocationsButton'", Button.class);
        holder.markerLocationsImageView = Utils.d(source, R.id.itinerary_preview_toolbar_marker_locations_imageview, "field 'markerLocationsImageView'", ImageView.class);
        holder.mToolbarLeft = Utils.d(source, R.id.itinerary_preview_toolbar_left, "field 'mToolbarLeft'", ImageView.class);
        holder.searchBarFrom = Utils.d(source, R.id.itinerary_preview_toolbar_search_bar_from, "field 'searchBarFrom'", TextView.class);
        holder.settingsButton = Utils.d(source, R.id.itinerary_preview_toolbar_menu_button, "field 'settingsButton'", ImageButton.class);
        holder.searchBarTo = Utils.d(source, R.id.itinerary_preview_toolbar_search_bar_to, "field 'searchBarTo'", TextView.class);
        holder.addAdditionalStep = Utils.d(source, R.id.itinerary_preview_toolbar_search_bar_add_step_to, "field 'addAdditionalStep'", ImageButton.class);
        holder.invertStepButton = Utils.d(source, R.id.itinerary_preview_toolbar_invert_locations_button, "field 'invertStepButton'", ImageButton.class);
        // The step bar is only animated, so a plain View lookup is enough. findRequiredView throws
        // IllegalStateException naming mToolbarStepBar when the id is missing.
        holder.mToolbarStepBar = Utils.findRequiredView(source, R.id.itinerary_preview_toolbar_toolbar_step_bar, "field 'mToolbarStepBar'");
        holder.additionalStepsListView = Utils.d(source, R.id.itinerary_preview_toolbar_other_step_all, "field 'additionalStepsListView'", AdapterLinearLayout.class);

        Resources res = source.getContext().getResources();
        // This string is read once per holder from the item's context. setSingleStepMode shows it
        // when no start point is selected.
        holder.currentLocationString = res.getString(R.string.tbt_current_location);
    }
}
