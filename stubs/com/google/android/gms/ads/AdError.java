package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the error an ad callback receives.
 */
public class AdError {
    private final int code;
    private final String message;

    /**
     * The public AdError constructor also takes a domain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
