// Stand-in for the xm.ark content SDK's start parameters (an outside SDK that no registry serves).
package com.xm.ark.content.base;

public final class ContentParams {
    private final ContentKeyConfig keyConfig;
    private final boolean debug;

    private ContentParams(Builder builder) {
        this.keyConfig = builder.keyConfig;
        this.debug = builder.debug;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ContentKeyConfig getKeyConfig() {
        return keyConfig;
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class Builder {
        private ContentKeyConfig keyConfig;
        private boolean debug;

        public Builder keyConfig(ContentKeyConfig value) {
            keyConfig = value;
            return this;
        }

        public Builder debug(boolean value) {
            debug = value;
            return this;
        }

        public ContentParams build() {
            return new ContentParams(this);
        }
    }
}
