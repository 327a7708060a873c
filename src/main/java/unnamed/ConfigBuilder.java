/*
 * Holds configuration in public fields with chainable setters. create() returns defaults: level 1,
 * empty tag, no payload and timeout 0. copy() builds a fresh instance by passing each of the six
 * fields through those setters. Listener declares error, success and result callbacks, the last
 * taking a dialog flag and a map.
 */
package unnamed;

import java.util.Map;

public class ConfigBuilder {
    public float ratio;
    public Listener listener;
    public int level;
    public String tag;
    public Payload payload;
    public int timeout;

    public interface Listener {
        void onError(ResultError error);

        void onSuccess(ResultError result);

        void onResult(boolean dialog, Map<String, Object> payload);
    }

    /**
     * ratio and listener are not set here, so they keep the Java defaults 0.0f and null.
     */
    public ConfigBuilder() {
        this.level = 1;
        this.tag = "";
        this.payload = null;
        this.timeout = 0;
    }

    /**
     * Shallow copy: the new builder shares the same listener and payload objects, and a null
     * argument throws NullPointerException.
     */
    public static ConfigBuilder copy(ConfigBuilder config) {
        ConfigBuilder builder = create();
        builder.setRatio(config.ratio);
        builder.setListener(config.listener);
        builder.setLevel(config.level);
        builder.setTag(config.tag);
        builder.setPayload(config.payload);
        builder.setTimeout(config.timeout);
        return builder;
    }

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ConfigBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public ConfigBuilder setPayload(Payload payload) {
        this.payload = payload;
        return this;
    }

    public ConfigBuilder setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ConfigBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public ConfigBuilder setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }
}
