/*
 * Both methods are default no-ops, so an implementer overrides only the events it needs.
 */
package unnamed;

import com.xm.ark.base.common.ad.SceneAdPath;

/** Hears about an ad scene: its result and whether it was shown. */
public interface AdCallback {

    default void onAdResult(SceneAdPath scenePath, boolean success) {
    }

    default void onAdShown(SceneAdPath scenePath, boolean isExposure) {
    }
}
