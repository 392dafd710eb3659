/*
 * Shows one suggested itinerary row with a title, a description and an image loaded through
 * Picasso from a code string. A click emits that same kind of string on a subject supplied by the
 * caller.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.subjects.PublishSubject;

/**
 * Itinerary suggested viewholder for RecyclerView
 */
public class SuggestedItineraryHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.image)
    ImageView image;

    private Picasso picasso;

    public SuggestedItineraryHolder(View itemView, Picasso picasso) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.picasso = picasso;
    }

    // ============================================================================================
    // Setters

    public void setOnItemClick(PublishSubject<String> onItemClick, String code) {
        // Each call replaces the previous listener, so after recycling only the latest code is
        // emitted.
        itemView.setOnClickListener(v -> onItemClick.onNext(code));
    }

    public void loadImage(String code) {
        // The code is used directly as the Picasso load target, so it must be a path or URI string
        // that Picasso can resolve.
        RequestCreator creator = picasso.load(code);
        // fit() scales the image to the ImageView's measured size, which makes Picasso wait until
        // the view has been laid out before decoding.
        creator.fit();
        creator.into(image);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDescription(String text) {
        description.setText(text);
    }
}
