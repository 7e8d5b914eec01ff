/*
 * Keeps one shared app wall for the start screen and one for the exit screen, and builds the store
 * page address that each is given. StartAppWall and ExitAppWall configure their wall with that
 * address. They then store the layout the wall returns in start or exit, and those fields stay
 * null until the matching method has run.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Context;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;

public class AppwallUtils {
    public static MobMatrixAppWall mobMatrixStartAppWall = new MobMatrixAppWall();
    public static MobMatrixAppWall mobMatrixExitAppWall = new MobMatrixAppWall();

    public static LinearLayout start = null;
    public static LinearLayout exit = null;


    public static void StartAppWall(Context context) {
        mobMatrixStartAppWall.MobMatrixStartAppWall(context, StorePageAddress(context));
        start = mobMatrixStartAppWall.layout_recycle(context);

    }

    public static void ExitAppWall(Context context) {
        mobMatrixExitAppWall.MobMatrixExitAppWall(context, StorePageAddress(context));
        exit = mobMatrixExitAppWall.layout_recycle(context);

    }

    /**
     * Returns the full store page address built from the application package name.
     */
    public static String StorePageAddress(Context context) {
        // The application context's package name is used, so any Context from this app gives the
        // same address.
        return "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName();
    }
}
