/*
 * Row holder for a second home-feed ad layout, home_holder_insert_ad2. setupAdContainer finds its
 * ad container and applies the row's layout params.
 */
package com.obraren.weather.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

public class HomeInsertADHolder2 extends BaseInsertADHolder {

    public HomeInsertADHolder2(View itemView) {
        super(itemView);
    }


    public static HomeInsertADHolder2 create(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        return new HomeInsertADHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_holder_insert_ad2, parent,
                false));
    }

    @Override
    public void setupAdContainer() {
        adContainer = itemView.findViewById(R.id.ad_container);
        // Params are created only if none exist yet; an existing set is reapplied as it is. The
        // zero height makes the row collapse until other params replace these.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    0
            );
        }
        itemView.setLayoutParams(layoutParams);
    }

}
