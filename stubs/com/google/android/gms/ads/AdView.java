// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: a banner
// view that stays empty and takes no room, since no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad comes, so the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
