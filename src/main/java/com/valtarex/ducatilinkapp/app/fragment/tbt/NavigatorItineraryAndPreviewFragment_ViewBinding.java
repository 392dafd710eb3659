/*
 * Connects a NavigatorItineraryAndPreviewFragment to its inflated layout. The constructor looks up
 * eighteen views by resource id, casting all but one to their expected widget classes, and loads
 * two strings from resources. unbind later clears those view fields and drops the fragment
 * reference, so binding and unbinding happen in that order, once each.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.here.sdk.mapview.MapView;

public class NavigatorItineraryAndPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound. It becomes null after unbind, and that null is how a second
     * unbind call is detected.
     */
    private NavigatorItineraryAndPreviewFragment target;

    @UiThread
    public NavigatorItineraryAndPreviewFragment_ViewBinding(NavigatorItineraryAndPreviewFragment target, View source) {
        this.target = target;
        target.mapViewContainerLayout = Utils.findRequiredViewAsType(source, R.id.map_view_container_layout, "field 'mapViewContainerLayout'", LinearLayout.class);
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        // Looked up without a class cast and kept as a plain View, so any view class works for
        // this id.
        target.myLocationButton = Utils.findRequiredView(source, R.id.my_location_button, "field 'myLocationButton'");
        target.mBottomSheetRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_container_layout, "field 'mBottomSheetRelativeLayout'", RelativeLayout.class);
        target.directionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tbt_directions, "field 'directionsRecyclerView'", AdapterLinearLayout.class);
        target.directionScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_tbt_directions, "field 'directionScrollView'", NestedScrollView.class);
        target.itineraryBottomDetailsLayout = Utils.findRequiredViewAsType(source, R.id.itinerary_bottom_details_layout, "field 'itineraryBottomDetailsLayout'", LinearLayout.class);
        target.itineraryDestinationLabel = Utils.findRequiredViewAsType(source, R.id.itinerary_preview_destination_text, "field 'itineraryDestinationLabel'", TextView.class);
        target.itineraryFavouriteButton = Utils.findRequiredViewAsType(source, R.id.itinerary_favourite_img_btn, "field 'itineraryFavouriteButton'", ImageButton.class);
        target.itineraryDestinationTimeLabel = Utils.findRequiredViewAsType(source, R.id.itinerary_destination_time_text, "field 'itineraryDestinationTimeLabel'", TextView.class);
        target.itineraryDirectionsButton = Utils.findRequiredViewAsType(source, R.id.itinerary_directions_btn, "field 'itineraryDirectionsButton'", Button.class);
        target.itinerarySaveButton = Utils.findRequiredViewAsType(source, R.id.itinerary_save_btn, "field 'itinerarySaveButton'", Button.class);
        target.itineraryGoButton = Utils.findRequiredViewAsType(source, R.id.itinerary_go_btn, "field 'itineraryGoButton'", Button.class);
        target.navigatorBottomDetailsLayout = Utils.findRequiredViewAsType(source, R.id.navigator_bottom_details_layout, "field 'navigatorBottomDetailsLayout'", LinearLayout.class);
        target.navigatorDestinationTimeLabel = Utils.findRequiredViewAsType(source, R.id.navigator_destination_time_text, "field 'navigatorDestinationTimeLabel'", TextView.class);
        target.navigatorDestinationKmLabel = Utils.findRequiredViewAsType(source, R.id.navigator_destination_km_text, "field 'navigatorDestinationKmLabel'", TextView.class);
        target.navigatorExitButton = Utils.findRequiredViewAsType(source, R.id.navigator_exit_btn, "field 'navigatorExitButton'", Button.class);

        // Strings are read through the source view's context, so they follow that context's locale
        // and configuration at bind time.
        Resources res = source.getContext().getResources();
        // These two strings are plain values, and unbind does not reset them.
        target.destination = res.getString(R.string.tbt_destination);
        target.currentLocationString = res.getString(R.string.tbt_current_location);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local first, so the null check and the clearing below act on the
        // same reference.
        NavigatorItineraryAndPreviewFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the view fields, so any later unbind call takes the
            // throwing branch above.
            this.target = null;
            target.mapViewContainerLayout = null;
            target.loaderLayout = null;
            target.mapView = null;
            target.myLocationButton = null;
            target.mBottomSheetRelativeLayout = null;
            target.directionsRecyclerView = null;
            target.directionScrollView = null;
            target.itineraryBottomDetailsLayout = null;
            target.itineraryDestinationLabel = null;
            target.itineraryFavouriteButton = null;
            target.itineraryDestinationTimeLabel = null;
            target.itineraryDirectionsButton = null;
            target.itinerarySaveButton = null;
            target.itineraryGoButton = null;
            target.navigatorBottomDetailsLayout = null;
            target.navigatorDestinationTimeLabel = null;
            target.navigatorDestinationKmLabel = null;
            target.navigatorExitButton = null;
        }
    }
}
