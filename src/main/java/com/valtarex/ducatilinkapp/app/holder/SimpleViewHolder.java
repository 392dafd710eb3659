/*
 * RecyclerView holder for an item view that needs no bound child views or behavior of its own.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
