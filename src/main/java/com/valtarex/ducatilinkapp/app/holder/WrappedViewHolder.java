/*
 * Holder that reuses another holder's item view and keeps that holder, so callers can reach its
 * fields and methods through getWrappedHolder.
 */
package com.valtarex.ducatilinkapp.app.holder;

import androidx.recyclerview.widget.RecyclerView;

public class WrappedViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView.ViewHolder wrappedHolder;

    public WrappedViewHolder(RecyclerView.ViewHolder wrapped) {
        super(wrapped.itemView);
        wrappedHolder = wrapped;
    }

    public RecyclerView.ViewHolder getWrappedHolder() {
        return wrappedHolder;
    }
}
