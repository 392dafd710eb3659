/*
 * currentPage changes by three paths: a scroll coming to rest, a layout in which the adapter's
 * item count differs from the last count seen, and scrollToPosition. Every report goes through
 * notifyPage, which first stores the new page, then calls the single listener, then each added
 * listener. onLayout reports only on a change of item count, but then it reports even if the page
 * is unchanged.
 */
package com.valtarex.ducatilinkapp.app.view.percentcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that pages: when scrolling stops, the item nearest to its centre is the current
 * page, and each change of page is reported to the listeners as (old page, new page). Once the
 * items of new data are laid out, their current page is reported too, even when unchanged.
 */
public class EnhancedRecyclerViewV3 extends RecyclerView {

  public interface OnPageChangedListener {
    void onPageChanged(int oldPage, int newPage);
  }

  private final List<OnPageChangedListener> listeners = new ArrayList<>();
  /**
   * Called before the added listeners on each report.
   */
  private OnPageChangedListener listener;
  private int currentPage = 0;
  /**
   * Starts at 0, so the first layout that has items always reports.
   */
  private int reportedItemCount = 0;

  public EnhancedRecyclerViewV3(Context context) {
    this(context, null, 0);
  }

  public EnhancedRecyclerViewV3(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EnhancedRecyclerViewV3(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Replaces the single listener set before; listeners added with addOnPageChangedListener stay. */
  public void setOnPageChangedListener(OnPageChangedListener l) {
    listener = l;
  }

  /**
   * Same as setOnPageChangedListener.
   */
  public void setOnPageChangeListener(OnPageChangedListener l) {
    setOnPageChangedListener(l);
  }

  public void addOnPageChangedListener(OnPageChangedListener l) {
    listeners.add(l);
  }

  public void removeOnPageChangedListener(OnPageChangedListener l) {
    listeners.remove(l);
  }

  public int getCurrentPage() {
    return currentPage;
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    // Only a settled scroll picks a page; pages passed during a fling are not reported.
    if (state == SCROLL_STATE_IDLE) {
      updateCurrentPage();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // No adapter counts as zero items. A drop to zero updates the count but reports nothing, so
    // the next non-empty data reports again.
    int count = getAdapter() != null ? getAdapter().getItemCount() : 0;
    if (count != reportedItemCount) {
      reportedItemCount = count;
      if (count > 0) {
        int page = centeredPosition();
        // When no child has an adapter position, the old page is clamped to the last item:
        // currentPage 7 with 3 items reports (7, 2).
        notifyPage(currentPage, page != NO_POSITION ? page : Math.min(currentPage, count - 1));
      }
    }
  }

  @Override
  public void scrollToPosition(int position) {
    super.scrollToPosition(position);
    // The page is set at once from the requested position, before any scroll settles. A negative
    // position or the current page is ignored, and a position beyond the item count is not
    // checked.
    setCurrentPage(position);
  }

  private void updateCurrentPage() {
    int best = centeredPosition();
    if (best != NO_POSITION) {
      setCurrentPage(best);
    }
  }

  private int centeredPosition() {
    // Measures against the horizontal centre only. With width 1080 the centre is 540; children
    // centred at 300 and 700 give distances 240 and 160, so the second wins. On a tie the earlier
    // child is kept.
    int center = getWidth() / 2;
    int best = NO_POSITION;
    int bestDistance = Integer.MAX_VALUE;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childCenter = (child.getLeft() + child.getRight()) / 2;
      int distance = Math.abs(childCenter - center);
      int position = getChildAdapterPosition(child);
      if (position != NO_POSITION && distance < bestDistance) {
        bestDistance = distance;
        best = position;
      }
    }
    return best;
  }

  private void setCurrentPage(int page) {
    // Negative pages and repeats are dropped here, while notifyPage itself does no such check.
    if (page == currentPage || page < 0) {
      return;
    }
    notifyPage(currentPage, page);
  }

  private void notifyPage(int old, int page) {
    currentPage = page;
    if (listener != null) {
      listener.onPageChanged(old, page);
    }
    // Iterates over a copy, so a listener may add or remove listeners while it is being notified.
    for (OnPageChangedListener l : new ArrayList<>(listeners)) {
      l.onPageChanged(old, page);
    }
  }
}
