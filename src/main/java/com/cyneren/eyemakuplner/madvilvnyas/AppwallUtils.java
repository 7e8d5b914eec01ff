package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Context;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;

/**
 * Holds two app-wall instances and the layouts they produce, kept in static fields so later
 * screens can read them.
 */
public class AppwallUtils {
    public static MobMatrixAppWall mobMatrixAppWall = new MobMatrixAppWall();
    public static MobMatrixAppWall mobMatrixAppWall1 = new MobMatrixAppWall();

    public static LinearLayout start = null;
    public static LinearLayout exit = null;


    /**
     * Fills start from the start wall's recycled layout; start stays null until this has run once.
     */
    public static void StartAppWall(Context context) {
        mobMatrixAppWall.MobMatrixStartAppWall(context, MyPackageName(context));
        start = mobMatrixAppWall.layout_recycle(context);

    }

    /**
     * Uses a second instance so the exit wall's layout never replaces the one held in start.
     */
    public static void ExitAppWall(Context context) {
        mobMatrixAppWall1.MobMatrixExitAppWall(context, MyPackageName(context));
        exit = mobMatrixAppWall1.layout_recycle(context);

    }

    /**
     * Despite the name, returns the full store page address built from the application package
     * name, not the bare package name.
     */
    public static String MyPackageName(Context context) {
        String Pname = "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName();
        return Pname;
    }
}
