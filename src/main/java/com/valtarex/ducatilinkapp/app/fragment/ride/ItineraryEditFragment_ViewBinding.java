/*
 * Binds an ItineraryEditFragment to its inflated view. The constructor looks up each required view
 * by id and assigns it to the matching fragment field. It then reads two string arrays and a set
 * of display strings from the view's context resources into further fields. unbind() later clears
 * the view fields and drops the held target, so each binding instance can be unbound only once.
 * The constructor runs on the UI thread and needs a view tree that contains every listed id.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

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

public class ItineraryEditFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null, and that is how a second unbind call is
     * detected.
     */
    private ItineraryEditFragment target;

    @UiThread
    public ItineraryEditFragment_ViewBinding(ItineraryEditFragment target, View source) {
        this.target = target;

        // Each lookup is required. Utils.findRequiredView throws an exception naming the field
        // when the id is absent from source, and the AsType variants also cast the found view to
        // the given class.
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        // delete and the toggle and picker fields are fetched as plain View, so no cast is applied
        // and any view type with that id is accepted.
        target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_ss, "field 'description'", TextView.class);
        target.itineraryVisibilityToggle = Utils.findRequiredView(source, R.id.itinerary_visibility_toggle, "field 'itineraryVisibilityToggle'");
        target.picturesVisibilityToggle = Utils.findRequiredView(source, R.id.pictures_visibility_toggle, "field 'picturesVisibilityToggle'");
        target.durationTagPicker = Utils.findRequiredView(source, R.id.duration_tag_picker, "field 'durationTagPicker'");
        target.rideTagPicker = Utils.findRequiredView(source, R.id.ride_tag_picker, "field 'rideTagPicker'");

        // The strings come from the source view's context, so their values follow that context's
        // configuration, such as its locale.
        Resources resources = source.getContext().getResources();
        // The lengths and order of these two key arrays are set by the resources, not by this
        // code.
        target.durationTagKeys = resources.getStringArray(R.array.fragment_ride_complete_duration_tag_keys);
        target.rideTagKeys = resources.getStringArray(R.array.fragment_ride_complete_ride_tag_keys);

        // The default-name format and every tag label are copied into fields once, at bind time; a
        // later configuration change is only picked up by a new binding.
        target.itineraryDefaultNameFormat = resources.getString(R.string.utilities_format_android_itinerary_default_name);
        target.tagWeekend = resources.getString(R.string.tags_weekend);
        target.tag1Day = resources.getString(R.string.tags_1day);
        target.tagMoreDays = resources.getString(R.string.tags_1days);
        target.tagHalfDay = resources.getString(R.string.tags_halfday);
        target.tagTechnical = resources.getString(R.string.tags_technical);
        target.tagTouring = resources.getString(R.string.tags_touring);
        target.tagOffroad = resources.getString(R.string.tags_offroad);
        target.tagPanoramic = resources.getString(R.string.tags_panoramic);
        target.tagEnduro = resources.getString(R.string.tags_enduro);
        target.tagCoastal = resources.getString(R.string.tags_coastal);
        target.tagMountains = resources.getString(R.string.tags_mountains);
        target.tagHills = resources.getString(R.string.tags_hills);
        target.tagLakes = resources.getString(R.string.tags_lakes);
        target.tagTwistsTurns = resources.getString(R.string.tags_twiststurns);
        target.tagArt = resources.getString(R.string.tags_art);
        target.tagMonuments = resources.getString(R.string.tags_monuments);
        target.tagDirt = resources.getString(R.string.tags_dirt);
        target.tagTrack = resources.getString(R.string.tags_track);
        target.tagFriends = resources.getString(R.string.tags_friends);
        target.tagCouple = resources.getString(R.string.tags_couple);
        target.tagRelax = resources.getString(R.string.tags_relax);
        target.tagCulinary = resources.getString(R.string.tags_culinary);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the fragment's fields
        // can still be reset after this binding drops its reference.
        ItineraryEditFragment target = this.target;
        // A second call finds target null and throws, which makes unbind single-use.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view fields are nulled; the resource strings and arrays stay set on the fragment.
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
