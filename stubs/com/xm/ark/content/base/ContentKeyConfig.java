// Stand-in for the xm.ark content SDK's key set (an outside SDK that no registry serves).
package com.xm.ark.content.base;

public final class ContentKeyConfig {
    private final String csjAppId;
    private final String csjSecureKey;
    private final String csjPartner;

    private ContentKeyConfig(Builder builder) {
        this.csjAppId = builder.csjAppId;
        this.csjSecureKey = builder.csjSecureKey;
        this.csjPartner = builder.csjPartner;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public static final class Builder {
        private String csjAppId;
        private String csjSecureKey;
        private String csjPartner;

        public Builder csjAppId(String value) {
            csjAppId = value;
            return this;
        }

        public Builder csjSecureKey(String value) {
            csjSecureKey = value;
            return this;
        }

        public Builder csjPartner(String value) {
            csjPartner = value;
            return this;
        }

        public ContentKeyConfig build() {
            return new ContentKeyConfig(this);
        }
    }
}
