/*
 * Keeps one selected position in a RecyclerView and pads the list so that an item of the
 * configured width sits in the horizontal centre, scrolling back to the selection whenever the
 * size changes.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class CenteredEnhancedRecyclerViewV3 extends EnhancedRecyclerViewV3 {
  private int currentPosition;
  private int itemWidth;

  public CenteredEnhancedRecyclerViewV3(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public void scrollToItem(int pos, boolean scroll, boolean smooth) {
    int itemCount = getAdapter() != null ? getAdapter().getItemCount() : 0;
    if (itemCount == 0) {
      /* don't try to scroll if we have no items! */
      return;
    }
    // Out-of-range positions are clamped; for example, -3 becomes 0, and 9 with five items becomes
    // 4.
    if (pos < 0) {
      currentPosition = 0;
    } else if (pos > itemCount - 1) {
      currentPosition = itemCount - 1;
    } else {
      currentPosition = pos;
    }
    if (scroll) {
      if (smooth) {
        smoothScrollToPosition(currentPosition);
      } else {
        scrollToPosition(currentPosition);
      }
    }
    // Every item is rebound, even when no scroll was requested.
    if (getAdapter() != null) {
      getAdapter().notifyDataSetChanged();
    }
  }

  public int getItemWidth() {
    return itemWidth;
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    int offset = getItemWidth() / 2;
    // Example: a width of 1080 and an item width of 200 give 440 px of padding per side;
    // setItemWidth has to come before this, since it does not re-pad by itself.
    setPadding(w / 2 - offset, 0, w / 2 - offset, 0);
    scrollToItem(currentPosition, true, false);
  }

  public void setItemWidth(int itemWidth) {
    this.itemWidth = itemWidth;
  }
}
