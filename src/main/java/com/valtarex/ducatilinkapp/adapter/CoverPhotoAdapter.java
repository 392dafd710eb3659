/*
 * Builds a shareable cover card for an itinerary from one of its pictures, and shows the pictures
 * as selectable tiles. A tile click pushes the picture id into pictureIdSubject, and its
 * subscriber, selectPicture, records the id and calls reloadCover. That loads the full-size image
 * through Picasso into a PictureTarget, moves to the main thread and turns the image into a card
 * with buildShareCard. Finished cards go into bitmapSubject, which replays the latest one to
 * bitmapStream subscribers, while a failed load only sets coverFailed. Data must arrive through
 * setItineraries, which also supplies the itinerary and units the card reads.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureFragment;
import com.valtarex.ducatilinkapp.app.holder.ShareCoverHolder;
import com.valtarex.ducatilinkapp.app.holder.SharePhotoHolder;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.util.Maybe;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CoverPhotoAdapter extends DataAdapter<ItineraryPicture, ShareCoverHolder> {

    private final Picasso picasso;
    private PictureRequestBuilder requestBuilder;

    /**
     * Carries picture ids from tile clicks. The constructor subscribes selectPicture to it, so
     * every click triggers a reload.
     */
    private PublishSubject<String> pictureIdSubject = PublishSubject.create();
    /**
     * Holds the most recent card. As a BehaviorSubject it gives a late subscriber the last card,
     * and lets getBitmap read it synchronously.
     */
    private BehaviorSubject<Bitmap> bitmapSubject = BehaviorSubject.create();

    private SimpleDateFormat durationFormat;
    private Context context;
    /**
     * Keeps the current target strongly reachable. Picasso holds targets only weakly, so without
     * this field the request could be dropped before it delivers.
     */
    private Target picassoTarget;

    private Itinerary itinerary;
    private MeasureUnits units;
    private boolean useTrackDistance;

    /**
     * The load in flight. It is disposed before a new one starts, so a slow earlier load cannot
     * overwrite the card for a newer selection.
     */
    private Disposable subscription;
    private String selectedId;
    /**
     * True after the latest load failed. getBitmap then returns null even though bitmapSubject
     * still holds an earlier card.
     */
    private boolean coverFailed;

    public CoverPhotoAdapter(Context context, Picasso picasso, PictureRequestBuilder requestBuilder, SimpleDateFormat durationFormat) {
        this.context = context;
        this.picasso = picasso;
        this.requestBuilder = requestBuilder;
        this.durationFormat = durationFormat;

        pictureIdSubject.subscribe(this::selectPicture);
    }

    private Bitmap buildShareCard(Bitmap bitmap) throws Exception {
        // Inflated without a parent, because the view is only rendered to a bitmap by captureItem
        // and never attached.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_share_photo, null, false);
        SharePhotoHolder holder = new SharePhotoHolder(layout);

        holder.setSubtitle(context.getString(R.string.itineraries_sharing_done_with_my) + " " + itinerary.bikeName());
        holder.setStartValue(R.string.itineraries_sharing_card_duration, durationFormat.format(itinerary.duration()));
        // %1$.0f rounds to whole units, so an altitudeMax of 1234.6 shows as 1235 followed by the
        // altitude unit string.
        holder.setEndValue(R.string.itineraries_sharing_card_max_altitude, String.format(Locale.getDefault(), "%1$.0f %2$s", itinerary.altitudeMax(), units.altitude2()));
        // Track distance is cast to long and so truncated, while GPS distance is rounded by the
        // format. A scaled 12.7 shows as 12 on the first branch and as 13 on the second.
        if (useTrackDistance) {
            holder.setCenterValue(R.string.itineraries_sharing_card_distance, String.format(Locale.getDefault(), "%d %2$s", (long) MeasureUnits.scaleDistance(units, itinerary.distance()), units.distance()));
        } else {
            holder.setCenterValue(R.string.itineraries_sharing_card_distance, String.format(Locale.getDefault(), "%1$.0f %2$s", MeasureUnits.scaleDistance(units, itinerary.gpsDistance()), units.distance()));
        }
        holder.setImage(bitmap);

        return holder.captureItem();
    }

    private Single<Maybe<Bitmap>> fetchPicture(ItineraryPicture picture) {
        if (picture == null) {
            // A missing picture gives an empty Maybe rather than an error here. extractBitmap
            // later turns it into an IllegalStateException.
            return Single.just(Maybe.<Bitmap>empty());
        } else {
            // The Picasso request starts only when the Single is subscribed, which happens inside
            // reloadCover.
            return Single.create(emitter -> requestPicture(picture, emitter));
        }
    }

    private void requestPicture(ItineraryPicture picture, SingleEmitter emitter) throws Exception {
        picassoTarget = new PictureTarget(this, emitter);
        picasso.load(requestBuilder.toRequestUri(picture, ItineraryPicture.Size.FULL))
                .into(picassoTarget);
    }

    private Bitmap extractBitmap(Maybe<Bitmap> result) throws Exception {
        // A present bitmap is wrapped into the share card. An empty one reaches
        // EmptyBitmapSupplier, which throws, so the Single fails and reloadCover marks the cover
        // as failed.
        return result.mapOrElse(this::buildShareCard, EmptyBitmapSupplier.INSTANCE);
    }

    private Single<Bitmap> loadSelectedBitmap() {
        return fetchPicture(RidePictureFragment.findPictureById(data, selectedId))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(this::extractBitmap);
    }

    private void reloadCover() {
        if (subscription != null) {
            subscription.dispose();
        }

        subscription = loadSelectedBitmap().subscribe(bitmap -> {
            coverFailed = false;
            bitmapSubject.onNext(bitmap);
        }, error -> {
            coverFailed = true;
            error.printStackTrace();
        });
    }

    /**
     * Order matters: selectedId is set before reloadCover reads it, and notifyDataSetChanged
     * redraws the labels so only the new tile is marked.
     */
    private void selectPicture(String id) throws Exception {
        selectedId = id;
        reloadCover();
        notifyDataSetChanged();
    }

    public Bitmap getBitmap() {
        return coverFailed ? null : bitmapSubject.getValue();
    }

    // region DataAdapter<ItineraryPicture, ShareCoverHolder>

    @Override
    public void onBindViewHolder(ShareCoverHolder holder, ItineraryPicture data, int position) {
        // Pictures whose source is "auto" are treated as the map image, which changes both the
        // label and how bindImage shows the tile.
        boolean isMap = Objects.equals(data.source(), "auto");
        boolean isSelected = Objects.equals(data.id(), selectedId);

        // Only the selected tile gets a label, with 0 meaning none. Its text is the map or the
        // cover string depending on isMap.
        holder.setLabel(!Objects.equals(selectedId, data.id()) ? 0 :
                isMap ? R.string.itineraries_sharing_map : R.string.itineraries_sharing_share_cover);
        holder.bindImage(isMap, isSelected, picasso, requestBuilder.toRequestUri(data, ItineraryPicture.Size.FULL));
        // A click publishes this picture's id into pictureIdSubject, which drives selectPicture.
        holder.setItemClick(pictureIdSubject, data.id());
    }

    @Override
    public ShareCoverHolder onCreateViewHolder(View view) {
        return new ShareCoverHolder(view);
    }

    // endregion

    public void setItineraries(List<ItineraryPicture> pictures, Itinerary itinerary, MeasureUnits units, boolean useTrackDistance) {
        super.setData(pictures);
        this.itinerary = itinerary;
        this.units = units;
        this.useTrackDistance = useTrackDistance;

        // With an empty list, the selection and the last card are left unchanged. Otherwise the
        // first picture becomes selected and its card is loaded. itinerary and units are assigned
        // above first, so the card built later reads the new values.
        if (pictures.size() > 0) {
            selectedId = pictures.get(0).id();
            reloadCover();
        }

        notifyDataSetChanged();
    }

    public Observable<Bitmap> bitmapStream() {
        return bitmapSubject;
    }

    // region DataAdapter

    @Override
    public void setData(List<ItineraryPicture> data) {
        // Blocked so that data always arrives with its itinerary and units through setItineraries,
        // which calls super.setData.
        throw new IllegalStateException("call the other setData()");
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_share_cover;
    }

    // endregion
}
