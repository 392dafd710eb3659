/*
 * Shows one share cover option as a labelled thumbnail: either a map icon that reflects whether a
 * location exists, or an image loaded by Picasso from a URI. Clicking the row publishes its value
 * string to a subject supplied by the caller.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.subjects.PublishSubject;

public class ShareCoverHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.label)
  TextView label;
  @BindView(R.id.image)
  ImageView image;

  public ShareCoverHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  public void setItemClick(PublishSubject<String> clicks, String value) {
    if (clicks != null) {
      // A null subject removes the listener, so a recycled row stops emitting its previous value.
      itemView.setOnClickListener((item) -> clicks.onNext(value));
    } else {
      itemView.setOnClickListener(null);
    }
  }

  public void bindImage(boolean isMap, boolean hasLocation, Picasso picasso,
      Uri imageUri) {
    image.setScaleType(ImageView.ScaleType.CENTER);
    if (isMap) {
      // Cancels any pending load into this view so that a late image from an earlier bind cannot
      // replace the map icon.
      picasso.cancelRequest(image);
      image.setImageResource(
          hasLocation ? R.drawable.share_map_icon_on : R.drawable.share_map_icon_off);
    } else {
      RequestCreator creator = picasso.load(imageUri);
      // Resized to the thumbnail dimension on both sides and centre-cropped, with a placeholder
      // shown until the load completes.
      creator.resizeDimen(R.dimen.thumbnail_max_size, R.dimen.thumbnail_max_size);
      creator.centerCrop();
      creator.placeholder(R.drawable.picture_placeholder);
      creator.into(image);
    }
  }

  public void setLabel(@StringRes int labelResId) {
    // A resource id of 0 clears the label instead of looking up a string.
    if (labelResId != 0) {
      label.setText(labelResId);
    } else {
      label.setText("");
    }
  }
}
