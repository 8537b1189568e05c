// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: only the
// type, which one screen keeps a field of and never loads.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
