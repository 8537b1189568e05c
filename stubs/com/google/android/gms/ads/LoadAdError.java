// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: the error
// every load reports, since no ad service is reached.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
