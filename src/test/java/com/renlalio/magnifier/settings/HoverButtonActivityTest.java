/*
 * Robolectric tests for HoverButtonActivity, run with native graphics so views really draw and a
 * cut holds real pixels of the text. The switch writes key "flag" in the "user" preferences and
 * adds or removes an overlay window, which floatingButton() finds among the shadow window
 * manager's views; tapping that window shows a ScreenShotView layer inside the activity's content.
 * Dragging a rectangle on the layer reveals its action buttons: one saves the cut to the cache
 * file "ScreenCut" and starts textMainActivity with the recognised words, the other starts
 * magnifier_cameraActivity with the file's path. The FloatWindow tag "new" is shared by all tests,
 * so it is destroyed after each.
 */
package com.renlalio.magnifier.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.ScreenShotView;
import com.renlalio.magnifier.mvp.model.entity.OCRBean;
import com.renlalio.magnifier.mvp.ui.activity.HoverButtonActivity;
import com.renlalio.magnifier.mvp.ui.activity.magnifier_cameraActivity;
import com.renlalio.magnifier.mvp.ui.activity.textMainActivity;
import com.yhao.floatwindow.FloatWindow;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating button, its screen-cut layer, and what a cut opens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoverButtonActivityTest extends AppTestBase {

    /**
     * JUnit runs this after every test, passed or failed, so a failing test cannot leave its
     * overlay window behind for the next one.
     */
    @After
    public void removeWindow() {
        FloatWindow.destroy("new"); // FloatWindow's tags are static: leave none to the next test
    }

    /**
     * The switch that shows the floating button; the tests expect its checked state to follow the
     * saved flag.
     */
    private static Switch toggle(HoverButtonActivity activity) {
        return activity.findViewById(R.id.suspensionButton);
    }

    /** The floating button: the view added to the window manager as an overlay window, or null. */
    private static View floatingButton() {
        // Scans every view the shadow window manager holds and returns the first whose layout type
        // is TYPE_APPLICATION_OVERLAY, which skips the activity's own window; null means no
        // floating button is up.
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return view;
            }
        }
        return null;
    }

    /**
     * The remembered switch state: key "flag" in the private "user" preferences, false when it was
     * never written.
     */
    private static boolean flag() {
        return app().getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("flag", false);
    }

    private static ScreenShotView cutLayer(HoverButtonActivity activity) {
        // The layer is expected as a direct child of the content frame, beside the inflated
        // layout; a missing layer throws, so the failure names the cause instead of surfacing
        // later as a null.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ScreenShotView) {
                return (ScreenShotView) content.getChildAt(i);
            }
        }
        throw new AssertionError("no ScreenShotView");
    }

    private static Button action(ScreenShotView layer, String text) {
        // The layer's first child is taken as the row of action buttons. A button comes back only
        // while that row is shown, so null means the button exists but is hidden, and an unknown
        // label throws.
        ViewGroup actions = (ViewGroup) layer.getChildAt(0);
        for (int i = 0; i < actions.getChildCount(); i++) {
            Button button = (Button) actions.getChildAt(i);
            // contentEquals compares against the CharSequence from getText(), which need not be a
            // String.
            if (text.contentEquals(button.getText())) {
                return actions.isShown() ? button : null;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static void drag(View view, float x1, float y1, float x2, float y2) {
        // One gesture of three events at 0, 10 and 20 ms, with the move at the midpoint; e.g. from
        // (50,50) to (55,55) it passes (52.5,52.5). Idling the main looper afterwards runs
        // whatever the up event posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen with large text on it, turns the switch on and taps the floating button. */
    private static ScreenShotView openCutLayer(HoverButtonActivity activity) {
        // Large black text with 30-pixel padding gives the cut clear, sizeable letters to
        // recognise; it is appended to the page, so cutAroundText later finds it as the last
        // child.
        TextView text = new TextView(activity);
        text.setText("MAGNIFY TEXT");
        text.setTextSize(40);
        text.setTextColor(Color.BLACK);
        text.setPadding(30, 30, 30, 30);
        ((LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).addView(text);
        // Turning the switch on creates the overlay window that is clicked next; the click must
        // both show the toast and make the layer visible.
        click(toggle(activity));
        click(floatingButton());
        assertEquals("点击了悬浮窗按钮", ShadowToast.getTextOfLatestToast());
        ScreenShotView layer = cutLayer(activity);
        assertEquals(View.VISIBLE, layer.getVisibility());
        return layer;
    }

    /** A cut around the big text (the layer fills the content, so content coordinates apply). */
    private static int[] cutAroundText(HoverButtonActivity activity, ScreenShotView layer) {
        // The bounds come from the page, the first child of content. The size check (wider than
        // 100 and taller than 50 pixels) fails early on a view not yet laid out, whose bounds are
        // all 0 and whose drag would be too small to count as a cut.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View text = page.getChildAt(page.getChildCount() - 1);
        int[] cut = {text.getLeft(), text.getTop(), text.getRight(), text.getBottom()};
        assertTrue("laid out", cut[2] - cut[0] > 100 && cut[3] - cut[1] > 50);
        drag(layer, cut[0], cut[1], cut[2], cut[3]);
        return cut;
    }

    @Test
    public void switchShowsOrRemovesTheFloatingButtonAndIsRemembered() {
        // setup() runs create, start and resume; the controller is kept so the screen can later be
        // paused, stopped and destroyed.
        ActivityController<HoverButtonActivity> screen = Robolectric.buildActivity(HoverButtonActivity.class).setup();
        HoverButtonActivity activity = screen.get();
        // A fresh screen starts with the switch off and no overlay window.
        assertFalse(toggle(activity).isChecked());
        assertNull(floatingButton());

        click(toggle(activity));
        assertTrue(flag());
        View button = floatingButton();
        assertNotNull(button);
        assertEquals(View.VISIBLE, button.getVisibility());

        // Closed, the screen is let go by the button that stays on; after a restart (no windows
        // left) the remembered switch shows the button again.
        screen.pause().stop().destroy();
        // Once destroyed, the screen has removed the click listener from the overlay that stays
        // up.
        assertFalse(button.hasOnClickListeners());
        // The window is removed by hand so the reopened screen must create the button from the
        // saved flag instead of finding the old one.
        FloatWindow.destroy("new");
        HoverButtonActivity again = open(HoverButtonActivity.class);
        assertTrue(toggle(again).isChecked());
        assertNotNull(floatingButton());

        click(toggle(again));
        assertFalse(flag());
        assertNull(floatingButton());
        // A newly opened screen reads the flag again, now false, and shows the switch off.
        assertFalse(toggle(open(HoverButtonActivity.class)).isChecked());
    }

    @Test
    public void backHidesTheCutLayerBeforeClosing() {
        HoverButtonActivity activity = open(HoverButtonActivity.class);
        ScreenShotView layer = openCutLayer(activity);

        // The first back only hides the layer (GONE) and leaves the activity running; only the
        // second finishes it.
        activity.onBackPressed();
        assertEquals(View.GONE, layer.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recognisingACutSavesItAndOpensTheText() {
        HoverButtonActivity activity = open(HoverButtonActivity.class);
        ScreenShotView layer = openCutLayer(activity);

        drag(layer, 50, 50, 55, 55); // too small to be a cut: no buttons
        assertNull(action(layer, "识别文字"));

        int[] cut = cutAroundText(activity, layer);
        // Choosing recognition hides the layer right away, before the recognised text arrives.
        click(action(layer, "识别文字"));
        assertEquals(View.GONE, layer.getVisibility());

        // The saved cut has exactly the dragged size; e.g. a text view from x 0 to 400 gives a
        // bitmap 400 pixels wide.
        Bitmap saved = BitmapFactory.decodeFile(new File(activity.getCacheDir(), "ScreenCut").getPath());
        assertEquals(cut[2] - cut[0], saved.getWidth());
        assertEquals(cut[3] - cut[1], saved.getHeight());

        // A one-element array lets the lambda hand out the intent that nextStarted() returned, as
        // a lambda may only capture effectively final locals.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted()) != null);
        assertEquals(textMainActivity.class.getName(), started[0].getComponent().getClassName());
        OCRBean bean = (OCRBean) started[0].getSerializableExtra("bean");
        StringBuilder words = new StringBuilder();
        // The recognised lines are joined and upper-cased, so the check passes whatever case the
        // recognised letters come back in.
        for (OCRBean.OCRListBean line : bean.getWords_result()) {
            words.append(line.getWords());
        }
        assertTrue(words.toString(), words.toString().toUpperCase().contains("MAGNIFY"));
    }

    @Test
    public void magnifyingACutOpensTheMagnifierWithIt() {
        HoverButtonActivity activity = open(HoverButtonActivity.class);
        ScreenShotView layer = openCutLayer(activity);
        cutAroundText(activity, layer);
        // The magnify action starts from the same kind of cut as recognition.
        click(action(layer, "放大查看"));

        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted()) != null);
        assertEquals(magnifier_cameraActivity.class.getName(), started[0].getComponent().getClassName());
        File cut = new File(activity.getCacheDir(), "ScreenCut");
        // The magnifier receives the absolute path of the cut under "bitmap", not the pixels; a
        // non-empty file shows the cut was written.
        assertEquals(cut.getAbsolutePath(), started[0].getStringExtra("bitmap"));
        assertTrue(cut.length() > 0);
    }

    @Test
    public void trimMemorySwitchesTheFloatingButtonOff() {
        HoverButtonActivity activity = open(HoverButtonActivity.class);
        click(toggle(activity));
        assertNotNull(floatingButton());

        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN); // leaving the app: it stays
        assertTrue(toggle(activity).isChecked());
        assertNotNull(floatingButton());

        // A critical trim turns the switch off, removes the overlay window and clears the saved
        // flag.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertFalse(toggle(activity).isChecked());
        assertNull(floatingButton());
        assertFalse(flag());
    }
}
