package com.google.android.gms.ads;

/**
 * Stand-in for the ads API's request: there is no ad server to send it to.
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
