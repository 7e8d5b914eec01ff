package com.cyneren.eyemakuplner.madvilvnyas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: the launcher the manifest names leads to the first page after 3 s. The README's
 * start command runs this test; it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToFirstPage() throws Exception {
        // Cleared so the checks below show the launch itself sets both walls.
        AppwallUtils.start = null;
        AppwallUtils.exit = null;
        Activity splash = Taps.launch();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        assertNotNull(AppwallUtils.start);
        assertNotNull(AppwallUtils.exit);

        splash.onBackPressed();
        assertFalse("back is ignored on the splash", splash.isFinishing());
        // 2900 ms runs only tasks due before then, 100 ms short of the 3 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull("nothing opens before 3 s", shadowOf(splash).getNextStartedActivity());

        // The last 100 ms reaches exactly 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MMF_FirstPage first = Taps.next(splash, MMF_FirstPage.class);
        System.out.println("screen: " + first.getClass().getSimpleName());
    }
}
