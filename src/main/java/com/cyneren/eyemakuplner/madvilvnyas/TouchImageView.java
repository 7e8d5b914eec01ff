package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView whose double tap zooms the picture in about the tapped point; the next double tap
 * fits it to the view again.
 */
public class TouchImageView extends ImageView {
    /**
     * Multiplies the fitted scale: a fit scale of 0.5 becomes 1.25.
     */
    static final float ZOOM = 2.5f;
    GestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claims the gesture so the taps after this DOWN reach the detector too.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // MATRIX scale type marks the zoomed state. FIT_CENTER recomputes the fit and
                // drops the zoom.
                if (getScaleType() == ScaleType.MATRIX) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    Matrix zoomed = new Matrix(getImageMatrix());
                    // Scaling about the tapped point keeps that point fixed on screen.
                    zoomed.postScale(ZOOM, ZOOM, e.getX(), e.getY());
                    // The matrix is only drawn under MATRIX, so the scale type is set first.
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(zoomed);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector; its result decides whether the view keeps the gesture.
        return detector.onTouchEvent(event);
    }
}
