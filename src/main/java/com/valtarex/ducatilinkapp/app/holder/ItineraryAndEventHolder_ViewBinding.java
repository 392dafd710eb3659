/*
 * Performs the binding that ButterKnife.bind uses for ItineraryAndEventHolder. The constructor
 * looks up each annotated view in the item view by id, checking its type where a class is given.
 * It then reads the three dimensions as pixel sizes and the six strings from resources. unbind
 * nulls the view fields so the holder stops referencing them, and it can succeed only once per
 * binding.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class ItineraryAndEventHolder_ViewBinding implements Unbinder {
	/**
	 * The holder becomes null after unbind, which is how the check there rejects a second call.
	 */
	private ItineraryAndEventHolder holder;


	@UiThread
	public ItineraryAndEventHolder_ViewBinding(ItineraryAndEventHolder holder, View source) {
		this.holder = holder;

		// findRequiredViewAsType throws if the id is absent or the view is not of the given class.
		// The quoted field name appears in that error message.
		holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
		holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		// Fields typed as plain View only need to exist; no class check is made.
		holder.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
		holder.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", PercentContainer.class);
		holder.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
		holder.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
		holder.visibility = Utils.findRequiredViewAsType(source, R.id.visibility, "field 'visibility'", TextView.class);
		holder.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
		holder.usernameContainer = Utils.findRequiredView(source, R.id.username_container, "field 'usernameContainer'");
		holder.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
		holder.by = Utils.findRequiredView(source, R.id.by, "field 'by'");
		holder.hostedByMeView = Utils.findRequiredView(source, R.id.hosted_by_me, "field 'hostedByMeView'");
		holder.stopsContainer = Utils.findRequiredView(source, R.id.stops_container, "field 'stopsContainer'");
		holder.stops = Utils.findRequiredViewAsType(source, R.id.stops, "field 'stops'", TextView.class);
		holder.stopIcon = Utils.findRequiredView(source, R.id.stop_icon, "field 'stopIcon'");
		holder.suggestedIcon = Utils.findRequiredViewAsType(source, R.id.suggested_icon, "field 'suggestedIcon'", ImageView.class);
		holder.suggestedRedLine = Utils.findRequiredView(source, R.id.suggested_red_line, "field 'suggestedRedLine'");

		// Dimensions are converted to whole-pixel ints to match the holder's int fields.
		Resources res = source.getContext().getResources();
		holder.normalHeight = res.getDimensionPixelSize(R.dimen.item_itinerary_card_height);
		holder.tallerHeight = res.getDimensionPixelSize(R.dimen.item_itinerary_card_taller_height);
		holder.adjacentMargin = res.getDimensionPixelSize(R.dimen.item_itinerary_card_adjacent_margin);
		holder.publicEvent = res.getString(R.string.itineraries_public);
		holder.privateEvent = res.getString(R.string.events_private);
		holder.itinerantEvent = res.getString(R.string.events_itinerant);
		holder.gatheringEvent = res.getString(R.string.events_gathering);
		holder.itineraryInfoFormat = res.getString(R.string.utilities_format_android_itinerary_info);
		holder.eventInfoFormat = res.getString(R.string.utilities_format_android_event_info);
	}

	/**
	 * Only the view fields are cleared. The dimension and string values stay on the holder.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ItineraryAndEventHolder holder = this.holder;
		// The holder is checked and detached before any field is nulled, so a repeated call fails
		// without touching the views.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;

		holder.image = null;
		holder.name = null;
		holder.card = null;
		holder.percent = null;
		holder.date = null;
		holder.info = null;
		holder.visibility = null;
		holder.username = null;
		holder.usernameContainer = null;
		holder.star = null;
		holder.by = null;
		holder.hostedByMeView = null;
		holder.stopsContainer = null;
		holder.stops = null;
		holder.stopIcon = null;
		holder.suggestedIcon = null;
		holder.suggestedRedLine = null;
	}
}
