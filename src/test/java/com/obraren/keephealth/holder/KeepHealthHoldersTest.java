/*
 * Checks the keep-health cards inflated from their layouts: the knowledge card that loads its
 * entries from the server, its entry rows, and the tile card that opens health tests. A
 * MockWebServer on a loopback port answers the card's requests. Its base URL is written into
 * AppConfig.serverHost before each test and cleared afterwards. The card's list fills only after
 * the response arrives, so tests poll the main looper. Taps pass through ClickGuard, so the clock
 * is moved on two seconds before clicking, and the guard's static timestamp is reset between
 * tests.
 */
package com.obraren.keephealth.holder;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.net.bean.KnowledgePageBean;
import com.obraren.weather.R;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.DensityUtils;

/** The health cards as a list creates them: the knowledge list from the server, and the two test tiles. */
@RunWith(RobolectricTestRunner.class)
public class KeepHealthHoldersTest {

    @Rule
    public final Screens screens = new Screens();

    private final MockWebServer server = new MockWebServer();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks any free port; url("/") then gives the base URL, so the card's
        // /health/questions request reaches this server.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AppConfig.serverHost = server.url("/").toString();
        activity = screens.open(Activity.class);
    }

    @After
    public void tearDown() throws Exception {
        AppConfig.serverHost = "";
        server.shutdown();
        // The tap guard keeps its last tap across tests, whose clocks all start again near zero.
        Field last = ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // At -500 the last tap lies well before the next test's clock, so that test's first tap is
        // not rejected as too close to this test's taps.
        last.setLong(null, -500L);
    }

    private View inflate(int layout) {
        // Inflating against a throwaway FrameLayout without attaching gives the root proper layout
        // params while keeping it out of any parent.
        return LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
    }

    @Test
    public void knowledgeCardListsTheEntriesOpensTheHeadlineAndExpands() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"dataList\":[{\"id\":\"7\",\"title\":\"Drink water\"},{\"id\":\"8\",\"title\":\"Sleep early\"}]}"));
        View card = inflate(R.layout.keep_health_bottom_layout);
        KeepHealthBottomHolder holder = new KeepHealthBottomHolder(card);
        RecyclerView list = card.findViewById(R.id.rc_healthGuide);
        TextView headline = card.findViewById(R.id.tvTitle);

        holder.loadData();
        // Polls for up to ten seconds, idling the main looper so the response's callback can fill
        // the list.
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("/health/questions", server.takeRequest().getPath());
        assertEquals(2, list.getAdapter().getItemCount());
        String title = headline.getText().toString();
        // The headline shows one of the two entries, and which one is not fixed, so the later id
        // check follows whichever title was shown.
        assertTrue(title, title.equals("Drink water") || title.equals("Sleep early"));

        // Moving the clock two seconds clears the tap guard, so the headline click is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        headline.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The link's other parts are hidden strings (empty): it holds the entry's id alone.
        assertEquals(title.equals("Drink water") ? "7" : "8", opened.getDataString());

        ImageView arrow = card.findViewById(R.id.ivMore);
        card.findViewById(R.id.iv_bottomMore).performClick();
        // The first tap on the more button shrinks the list to 160dp with the collapse arrow; the
        // second tap restores 250dp with the expand arrow.
        assertEquals((int) DensityUtils.dp(160), list.getLayoutParams().height);
        assertEquals(R.drawable.ic_shou_qi, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        card.findViewById(R.id.iv_bottomMore).performClick();
        assertEquals((int) DensityUtils.dp(250), list.getLayoutParams().height);
        assertEquals(R.drawable.ic_zhan_kai, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void headlineTapBeforeTheListLoadsOpensNothing() {
        // A 500 leaves the list empty, so the headline tap right after must start nothing.
        server.enqueue(new MockResponse().setResponseCode(500));
        View card = inflate(R.layout.keep_health_bottom_layout);
        new KeepHealthBottomHolder(card).loadData();

        card.findViewById(R.id.tvTitle).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void entryTapIsGuardedWhenTappedNotWhenBound() {
        KeepHealthBottomHolder.KeepHealthBottomAdapter.KeepHealthBottomItemHolder first = bindEntry("7");
        KeepHealthBottomHolder.KeepHealthBottomAdapter.KeepHealthBottomItemHolder second = bindEntry("8");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        second.itemView.performClick();
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getDataString());
        // The first entry's tap falls inside the guard window opened by the second entry's tap, so
        // nothing starts; binding the two rows earlier counted as no tap.
        first.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private KeepHealthBottomHolder.KeepHealthBottomAdapter.KeepHealthBottomItemHolder bindEntry(String id) {
        KnowledgePageBean bean = new KnowledgePageBean();
        bean.id = id;
        bean.title = "Entry " + id;
        KeepHealthBottomHolder.KeepHealthBottomAdapter.KeepHealthBottomItemHolder holder =
                new KeepHealthBottomHolder.KeepHealthBottomAdapter.KeepHealthBottomItemHolder(inflate(R.layout.keep_health_bottom_item_layout));
        holder.bind(bean, 0);
        return holder;
    }

    @Test
    public void testTilesOpenTheHealthTestOfTheirType() {
        View tiles = inflate(R.layout.keep_health_content_layout);
        new KeepHealthContentHolder(tiles).bindClickListeners();

        tiles.findViewById(R.id.iv_test1).performClick();
        Intent first = shadowOf(activity).getNextStartedActivity();
        tiles.findViewById(R.id.iv_test2).performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();

        assertEquals(HealthTestActivity.class.getName(), first.getComponent().getClassName());
        // iv_test1 opens type 2 and iv_test2 opens type 1; 0 would mean the extra was missing.
        assertEquals(2, first.getIntExtra(HealthTestActivity.EXTRA_TYPE, 0));
        assertEquals(1, second.getIntExtra(HealthTestActivity.EXTRA_TYPE, 0));
    }
}
