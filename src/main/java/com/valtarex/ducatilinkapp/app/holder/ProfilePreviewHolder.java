/*
 * Shows one entry of a profile preview: either a named avatar or a "+N" count standing for further
 * profiles. setProfileVisibility switches between the two views, so the caller fills the one it
 * makes visible.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

public class ProfilePreviewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.indefinite)
    TextView indefinite;
    @BindView(R.id.profile)
    View profile;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image)
    ImageView imageView;

    public ProfilePreviewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(PublishSubject<String> clicks, String id) {
        // A null subject or id clears the listener, so a recycled entry stops reporting its older
        // id.
        if (clicks != null && id != null) {
            itemView.setOnClickListener(v -> clicks.onNext(id));
        } else {
            itemView.setOnClickListener(null);
        }
    }

    public void setProfileVisibility(boolean visible) {
        // Exactly one of the two views stays in the layout; GONE removes the other.
        indefinite.setVisibility(visible ? View.GONE : View.VISIBLE);
        profile.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null photo cancels any pending load and clears the previous image.
     */
    public void loadImage(Picasso picasso, String photo) {
        if (photo != null) {
            picasso.load(photo).into(imageView);
        } else {
            picasso.cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setIndefiniteCount(int indefiniteCount) {
        // Prefixes a plus sign; for example, 4 shows "+4".
        indefinite.setText("+" + indefiniteCount);
    }

}
