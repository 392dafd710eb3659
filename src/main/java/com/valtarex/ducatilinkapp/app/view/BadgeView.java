/*
 * Draws a badge image and overlays a light-gray tint on its upper part, so that only the bottom
 * fraction given by the progress keeps its full color. The image comes either from a drawable
 * resource or from a Picasso load. onDraw paints it normally, repaints it into an offscreen bitmap
 * that is rebuilt on each size change, then copies the top slice of that bitmap through a static
 * paint whose color filter does the tinting.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class BadgeView extends View {

  // Shared paint used to draw the tinted part of the badge
  private static Paint paint;

  static {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
  }

  @BindColor(android.R.color.transparent) int transparent;

  /**
   * Fraction of the height left untinted, counted from the bottom; 0 tints the whole badge and 1
   * tints none of it.
   */
  private float progress;
  private Bitmap bitmap;
  private Canvas canvas;
  private Drawable drawable;
  // Clip rect reused by onDraw
  private Rect bounds = new Rect();
  // Strong reference so the image target is not collected while the load is in flight
  private Target target;

  public BadgeView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The paint is static, so every instance shares it; each constructor sets the same gray filter
   * on it again.
   */
  public BadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ButterKnife.bind(this, this);

    // Tint with light gray
    paint.setColorFilter(new PorterDuffColorFilter(0xFFE7E7E7, PorterDuff.Mode.SRC_ATOP));
  }

  /**
   * Creates the bitmap copied from the drawing cache along with the canvas used to draw into the
   * {@link #bitmap}
   */
  private void rebuildBitmap() {
    setDrawingCacheEnabled(true);

    if (bitmap != null) {
      bitmap.recycle();
      canvas = null;
    }
    // Copies the drawing cache, which has the view's current size, into the bitmap that onDraw
    // paints the drawable into.
    bitmap = Bitmap.createBitmap(getDrawingCache());
    canvas = new Canvas(bitmap);

    invalidateView();
  }

  private void invalidateView() {
    invalidate();
  }

  public void loadImage(Picasso picasso, String url) {
    picasso.load(url)
        .into(target = new Target() {
          @Override public void onBitmapFailed(Exception exception, Drawable drawable) {
          }

          @Override public void onPrepareLoad(Drawable drawable) {
          }

          @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The loaded bitmap is copied before wrapping; the failure and prepare callbacks do
            // nothing, so a failed load keeps whatever drawable was shown before.
            BadgeView.this.drawable =
                new BitmapDrawable(getResources(), Bitmap.createBitmap(bitmap));
            invalidate();
          }
        });
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (this.drawable == null) {
      return;
    }
    drawable.setBounds(0, 0, getWidth(), getHeight());
    drawable.draw(canvas);
    // The bitmap exists only after the first size change, so until then the badge is drawn
    // untinted.
    if (bitmap == null) {
      return;
    }
    bounds.top = 0;
    bounds.left = 0;
    bounds.right = getWidth();
    // Example: progress 0.25 with a 200 px height gives a bottom of 150, so rows 0 to 150 are
    // tinted and the lowest 50 keep their own colors.
    bounds.bottom = Math.round((1 - progress) * getHeight());
    drawable.draw(this.canvas);
    canvas.drawBitmap(bitmap, bounds, bounds, paint);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // If the size changed, update the bitmap
    if (w != oldw || h != oldh) {
      rebuildBitmap();
    }
  }

  public void setSrc(@DrawableRes int drawable) {
    this.drawable = ContextCompat.getDrawable(getContext(), drawable);
    invalidate();
  }

  public void setProgress(float progress) {
    this.progress = progress;
    invalidateView();
  }
}
