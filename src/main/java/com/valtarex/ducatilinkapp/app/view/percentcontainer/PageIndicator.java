/*
 * Draws a horizontal row of page marks for a target RecyclerView through this view's own adapter,
 * marks, whose count is the target's item count divided by itemsPerPage, rounded up.
 * attachToRecyclerView stores the target and wires three inputs: page changes (an
 * EnhancedRecyclerViewV3 listener, else the first fully visible item when scrolling stops), the
 * target's layout changes, and a data observer on its adapter. Page input goes through select,
 * which divides its argument by itemsPerPage and keeps the result in selected. Count input goes
 * through refresh. Both rebind every mark, and each bind reads selected to choose the selected
 * mark.
 */
package com.valtarex.ducatilinkapp.app.view.percentcontainer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of marks, one per page of another RecyclerView, with the current page's mark selected. The
 * marks come from an external holder factory when one is set, else plain dots.
 */
public class PageIndicator extends RecyclerView {

  /** One mark; bindSelection tells it the selected page and its own index. */
  public static class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
      super(itemView);
    }

    /**
     * Sets the view's selected state only when position equals itemPosition; overrides that
     * restyle the mark call super first so that state stays correct.
     */
    public void bindSelection(int position, int itemPosition, RecyclerView recyclerView) {
      itemView.setSelected(position == itemPosition);
    }
  }

  /**
   * Once set, builds every new mark instead of the default dot; viewType is 0 because marks does
   * not override getItemViewType.
   */
  public interface ExternalHolder {
    ItemHolder create(ViewGroup parent, int viewType);
  }

  private ExternalHolder externalHolder;
  private RecyclerView target;
  /**
   * Stays at least 1 after attachToRecyclerView, so the divisions in getItemCount and select never
   * divide by zero.
   */
  private int itemsPerPage = 1;
  /**
   * A page index, not an item position of the target.
   */
  private int selected = 0;
  private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      refresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      refresh();
    }
  };
  /**
   * The adapter the observer is registered on, kept so refresh can unregister it when the target's
   * adapter changes.
   */
  private RecyclerView.Adapter<?> observed;

  private final RecyclerView.Adapter<ItemHolder> marks = new RecyclerView.Adapter<ItemHolder>() {
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      if (externalHolder != null) {
        return externalHolder.create(parent, viewType);
      }
      View dot = new View(parent.getContext());
      // 8 dp in pixels: at density 2.0 each dot is 16 px with 8 px margins on every side, so dot
      // centers end up 32 px apart.
      int size = Math.round(8 * parent.getResources().getDisplayMetrics().density);
      RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
      lp.setMargins(size / 2, size / 2, size / 2, size / 2);
      dot.setLayoutParams(lp);
      return new ItemHolder(dot) {
        @Override
        public void bindSelection(int position, int itemPosition, RecyclerView recyclerView) {
          super.bindSelection(position, itemPosition, recyclerView);
          GradientDrawable circle = new GradientDrawable();
          circle.setShape(GradientDrawable.OVAL);
          circle.setColor(position == itemPosition ? Color.DKGRAY : Color.LTGRAY);
          itemView.setBackground(circle);
        }
      };
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
      holder.bindSelection(selected, position, target);
    }

    @Override
    public int getItemCount() {
      if (target == null || target.getAdapter() == null) {
        return 0;
      }
      int count = target.getAdapter().getItemCount();
      // Ceiling division: 10 items at 4 per page gives (10 + 3) / 4 = 3 marks, and 0 items gives
      // 0.
      return (count + itemsPerPage - 1) / itemsPerPage;
    }
  };

  public PageIndicator(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PageIndicator(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    setAdapter(marks);
  }

  public void setExternalHolder(ExternalHolder externalHolder) {
    this.externalHolder = externalHolder;
    marks.notifyDataSetChanged();
  }

  /** Follows recyclerView: one mark per itemsPerPage items; tag names the owner (for logs only). */
  public void attachToRecyclerView(RecyclerView recyclerView, int itemsPerPage, String tag) {
    this.target = recyclerView;
    // A count of zero or below becomes 1.
    this.itemsPerPage = Math.max(1, itemsPerPage);
    if (recyclerView instanceof EnhancedRecyclerViewV3) {
      ((EnhancedRecyclerViewV3) recyclerView).addOnPageChangedListener((oldPage, newPage) -> select(newPage));
    } else {
      recyclerView.addOnScrollListener(new OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
          // Acts only once scrolling stops: if item 7 is the first fully visible one at 3 per
          // page, page 7 / 3 = 2 is selected; with no fully visible item the selection stays.
          if (newState == SCROLL_STATE_IDLE && rv.getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (first != NO_POSITION) {
              select(first);
            }
          }
        }
      });
    }
    // Also picks up an adapter set on the target after attaching, since refresh checks the
    // target's adapter again each time.
    recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> refresh());
    refresh();
  }

  public void setupWithRecyclerView(RecyclerView recyclerView, int itemsPerPage, String tag) {
    attachToRecyclerView(recyclerView, itemsPerPage, tag);
  }

  private void select(int itemPosition) {
    selected = itemPosition / itemsPerPage;
    marks.notifyDataSetChanged();
  }

  private void refresh() {
    RecyclerView.Adapter<?> adapter = target != null ? target.getAdapter() : null;
    // The reference check keeps one registration per adapter and moves it when the target's
    // adapter is swapped or cleared.
    if (adapter != observed) {
      if (observed != null) {
        observed.unregisterAdapterDataObserver(observer);
      }
      observed = adapter;
      if (adapter != null) {
        adapter.registerAdapterDataObserver(observer);
      }
    }
    marks.notifyDataSetChanged();
  }

  public int getSelectedPage() {
    return selected;
  }
}
