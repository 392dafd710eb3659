/*
 * Interleaves the rows of two inner adapters in one list. While both have rows, even positions
 * come from the first and odd positions from the second, and the longer adapter's leftover rows
 * then follow in order. Inner holders are wrapped in a WrappedViewHolder and unwrapped again for
 * binding, with each position mapped into the inner adapter's own range.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapp.app.holder.WrappedViewHolder;

public class AlternatingAdapter extends RecyclerView.Adapter<WrappedViewHolder> {

    // The first adapter is displayed on even positions. The second is displayed on odd positions.
    private RecyclerView.Adapter firstAdapter, secondAdapter;

    /**
     * Twice the shorter count, which is the length of the alternating stretch; the zero guard
     * returns 0 without touching either adapter while one is unset.
     */
    private int getSplitIndex() {
        return getItemCount() <= 0 ? 0 : Math.min(firstAdapter.getItemCount(), secondAdapter.getItemCount()) * 2;
    }

    @Override
    public void onBindViewHolder(WrappedViewHolder holder, int position) {
        // With 3 rows in the first and 5 in the second the split is 6: position 4 maps to row 2 of
        // the first, and position 6, past the split, maps to row 6 - 3 = 3 of the second.
        int offset = position < getSplitIndex() ? position / 2 : (position - getSplitIndex() / 2);
        if (getItemViewType(position) == 0) {
            //noinspection unchecked
            firstAdapter.onBindViewHolder(holder.getWrappedHolder(), offset);
        } else {
            //noinspection unchecked
            secondAdapter.onBindViewHolder(holder.getWrappedHolder(), offset);
        }
    }

    @Override
    public WrappedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each inner adapter gets a holder built for its view type at position 0, so one type per
        // inner adapter is used for every row it supplies.
        if (viewType == 0) {
            viewHolder = firstAdapter.onCreateViewHolder(parent, firstAdapter.getItemViewType(0));
        } else {
            viewHolder = secondAdapter.onCreateViewHolder(parent, secondAdapter.getItemViewType(0));
        }
        return new WrappedViewHolder(viewHolder);
    }

    public void setAdapters(RecyclerView.Adapter firstAdapter, RecyclerView.Adapter secondAdapter) {
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return firstAdapter == null || secondAdapter == null ? 0 : firstAdapter.getItemCount() + secondAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getSplitIndex()) {
            return position % 2;
        } else {
            return firstAdapter.getItemCount() > secondAdapter.getItemCount() ? 0 : 1;
        }
    }
}
