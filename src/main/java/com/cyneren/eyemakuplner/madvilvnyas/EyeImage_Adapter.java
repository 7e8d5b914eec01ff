package com.cyneren.eyemakuplner.madvilvnyas;

import android.app.Activity;

import java.util.List;

/**
 * Eye makeup grid: a tap opens MDA_EyeMakeup.
 */
public class EyeImage_Adapter extends Image_Adapter {
    public EyeImage_Adapter(Activity mContext, List<Album2> albumList) {
        // The viewer class is what each tap on this grid starts.
        super(mContext, albumList, MDA_EyeMakeup.class);
    }
}
