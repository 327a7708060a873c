/*
 * Drives CitySearchActivity as its callers start it. Tapping a province narrows the province list
 * to that province's districts, and the go-back text returns to the nine provinces. Typing in the
 * search box either fills the keyword list or shows the error layout. Picking a city either saves
 * it in CityRepository or, when the caller passed a tag, posts it on ViewModelBus and finishes the
 * page. A last test checks that LocationServiceResultContract reports the state of the location
 * service, whatever the result code.
 */
package com.obraren.weather.citymanager;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.weather.R;
import com.obraren.weather.resultcontract.LocationServiceResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CityRepository;
import unnamed.ViewModelBus;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /** Starts the picker as an ARouter caller does: the page's class, with the caller's extras. */
    private CitySearchActivity open(Bundle extras) {
        // The caller's bundle is copied onto the intent; an empty Bundle means no caller tag, so a
        // pick is saved instead of posted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySearchActivity.class).putExtras(extras);
        return screens.open(CitySearchActivity.class, intent);
    }

    /**
     * Idles before the lookup so the rows are laid out, and again after the click so work the
     * click posted runs; the returned text is the clicked row's own label.
     */
    private static String click(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView item = (TextView) list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return item.getText().toString();
    }

    @Test
    public void drillDownGoBackSearchAndPickSavesTheCity() {
        CitySearchActivity activity = open(new Bundle());
        RecyclerView hot = activity.findViewById(R.id.recycle_hot);
        RecyclerView prov = activity.findViewById(R.id.recycle_prov);
        RecyclerView keyword = activity.findViewById(R.id.recycle_keyword);
        TextView goBack = activity.findViewById(R.id.text_go_back);
        assertEquals(10, hot.getAdapter().getItemCount()); // "Locate me" and the nine hot cities
        assertEquals(9, prov.getAdapter().getItemCount());

        assertEquals("北京市", click(prov, 0));
        assertEquals(5, prov.getAdapter().getItemCount()); // a municipality's districts
        // provCityList now holds the districts, so its first entry matches the first row shown
        // after narrowing.
        assertEquals("东城区", activity.provCityList.get(0).getName__cn());
        assertEquals(View.VISIBLE, goBack.getVisibility());
        goBack.performClick();
        assertEquals(9, prov.getAdapter().getItemCount());
        assertEquals(View.GONE, goBack.getVisibility());

        EditText search = activity.findViewById(R.id.edtSearch);
        // The error layout is checked right after setText with no idle, so the search runs as the
        // text changes; a term with no match shows it.
        search.setText("纽约");
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        // Leading and trailing spaces still give one match, so the term is trimmed before it is
        // searched.
        search.setText(" 天河 ");
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
        assertEquals(1, keyword.getAdapter().getItemCount());
        // The pick is saved; then the code navigates to its hidden home address and stops there.
        assertThrows(HandlerException.class, () -> click(keyword, 0));
        // The weather home's WeatherViewModel reads this list.
        assertEquals("440106", CityRepository.getInstance(activity).getCityList().get(0).getCityCode());
    }

    @Test
    public void withACallerTagThePickGoesOnTheViewModelBus() {
        Bundle extras = new Bundle();
        extras.putString("", "caller"); // the key of callerTag is hidden
        CitySearchActivity activity = open(extras);
        click(activity.findViewById(R.id.recycle_hot), 1);
        // The object the bus carries is the same instance the page holds at index 1, and the page
        // finishes instead of staying open.
        assertSame(activity.hotCityList.get(1), ViewModelBus.getInstance().getChannel("").getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationSettingsReportWhetherTheServiceIsOn() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(false);
        // Both calls pass RESULT_CANCELED with no data, so only the LocationManager setting
        // decides true or false.
        assertFalse(new LocationServiceResultContract().parseResult(Activity.RESULT_CANCELED, null));
        shadowOf(manager).setLocationEnabled(true);
        assertTrue(new LocationServiceResultContract().parseResult(Activity.RESULT_CANCELED, null));
    }
}
