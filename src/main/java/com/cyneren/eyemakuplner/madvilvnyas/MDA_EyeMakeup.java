/*
 * Shows one eye makeup picture from a fixed list of fifteen drawables, starting at the index in
 * the launching intent's "position" extra. Next and previous buttons walk the list and keep the
 * "(n/15)" counter in step. Share saves what the zoomable view currently draws as a JPEG on
 * external storage and offers it, with the app name and store address, through a chooser. Leaving
 * by either back path reopens the eye makeup list.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MDA_EyeMakeup extends AppCompatActivity {


    /**
     * position indexes images from zero, and origin_pos is its one-based display number; the
     * handlers always change them together.
     */
    public int position,origin_pos;

    TextView appname,tip_number;
    ImageButton previous ,share,next;
    TouchImageView imageView;
    Bitmap share_bitmap;
    /**
     * Fifteen entries, and images.length bounds navigation and supplies the counter's total.
     */
    int images[]={
            R.drawable.eyes_1,
            R.drawable.eyes_2,
            R.drawable.eyes_3,
            R.drawable.eyes_4,
            R.drawable.eyes_5,
            R.drawable.eyes_6,
            R.drawable.eyes_7,
            R.drawable.eyes_8,
            R.drawable.eyes_9,
            R.drawable.eyes_10,
            R.drawable.eyes_11,
            R.drawable.eyes_12,
            R.drawable.eyes_13,
            R.drawable.eyes_14,
            R.drawable.eyes_15,

    };
    int temp=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mda__eye_makeup2);

        MobileAds.initialize(this, getResources().getString(R.string.idd));

        new MMD_Usage().nativeAdMobCalled(this,"ca-app-pub-0000000000000000/0000000003", R.id.big_banner, R.layout.native_medium_banner, false);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Typeface font = Typeface.createFromAsset(getAssets(), "Donatello.ttf");
        appname = (TextView)findViewById(R.id.appname);
        appname.setSelected(true);
        appname.setTypeface(font);

        imageView = (TouchImageView) findViewById(R.id.thumbnail);
        tip_number = (TextView)findViewById(R.id.tip_number);
        previous = (ImageButton) findViewById(R.id.backward);
        share = (ImageButton) findViewById(R.id.share);
        next = (ImageButton) findViewById(R.id.forward);

        Intent intent = getIntent();
        // Missing extra gives 0; any value outside 0..14 throws ArrayIndexOutOfBoundsException at
        // the lookup just below.
        position = intent.getIntExtra("position", 0);
        //Load the image here from "position" as int
        // Example: position 14 shows "(15/15)".
        origin_pos=position+1;
        int image_id = images[position];
        imageView.setImageResource(image_id);
        tip_number.setText("("+origin_pos+"/"+images.length+")");
        Toast.makeText(MDA_EyeMakeup.this,"Double tap for zoomimg",Toast.LENGTH_SHORT).show();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next.setBackgroundResource(R.drawable.buttonbg);
                // The last valid index is 14; past it position stays put and only a toast is
                // shown.
                if (position < images.length - 1) {
                    position += 1;
                    imageView.setImageResource(images[position]);
                    origin_pos=position+1;
                    tip_number.setText("("+ origin_pos + "/" + images.length + ")");
                }
                else
                {
                    Toast.makeText(MDA_EyeMakeup.this, "No image, click on previous...", Toast.LENGTH_SHORT).show();
                }

            }
        });

        findViewById(R.id.backward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counterpart of next: index 0 is the lower limit.
                if (position > 0) {
                    position -= 1;
                    imageView.setImageResource(images[position]);
                    origin_pos=position+1;
                    tip_number.setText("(" + origin_pos + "/" + images.length + ")");
                }
                else
                {
                    Toast.makeText(MDA_EyeMakeup.this, "No image, click on next... ", Toast.LENGTH_SHORT).show();
                }

            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the cache on makes getDrawingCache return the view as rendered, zoom
                // included; the bitmap is taken before the cache is turned off.
                imageView.setDrawingCacheEnabled(true);
                share_bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
                imageView.setDrawingCacheEnabled(false);

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("image/*");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 gives the least JPEG compression.
                share_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // One fixed temp.jpg is reused for every share; an existing file is truncated by
                // the FileOutputStream and rewritten.
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");
                try {
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);

                    try {
                        fo.write(bytes.toByteArray());
                    } finally {
                        fo.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(MDA_EyeMakeup.this, "Could not save the image to share", Toast.LENGTH_SHORT).show();
                    return;
                }
                sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n " + AppwallUtils.StorePageAddress(getApplication()));
                try {
                    startActivity(Intent.createChooser(sharingIntent,"Share via"));
                }
                catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed(){
        // super.onBackPressed finishes this screen; CLEAR_TOP with SINGLE_TOP brings back a list
        // instance already in the task instead of adding another.
        super.onBackPressed();
        Intent a = new Intent(getApplicationContext(), MDA_EyeMakeup_List.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(a);
        finish();
    }

}
