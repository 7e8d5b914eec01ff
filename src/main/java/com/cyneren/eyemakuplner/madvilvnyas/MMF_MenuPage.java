/*
 * Runs the main menu: it loads two AdMob interstitials at the start, one tied to the eye makeup
 * list and one to the eyebrow list, and a native banner through MMD_Usage. Tapping eyes or
 * eyebrows shows the matching interstitial if it has loaded, and that interstitial's onAdClosed
 * listener then does the navigation; otherwise the list opens at once. A central fab flips
 * FAB_Status and plays paired show or hide animations on five option buttons and their labels,
 * also setting their clickability. The back key and the back view both lead to MMF_ExitOne.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MMF_MenuPage extends AppCompatActivity {

    TextView appname, tipst, packst, liket, sharet, previewst, note;
    RelativeLayout hint;
    ImageButton like, previews, share, eyebrows, eyes, fab;
    ImageView show;
    /**
     * mInterstitialAd1 serves the eye makeup route and mInterstitialAd2 the eyebrow route; each is
     * loaded once in onCreate.
     */
    InterstitialAd mInterstitialAd1, mInterstitialAd2;
    /**
     * Each show/hide pair is played on both an icon and its label so the two move together;
     * animZoomIn is never loaded here.
     */
    Animation tips_show, tips_hide, packs_show, packs_hide, like_show, like_hide, share_show, share_hide, pre_show, pre_hide,animZoomIn;
    /**
     * Tracks whether the options are expanded; it starts false, so the first fab tap expands.
     */
    private boolean FAB_Status = false;


    public static final int Permission = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmi__menu_page);

        // MobileAds is set up with the app id from R.string.idd before any ad is requested.
        MobileAds.initialize(this, getResources().getString(R.string.idd));
        MMD_Usage nativeAds = new MMD_Usage();
        // A native ad is placed into the big_banner container using the native_medium_banner
        // layout; how it loads and what the last flag does are decided in MMD_Usage.
        nativeAds.nativeAdMobCalled(this, "ca-app-pub-0000000000000000/0000000000", R.id.big_banner,R.layout.native_medium_banner,false);



        //***************Ads_FirstTime [Full]   ********
        AdRequest adRequest1 = new AdRequest.Builder().build();
        MobileAds.initialize(this, getResources().getString(R.string.idd));
        // Loading is asynchronous: loadAd returns at once and isLoaded() stays false until the ad
        // arrives, so a tap before then uses direct navigation.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.adMobFull1));
        mInterstitialAd1.loadAd(adRequest1);

        // Navigation runs in onAdClosed, so the eye makeup list opens only after the user
        // dismisses the ad. The listener is in place before any show() call can happen.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                startActivity(new Intent(getApplicationContext(), MDA_EyeMakeup_List.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();

            }


        });

        //***************Ads_SecondTime  [Full]       ********
        AdRequest adRequest2 = new AdRequest.Builder().build();
        MobileAds.initialize(this, getResources().getString(R.string.idd));
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId(getResources().getString(R.string.adMobFull2));
        mInterstitialAd2.loadAd(adRequest2);

        // Follows the same pattern as the first interstitial, but opens MDA_EyeBrows_List when the
        // ad is closed.
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                startActivity(new Intent(getApplicationContext(), MDA_EyeBrows_List.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();

            }
        });

        Typeface typeface = Typeface.createFromAsset(getAssets(), "Donatello.ttf");
        appname = (TextView) findViewById(R.id.appname);
        // Selecting the title is what lets a marquee-ellipsized TextView scroll without having
        // focus.
        appname.setSelected(true);
        appname.setTypeface(typeface);


        fab = (ImageButton) findViewById(R.id.fab);
        eyes = (ImageButton) findViewById(R.id.eyes);
        eyebrows = (ImageButton) findViewById(R.id.eyebrows);
        like = (ImageButton) findViewById(R.id.like);
        share = (ImageButton) findViewById(R.id.share);
        previews = (ImageButton) findViewById(R.id.previews);


        tipst = (TextView) findViewById(R.id.tipst);
        packst = (TextView) findViewById(R.id.packst);
        liket = (TextView) findViewById(R.id.liket);
        sharet = (TextView) findViewById(R.id.sharet);
        previewst = (TextView) findViewById(R.id.previewst);
        hint = (RelativeLayout) findViewById(R.id.hint);
        show = (ImageView) findViewById(R.id.show);
        note = (TextView) findViewById(R.id.note);

        // The move animation on the show image and the blink animation on the note start as soon
        // as the menu opens.
        Animation move = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        show.startAnimation(move);
        Animation note1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        note.startAnimation(note1);

        eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the ad is not ready, the else branch opens the eye makeup list directly, so
                // a tap never waits for the network.
                if (mInterstitialAd1.isLoaded()) {
                    if (mInterstitialAd1 != null) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), MDA_EyeMakeup_List.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), MDA_EyeMakeup_List.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }

            }
        });


        eyebrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the eyes button: a loaded interstitial is shown and its close handler
                // navigates; otherwise MDA_EyeBrows_List opens right away.
                if (mInterstitialAd2.isLoaded()) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), MDA_EyeBrows_List.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }
                }
                else {
                    startActivity(new Intent(getApplicationContext(), MDA_EyeBrows_List.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }
            }
        });


        // Rating and sharing are handed to a fresh MMD_Usage with this activity as the context.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MMD_Usage utils = new MMD_Usage();
                utils.rateMe(MMF_MenuPage.this);

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MMD_Usage utils = new MMD_Usage();
                utils.share(MMF_MenuPage.this);
            }
        });
        previews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu finishes when the preview opens; the back key in MMF_Preview starts the
                // menu again.
                startActivity(new Intent(getApplicationContext(), MMF_Preview.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        // The five animation pairs are loaded once here and reused on every toggle.
        tips_show = AnimationUtils.loadAnimation(getApplication(), R.anim.tips_show);
        tips_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.tips_hide);

        packs_show = AnimationUtils.loadAnimation(getApplication(), R.anim.packs_show);
        packs_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.packs_hide);

        share_show = AnimationUtils.loadAnimation(getApplication(), R.anim.share_show);
        share_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.share_hide);

        like_show = AnimationUtils.loadAnimation(getApplication(), R.anim.like_show);
        like_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.like_hide);

        pre_show = AnimationUtils.loadAnimation(getApplication(), R.anim.pre_show);
        pre_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.pre_hide);

        // Each tap flips FAB_Status: from false it expands and sets true, from true it collapses
        // and sets false. The hint is hidden at the start of every tap and shown again only in the
        // collapse branch; eye_open is set first and replaced by eye_icon when collapsing.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hint.setVisibility(View.INVISIBLE);
                fab.setImageResource(R.drawable.eye_open);
                //Set rotation of fab


                if (FAB_Status == false) {
                    //Expand fab
                    expandFAB();
                    // setRotation sets an absolute angle; 360 looks the same as 0, and repeated
                    // taps leave it unchanged.
                    fab.setRotation(360);
                    FAB_Status = true;


                } else {
                    //Hide fab
                    fab.setImageResource(R.drawable.eye_icon);
                    hint.setVisibility(View.VISIBLE);
                    hideFAB();
                    fab.setRotation(360);
                    FAB_Status = false;
                }
            }
        });

        // Sends the on-screen back control through onBackPressed, so both paths end at
        // MMF_ExitOne.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    //***************************** :SHOW AND HIDE   ***************************
    private void expandFAB() {


        // Each icon and its label play the same show animation, and the icon is made clickable to
        // match the expanded state.
        eyes.startAnimation(tips_show);
        tipst.startAnimation(tips_show);
        eyes.setClickable(true);

        eyebrows.startAnimation(packs_show);
        packst.startAnimation(packs_show);
        eyebrows.setClickable(true);


        share.startAnimation(share_show);
        sharet.startAnimation(share_show);
        share.setClickable(true);

        like.startAnimation(like_show);
        liket.startAnimation(like_show);
        like.setClickable(true);


        previews.startAnimation(pre_show);
        previewst.startAnimation(pre_show);
        previews.setClickable(true);


    }

    private void hideFAB() {

        // Mirrors expandFAB with the hide animations and turns off clickability on each icon.
        eyes.startAnimation(tips_hide);
        tipst.startAnimation(tips_hide);
        eyes.setClickable(false);


        eyebrows.startAnimation(packs_hide);
        packst.startAnimation(packs_hide);
        eyebrows.setClickable(false);


        share.startAnimation(share_hide);
        sharet.startAnimation(share_hide);
        share.setClickable(false);

        like.startAnimation(like_hide);
        liket.startAnimation(like_hide);
        like.setClickable(false);


        previews.startAnimation(pre_hide);
        previewst.startAnimation(pre_hide);
        previews.setClickable(false);

    }

    @Override
    public void onBackPressed() {


        // In the default case super finishes this activity; MMF_ExitOne is then opened so back
        // leads to the exit screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MMF_ExitOne.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();

    }
}
