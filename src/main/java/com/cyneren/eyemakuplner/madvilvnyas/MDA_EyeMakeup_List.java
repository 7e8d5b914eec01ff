/*
 * Shows the fifteen eye makeup drawables in a two-column grid. onCreate attaches an
 * EyeImage_Adapter to albumList. prepareAlbums then adds one Album2 per drawable in order and asks
 * the adapter to redraw. Back, from the screen's control or the system key, returns to the menu
 * page.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MDA_EyeMakeup_List extends AppCompatActivity {

    /**
     * Given to the adapter while empty; prepareAlbums fills it afterwards.
     */
    List<Album2> albumList;
    RecyclerView recyclerView;
    EyeImage_Adapter adapter;
    TextView appname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mda__eye_makeup);
        MobileAds.initialize(this, getResources().getString(R.string.idd));

        new MMD_Usage().nativeAdMobCalled(this,"ca-app-pub-0000000000000000/0000000001", R.id.big_banner, R.layout.native_medium_banner, false);
        Typeface font = Typeface.createFromAsset(getAssets(), "Donatello.ttf");
        appname = (TextView)findViewById(R.id.appname);
        appname.setSelected(true);
        appname.setTypeface(font);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        albumList = new ArrayList<>();
        adapter = new EyeImage_Adapter(this,albumList);

        // Two columns: fifteen items make seven full rows and a last row with one item.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Called after setAdapter, so the adapter is attached when prepareAlbums ends with
        // notifyDataSetChanged.
        prepareAlbums();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void prepareAlbums(){

        // Drawables go in order 1 to 15, the same order as the images array of the eye makeup
        // detail screen.
        Album2 a = new Album2(
                R.drawable.eyes_1
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_2);
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_3);
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_4);
        albumList.add(a);
        a =new Album2(
                R.drawable.eyes_5
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_6
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_7
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_8
        );
        albumList.add(a);
        a =  new Album2(
                R.drawable.eyes_9
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_10
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_11
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_12
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_13
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_14
        );
        albumList.add(a);
        a = new Album2(
                R.drawable.eyes_15);
        albumList.add(a);

        // A single notification covers all fifteen adds.
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed(){
        // super.onBackPressed finishes this list; CLEAR_TOP with SINGLE_TOP reuses a menu instance
        // already in the task rather than stacking one.
        super.onBackPressed();
        Intent a = new Intent(getApplicationContext(), MMF_MenuPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(a);
        finish();
    }

}
