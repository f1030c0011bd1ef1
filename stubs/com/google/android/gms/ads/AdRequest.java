package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here, and an ad service is not rebuilt): an ad
 * request. No ad ever fills in this stand-in.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
