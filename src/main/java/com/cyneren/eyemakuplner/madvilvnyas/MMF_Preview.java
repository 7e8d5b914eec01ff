/*
 * Lets the user step through preview drawables by swiping across the activity. onTouchEvent stores
 * the x position on press and compares it on release to move imagePosition one step, bounded by 0
 * and lastIndex. Each step updates both the ImageSwitcher and the ImageView background, and a
 * swipe past either end only shows a toast. The back key returns to MMF_MenuPage.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

public class MMF_Preview extends AppCompatActivity {
    ImageSwitcher imageSwitcher;
    ImageView imageView;
    /**
     * Drawable ids shown in order; lastIndex is derived from this length.
     */
    int[] pres = {R.drawable.preview1, R.drawable.preview1};
    int imagePosition = 0;
    /**
     * Keeps the x of the last ACTION_DOWN until the next ACTION_UP compares against it.
     */
    float thepointx;
    /**
     * Last valid index; with two entries it is 1, so imagePosition stays within 0..1.
     */
    int lastIndex = pres.length - 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmi__preview);

        imageView = (ImageView) findViewById(R.id.img);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.poswi);

        // Shows the image at position 0 when the screen opens.
        imageView.setBackgroundResource(pres[imagePosition]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            // Remember where the swipe starts.
            case MotionEvent.ACTION_DOWN:
                thepointx = event.getX();
                break;
            // Moving left shows the next image, anything else, including no movement, shows the
            // previous one.
            case MotionEvent.ACTION_UP: {
                float currX = event.getX();
                // Example: down at x=300 and up at x=120 gives 300 > 120, so at imagePosition 0
                // with lastIndex 1 it advances to 1; a second leftward swipe then only shows the
                // toast.
                if (thepointx > currX) {
                    if (imagePosition < lastIndex) {
                        imageSwitcher.showNext();
                        ++imagePosition;
                        imageView.setBackgroundResource(pres[imagePosition]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No more Images", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    if (imagePosition > 0) {
                        imageSwitcher.showPrevious();
                        --imagePosition;
                        imageView.setBackgroundResource(pres[imagePosition]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No more Images", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(), MMF_MenuPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();

    }
}
