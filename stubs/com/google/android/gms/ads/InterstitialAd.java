package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for a full-screen ad: there is no ad server, so loading never finishes and the ad is
 * never loaded, shown or closed.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
        // no ad server answers
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // nothing was loaded, so nothing shows
    }
}
