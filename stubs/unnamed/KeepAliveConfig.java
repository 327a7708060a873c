// Stand-in for the keep-alive SDK's configuration (an outside SDK that no registry serves): the
// Builder keeps each value that AppLauncher sets.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class KeepAliveConfig {
    private final Map<String, Object> values;

    private KeepAliveConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public KeepAliveConfig build() {
            return new KeepAliveConfig(new HashMap<>(values));
        }

        public Builder serviceClasses(ArrayList<Class<?>> value) {
            return set("serviceClasses", value);
        }

        public Builder activityClass(Class<?> value) {
            return set("activityClass", value);
        }

        public Builder receiverClass(Class<?> value) {
            return set("receiverClass", value);
        }

        public Builder maxRetries(int value) {
            return set("maxRetries", value);
        }

        public Builder level(int value) {
            return set("level", value);
        }

        public Builder wakeLockEnabled(boolean value) {
            return set("wakeLockEnabled", value);
        }

        public Builder foregroundEnabled(boolean value) {
            return set("foregroundEnabled", value);
        }

        public Builder trackingEnabled(boolean value) {
            return set("trackingEnabled", value);
        }

        public Builder accountTag(String value) {
            return set("accountTag", value);
        }

        public Builder timeoutMillis(String value) {
            return set("timeoutMillis", value);
        }

        public Builder analyticsUrl(String value) {
            return set("analyticsUrl", value);
        }

        public Builder subtitle(String value) {
            return set("subtitle", value);
        }

        public Builder extraUrl(String value) {
            return set("extraUrl", value);
        }

        public Builder productPrefix(String value) {
            return set("productPrefix", value);
        }

        public Builder analyticsEndpoint(String value) {
            return set("analyticsEndpoint", value);
        }

        public Builder analyticsTestUrl(String value) {
            return set("analyticsTestUrl", value);
        }

        public Builder userId(String value) {
            return set("userId", value);
        }

        public Builder eventName(String value) {
            return set("eventName", value);
        }

        public Builder sceneTag(String value) {
            return set("sceneTag", value);
        }

        public Builder authority(String value) {
            return set("authority", value);
        }

        public Builder deepLink(String value) {
            return set("deepLink", value);
        }

        public Builder pkgTag(String value) {
            return set("pkgTag", value);
        }

        public Builder caption(String value) {
            return set("caption", value);
        }

        public Builder label(String value) {
            return set("label", value);
        }

        public Builder title(String value) {
            return set("title", value);
        }

        public Builder cacheKey(String value) {
            return set("cacheKey", value);
        }

        public Builder jobTag(String value) {
            return set("jobTag", value);
        }

        public Builder channelId(String value) {
            return set("channelId", value);
        }
    }
}
