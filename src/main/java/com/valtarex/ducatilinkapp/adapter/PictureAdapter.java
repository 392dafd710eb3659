/*
 * Shows itinerary pictures as thumbnails, loaded through a request builder at the big thumbnail
 * size, and publishes the id of a tapped picture. Lookups translate between list positions and
 * picture ids.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.PictureHolder;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.Objects;

public class PictureAdapter extends DataAdapter<ItineraryPicture, PictureHolder> {

    private PublishSubject<String> pictureClicks = PublishSubject.create();
    private Picasso picasso;
    private PictureRequestBuilder requestBuilder;

    public PictureAdapter(Picasso picasso, PictureRequestBuilder requestBuilder) {
        this.picasso = picasso;
        this.requestBuilder = requestBuilder;
    }

    public Observable<String> getPictureClicks() {
        return pictureClicks;
    }

    public String getPictureId(int position) {
        // Returns null for any position outside the list instead of throwing.
        return position < 0 || position >= data.size() ? null : data.get(position).id();
    }

    /**
     * Linear scan that returns the first index whose picture id equals the given one, skipping
     * null entries, or -1 when none matches.
     */
    public int indexOfPicture(String pictureId) {
        for (int i = 0; i < data.size(); i++) {
            ItineraryPicture picture = data.get(i);
            if (picture != null && Objects.equals(picture.id(), pictureId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, ItineraryPicture picture, int position) {
        picture.path();
        holder.loadImage(picasso, requestBuilder.toRequestUri(picture, ItineraryPicture.Size.THUMB_BIG));
        // The click stream carries the picture's id, not its position.
        holder.setClickListener(pictureClicks, picture.id());
    }

    @Override
    public PictureHolder onCreateViewHolder(View view) {
        return new PictureHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout.
        return R.layout.item_picture;
    }

}
