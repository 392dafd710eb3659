package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar cut in segments, one per level: segment i runs from minValues[i] to minValues[i + 1] (the
 * last one is as long as the one before it). Segments below the value are filled, the one holding
 * the value is filled in part.
 */
public class SegmentedProgressView extends View {
  protected final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected List<Integer> minValues = new ArrayList<>();
  protected int value;

  public SegmentedProgressView(Context context) {
    this(context, null);
  }

  public SegmentedProgressView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    filled.setColor(Color.rgb(204, 0, 0));
    empty.setColor(Color.LTGRAY);
  }

  public void setMinValues(List<Integer> minValues) {
    this.minValues = minValues == null ? new ArrayList<>() : new ArrayList<>(minValues);
    invalidate();
  }

  public void setValue(int value) {
    this.value = value;
    invalidate();
  }

  public int getValue() {
    return value;
  }

  /** How much of segment i is filled, 0..1. */
  public float segmentFill(int i) {
    int start = minValues.get(i);
    int end;
    if (i + 1 < minValues.size()) {
      end = minValues.get(i + 1);
    } else {
      end = i > 0 ? start + (start - minValues.get(i - 1)) : start + 1;
    }
    if (value >= end) return 1f;
    if (value <= start || end == start) return 0f;
    return (value - start) / (float) (end - start);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int n = minValues.size();
    if (n == 0) return;
    float gap = 2 * getResources().getDisplayMetrics().density;
    float width = (getWidth() - gap * (n - 1)) / n;
    for (int i = 0; i < n; i++) {
      float left = i * (width + gap);
      canvas.drawRect(left, 0, left + width, getHeight(), empty);
      canvas.drawRect(left, 0, left + width * segmentFill(i), getHeight(), filled);
    }
  }
}
