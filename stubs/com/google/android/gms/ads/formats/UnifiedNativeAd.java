package com.google.android.gms.ads.formats;

/**
 * Stand-in for a native ad as the ads API hands it over; the stand-in loader never hands one over.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
