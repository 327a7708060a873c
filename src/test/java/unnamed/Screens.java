/*
 * A JUnit rule that opens activities through Robolectric controllers and records each controller,
 * so that after() can pause, stop and destroy those still alive and then reset
 * GreatWeatherFragment's static city state. open builds an activity and runs it fully through
 * setup. started registers a controller whose lifecycle the test drives itself. Two static helpers
 * pump the main looper: one runs single tasks, at most 50, and the other idles the looper with 10
 * ms sleeps for at most 10 s of wall-clock time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.weather.R;
import com.quavafen.template.module.launch.LaunchActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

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
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // get() returns it.
        return started(Robolectric.buildActivity(type, intent)).setup().get();
    }

    /** Starts the app's launch screen and returns the weather home that it shows. */
    public GreatWeatherFragment openHome() {
        // The launch activity is expected to be a FragmentActivity that hosts the home in
        // R.id.launch_container; any other fragment there makes the cast throw, and an empty
        // container gives null.
        return (GreatWeatherFragment) open(LaunchActivity.class).getSupportFragmentManager()
                .findFragmentById(R.id.launch_container);
    }

    /** Runs the main thread's tasks one at a time: the home's list reloads without end (its bus keys are hidden). */
    public static void runTasksUntil(BooleanSupplier done) {
        // The cap of 50 tasks ends the loop even when done never becomes true, and the loop does
        // not report which of the two happened, so callers check done themselves.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Runs the main looper, as the app's main thread would, until a background load has come back (at most 10 s). */
    public static void runMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time because the reply comes from a real background thread;
        // the 10 ms sleep gives it time to post between idles.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Ends the activity with the test, for a test that drives its lifecycle itself. */
    public <T extends Activity> ActivityController<T> started(ActivityController<T> controller) {
        started.add(controller);
        return controller;
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : started) {
            // Activities the test has already destroyed are skipped, so only the live ones get
            // pause, stop and destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Static fields survive from test to test in one JVM; resetting them makes the next
        // openHome start with no city list at index 0.
        GreatWeatherFragment.cityList = null;
        GreatWeatherFragment.currentCityIndex = 0;
    }
}
