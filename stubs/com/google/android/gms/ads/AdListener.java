package com.google.android.gms.ads;

/**
 * Stand-in for the ads API's listener; with no ad server no ad is ever shown, so none is closed.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
