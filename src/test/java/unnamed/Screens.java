package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a test's activities and ends them with it: the app's buses are static, so a screen left
 * resumed would go on observing them in later tests. The home's static city list is forgotten too.
 */
public class Screens extends ExternalResource {

    private final List<ActivityController<?>> started = new ArrayList<>();

    public <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        return started(Robolectric.buildActivity(type, intent)).setup().get();
    }

    /** Ends the activity with the test, for a test that drives its lifecycle itself. */
    public <T extends Activity> ActivityController<T> started(ActivityController<T> controller) {
        started.add(controller);
        return controller;
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        GreatWeatherFragment.cityList = null;
        GreatWeatherFragment.currentCityIndex = 0;
    }
}
