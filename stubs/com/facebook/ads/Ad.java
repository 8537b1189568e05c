// Stand-in for Meta Audience Network (audience-network-sdk), which the registry does not serve.
package com.facebook.ads;

public interface Ad {
}
