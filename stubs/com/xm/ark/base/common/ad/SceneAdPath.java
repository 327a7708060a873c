// Stand-in for the xm.ark ad SDK's entrance and source of an ad scene (an outside SDK that no registry serves).
package com.xm.ark.base.common.ad;

public class SceneAdPath {

    private final String activityEntrance;
    private final String activitySource;

    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivitySource() {
        return activitySource;
    }

    @Override
    public String toString() {
        return "SceneAdPath{activityEntrance=" + activityEntrance + ", activitySource=" + activitySource + "}";
    }
}
