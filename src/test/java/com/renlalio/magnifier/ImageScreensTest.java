/*
 * Pixel-level checks of two image screens under native graphics mode, where Bitmap drawing and
 * decoding produce real pixels. The lens test decodes the same background resource the screen
 * shows, drags a finger over the view, draws the view into a bitmap of the background's size, and
 * compares sampled pixels with the background scaled 3x about the touch point. The other two tests
 * write or delete the ScreenCut file in the app cache before opening Main2Activity.
 */
package com.renlalio.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The touch magnifier and the last screen cut. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScreensTest extends AppTestBase {

    /**
     * Dispatches one event at the point with meta state 0 and fails unless a view consumes it; the
     * event comes from a pool, so it is recycled afterwards.
     */
    private static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        assertTrue(view.dispatchTouchEvent(event));
        event.recycle();
    }

    @Test
    public void lensFollowsTheFingerAndMagnifiesThreeTimes() {
        MagnifierActivity activity = open(MagnifierActivity.class);
        // The first child of the frame layout is the view that takes the touches and is drawn, not
        // the activity root.
        View view = ((ViewGroup) activity.findViewById(R.id.framelayout1)).getChildAt(0);
        Bitmap background = BitmapFactory.decodeResource(activity.getResources(), R.drawable.background1);
        int x = 240;
        int y = 400; // the middle of the background's text
        // The down starts the gesture at (60, 60), and the move then puts the finger on (x, y),
        // where the lens is checked.
        touch(view, MotionEvent.ACTION_DOWN, 60, 60);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        Bitmap screen = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));

        // Around the touch point the screen shows the background near (x, y) at 3x: the screen pixel
        // (x + d) shows the background pixel (x + d / 3). Checked where the background is uniform.
        int page = background.getPixel(20, 200);
        int checked = 0;
        int text = 0;
        // Samples every 6 pixels within ±180 of the touch point and skips points farther than 200
        // away; since 180·√2 ≈ 255, the corners of the square are left out.
        for (int dy = -180; dy <= 180; dy += 6) {
            for (int dx = -180; dx <= 180; dx += 6) {
                if (dx * dx + dy * dy > 200 * 200) {
                    continue;
                }
                // floorDiv(3x + dx, 3) is x + dx/3 rounded down, even for negative dx. With x =
                // 240 and dx = -4 it gives floorDiv(716, 3) = 238, where truncating -4/3 would
                // give 239.
                int bx = Math.floorDiv(3 * x + dx, 3);
                int by = Math.floorDiv(3 * y + dy, 3);
                int expected = background.getPixel(bx, by);
                // Skips samples next to a colour edge, where rounding in the lens could
                // legitimately show a neighbouring pixel.
                if (!uniform(background, bx, by, expected)) {
                    continue;
                }
                // Hex strings make a mismatch readable in the failure message.
                assertEquals("at " + dx + "," + dy, Integer.toHexString(expected),
                        Integer.toHexString(screen.getPixel(x + dx, y + dy)));
                checked++;
                // Matches whose colour differs from the page colour sampled at (20, 200) show that
                // the lens covers text and not only blank page.
                if (expected != page) {
                    text++;
                }
            }
        }
        // The minimum guards against a pass where nearly every sample was skipped as non-uniform.
        assertTrue(checked > 1000);
        assertTrue("the lens shows some of the text", text > 50);
    }

    /**
     * True only when the 3x3 block around (x, y) is all one colour; the point must be at least one
     * pixel inside the bitmap, or getPixel throws.
     */
    private static boolean uniform(Bitmap bitmap, int x, int y, int color) {
        for (int j = -1; j <= 1; j++) {
            for (int i = -1; i <= 1; i++) {
                if (bitmap.getPixel(x + i, y + j) != color) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    public void lastScreenCutIsShown() throws Exception {
        Bitmap cut = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.BLUE);
        cut.setPixel(5, 7, Color.RED);
        // Written under the cache name ScreenCut, which Main2Activity loads. PNG is lossless, so
        // the single red pixel can be compared exactly.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "ScreenCut"))) {
            cut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Main2Activity activity = open(Main2Activity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(5, 7));
        assertEquals(Color.BLUE, shown.getPixel(30, 20));
        // No toast confirms the load did not take the failure path.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingScreenCutToasts() {
        // delete returns false when the file is already absent; the result is ignored because only
        // the absence matters.
        new File(app().getCacheDir(), "ScreenCut").delete();
        Main2Activity activity = open(Main2Activity.class);
        assertEquals("加载图片失败", ShadowToast.getTextOfLatestToast());
        // On failure the activity shows a toast and leaves the image view without a drawable.
        assertNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
    }
}
