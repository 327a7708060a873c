/*
 * Base adapter for the city pickers. Subclasses choose the item layout and may override text,
 * while this class holds the list, binds each item's text and reports taps to one listener.
 */
package com.obraren.weather.citymanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

/** A list of places, one text item each; a tap hands on the item's position and name. */
public abstract class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position, String title);
    }

    /**
     * The item layout's root must be a TextView, because the item view itself is cast.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }
    }

    private final int layout;
    private List<CityInfo> data = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Package-private, so only the city adapters in this package can extend it.
     */
    CityListAdapter(int layout) {
        this.layout = layout;
    }

    /**
     * The list must not be null, because getItemCount reads its size.
     */
    public void setData(List<CityInfo> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    String text(CityInfo city) {
        return city.getName__cn();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CityInfo city = data.get(position);
        holder.text.setText(text(city));
        // The position is read at tap time, so it reflects later moves and can be NO_POSITION for
        // a removed row. The name passed on is always the plain name, even when text shows more.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition(), city.getName__cn());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
