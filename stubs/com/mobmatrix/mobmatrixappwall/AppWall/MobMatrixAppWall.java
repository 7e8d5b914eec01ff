package com.mobmatrix.mobmatrixappwall.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the app-wall service, which can't be had here: without its server there are no
 * apps to promote, so the wall's view is an empty LinearLayout.
 */
public class MobMatrixAppWall {
    public void MobMatrixStartAppWall(Context context, String storeAddress) {
    }

    public void MobMatrixExitAppWall(Context context, String storeAddress) {
    }

    public LinearLayout layout_recycle(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}
