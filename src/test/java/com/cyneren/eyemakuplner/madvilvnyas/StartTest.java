package com.cyneren.eyemakuplner.madvilvnyas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: the app's launcher, as the manifest names it, leads to the first page after 3 s.
 * The README's start command runs this test; it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToFirstPage() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());

        splash.onBackPressed();
        assertFalse("back is ignored on the splash", splash.isFinishing());
        assertNotNull(AppwallUtils.start);
        assertNotNull(AppwallUtils.exit);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull("nothing opens before 3 s", shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("screen: " + next.getComponent().getShortClassName());
        assertEquals(MMF_FirstPage.class.getName(), next.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(MMF_FirstPage.class, next).setup().get();
        assertNotNull(first.findViewById(R.id.start));
        assertTrue(splash.isFinishing());
    }
}
