/*
 * Makes ViewPager page changes look like a card flip. Each page is shifted back over the pager's
 * visible area and shown only while it is within half a page of centre. It is scaled by 1 minus
 * its distance from centre and rotated about its vertical axis.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FlipPageViewTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        float shrink = 1 - Math.abs(position);
        view.setCameraDistance(12000);

        setVisibility(view, position);
        setTranslation(view);
        setSize(view, position, shrink);
        setRotation(view, position, shrink);
    }

    private void setVisibility(View view, float position) {
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void setTranslation(View view) {
        ViewPager viewPager = (ViewPager) view.getParent();
        // Subtracting the page's left edge from the pager's scroll cancels the normal sideways
        // slide.
        float tranlationx = viewPager.getScrollX() - view.getLeft();
        view.setTranslationX(tranlationx);
    }

    private void setSize(View view, float position, float shrink) {
        view.setScaleX((position == 0 || position == 1) ? 1 : shrink);
        view.setScaleY((position == 0 || position == 1) ? 1 : shrink);
    }

    private void setRotation(View view, float position, float shrink) {
        if (position > 0) {
            // Example: position 0.25 gives shrink 0.75 and a rotation of -315 degrees, and
            // position -0.25 gives 315.
            view.setRotationY(-180 * (shrink + 1));
        } else {
            view.setRotationY(180 * (shrink + 1));
        }
    }
}
