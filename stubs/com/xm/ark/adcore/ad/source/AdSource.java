// Stand-in for the xm.ark ad SDK's ad source (an outside SDK that no registry serves): the ad
// network it names.
package com.xm.ark.adcore.ad.source;

public class AdSource {
    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
