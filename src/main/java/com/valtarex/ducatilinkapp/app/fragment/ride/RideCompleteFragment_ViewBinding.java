/*
 * Attaches the views of an inflated ride-complete layout, along with a set of resource strings and
 * string arrays, to fields of a RideCompleteFragment. The constructor looks up each view by id
 * under the given root and assigns it to a fragment field, then reads the tag keys, the tag labels
 * and the default itinerary name format through that root's context. unbind later releases the
 * view fields and the held fragment reference, so the constructor must run after the layout is
 * inflated and unbind at most once afterwards.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RideCompleteFragment_ViewBinding implements Unbinder {
    private RideCompleteFragment target;

    @UiThread
    public RideCompleteFragment_ViewBinding(RideCompleteFragment target, View source) {
        this.target = target;

        // The findRequired calls throw an IllegalStateException if an id is absent from the
        // layout, and the quoted text names the field in that message. The AsType variants also
        // check that the found view has the given class.
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        // Found without a type argument, so this field, like the two toggles and the two tag
        // pickers below, is held as a plain View.
        target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The description field is bound from the id description_ss, so a layout must define that
        // id and not one called description.
        target.description = Utils.findRequiredViewAsType(source, R.id.description_ss, "field 'description'", TextView.class);
        target.itineraryVisibilityToggle = Utils.findRequiredView(source, R.id.itinerary_visibility_toggle, "field 'itineraryVisibilityToggle'");
        target.picturesVisibilityToggle = Utils.findRequiredView(source, R.id.pictures_visibility_toggle, "field 'picturesVisibilityToggle'");
        target.durationTagPicker = Utils.findRequiredView(source, R.id.duration_tag_picker, "field 'durationTagPicker'");
        target.rideTagPicker = Utils.findRequiredView(source, R.id.ride_tag_picker, "field 'rideTagPicker'");

        // Resources are taken from the root view's context, so the strings and arrays follow that
        // context's configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();

        //TAGS
        target.durationTagKeys = res.getStringArray(R.array.fragment_ride_complete_duration_tag_keys);
        target.rideTagKeys = res.getStringArray(R.array.fragment_ride_complete_ride_tag_keys);

        target.itineraryDefaultNameFormat = res.getString(R.string.utilities_format_android_itinerary_default_name);

        target.tagWeekend = res.getString(R.string.tags_weekend);
        target.tag1Day = res.getString(R.string.tags_1day);
        target.tagMoreDays = res.getString(R.string.tags_1days);
        target.tagHalfDay = res.getString(R.string.tags_halfday);

        target.tagTechnical = res.getString(R.string.tags_technical);
        target.tagTouring = res.getString(R.string.tags_touring);
        target.tagOffroad = res.getString(R.string.tags_offroad);
        target.tagPanoramic = res.getString(R.string.tags_panoramic);
        target.tagEnduro = res.getString(R.string.tags_enduro);

        target.tagCoastal = res.getString(R.string.tags_coastal);
        target.tagMountains = res.getString(R.string.tags_mountains);
        target.tagHills = res.getString(R.string.tags_hills);
        target.tagLakes = res.getString(R.string.tags_lakes);
        target.tagTwistsTurns = res.getString(R.string.tags_twiststurns);

        target.tagArt = res.getString(R.string.tags_art);
        target.tagMonuments = res.getString(R.string.tags_monuments);

        target.tagDirt = res.getString(R.string.tags_dirt);
        target.tagTrack = res.getString(R.string.tags_track);
        target.tagFriends = res.getString(R.string.tags_friends);
        target.tagCouple = res.getString(R.string.tags_couple);

        target.tagRelax = res.getString(R.string.tags_relax);
        target.tagCulinary = res.getString(R.string.tags_culinary);
    }

    @Override
    @CallSuper
    public void unbind() {
        RideCompleteFragment target = this.target;
        // Checking target before touching any field makes a second unbind fail fast instead of
        // writing nulls into a fragment that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared here; the resource strings and string arrays set in the
        // constructor remain on the fragment after unbind.
        target.loaderLayout = null;
        target.recyclerView = null;
        target.delete = null;
        target.name = null;
        target.description = null;
        target.itineraryVisibilityToggle = null;
        target.picturesVisibilityToggle = null;
        target.durationTagPicker = null;
        target.rideTagPicker = null;
    }
}
