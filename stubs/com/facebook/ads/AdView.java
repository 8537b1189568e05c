// Stand-in for Meta Audience Network (audience-network-sdk), which the registry does not serve: a
// banner view that stays empty and takes no room; every load reports to onError that no ad came.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setVisibility(GONE);
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError("no ad: the ad service is not available"));
        }
    }

    public void destroy() {
    }
}
