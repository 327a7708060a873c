// Stand-in for the xm.ark ad SDK's ad position configuration (an outside SDK that no registry
// serves): one ad source's entry for a position.
package com.xm.ark.adcore.ad.data;

public class PositionConfigBean {

    public static class PositionConfigItem {
        public String positionId;
        public String bidToken;
    }
}
