/*
 * Coordinator behavior that reveals its view as an OffsetAppBarLayout collapses. It either fades
 * the view in or slides it up into place, depending on the first attribute of its styleable, which
 * is read once in the constructor.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.valtarex.ducatilinkapp.R;

public class HideMeWhenToolbarBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  private final boolean useAlphaFade;

  public HideMeWhenToolbarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HideMeWhenToolbarBehavior);
    try {
      this.useAlphaFade = a.getBoolean(0, false);
    } finally {
      a.recycle();
    }
  }

  @Override public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    return dependency instanceof OffsetAppBarLayout;
  }

  @SuppressWarnings("SuspiciousNameCombination")
  @Override public boolean onDependentViewChanged(CoordinatorLayout parent, V child,
      View dependency) {
    OffsetAppBarLayout appBarLayout = (OffsetAppBarLayout) dependency;
    float offsetRatio = ratio(Math.abs(appBarLayout.getOffset()),
        Math.abs(appBarLayout.getTotalScrollRange()));
    // The seventh power keeps the view nearly hidden until the bar is almost collapsed: a ratio of
    // 0.5 gives about 0.008, 0.9 gives about 0.48, and 1 gives 1.
    float alpha = (float) Math.pow(offsetRatio, 7);

    if (useAlphaFade) {
      child.setAlpha(alpha);
      ViewCompat.setElevation(child, alpha < 0.0001f ? -1f : 0f);
    } else {
      // With a 100 px view, an expanded bar shifts it 100 px down and a fully collapsed bar shifts
      // it not at all.
      child.setTranslationY(Math.round(child.getHeight() * (1 - alpha)));
    }

    return true;
  }

  private static float ratio(int value, int max) {
    return (float) value / max;
  }
}
