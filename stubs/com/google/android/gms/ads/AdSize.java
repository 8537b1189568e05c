// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: a banner
// size that no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
