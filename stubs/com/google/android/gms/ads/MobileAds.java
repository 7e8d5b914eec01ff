package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads service, which can't be had here: there is no ad server, so
 * starting it does nothing.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
