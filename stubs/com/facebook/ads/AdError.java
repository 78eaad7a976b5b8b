// Stand-in for the Facebook Audience Network SDK, which can't be had here: no ad is ever loaded.
package com.facebook.ads;

public class AdError {
    /** What every load reports: there is no ad network to answer. */
    static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
