package com.valtarex.ducatilinkapp.app.view.percentcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A FrameLayout whose width and/or height is a fraction of its parent's: percentX 0.925 makes it
 * 92.5% as wide as the parent. A negative value (the default, -1) leaves that side measured as usual.
 */
public class PercentContainer extends FrameLayout {
  private float percentX = -1f;
  private float percentY = -1f;

  public PercentContainer(Context context) {
    super(context);
  }

  public PercentContainer(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PercentContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setPercentX(float percentX) {
    if (this.percentX != percentX) {
      this.percentX = percentX;
      requestLayout();
    }
  }

  public void setPercentY(float percentY) {
    if (this.percentY != percentY) {
      this.percentY = percentY;
      requestLayout();
    }
  }

  public float getPercentX() {
    return percentX;
  }

  public float getPercentY() {
    return percentY;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (percentX >= 0) {
      int base = parentSize(widthMeasureSpec, true);
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(base * percentX), MeasureSpec.EXACTLY);
    }
    if (percentY >= 0) {
      int base = parentSize(heightMeasureSpec, false);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(base * percentY), MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /** The room the parent gives on that side: the spec when it has one, else the parent view's size. */
  private int parentSize(int spec, boolean horizontal) {
    if (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) > 0) {
      return MeasureSpec.getSize(spec);
    }
    if (getParent() instanceof View) {
      View parent = (View) getParent();
      int size = horizontal ? parent.getWidth() : parent.getHeight();
      if (size > 0) return size;
    }
    return horizontal ? getResources().getDisplayMetrics().widthPixels : getResources().getDisplayMetrics().heightPixels;
  }
}
