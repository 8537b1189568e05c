// Stand-in for Meta Audience Network (audience-network-sdk), which the registry does not serve:
// there is no ad service to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
