/*
 * Banner adapter that starts with an empty list and takes warnings through setData. Each page is
 * one full-size TextView built in code, and WarningResources picks its background and text from
 * the warning's code.
 */
package com.obraren.weather.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.model.bean.EarlyWarningBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.WarningResources;

/** The weather header's warning banner: one page a warning, its title on its level's colour. */
public class BannerWarningAdapter extends BannerAdapter<EarlyWarningBean, BannerWarningAdapter.WarningHolder> {

    public BannerWarningAdapter() {
        super(new ArrayList<>());
    }

    public void setData(List<EarlyWarningBean> data) {
        // Passes the list straight to the banner library's setDatas.
        setDatas(data);
    }

    @Override
    public WarningHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        // There is no layout file: the TextView is its own root and fills its page.
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new WarningHolder(title);
    }

    @Override
    public void onBindView(WarningHolder holder, EarlyWarningBean warning, int position, int size) {
        // The background is looked up through getWarningKey first, while the title is looked up by
        // the raw code.
        holder.title.setBackgroundResource(WarningResources.getWarningBackground(WarningResources.getWarningKey(warning.code)));
        holder.title.setText(WarningResources.getWarningTitle(warning.code));
    }

    public static class WarningHolder extends RecyclerView.ViewHolder {

        final TextView title;

        WarningHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
