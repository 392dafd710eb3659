/*
 * Base RecyclerView adapter that holds its own item list and uses each view type as the layout
 * resource id to inflate. The framework callbacks are final. Creation inflates the layout and
 * calls the (View, int) hook, which by default calls the single-View hook. Binding fetches the
 * item at the position and calls the three-argument bind.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAdapter<T, U extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<U> {
    protected List<T> data = new ArrayList<>();

    public T getDataItem(int position) {
        return data != null ? data.get(position) : null;
    }

    public abstract U onCreateViewHolder(View view);

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public final void onBindViewHolder(U holder, int position) {
        onBindViewHolder(holder, data.get(position), position);
    }

    @Override
    public final U onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        View v = li.inflate(viewType, parent, false);
        return onCreateViewHolder(v, viewType);
    }

    public void setData(List<T> data) {
        // Copying first means setData(this.data) keeps the items instead of clearing them before
        // they are re-added.
        ArrayList<T> l = new ArrayList<>(data);
        this.data.clear();
        this.data.addAll(l);
        notifyDataSetChanged();
    }

    public abstract void onBindViewHolder(U holder, T model, int position);

    public U onCreateViewHolder(View v, int viewType) {
        return onCreateViewHolder(v);
    }
}
