/*
 * App bar that remembers the last vertical offset its listener reported. The offset runs from 0
 * when fully expanded down to minus the total scroll range when collapsed. Before any report the
 * offset is 0, so isExpanded returns true.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class OffsetAppBarLayout extends AppBarLayout {
  private int offset;

  public OffsetAppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    addOnOffsetChangedListener(
        (appBarLayout, verticalOffset) -> updateOffset(appBarLayout, verticalOffset));
  }

  private void updateOffset(AppBarLayout appBarLayout, int verticalOffset) {
    offset = verticalOffset;
  }

  public boolean isCollapsed() {
    return Math.abs(offset) == getTotalScrollRange();
  }

  public boolean isExpanded() {
    return offset == 0;
  }

  public int getOffset() {
    return offset;
  }
}
