/*
 * Builds both home insert-ad holders through their create factories, then binds and shows each one
 * with an ADModuleBean at ad position 1. With no ad loaded, each slot must keep a MATCH_PARENT
 * width and a height of 0, so it takes up no room in the list.
 */
package com.obraren.weather.holder;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.ADModuleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's two insert-ad slots as a list creates them: closed until an ad loads, and the ad SDK (a stand-in) has none. */
@RunWith(RobolectricTestRunner.class)
public class HomeInsertADHolderTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void bothSlotsStayClosedWhenTheirAdDoesNotLoad() {
        Activity activity = screens.open(Activity.class);
        FrameLayout list = new FrameLayout(activity);
        ADModuleBean module = new ADModuleBean();
        module.adPosition = "1";

        // Both factories get the same parent, and both slots are checked through their common
        // BaseInsertADHolder type.
        for (BaseInsertADHolder slot : new BaseInsertADHolder[]{HomeInsertADHolder.create(list), HomeInsertADHolder2.create(list)}) {
            // adContainer must be the container inflated inside itemView; otherwise a loaded ad
            // would be added to a view that is never shown.
            assertSame(slot.itemView.findViewById(R.id.ad_container), slot.adContainer);
            slot.bindAd(module, "");
            slot.show("");
            ViewGroup.LayoutParams params = slot.itemView.getLayoutParams();
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
            assertEquals(0, params.height);
        }
    }
}
