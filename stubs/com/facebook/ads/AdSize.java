// Stand-in for Meta Audience Network (audience-network-sdk), which the registry does not serve.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
