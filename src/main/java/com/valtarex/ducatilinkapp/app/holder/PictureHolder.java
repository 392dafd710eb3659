/*
 * Shows one picture in a list cell and reports its id when the image is tapped. loadImage runs the
 * same Picasso chain for every input, so a null Uri still reaches into and shows the placeholder.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.subjects.PublishSubject;

public class PictureHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView image;

    public PictureHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void loadImage(Picasso picasso, Uri image) {
        RequestCreator rb;
        // The cast picks Picasso's String overload for the null case. A null path starts no
        // download, and Picasso shows the placeholder set below instead.
        if (image != null) rb = picasso.load(image);
        else rb = picasso.load((String) null);

        rb.fit();
        rb.centerCrop();
        // The placeholder shows while loading, or alone for a null Uri; the error drawable
        // replaces it if the load fails.
        rb.placeholder(R.drawable.picture_placeholder);
        rb.error(R.drawable.picture_error_placeholder);
        rb.into(this.image);
    }

    public void setClickListener(PublishSubject<String> clicks, String id) {
        // Only taps on the image report the id, not taps on the rest of the item view.
        image.setOnClickListener(view -> clicks.onNext(id));
    }
}
