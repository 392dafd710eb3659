/*
 * Coordinator behavior that slides a container down into view as an OffsetAppBarLayout collapses,
 * using the height of the container's first child as the distance.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class InvertedToolbarBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

  public InvertedToolbarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    return dependency instanceof OffsetAppBarLayout;
  }

  @Override public boolean onDependentViewChanged(CoordinatorLayout parent, V child,
      View dependency) {
    OffsetAppBarLayout abl = (OffsetAppBarLayout) dependency;
    float offsetRatio =
        offsetRatio(Math.abs(abl.getOffset()), Math.abs(abl.getTotalScrollRange()));
    if (child.getChildCount() > 0) {
      View view = child.getChildAt(0);
      int childHeight = view.getHeight();
      // Example: a 56 px child at half collapse gives -(56 - 28) = -28 px; an expanded bar hides
      // it fully above, and a collapsed bar puts it at 0. A container with no children is left
      // unmoved.
      child.setTranslationY(-(childHeight - Math.round(childHeight * offsetRatio)));
    }
    return true;
  }

  private static float offsetRatio(int offset, int scrollRange) {
    return (float) offset / scrollRange;
  }
}
