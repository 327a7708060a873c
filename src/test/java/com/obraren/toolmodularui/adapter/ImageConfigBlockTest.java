/*
 * Runs the image setup that ImageConfigBlock gives a modular entry against a loopback
 * MockWebServer that serves the entry's URL. It checks the image view after a successful load and
 * after a failed one. loadEntryImage applies the block to a fresh ImageApiBuilder and only then
 * loads into a view that is set as an activity's content, so the default image shows at once.
 * idleUntil idles the main looper for up to ten seconds while the request completes.
 */
package com.obraren.toolmodularui.adapter;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.obraren.tool.image.api.ImageApiBuilder;
import com.obraren.toolmodularui.R;
import com.obraren.toolmodularui.bean.ModularInner;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An entry's image load, into a view on screen, as the block configures it: the default image while it loads and when it fails. */
@RunWith(RobolectricTestRunner.class)
public class ImageConfigBlockTest {

    @Rule
    public final Screens screens = new Screens();

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ImageView loadEntryImage() {
        ModularInner item = new ModularInner();
        item.urlOne = server.url("/entry.png").toString();
        ImageApiBuilder builder = new ImageApiBuilder();
        // The block only configures the builder; nothing is requested until into(view) is called
        // below.
        new ImageConfigBlock(item).invoke(builder);
        Activity screen = screens.open(Activity.class);
        ImageView view = new ImageView(screen);
        screen.setContentView(view);
        builder.into(view);
        return view;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theEntryImageReplacesTheDefaultOnceLoaded() throws Exception {
        // The body is the project's own ic_default.png bytes, so the response decodes to a real
        // bitmap.
        server.enqueue(new MockResponse().setBody(new Buffer().write(
                Files.readAllBytes(Paths.get("src/main/res/drawable/ic_default.png")))));
        ImageView view = loadEntryImage();
        assertEquals(R.drawable.ic_default, shadowOf(view.getDrawable()).getCreatedFromResId());

        // A drawable created from a resource reports its resource id, and a decoded bitmap reports
        // -1, so -1 marks the loaded image replacing the default.
        idleUntil(() -> server.getRequestCount() == 1 && shadowOf(view.getDrawable()).getCreatedFromResId() == -1);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(-1, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aFailedLoadShowsTheDefault() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        ImageView view = loadEntryImage();
        // Clearing the view first means any drawable that appears afterwards comes from the
        // failure path, not from the placeholder.
        view.setImageDrawable(null);

        idleUntil(() -> view.getDrawable() != null);
        assertEquals(R.drawable.ic_default, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
