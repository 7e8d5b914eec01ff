package com.cyneren.eyemakuplner.madvilvnyas;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Actions the screens share: the native ad slot, rating the app and sharing it.
 */
public class MMD_Usage {

    /**
     * Asks for a native ad for adUnitId; when one arrives, layoutId is inflated into containerId
     * with the ad's headline. withMedia is passed false by every caller and the layout holds no
     * media view, so it is not read.
     */
    public void nativeAdMobCalled(final Activity activity, String adUnitId, final int containerId, final int layoutId, boolean withMedia) {
        new AdLoader.Builder(activity, adUnitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // The container is looked up when the ad arrives, not when it was requested.
                ViewGroup container = (ViewGroup) activity.findViewById(containerId);
                // The parent only gives layout params here. The cast below needs layoutId's root
                // to be a TextView.
                View adView = activity.getLayoutInflater().inflate(layoutId, container, false);
                ((TextView) adView).setText(ad.getHeadline());
                // Clearing first makes a second loaded ad replace the first rather than stack
                // under it.
                container.removeAllViews();
                container.addView(adView);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens the app's store page.
     */
    public void rateMe(Activity activity) {
        // ACTION_VIEW of the store address. Which app opens it depends on the device.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppwallUtils.StorePageAddress(activity))));
    }

    /**
     * Offers the app's name and store address to any app that sends text.
     */
    public void share(Activity activity) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The text is the app name, a newline, one space, then the address; MenuTest checks this
        // exact string.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + "\n " + AppwallUtils.StorePageAddress(activity));
        // The chooser intent is what starts; the send intent rides inside it as EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
