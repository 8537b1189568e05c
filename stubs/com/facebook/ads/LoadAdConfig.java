// Stand-in for Meta Audience Network (audience-network-sdk), which the registry does not serve: what
// buildLoadAdConfig() builds, the listener a load reports to.
package com.facebook.ads;

public final class LoadAdConfig {
    final AdListener listener;

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    public static final class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
