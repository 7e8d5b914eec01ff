/*
 * Shows an exit screen: when the device is online it puts the shared ad view held in
 * AppwallUtils.exit into its ad container, and it offers two touch-driven text buttons. The home
 * text reopens MMF_AboutPAge and finishes this screen, while the exit text only finishes it.
 * onDestroy empties the container again, which detaches that shared view so another screen can
 * attach it later, since an Android view can have only one parent at a time.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class MMF_ExitOne extends AppCompatActivity
{
    /**
     * layout_ad receives the shared exit ad view; main_activity_layout is made visible in onCreate
     * and checked again in onBackPressed.
     */
    LinearLayout layout_ad,main_activity_layout;
    TextView home,exit;
    SharedPreferences pref;
    MMD_Usage utils = new MMD_Usage();

    Dialog FilterDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmi__exit_one);

        home = (TextView) findViewById(R.id.home);
        exit = (TextView) findViewById(R.id.exit);
        layout_ad       = (LinearLayout) findViewById(R.id.recyclerView_layout);
        main_activity_layout = (LinearLayout)findViewById(R.id.main_activity_layout);
        // The main layout starts visible; onBackPressed animates it only when it has been hidden.
        main_activity_layout.setVisibility(View.VISIBLE);

        // The ad view is attached only when AppStatus reports the device online; offline, the
        // container stays empty.
        if (AppStatus.getInstance(this).isOnline())
        {
            pref = PreferenceManager.getDefaultSharedPreferences(this);

            layout_ad = findViewById(R.id.recyclerView_layout);
            // Any exception from addView, such as the shared view still belonging to another
            // parent, is swallowed so the screen still opens without the ad.
            try {

                if(AppwallUtils.exit !=null)
                    layout_ad.addView(AppwallUtils.exit);
            }catch (Exception e){

            }

        }
        // Gives press feedback: ACTION_DOWN sets the pressed text color, and ACTION_UP restores
        // the normal color and navigates. Returning true consumes the gesture so the ACTION_UP
        // event reaches this listener; other actions fall through the switch unchanged.
        home.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        home.setTextColor(Color.parseColor("#000000"));
                        break;
                    case MotionEvent.ACTION_UP:
                        home.setTextColor(Color.parseColor("#026e93"));
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MMF_AboutPAge in the task
                        // and clears the activities above it instead of stacking a new copy;
                        // finish() then removes this screen.
                        startActivity(new Intent(getApplicationContext(), MMF_AboutPAge.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                        break;
                }
                return true;
            }
        });
        exit.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        exit.setTextColor(Color.parseColor("#000000"));
                        break;
                    case MotionEvent.ACTION_UP:
                        exit.setTextColor(Color.parseColor("#026e93"));
                        // Only finishes this activity; no other screen is started.
                        finish();
                        break;
                }
                return true;
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all views detaches the shared exit view, so a later attach from a new instance
        // does not fail because the view still has a parent; errors here are ignored.
        try {
            if(AppwallUtils.exit !=null)
                layout_ad.removeAllViews();
        }catch (Exception e){

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes this screen; when the layout is
        // hidden, it slides from a vertical offset of 150 to 1 pixels over 500 ms at constant
        // speed and is shown again.
        if(main_activity_layout.getVisibility()!=View.VISIBLE) {
            ObjectAnimator animate = ObjectAnimator.ofFloat(main_activity_layout,"translationY",150f,1f);
            animate.setDuration(500);
            animate.setInterpolator( new LinearInterpolator());
            animate.start();
            main_activity_layout.setVisibility(View.VISIBLE);
        }
    }
}
