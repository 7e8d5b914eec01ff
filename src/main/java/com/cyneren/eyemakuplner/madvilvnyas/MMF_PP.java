/*
 * Shows the privacy policy page in a WebView. The back key returns to MMF_AboutPAge, reusing an
 * existing instance through CLEAR_TOP and SINGLE_TOP.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class MMF_PP extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmi__pp);
        webView = (WebView)findViewById(R.id.privphoto);
        // The page loads into the layout's WebView each time onCreate runs.
        webView.loadUrl("https://privacy.example/view/policy");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(), MMF_AboutPAge.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();

    }
}
