// Stand-in for the xm.ark ad SDK's native ad render style (an outside SDK that no registry serves).
package com.xm.ark.adcore.ad.view.style;

public interface INativeAdRender {
}
