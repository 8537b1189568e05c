// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
