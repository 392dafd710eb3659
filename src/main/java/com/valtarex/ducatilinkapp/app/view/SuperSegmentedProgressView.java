package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The segmented level bar of the profile header: the same segments as SegmentedProgressView, with
 * a mark at the end of the filled part.
 */
public class SuperSegmentedProgressView extends SegmentedProgressView {

  public SuperSegmentedProgressView(Context context) {
    super(context);
  }

  public SuperSegmentedProgressView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int n = minValues.size();
    if (n == 0) return;
    float gap = 2 * getResources().getDisplayMetrics().density;
    float width = (getWidth() - gap * (n - 1)) / n;
    for (int i = n - 1; i >= 0; i--) {
      float fill = segmentFill(i);
      if (fill > 0) {
        float x = i * (width + gap) + width * fill;
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 2f, filled);
        return;
      }
    }
  }
}
