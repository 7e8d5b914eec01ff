/*
 * Robolectric tests of the menu screen, each reached by tapping through from the launcher. They
 * check the title's custom typeface and the empty ad slot. They check that the fab toggles the
 * five actions' clickability, its own icon and the hint's visibility, and that four controls each
 * open their screen. They also check that rate and share send the store address in the expected
 * intents.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu, its fanned-out actions, rating and sharing the app, tapped through from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The store address that the rate and share intents must carry; it ends with the app's package
     * id.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.cyneren.eyemakuplner.madvilvnyas";
    /**
     * The five actions the fab fans out: all must be clickable while open and none while closed.
     */
    private static final int[] ACTIONS = {R.id.eyes, R.id.eyebrows, R.id.like, R.id.share, R.id.previews};

    @Test
    public void menuShowsItsNameInDonatelloAndAnEmptyAdSlot() {
        MMF_MenuPage menu = Taps.menu();
        Typeface font = ((TextView) menu.findViewById(R.id.appname)).getTypeface();
        assertNotNull(font);
        assertNotSame(Typeface.DEFAULT, font);
        // The ads stand-in never delivers a native ad.
        assertEquals(0, ((ViewGroup) menu.findViewById(R.id.big_banner)).getChildCount());
    }

    @Test
    public void fabFansTheActionsOutAndBackIn() {
        MMF_MenuPage menu = Taps.menu();
        ImageButton fab = (ImageButton) menu.findViewById(R.id.fab);
        View hint = menu.findViewById(R.id.hint);

        fab.performClick();
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals(R.drawable.eye_open, shadowOf(fab.getDrawable()).getCreatedFromResId());
        for (int id : ACTIONS) {
            assertTrue(menu.findViewById(id).isClickable());
        }

        fab.performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(R.drawable.eye_icon, shadowOf(fab.getDrawable()).getCreatedFromResId());
        for (int id : ACTIONS) {
            assertFalse(menu.findViewById(id).isClickable());
        }

        // A third click shows the fab keeps toggling rather than working only once.
        fab.performClick();
        assertTrue(menu.findViewById(R.id.eyes).isClickable());
    }

    @Test
    public void actionsOpenTheirScreens() {
        open(R.id.eyes, MDA_EyeMakeup_List.class);
        open(R.id.eyebrows, MDA_EyeBrows_List.class);
        open(R.id.previews, MMF_Preview.class);
        open(R.id.back, MMF_ExitOne.class);
    }

    /**
     * Builds a fresh menu for each action, because each tap finishes the menu it came from and
     * next asserts that.
     */
    private static void open(int action, Class<? extends android.app.Activity> screen) {
        MMF_MenuPage menu = Taps.menu();
        menu.findViewById(action).performClick();
        Taps.next(menu, screen);
    }

    @Test
    public void rateOpensTheStorePage() {
        MMF_MenuPage menu = Taps.menu();
        menu.findViewById(R.id.like).performClick();
        // Rate starts its view intent directly, with no chooser in between.
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());
    }

    @Test
    public void shareSendsTheAppsNameAndStoreAddress() {
        MMF_MenuPage menu = Taps.menu();
        menu.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps its send intent in a chooser, so the send intent itself sits under
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected text is the app name, a newline and a space, then the store address.
        assertEquals(menu.getString(R.string.app_name) + "\n " + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
