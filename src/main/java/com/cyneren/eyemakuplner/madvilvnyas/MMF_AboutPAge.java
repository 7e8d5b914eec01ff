/*
 * Home screen activity. A ViewPager shows the three drawables, one ImageView per page, and a
 * FlipPageViewTransformer turns them. Two controls each start another screen and finish this one.
 * The adapter creates a page's view when the pager asks for it, removes it when the pager drops
 * it, and returns the view itself as the page key.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Home screen: flips through a few of the app's pictures and leads to the menu and the privacy
 * policy.
 */
public class MMF_AboutPAge extends AppCompatActivity {
    ViewPager pager;
    /**
     * getCount reads this array's length, so adding a drawable here adds a page.
     */
    int[] pages = {R.drawable.preview1, R.drawable.eyes_1, R.drawable.eyebrow_1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmi__about_page);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Since instantiateItem returns the page view as its key, plain identity is enough
                // to match a key to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(MMF_AboutPAge.this);
                page.setImageResource(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // false keeps the normal drawing order; the transformer runs on each page as the pager
        // scrolls.
        pager.setPageTransformer(false, new FlipPageViewTransformer());

        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(MMF_MenuPage.class);
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(MMF_PP.class);
            }
        });
    }

    private void open(Class<?> screen) {
        // CLEAR_TOP with SINGLE_TOP reuses an instance of the screen that is already in the task,
        // and finish takes home off the back stack; the tests' next helper checks both the started
        // intent and that home is finishing.
        startActivity(new Intent(getApplicationContext(), screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
