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
import com.squareup.picasso.u;
import com.squareup.picasso.y;

import f.b.l0.b;

public class ShareCoverHolder extends RecyclerView.ViewHolder {

  @BindView
  TextView label;
  @BindView
  ImageView image;

  public ShareCoverHolder(View itemView) {
    super(itemView);

    ButterKnife.b(this, itemView);
  }

  /**
   * A null subject removes the listener, so a recycled item stops emitting its old value.
   */
  public void setItemClick(b<String> clicks, String value) {
    if (clicks != null) {
      itemView.setOnClickListener((item) -> clicks.onNext(value));
    } else {
      itemView.setOnClickListener(null);
    }
  }

  /**
   * Map items show a fixed icon chosen by hasLocation. Other items load imageUri with a
   * placeholder.
   */
  public void bindImage(boolean isMap, boolean hasLocation, u picasso,
      Uri imageUri) {
    image.setScaleType(ImageView.ScaleType.CENTER);
    if (isMap) {
      image.setImageResource(
          hasLocation ? R.drawable.share_map_icon_on : R.drawable.share_map_icon_off);
    } else {
      y creator = picasso.j(imageUri);
      creator.o(R.dimen.thumbnail_max_size, R.dimen.thumbnail_max_size);
      creator.a();
      creator.m(R.drawable.picture_placeholder);
      creator.i(image);
    }
  }

  public void setLabel(@StringRes int labelResId) {
    // A resource id of 0 clears the text instead of being looked up.
    if (labelResId != 0) {
      label.setText(labelResId);
    } else {
      label.setText("");
    }
  }
}
