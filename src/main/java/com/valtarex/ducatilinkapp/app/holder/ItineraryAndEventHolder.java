/*
 * Binds one itinerary or event card in a RecyclerView list. The setters toggle visibility, text
 * and size on the views that ButterKnife binds in the constructor, and loadCover fetches the
 * card's cover picture. Cover loading first checks a map shared through the constructor, keyed by
 * entity id and picture id. On a miss it blanks the image and asks the passed-in interface for the
 * picture, choosing the local or remote call by whether the itinerary is the user's own. Results
 * are shown on the main thread through Picasso and written back into the shared map. Each new
 * loadCover or loadImage clears the previous subscription, so a slow earlier fetch cannot
 * overwrite a rebound holder.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import app.util.Maybe;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import io.reactivex.exceptions.Exceptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class ItineraryAndEventHolder extends RecyclerView.ViewHolder {

	private final PictureRequestBuilder pictureRequestBuilder;
	/**
	 * Shared with the caller and keyed by cacheKey. showCover writes every cover it displays here
	 * and loadCachedCover reads it, so a later bind of the same card skips the fetch.
	 */
	private HashMap<String, ItineraryPicture> pictureCache;
	/**
	 * Passed in by the caller. setItineraryInfo formats the begin date with itineraryDateFormat,
	 * and setDate uses dateFormat.
	 */
	private SimpleDateFormat itineraryDateFormat;
	private SimpleDateFormat dateFormat;

	@BindView(R.id.image) ImageView image;
	@BindView(R.id.name) TextView name;
	@BindView(R.id.card) View card;
	@BindView(R.id.percent) PercentContainer percent;
	@BindView(R.id.date) TextView date;
	@BindView(R.id.info) TextView info;
	@BindView(R.id.visibility) TextView visibility;
	@BindView(R.id.username) TextView username;
	@BindView(R.id.username_container) View usernameContainer;
	@BindView(R.id.star) ImageView star;
	@BindView(R.id.by) View by;
	@BindView(R.id.hosted_by_me) View hostedByMeView;
	@BindView(R.id.stops_container) View stopsContainer;
	@BindView(R.id.stops) TextView stops;
	@BindView(R.id.stop_icon) View stopIcon;
	@BindView(R.id.suggested_icon) ImageView suggestedIcon;
	@BindView(R.id.suggested_red_line) View suggestedRedLine;

	/**
	 * These are read as whole pixels. setCardHeight picks between the first two, and
	 * setPercentLayout uses adjacentMargin on both sides of the card.
	 */
	@BindDimen(R.dimen.item_itinerary_card_height) int normalHeight;
	@BindDimen(R.dimen.item_itinerary_card_taller_height) int tallerHeight;
	@BindDimen(R.dimen.item_itinerary_card_adjacent_margin) int adjacentMargin;

	/**
	 * These are the labels for setEventInfo. publicEvent reads the itineraries_public resource,
	 * while the other three read events resources.
	 */
	@BindString(R.string.itineraries_public) String publicEvent;
	@BindString(R.string.events_private) String privateEvent;
	@BindString(R.string.events_itinerant) String itinerantEvent;
	@BindString(R.string.events_gathering) String gatheringEvent;
	@BindString(R.string.utilities_format_android_itinerary_info) String itineraryInfoFormat;
	@BindString(R.string.utilities_format_android_event_info) String eventInfoFormat;

	/**
	 * Holds only the current cover subscription. loadCover and loadImage clear it before starting,
	 * which disposes any fetch still running for an earlier bind.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	public ItineraryAndEventHolder(View itemView, PictureRequestBuilder pictureRequestBuilder,
		SimpleDateFormat dateFormat, SimpleDateFormat itineraryDateFormat,
		HashMap<String, ItineraryPicture> pictureCache) {
		super(itemView);
		this.pictureRequestBuilder = pictureRequestBuilder;
		this.pictureCache = pictureCache;
		// Fills every @BindView, @BindDimen and @BindString field. A missing required view id in
		// itemView makes this throw.
		ButterKnife.bind(this, itemView);
		this.itineraryDateFormat = itineraryDateFormat;
		this.dateFormat = dateFormat;
	}

	/**
	 * A count of zero or below hides the whole stop row and empties its text. For example, a count
	 * of 3 shows the row with the text "3".
	 */
	public void setStopCount(int count) {
		if (count < 1) {
			stopsContainer.setVisibility(View.GONE);
			stopIcon.setVisibility(View.GONE);
			stops.setVisibility(View.GONE);
			stops.setText("");
		} else {
			stopsContainer.setVisibility(View.VISIBLE);
			stopIcon.setVisibility(View.VISIBLE);
			stops.setVisibility(View.VISIBLE);
			stops.setText(String.valueOf(count));
		}
	}

	public void setSuggested(boolean suggested) {
		// INVISIBLE rather than GONE keeps the icon and line's space, so the card layout does not
		// shift between suggested and plain items.
		suggestedIcon.setVisibility(suggested ? View.VISIBLE : View.INVISIBLE);
		suggestedRedLine.setVisibility(suggested ? View.VISIBLE : View.INVISIBLE);
	}

	public void setCardHeight(boolean expandHeight) {
		// The existing params object is changed in place and then set again, so the view requests
		// a new layout at the new height.
		card.getLayoutParams().height = expandHeight ? tallerHeight : normalHeight;
		card.setLayoutParams(card.getLayoutParams());
	}

	/**
	 * selfOrAdmin takes precedence over username: it shows the hosted-by-me view and hides "by"
	 * and the name. A non-null username shows "by" plus the name. Otherwise the whole container is
	 * hidden.
	 */
	public void bindUsername(String username, boolean selfOrAdmin) {
		if (selfOrAdmin) {
			usernameContainer.setVisibility(View.VISIBLE);
			by.setVisibility(View.GONE);
			hostedByMeView.setVisibility(View.VISIBLE);
			this.username.setVisibility(View.GONE);
			this.username.setText("");
		} else if (username != null) {
			usernameContainer.setVisibility(View.VISIBLE);
			by.setVisibility(View.VISIBLE);
			hostedByMeView.setVisibility(View.GONE);
			this.username.setVisibility(View.VISIBLE);
			this.username.setText(username);
		} else {
			usernameContainer.setVisibility(View.GONE);
			by.setVisibility(View.GONE);
			hostedByMeView.setVisibility(View.GONE);
			this.username.setVisibility(View.GONE);
			this.username.setText("");
		}
	}

	public void setUsernameClickListener(io.reactivex.subjects.PublishSubject<String> usernameClickPublisher, String username) {
		// Replaces any earlier listener. The username is captured now, so it must be set again
		// whenever the holder is rebound.
		usernameContainer.setOnClickListener(v -> usernameClickPublisher.onNext(username));
	}

	public void setCardClickListener(io.reactivex.subjects.PublishSubject<Pair<String, String>> detailClickPublisher, String entityId, String pictureId) {
		// A tap anywhere on the item emits the (entityId, pictureId) pair that was captured at
		// bind time.
		itemView.setOnClickListener(v -> detailClickPublisher.onNext(new Pair<String, String>(entityId, pictureId)));
	}

	public void setPercentLayout(boolean percentLayoutRequired) {
		// With percentLayoutRequired, PercentContainer gets 0.925f and the card gets
		// adjacentMargin at start and end. Without it, the container gets -1f and both margins are
		// 0.
		percent.setPercentX(percentLayoutRequired ? 0.925f : -1f);

		FrameLayout.LayoutParams cardLayout = (FrameLayout.LayoutParams) card.getLayoutParams();
		cardLayout.setMarginStart(percentLayoutRequired ? adjacentMargin : 0);
		cardLayout.setMarginEnd(percentLayoutRequired ? adjacentMargin : 0);
	}

	public void setDate(Date date) {
		this.date.setText(dateFormat.format(date));
	}

	/**
	 * For example, id "42" and pictureId "p7" give "42::p7". A null part becomes the text "null"
	 * in the key.
	 */
	private static String cacheKey(String id, String pictureId) {
		return id + "::" + pictureId;
	}

	/**
	 * Wraps the cache lookup in a Single so that a miss becomes an error, which loadCover's
	 * onErrorResumeNext turns into a fetch.
	 */
	private Single<ItineraryPicture> loadCachedCover(String id, String pictureId) {
		ItineraryPicture cached = pictureCache.get(cacheKey(id, pictureId));

		if (cached != null) return Single.just(cached);

		return Single.error(new IllegalStateException("cover not found in cache"));
	}

	/**
	 * Order: drop any earlier subscription, try the cache, fall back to a fetch, then switch to
	 * the main thread. A cover goes to showCover, and any error from either path goes to
	 * clearCover.
	 */
	public void loadCover(DucatiInterface ducati, Picasso picasso, String id, String pictureId) {
		disposables.clear();
		disposables.add(
			loadCachedCover(id, pictureId)
				.onErrorResumeNext(error -> fallbackCover(picasso, ducati, id, pictureId, error))
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(
					cover -> showCover(id, pictureId, picasso, cover),
					error -> clearCover(picasso, error)
				)
		);
	}

	private Single<ItineraryPicture> loadItineraryCover(DucatiInterface ducati, String id, String pictureId) {
		// Owned itineraries use getItineraryCover, taking its first emission or failing if there
		// is none. Others use the remote thumbnail call. Both results go through finalCover.
		return ducati.isItineraryMine(id).flatMap(isMine -> {
			Function<Maybe, ItineraryPicture> finalCover =
				resp -> (ItineraryPicture) resp.mapOrElse(picture -> picture, () -> {
					throw Exceptions.propagate(new IllegalStateException("no cover"));
				});

			if (isMine)
				return ducati.getItineraryCover(id, pictureId)
					.firstOrError()
					.map(finalCover);
			else
				return ducati.getRemoteItineraryCoverThumbnail(id, pictureId).map(finalCover);
		});
	}

	/**
	 * The cache-miss error passed in is dropped; the Single returned here takes its place.
	 */
	private SingleSource<ItineraryPicture> fallbackCover(Picasso picasso, DucatiInterface ducati, String id, String pictureId, Throwable error) throws Exception {
		// clear the image while fetching the actual cover
		picasso.load((String) null)
			.into(image);

		return loadItineraryCover(ducati, id, pictureId);
	}

	private void showCover(String id, String pictureId, Picasso picasso, ItineraryPicture cover) throws Exception {
		// This runs for covers from the cache too, which rewrites the same entry.
		pictureCache.put(cacheKey(id, pictureId), cover);

		// reload only when the view doesn't already show this cover
		if (!Objects.equals(image.getTag(), cover)) {
			RequestCreator request = picasso.load(pictureRequestBuilder.toRequestUri(cover, ItineraryPicture.Size.THUMB));
			request.fit();
			// Picasso neither reads nor writes its memory cache for this request.
			request.memoryPolicy(MemoryPolicy.NO_CACHE);
			request.centerCrop();
			request.into(image);

			// The tag is set only after a load starts, so a later showCover with an equal cover
			// skips the reload.
			image.setTag(cover);
		}
	}

	private void clearCover(Picasso picasso, Throwable error) throws Exception {
		// The error itself is ignored. Clearing the tag makes the next showCover reload whatever
		// cover it gets.
		picasso.load((String) null)
			.into(image);
		image.setTag(null);
	}

	public void loadImage(Picasso picasso, String imageUrl) {
		// Disposing here stops a pending cover fetch from replacing this image later. A null URL
		// only blanks the view.
		disposables.clear();
		if (imageUrl != null) {
			RequestCreator builder = picasso.load(imageUrl);
			builder.fit();
			builder.centerCrop();
			builder.into(image);
		} else {
			picasso.load((String) null)
				.into(image);
		}
	}

	public void setItineraryInfo(Date begin, float distance, String time) {
		// The format receives, in order, the formatted begin date, the distance float and the time
		// string. The default locale decides the decimal separator, for example 12.5 or 12,5.
		info.setText(String.format(Locale.getDefault(), itineraryInfoFormat, itineraryDateFormat.format(begin),
				distance, time));
	}

	public void setEventInfo(boolean isPublic, String type) {
		// The type is matched ignoring case. Any value other than "gathering" (for example
		// "ITINERANT" or "walk") shows the itinerant label.
		info.setText(String.format(Locale.getDefault(), eventInfoFormat, isPublic ? publicEvent : privateEvent,
				type.equalsIgnoreCase("gathering") ? gatheringEvent : itinerantEvent));
	}

	public void setName(String name) {
		this.name.setText(name);
	}

	public void setVisibilityLabel(boolean isPublic, boolean isOrganizer) {
		// The text follows isPublic, but the label is shown only to the organizer.
		this.visibility.setText(isPublic ? R.string.itineraries_public : R.string.itineraries_private);
		this.visibility.setVisibility(isOrganizer ? View.VISIBLE : View.GONE);
	}

	public void setStar(boolean showStar, boolean isInterested) {
		star.setVisibility(showStar ? View.VISIBLE : View.GONE);
		// The icon is chosen whether or not the star is visible, so a hidden star still holds the
		// right drawable for its next show.
		star.setImageResource(isInterested ? R.drawable.icon_card_interested_active : R.drawable.off);
	}

}
