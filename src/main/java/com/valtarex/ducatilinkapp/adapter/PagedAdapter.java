package com.valtarex.ducatilinkapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.SimpleViewHolder;
import com.valtarex.ducatilinkapp.app.holder.WrappedViewHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This adapter expose a pageRequests {@link #pageRequests} which emits integers requesting the next page.
 * </p>
 * <p/>
 * <p>
 * The correct way to use this adapter is to call {@link #addPage(List, int, int)} in order, from
 * the first page to the last.
 * </p>
 * <p/>
 * <p>
 * The Adapter itself is a wrapped adapter that add a footer with a progress bar if there are still pages
 * to be loaded.
 * </p>
 */
abstract public class PagedAdapter<T, U extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<WrappedViewHolder> {

    protected List<T> items = new ArrayList<>();
    protected PublishSubject<Integer> pageRequests = PublishSubject.create();
    protected PublishSubject<Integer> loadMoreSignal;
    protected boolean hasMore;

    public PagedAdapter() {
        // Required because getItemId delegates to stableId for every non-footer row.
        setHasStableIds(true);
    }

    private void initPageSignals() {
        loadMoreSignal = PublishSubject.create();
        // A fresh signal per reload; distinct drops repeated offsets, so binding the footer
        // several times requests each page once, and a reload may request the same offsets again.
        loadMoreSignal.distinct().subscribe(pageRequests);
    }

    public abstract long stableId(int position);

    public abstract int layoutResId(int position);

    public abstract void bindItem(U holder, T item, int position);

    public abstract U newHolder(View view);

    public void addPage(List<T> newItems, int from, int pageSize) {
        // Offset 0 means a reload: the list and the request de-duplication both start over.
        if (from == 0) {
            items.clear();
            initPageSignals();
        }
        // A page shorter than pageSize marks the end; a full final page keeps the footer, costing
        // one more request that returns nothing.
        hasMore = newItems.size() >= pageSize;
        // Pages are appended only when from equals the current count, so repeated or out-of-order
        // pages are dropped while hasMore is still updated.
        if (items.size() == from) {
            items.addAll(newItems);
        } else {
            items.size();
        }
        notifyDataSetChanged();
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * Tells whenever or not the adapter should display the footer with the loading progress.
     *
     * @return true for embedding the spinner inside a footer. Otherwise false.
     */
    public boolean showsFooter() {
        // No footer while the list is empty, so no spinner shows before the first non-empty page.
        return items.size() > 0 && hasMore;
    }

    public boolean isFooterPosition(int position) {
        return showsFooter() && position == items.size();
    }

    @Override
    public int getItemCount() {
        return items.size() + (showsFooter() ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The footer always has id 0.
        return isFooterPosition(position) ? 0 : stableId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? R.layout.item_page_progress : layoutResId(position);
    }

    @Override
    public final void onBindViewHolder(WrappedViewHolder holder, int position) {
        if (!isFooterPosition(position)) {
            //noinspection unchecked
            bindItem((U) holder.getWrappedHolder(), items.get(position), position);
        } else {
            // Binding the footer requests the next page, with the current item count as offset.
            // The signal exists only after a page with offset 0, and the footer needs items, which
            // can only arrive that way first.
            loadMoreSignal.onNext(items.size());
        }
    }

    public U createHolder(View view, int viewType) {
        return newHolder(view);
    }

    @Override
    public final WrappedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == R.layout.item_page_progress) {
            viewHolder = new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        } else {
            viewHolder = createHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
        }
        return new WrappedViewHolder(viewHolder);
    }

    public Observable<Integer> getPageRequests() {
        return pageRequests;
    }
}
