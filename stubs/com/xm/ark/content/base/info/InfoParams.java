// Stand-in for the xm.ark content SDK's feed request (an outside SDK that no registry serves).
package com.xm.ark.content.base.info;

public final class InfoParams {
    private final int requestTimeout;
    private final InfoListener listener;

    private InfoParams(Builder builder) {
        this.requestTimeout = builder.requestTimeout;
        this.listener = builder.listener;
    }

    public static Builder newBuilder(String contentAppId) {
        return new Builder();
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public InfoListener getListener() {
        return listener;
    }

    public static final class Builder {
        private int requestTimeout;
        private InfoListener listener;

        public Builder pageSize(int value) {
            return this;
        }

        public Builder requestTimeout(int value) {
            requestTimeout = value;
            return this;
        }

        public Builder listener(InfoListener value) {
            listener = value;
            return this;
        }

        public Builder infoExpandListener(InfoExpandListener value) {
            return this;
        }

        public InfoParams build() {
            return new InfoParams(this);
        }
    }
}
