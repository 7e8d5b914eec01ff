/*
 * Shows a splash layout, calls AppwallUtils.StartAppWall and ExitAppWall with this activity, and
 * after 3000 ms opens MMF_FirstPage and finishes. The back key does nothing meanwhile.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class MMF_Splash  extends AppCompatActivity {
    Button myView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmi__splash);
        // Both calls run here, before the later screens read AppwallUtils.start and
        // AppwallUtils.exit, which those screens null-check.
        AppwallUtils.StartAppWall(MMF_Splash.this);
        AppwallUtils.ExitAppWall(MMF_Splash.this);

        // The Handler is created on the main thread, so after the delay the runnable starts
        // MMF_FirstPage and finishes this screen there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                Intent i = new Intent(MMF_Splash.this, MMF_FirstPage.class);
                startActivity(i);
                finish();

            }
        }, 3000);

    }

    @Override
    public void onBackPressed() {
        // back is ignored while the splash is shown
    }
}
