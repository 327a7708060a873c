/*
 * Chains two UnifiedNativeAdLoaders on source "GDT" through nextLoader and loads the first one.
 * With no ad available, each loader logs a failure under the tag "AdLoader" and the first hands on
 * to the next. Only the last one reports onAdFailed to the shared listener. That listener is a
 * dynamic proxy recording the name of every method it receives, in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnifiedNativeAdLoaderTest {

    private static UnifiedNativeAdLoader loader(String positionId, IAdListener listener) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.positionId = positionId;
        return new UnifiedNativeAdLoader(RuntimeEnvironment.getApplication(), new AdSource("GDT"), item, listener,
                new AdWorkerParams(), "scene");
    }

    @Test
    public void noAdFallsThroughToTheNextSourceAndTheLastReportsTheFailure() {
        List<String> calls = new ArrayList<>();
        IAdListener listener = (IAdListener) Proxy.newProxyInstance(IAdListener.class.getClassLoader(),
                new Class<?>[]{IAdListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        UnifiedNativeAdLoader first = loader("p1", listener);
        first.nextLoader = loader("p2", listener);

        first.loadUnifiedAd();
        // Idles the main looper so any work the loaders posted there has run before the checks.
        ShadowLooper.idleMainLooper();

        // Exactly one callback arrives in all: the first loader's failure does not reach the
        // listener.
        assertEquals(Arrays.asList("onAdFailed"), calls);
        assertFalse(first.loadSucceed);
        // Two "load failed" log lines are expected, one from each loader in the chain.
        assertEquals(2, ShadowLog.getLogsForTag("AdLoader").stream().filter(log -> log.msg.contains("load failed")).count());
    }
}
