package com.cyneren.eyemakuplner.madvilvnyas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Taps through the app as a person does: each screen is started from the intent the one before
 * it sent, the way Android would start it.
 */
class Taps {

    /** The activity the manifest names as the launcher, started as the launcher starts it. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so its manifest's launcher is found.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // Started with the MAIN intent itself; setup carries it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
    }

    /** The launcher's splash, then the first page it opens after 3 s. */
    static MMF_FirstPage firstPage() {
        try {
            Activity splash = launch();
            // Three seconds is the splash's delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return next(splash, MMF_FirstPage.class);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes a failure, so callers need no throws.
            throw new AssertionError(e);
        }
    }

    /** First page, then home through `start`. */
    static MMF_AboutPAge home() {
        MMF_FirstPage first = firstPage();
        press(first.findViewById(R.id.start));
        return next(first, MMF_AboutPAge.class);
    }

    /** Home, then the menu through its menu control. */
    static MMF_MenuPage menu() {
        MMF_AboutPAge home = home();
        home.findViewById(R.id.menu).performClick();
        return next(home, MMF_MenuPage.class);
    }

    /** Checks that `from` started `screen` and finished, then starts that screen. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, so the sent intent must name its target component.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Every step finishes the screen it leaves.
        assertTrue(from.isFinishing());
        // The new screen gets the sent intent, so extras such as position arrive.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void touch(View view, int action, float x) {
        // Times and meta state are 0 and y is 10; only action and x vary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    /** A finger down and up on the view's touch listener. */
    static void press(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10);
        // DOWN then UP reaches touch listeners, which performClick would bypass.
        touch(view, MotionEvent.ACTION_UP, 10);
    }
}
