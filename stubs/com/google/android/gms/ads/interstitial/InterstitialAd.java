// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: every load
// reports that no ad came, so no interstitial is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("no ad: the ad service is not available"));
    }

    public abstract void show(Activity activity);
}
