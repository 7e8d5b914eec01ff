/*
 * Robolectric tests of the screens outside the menu, each reached from the launcher through Taps.
 * They check the first page's start wall and press colours, that back or start leads home, and
 * that offline screens add no wall. They cover home's pager flip and its links to the privacy
 * policy and menu, and the flip transformer's visibility, scale and rotation at set offsets. They
 * also check the preview's swipe bounds and the exit screen's home and exit controls.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * First page, home, privacy policy, preview and exit screens, tapped through from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Sets no active network, so ConnectivityManager reports offline to any screen built
     * afterwards.
     */
    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void firstPageShowsTheStartWallAndItsStartPressOpensHome() {
        MMF_FirstPage first = Taps.firstPage();
        ViewGroup wall = (ViewGroup) first.findViewById(R.id.recyclerView_layout);
        // assertSame requires the very view kept in AppwallUtils.start, not a copy of it.
        assertSame(AppwallUtils.start, wall.getChildAt(0));

        TextView text = (TextView) first.findViewById(R.id.text);
        // DOWN only turns the text black and starts nothing; UP changes the colour again and opens
        // home, so a full press is needed to leave.
        Taps.touch(first.findViewById(R.id.start), MotionEvent.ACTION_DOWN, 10);
        assertEquals(Color.parseColor("#000000"), text.getCurrentTextColor());
        assertNull(shadowOf(first).getNextStartedActivity());
        Taps.touch(first.findViewById(R.id.start), MotionEvent.ACTION_UP, 10);
        assertEquals(Color.parseColor("#026e93"), text.getCurrentTextColor());
        Taps.next(first, MMF_AboutPAge.class);
    }

    @Test
    public void firstPageBackOpensHome() {
        MMF_FirstPage first = Taps.firstPage();
        first.onBackPressed();
        Taps.next(first, MMF_AboutPAge.class);
    }

    @Test
    public void offlineScreensAddNoWall() {
        MMF_FirstPage first = Taps.firstPage();
        // The first page is finished and a new one built after going offline, so the check runs
        // against screens created while offline.
        first.finish();
        goOffline();
        first = Robolectric.buildActivity(MMF_FirstPage.class).setup().get();
        assertEquals(0, ((ViewGroup) first.findViewById(R.id.recyclerView_layout)).getChildCount());
        MMF_ExitOne exit = Robolectric.buildActivity(MMF_ExitOne.class).setup().get();
        assertEquals(0, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
    }

    @Test
    public void homeFlipsItsPicturesAndLeadsToMenuAndPrivacyPolicy() {
        MMF_AboutPAge home = Taps.home();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumping to the middle page without animation, then idling, lets the pager lay out and
        // transform its pages.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The flip leaves only the centred page shown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page whose left edge equals the pager's scroll is the centred one, at offset 0.
            assertEquals(page.getLeft() == pager.getScrollX() ? View.VISIBLE : View.INVISIBLE, page.getVisibility());
        }

        home.findViewById(R.id.privacy).performClick();
        MMF_PP policy = Taps.next(home, MMF_PP.class);
        WebView page = (WebView) policy.findViewById(R.id.privphoto);
        // Back from the policy reopens home by intent, which next checks.
        assertEquals("https://privacy.example/view/policy", shadowOf(page).getLastLoadedUrl());
        policy.onBackPressed();
        home = Taps.next(policy, MMF_AboutPAge.class);

        home.findViewById(R.id.menu).performClick();
        Taps.next(home, MMF_MenuPage.class);
    }

    @Test
    public void flipShowsOnlyThePageWithinHalfAPageTurnedAwayFromTheCentre() {
        ViewPager pager = (ViewPager) Taps.home().findViewById(R.id.pager);
        View page = pager.getChildAt(0);
        FlipPageViewTransformer flip = new FlipPageViewTransformer();

        // Offsets are in page widths from the centre: at 0.25 the scale is 1 - 0.25 = 0.75 and the
        // rotation is -315, at -0.25 the rotation is +315, and at ±0.5 the page is already hidden.
        flip.transformPage(page, 0);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(1f, page.getScaleX(), 0);
        flip.transformPage(page, 0.25f);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(0.75f, page.getScaleX(), 1e-6);
        assertEquals(-315f, page.getRotationY(), 1e-3);
        flip.transformPage(page, -0.25f);
        assertEquals(315f, page.getRotationY(), 1e-3);
        flip.transformPage(page, 0.5f);
        assertEquals(View.INVISIBLE, page.getVisibility());
        flip.transformPage(page, -0.5f);
        assertEquals(View.INVISIBLE, page.getVisibility());
    }

    @Test
    public void previewStepsThroughItsPicturesAndToastsAtEitherEnd() {
        MMF_MenuPage menu = Taps.menu();
        menu.findViewById(R.id.previews).performClick();
        MMF_Preview preview = Taps.next(menu, MMF_Preview.class);

        // From x 200 to 100 steps forward; index 1 is the last picture, so the second swipe stays
        // there and toasts.
        swipe(preview, 200, 100);
        assertEquals(1, preview.imagePosition);
        swipe(preview, 200, 100);
        assertEquals(1, preview.imagePosition);
        assertEquals("No more Images", ShadowToast.getTextOfLatestToast());
        // Reset so the null check shows that the backward step showed no toast.
        ShadowToast.reset();
        swipe(preview, 100, 200);
        assertEquals(0, preview.imagePosition);
        assertNull(ShadowToast.getTextOfLatestToast());
        // A zero-length swipe at index 0 also leaves the index unchanged and toasts.
        swipe(preview, 100, 100);
        assertEquals(0, preview.imagePosition);
        assertEquals("No more Images", ShadowToast.getTextOfLatestToast());

        preview.onBackPressed();
        Taps.next(preview, MMF_MenuPage.class);
    }

    private static void swipe(MMF_Preview preview, float from, float to) {
        // Both events share down and event time 0; only x differs, and y stays at 10.
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 10, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 10, 0));
    }

    @Test
    public void exitShowsTheExitWallLeadsHomeAndFinishes() {
        MMF_MenuPage menu = Taps.menu();
        // Back on the menu opens the exit screen.
        menu.onBackPressed();
        MMF_ExitOne exit = Taps.next(menu, MMF_ExitOne.class);
        assertSame(AppwallUtils.exit, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildAt(0));

        // Back on the exit screen is ignored: it neither finishes nor starts anything.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        // press sends DOWN and UP to the view's touch listener, which performClick would not
        // reach.
        Taps.press(exit.findViewById(R.id.home));
        Taps.next(exit, MMF_AboutPAge.class);

        // A fresh exit screen, because the home press finished the previous one.
        exit = Robolectric.buildActivity(MMF_ExitOne.class).setup().get();
        Taps.press(exit.findViewById(R.id.exit));
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }
}
