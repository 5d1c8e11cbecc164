package com.google.android.gms.ads;

/**
 * Stand-in for an ad request: it carries nothing, since no ad is fetched.
 */
public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
