// Stand-in for Meta Audience Network (audience-network-sdk), which the registry does not serve: the
// error every load reports, since no ad service is reached.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
