/*
 * Gives the shared grid adapter the eyebrow albums, so that taps open MDA_EyeBrows at the tapped
 * index.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.app.Activity;

import java.util.List;

/**
 * Eyebrow grid: a tap opens MDA_EyeBrows.
 */
public class EyebrowImage_Adapter extends Image_Adapter {
    public EyebrowImage_Adapter(Activity mContext, List<Album> albumList) {
        super(mContext, albumList, MDA_EyeBrows.class);
    }
}
