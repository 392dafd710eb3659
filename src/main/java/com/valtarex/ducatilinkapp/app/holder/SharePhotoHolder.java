/*
 * Fills a share photo card with an image, a subtitle and up to three label and value pairs, and
 * can render the card into a bitmap. The end pair is hidden when its label id is zero; the start
 * and centre pairs are always shown.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SharePhotoHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.subtitle)
  TextView subtitle;
  @BindView(R.id.value_start)
  TextView valueStart;
  @BindView(R.id.value_center)
  TextView valueCenter;
  @BindView(R.id.value_end)
  TextView valueEnd;
  @BindView(R.id.label_start)
  TextView labelStart;
  @BindView(R.id.label_center)
  TextView labelCenter;
  @BindView(R.id.separator_end)
  View separatorEnd;
  @BindView(R.id.label_end)
  TextView labelEnd;

  public SharePhotoHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  /**
   * Measures the view with no size limits, so the bitmap takes the view's natural width and
   * height, then lays the view out at that size and draws it into an ARGB_8888 bitmap. The view
   * does not have to be attached to a window for this.
   */
  public static Bitmap captureBitmap(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    Bitmap returnedBitmap =
        Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(returnedBitmap);
    // Layout has to follow measure so that draw uses the measured bounds.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    view.draw(canvas);
    return returnedBitmap;
  }

  public Bitmap captureItem() {
    return captureBitmap(itemView);
  }

  public void setCenterValue(@StringRes int labelResId, String value) {
    labelCenter.setText(labelResId);
    valueCenter.setText(value);
  }

  public void setEndValue(@StringRes int labelResId, String value) {
    // A zero id makes the separator INVISIBLE, which keeps its space in the layout, and empties
    // both texts.
    if (labelResId != 0) {
      separatorEnd.setVisibility(View.VISIBLE);
      labelEnd.setText(labelResId);
      valueEnd.setText(value);
    } else {
      separatorEnd.setVisibility(View.INVISIBLE);
      labelEnd.setText("");
      valueEnd.setText("");
    }
  }

  public void setImage(Bitmap imageBitmap) {
    image.setImageBitmap(imageBitmap);
  }

  public void setStartValue(@StringRes int labelResId, String value) {
    labelStart.setText(labelResId);
    valueStart.setText(value);
  }

  public void setSubtitle(String text) {
    subtitle.setText(text);
  }
}
