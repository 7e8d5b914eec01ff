/*
 * Robolectric tests of the eye makeup and eyebrow grids and their viewers, reached from the menu.
 * The viewer helper opens a grid, checks its size and second picture, taps one item and returns
 * the viewer it started. assertShows checks the viewer's picture and its one-based counter. The
 * tests step the viewers past both ends, double-tap to zoom, and share the shown picture as a JPEG
 * file.
 */
package com.cyneren.eyemakuplner.madvilvnyas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/**
 * The two picture grids and their viewers, tapped through from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    /** Opens the grid behind a menu action, checks its 15 pictures, and taps the one at index. */
    private static <V extends Activity> V viewer(int action, Class<? extends Activity> grid, Class<V> screen, int second, int index) {
        MMF_MenuPage menu = Taps.menu();
        menu.findViewById(action).performClick();
        Activity list = Taps.next(menu, grid);
        RecyclerView pictures = (RecyclerView) list.findViewById(R.id.recycler_view);
        // Runs pending main-looper work so the RecyclerView lays out its items before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, pictures.getAdapter().getItemCount());
        // Child 1 is the second item laid out, which is adapter position 1 while the list is at
        // the top.
        ImageView secondItem = (ImageView) pictures.getChildAt(1).findViewById(R.id.thumbnail);
        assertEquals(second, shadowOf(secondItem.getDrawable()).getCreatedFromResId());

        // Scrolling first makes sure a holder for index is laid out, since
        // findViewHolderForAdapterPosition returns null for items that are not.
        pictures.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        pictures.findViewHolderForAdapterPosition(index).itemView.performClick();
        V viewer = Taps.next(list, screen);
        // -1 as the default makes a missing extra fail, because no grid index is negative.
        assertEquals(index, viewer.getIntent().getIntExtra("position", -1));
        return viewer;
    }

    private static void assertShows(Activity viewer, int picture, String number) {
        ImageView image = (ImageView) viewer.findViewById(R.id.thumbnail);
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(number, ((TextView) viewer.findViewById(R.id.tip_number)).getText().toString());
    }

    @Test
    public void eyeMakeupViewerStepsToEitherEndAndGoesBackToItsGrid() {
        // Index 13 is second to last of 15, so one forward step reaches the end; the counter is
        // one-based and shows (14/15).
        MDA_EyeMakeup viewer = viewer(R.id.eyes, MDA_EyeMakeup_List.class, MDA_EyeMakeup.class, R.drawable.eyes_2, 13);
        assertShows(viewer, R.drawable.eyes_14, "(14/15)");
        viewer.findViewById(R.id.forward).performClick();
        assertShows(viewer, R.drawable.eyes_15, "(15/15)");
        viewer.findViewById(R.id.forward).performClick();
        // At the last picture a forward tap leaves picture and counter unchanged and only shows a
        // toast.
        assertShows(viewer, R.drawable.eyes_15, "(15/15)");
        assertEquals("No image, click on previous...", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.backward).performClick();
        assertShows(viewer, R.drawable.eyes_14, "(14/15)");

        // The back control returns to the grid, and back from the grid returns to the menu.
        viewer.findViewById(R.id.back).performClick();
        MDA_EyeMakeup_List grid = Taps.next(viewer, MDA_EyeMakeup_List.class);
        grid.onBackPressed();
        Taps.next(grid, MMF_MenuPage.class);
    }

    @Test
    public void eyebrowViewerStepsToEitherEndAndGoesBackToItsGrid() {
        // Index 1 mirrors the other test at the start: one backward step reaches picture 1.
        MDA_EyeBrows viewer = viewer(R.id.eyebrows, MDA_EyeBrows_List.class, MDA_EyeBrows.class, R.drawable.eyebrow_2, 1);
        assertShows(viewer, R.drawable.eyebrow_2, "(2/15)");
        viewer.findViewById(R.id.backward).performClick();
        assertShows(viewer, R.drawable.eyebrow_1, "(1/15)");
        viewer.findViewById(R.id.backward).performClick();
        assertShows(viewer, R.drawable.eyebrow_1, "(1/15)");
        assertEquals("No image, click on next...", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.forward).performClick();
        assertShows(viewer, R.drawable.eyebrow_2, "(2/15)");

        // Here the system back key, not the back control, returns to the grid.
        viewer.onBackPressed();
        Taps.next(viewer, MDA_EyeBrows_List.class);
    }

    @Test
    public void doubleTapZoomsInAboutThePointAndTheNextZoomsOut() {
        MDA_EyeMakeup viewer = viewer(R.id.eyes, MDA_EyeMakeup_List.class, MDA_EyeMakeup.class, R.drawable.eyes_2, 0);
        TouchImageView image = (TouchImageView) viewer.findViewById(R.id.thumbnail);
        // A copy is taken before the tap, so the fitted matrix is kept as it was before the zoom.
        Matrix fitted = new Matrix(image.getImageMatrix());

        doubleTap(image, 100, 60);
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        // Maps the tapped point into image space with the fitted inverse, then back out with the
        // zoomed matrix; landing on (100, 60) again shows the zoom kept the tapped point fixed.
        float[] point = {100, 60};
        Matrix inverse = new Matrix();
        fitted.invert(inverse);
        inverse.mapPoints(point);
        image.getImageMatrix().mapPoints(point);
        assertEquals(100, point[0], 0.01);
        assertEquals(60, point[1], 0.01);
        float[] before = new float[9];
        float[] after = new float[9];
        fitted.getValues(before);
        image.getImageMatrix().getValues(after);
        // With ZOOM 2.5, a fitted x scale of 0.5, for example, must become 1.25.
        assertEquals(TouchImageView.ZOOM * before[Matrix.MSCALE_X], after[Matrix.MSCALE_X], 1e-4);

        doubleTap(image, 100, 60);
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
    }

    private static void doubleTap(ImageView image, float x, float y) {
        // Two DOWN/UP pairs with 100 ms between the first UP and the second DOWN, short enough for
        // GestureDetector to report a double tap.
        long[] times = {0, 50, 150, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < times.length; i++) {
            // Each event's down time is the time of its pair's DOWN: i - i % 2 gives 0 for events
            // 0 and 1 and 2 for events 2 and 3, which are times 0 and 150.
            long down = times[i - i % 2];
            image.dispatchTouchEvent(MotionEvent.obtain(down, times[i], actions[i], x, y, 0));
        }
        // Runs any messages the detector posted to the main looper during the taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareWritesTheShownPictureAsJpegAndSendsItOrSaysItCouldNot() throws Exception {
        MDA_EyeBrows viewer = viewer(R.id.eyebrows, MDA_EyeBrows_List.class, MDA_EyeBrows.class, R.drawable.eyebrow_2, 4);
        viewer.findViewById(R.id.share).performClick();

        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        try (FileInputStream in = new FileInputStream(temp)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the file was written as JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(temp), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the end of the text is checked: it must finish with the store page's package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.cyneren.eyemakuplner.madvilvnyas"));

        // Points external storage at a folder that is never created, so writing temp.jpg fails;
        // the share must then toast and start nothing.
        ShadowEnvironment.setExternalStorageDirectory(new File(temp.getParentFile(), "gone").toPath());
        viewer.findViewById(R.id.share).performClick();
        assertEquals("Could not save the image to share", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }
}
