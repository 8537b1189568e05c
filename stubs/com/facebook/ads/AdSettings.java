// Stand-in for Meta Audience Network (audience-network-sdk), which the registry does not serve:
// there is no ad service to register a test device with.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
