/*
 * Runs standalone checks on small helpers. A PriceInfo is written to a Parcel and read back
 * through PriceInfoCreator. AppConfigManager must report the token, package, brand and the default
 * locale after configure and update. ConfigBuilder.copy must give a new builder carrying every
 * option, and LongTypeAdapter must accept only Long values. The locale test changes the JVM
 * default and sets it back afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;

import com.baidu.mapapi.search.core.PriceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    @Test
    public void priceInfoComesBackFromAParcel() {
        PriceInfo info = new PriceInfo();
        info.type = "ticket";
        info.price = 12.5;
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The parcel is rewound to where writeToParcel began so the creator reads the fields from
        // the start, in write order: type, then price.
        parcel.setDataPosition(0);

        PriceInfo read = new PriceInfoCreator().createFromParcel(parcel);
        assertEquals("ticket", read.type);
        // A delta of 0 demands exact equality, which holds because the double goes through the
        // parcel unchanged.
        assertEquals(12.5, read.price, 0);
        parcel.recycle();
    }

    @Test
    public void appConfigManagerReadsTheConfigTheLoaderFilled() {
        Context context = RuntimeEnvironment.getApplication();
        // The default locale is JVM-wide, so it is saved and restored for later tests. It is not
        // restored if an assertion before the last line fails.
        Locale before = Locale.getDefault();
        AppConfigManager manager = AppConfigManager.getInstance();
        manager.configure(context, "sdk-token");
        assertEquals("sdk-token", manager.getSdkToken());
        assertEquals(context.getPackageName(), manager.getPackageName());
        assertEquals(Build.BRAND, manager.getBrand());

        Locale.setDefault(Locale.FRANCE);
        // update() is called after the default changes, so the manager reports language "fr" and
        // region "FR" from Locale.FRANCE.
        manager.update();
        assertEquals("fr", manager.getLanguage());
        assertEquals("FR", manager.getRegion());
        Locale.setDefault(before);
    }

    @Test
    public void configBuilderCopiesEveryOption() {
        // The listener's methods are empty because only its identity is checked.
        ConfigBuilder.Listener listener = new ConfigBuilder.Listener() {
            public void onError(ResultError error) {
            }

            public void onSuccess(ResultError result) {
            }

            public void onResult(boolean dialog, java.util.Map<String, Object> payload) {
            }
        };
        Payload payload = new Payload();
        ConfigBuilder config = ConfigBuilder.create().setRatio(0.5f).setListener(listener).setLevel(3)
                .setTag("tag").setPayload(payload).setTimeout(30);

        ConfigBuilder copy = ConfigBuilder.copy(config);
        // The copy is a new builder but a shallow one: assertSame shows that listener and payload
        // are the same objects, not clones.
        assertNotSame(config, copy);
        assertEquals(0.5f, copy.ratio, 0);
        assertSame(listener, copy.listener);
        assertEquals(3, copy.level);
        assertEquals("tag", copy.tag);
        assertSame(payload, copy.payload);
        assertEquals(30, copy.timeout);
    }

    /**
     * The test passes only if a ClassCastException escapes, so the three assertions above must
     * pass before the last line throws.
     */
    @Test(expected = ClassCastException.class)
    public void longTypeAdapterReadsLongsOnly() {
        assertEquals(Long.class, LongTypeAdapter.INSTANCE.getValueClass());
        // A Long from the holder comes back from readValue as 42L; the second argument is passed
        // as null.
        assertEquals(42L, LongTypeAdapter.INSTANCE.readValue(new ValueHolder(null, 42L).getValue(), null));
        assertEquals(42L, LongTypeAdapter.INSTANCE.toLongValue(42L));
        // An Integer 42 instead of a Long is expected to throw the ClassCastException the test
        // waits for.
        LongTypeAdapter.INSTANCE.readValue(42, null);
    }
}
