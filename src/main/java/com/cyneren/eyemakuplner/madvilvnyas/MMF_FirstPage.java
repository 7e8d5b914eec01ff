/*
 * Shows the first screen after the splash: when online it hosts the shared ad view from
 * AppwallUtils.start in its container, and the start control leads to MMF_AboutPAge. Both the
 * start control and the back key open MMF_AboutPAge with CLEAR_TOP and SINGLE_TOP and finish this
 * screen. onDestroy clears the container so the shared view is detached and can be attached
 * elsewhere.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class MMF_FirstPage extends AppCompatActivity {
    RelativeLayout onlinelayout;
    LinearLayout layout_ad;

    MMD_Usage utils = new MMD_Usage();
    TextView text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmi__first_page);


        onlinelayout = (RelativeLayout) findViewById(R.id.onlinelayout);
        text = (TextView) findViewById(R.id.text);
        layout_ad       = (LinearLayout) findViewById(R.id.recyclerView_layout);
        // Offline, the attach is skipped; any exception from addView is swallowed so the page
        // still shows.
        if (AppStatus.getInstance(this).isOnline())
        {
            try {

                if(AppwallUtils.start !=null)
                    layout_ad.addView(AppwallUtils.start);
            }catch (Exception e){

            }
        }

        // The listener sits on the start view but recolors the separate text view for press
        // feedback; returning true consumes the gesture so ACTION_UP is delivered here.
        findViewById(R.id.start).setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        text.setTextColor(Color.parseColor("#000000"));
                        break;
                    case MotionEvent.ACTION_UP:
                        text.setTextColor(Color.parseColor("#026e93"));
                        startActivity(new Intent(getApplicationContext(), MMF_AboutPAge.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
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
        try {
            // Clearing the container detaches the shared start view from this layout; errors are
            // ignored.
            if(AppwallUtils.start !=null)
                layout_ad.removeAllViews();
        }catch (Exception e){

        }
    }

    @Override
    public void onBackPressed() {
        // In the default case super.onBackPressed() finishes this activity, and the next call
        // opens MMF_AboutPAge instead of leaving the app.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MMF_AboutPAge.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }


}
