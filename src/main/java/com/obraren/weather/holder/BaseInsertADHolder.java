/*
 * Base holder for ad rows. Subclasses supply the container and the row's layout params, and bindAd
 * stores the ad module. show builds an AdWorker for the module's ad position and opens the row
 * when the ad loads. hide ends the current worker and collapses the row to zero height. show calls
 * hide first, so at most one worker is live per holder.
 */
package com.obraren.weather.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.model.bean.ADModuleBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.DefaultAdListener;

/**
 * An ad slot in a list. The slot stays closed (no height) until its ad loads into the container;
 * show loads the slot's ad, hide closes the slot and releases the ad.
 */
public abstract class BaseInsertADHolder extends RecyclerView.ViewHolder {

    public ViewGroup adContainer;
    public RecyclerView.LayoutParams layoutParams;
    public ADModuleBean adModule;
    private AdWorker adWorker;

    public BaseInsertADHolder(@NonNull View itemView) {
        super(itemView);
        // This runs inside this constructor, before the subclass's own field initializers, so
        // setupAdContainer cannot rely on the subclass's initialized fields.
        setupAdContainer();
    }

    /** Finds the ad container and sets the slot's closed layout. */
    public abstract void setupAdContainer();

    public void bindAd(ADModuleBean adModule, String source) {
        this.adModule = adModule;
    }

    public void show(String source) {
        if (adModule == null) {
            return;
        }
        hide();
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        Context context = itemView.getContext();
        AdWorker worker = new AdWorker(context, new SceneAdRequest(adModule.adPosition), params);
        adWorker = worker;
        // The callback uses the local worker, not the adWorker field, which hide may have cleared
        // or a later show may have replaced.
        worker.oOOoo00O(new DefaultAdListener() {
            @Override
            public void onAdLoaded() {
                setSlotHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                if (context instanceof Activity) {
                    worker.ooO0000((Activity) context);
                }
            }
        });
        worker.oO00O0O0();
    }

    public void hide() {
        if (adWorker != null) {
            adWorker.o000OoOO();
            adWorker = null;
        }
        setSlotHeight(0);
    }

    private void setSlotHeight(int height) {
        // When setupAdContainer has not set layoutParams, height changes are skipped.
        if (layoutParams != null) {
            layoutParams.height = height;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
