// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: an ad
// request that carries nothing. No ad service is reached and no ad is ever loaded.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
