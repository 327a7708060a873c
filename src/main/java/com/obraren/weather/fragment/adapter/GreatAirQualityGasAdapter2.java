/*
 * Adapter over RealTimeBean.AqiListBean items, built on BaseRecycleViewAdapter. Its item count and
 * data come from setData, which the AQI card calls with the real-time gas list, and each cell
 * inflates air_quality_gas_item.
 */
package com.obraren.weather.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.adapter.BaseRecycleViewAdapter;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.RealTimeBean;

/** The pollutants of the air-quality card: each one's reading over its name. */
public class GreatAirQualityGasAdapter2 extends BaseRecycleViewAdapter<RealTimeBean.AqiListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // There is only one view type; the parent supplies layout params, but the view is not
        // attached to it.
        return new GasHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.air_quality_gas_item, parent, false));
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds by position into the base class's list. The holder is always a GasHolder, because
        // onCreateItemHolder makes no other kind.
        RealTimeBean.AqiListBean gas = getData().get(position);
        ((GasHolder) holder).valueText.setText(gas.value);
        ((GasHolder) holder).nameText.setText(gas.name);
    }

    static class GasHolder extends BaseHolder {
        final TextView valueText;
        final TextView nameText;

        GasHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.tv_gas_value);
            nameText = itemView.findViewById(R.id.tv_gas_name);
        }
    }
}
