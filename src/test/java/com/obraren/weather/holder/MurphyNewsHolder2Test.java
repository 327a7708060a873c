/*
 * Shows that MurphyNewsHolder2 defers its fragment. showNewsFragment at first only makes the
 * loading view visible. The fragment goes into murphy_news_fl once the item's view tree dispatches
 * a pre-draw, and the loading view is then hidden.
 */
package com.obraren.weather.holder;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news item as a list creates it: the news page goes into its container when the item is first drawn. */
@RunWith(RobolectricTestRunner.class)
public class MurphyNewsHolder2Test {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theNewsPageReplacesTheLoadingViewOnTheFirstDraw() {
        FragmentActivity activity = screens.open(FragmentActivity.class);
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        View item = LayoutInflater.from(activity).inflate(R.layout.murphy_news_holder_layout, list, false);
        // The item must be inside the activity's views so the fragment manager can find
        // murphy_news_fl when the fragment is added.
        list.addView(item);
        MurphyNewsHolder2 holder = new MurphyNewsHolder2(item, activity.getSupportFragmentManager());

        holder.showNewsFragment();
        assertEquals(View.VISIBLE, holder.pageLoading.getVisibility());

        // Dispatching the pre-draw by hand fires the holder's listener without waiting for a real
        // frame; the fragment is attached only after this.
        item.getViewTreeObserver().dispatchOnPreDraw();
        assertSame(holder.newsFragment, activity.getSupportFragmentManager().findFragmentById(R.id.murphy_news_fl));
        assertSame(holder.newsContainer, holder.newsFragment.getView().getParent());
        assertEquals(View.GONE, holder.pageLoading.getVisibility());
    }
}
