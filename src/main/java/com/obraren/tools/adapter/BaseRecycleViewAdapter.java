/*
 * Template adapter over one list. RecyclerView's create, bind and id callbacks forward to the
 * abstract onCreateItemHolder and onBindItemHolder and to the overridable getItemStableId. The
 * item count comes from the list passed to setData.
 */
package com.obraren.tools.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list adapter over one list of items; subclasses create and bind the item holders. */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row; a null list shows
     * no rows.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Returns NO_ID by default; RecyclerView asks for item ids only when stable ids are turned on.
     */
    public long getItemStableId(int position) {
        return RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return getItemStableId(position);
    }
}
