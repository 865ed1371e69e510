/*
 * Tests magnifier_cameraActivity against a photo written to PathConstants.magnifierImagePath
 * before the screen opens. Lenses are MagnifierView children of the window's decor view, found by
 * scanning its direct children. The lens button toggles one lens and its own icon; a filter
 * replaces the lens only while one is open; dragging the photo removes it. Text recognition is
 * followed from the button to the OCRBean handed to textMainActivity, and to a toast when there is
 * no network.
 */
package com.renlalio.magnifier.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ct.ctmagnifier.MagnifierView;
import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.model.entity.OCRBean;
import com.renlalio.magnifier.mvp.ui.activity.CameraPictureActivity;
import com.renlalio.magnifier.mvp.ui.activity.magnifier_cameraActivity;
import com.renlalio.magnifier.mvp.ui.activity.textMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The photo under the lens, its colours and brightness, and text recognition. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagnifierCameraTest extends AppTestBase {

    /** Saves a photo of two printed lines where the camera screen puts its photo. */
    private static void savePhoto(String first, String second) throws Exception {
        // Bold black text at size 90 on a white 900x360 page, with baselines at 140 and 290, gives
        // two large readable lines. The 900:360 ratio is the 2.5 the lens test expects.
        Bitmap page = Bitmap.createBitmap(900, 360, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setColor(Color.BLACK);
        ink.setTextSize(90);
        ink.setTypeface(Typeface.DEFAULT_BOLD);
        Canvas canvas = new Canvas(page);
        canvas.drawText(first, 40, 140, ink);
        canvas.drawText(second, 40, 290, ink);
        File photo = new File(PathConstants.magnifierImagePath);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Saved as JPEG at quality 95, the format a captured photo arrives in.
            page.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** The lenses laid over the screen. */
    private static List<MagnifierView> lenses(magnifier_cameraActivity activity) {
        List<MagnifierView> found = new ArrayList<>();
        // Only direct children of the decor view are searched, so a lens placed deeper in the tree
        // would not be counted.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MagnifierView) {
                found.add((MagnifierView) decor.getChildAt(i));
            }
        }
        return found;
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The dispatch result is not checked; the test judges the photo's handling by what it
        // removes.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void lensShowsOverThePhotoAndChangesColour() throws Exception {
        savePhoto("HELLO", "WORLD");
        magnifier_cameraActivity activity = open(magnifier_cameraActivity.class);
        ImageView photo = activity.findViewById(R.id.img_icon);
        // The photo appears asynchronously, so the test polls until the image view has a drawable;
        // its width over height must then be about 900 / 360 = 2.5.
        await(() -> photo.getDrawable() != null);
        assertEquals(2.5f, (float) photo.getDrawable().getIntrinsicWidth() / photo.getDrawable().getIntrinsicHeight(), 0.05f);

        View lensButton = activity.findViewById(R.id.magnifier);
        click(activity.findViewById(R.id.btn_caidan));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollView).getVisibility());
        // With no lens open, a filter tap only toasts and adds no lens.
        click(activity.findViewById(R.id.btn4));
        assertEquals("请在右上角打开放大镜功能", ShadowToast.getTextOfLatestToast());
        assertTrue(lenses(activity).isEmpty());

        click(lensButton);
        assertEquals(1, lenses(activity).size());
        assertEquals(R.drawable.magnifier, background(lensButton));
        MagnifierView first = lenses(activity).get(0);
        // With a lens open, a filter swaps in a new MagnifierView rather than changing the old
        // one, and hides the filter strip.
        click(activity.findViewById(R.id.btn4));
        assertEquals(1, lenses(activity).size());
        assertNotSame(first, lenses(activity).get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView).getVisibility());

        // A second tap removes the lens and restores the fristmagnifier icon.
        click(lensButton);
        assertTrue(lenses(activity).isEmpty());
        assertEquals(R.drawable.fristmagnifier, background(lensButton));
    }

    @Test
    public void draggingThePhotoRemovesTheLens() throws Exception {
        savePhoto("HELLO", "WORLD");
        magnifier_cameraActivity activity = open(magnifier_cameraActivity.class);
        View photo = activity.findViewById(R.id.img_icon);
        click(activity.findViewById(R.id.magnifier));
        assertEquals(1, lenses(activity).size());

        // A drag of 80 px across and 10 down while a lens is open removes the lens, toasts and
        // resets the lens button's icon.
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        touch(photo, MotionEvent.ACTION_MOVE, 180, 110);
        assertTrue(lenses(activity).isEmpty());
        assertEquals("滑动图片，请重新打开放大镜功能", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fristmagnifier, background(activity.findViewById(R.id.magnifier)));
    }

    @Test
    public void brightnessBarAndCameraButton() {
        magnifier_cameraActivity activity = open(magnifier_cameraActivity.class);
        click(activity.findViewById(R.id.btn_buguang));
        SeekBar bar = activity.findViewById(R.id.tonic_Light);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(255, bar.getMax());
        // 51 / 255 = 0.2.
        bar.setProgress(51);
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 1e-6);
        bar.setProgress(0);
        assertEquals(1 / 255f, activity.getWindow().getAttributes().screenBrightness, 1e-6);
        // A second tap on the same button hides the bar again.
        click(activity.findViewById(R.id.btn_buguang));
        assertEquals(View.GONE, bar.getVisibility());

        // The camera button starts CameraPictureActivity and finishes this screen.
        click(activity.findViewById(R.id.btn_camear));
        assertEquals(CameraPictureActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recognisingTextOpensTheTextScreenWithTheLines() throws Exception {
        savePhoto("HELLO", "WORLD");
        magnifier_cameraActivity activity = open(magnifier_cameraActivity.class);
        click(activity.findViewById(R.id.textrecognition));
        // The progress dialog shows at once; the test then waits for the screen to finish once the
        // result has arrived.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        await(activity::isFinishing);
        Intent started = nextStarted();
        assertEquals(textMainActivity.class.getName(), started.getComponent().getClassName());
        // The result travels as a Serializable OCRBean under the extra "bean"; the trimmed words
        // must be exactly the two printed lines, in order.
        OCRBean bean = (OCRBean) started.getSerializableExtra("bean");
        List<String> lines = new ArrayList<>();
        for (OCRBean.OCRListBean line : bean.getWords_result()) {
            lines.add(line.getWords().trim());
        }
        assertEquals(List.of("HELLO", "WORLD"), lines);
    }

    @Test
    public void recognisingTextWithoutANetworkToasts() throws Exception {
        savePhoto("HELLO", "WORLD");
        ConnectivityManager connectivity =
                (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen finds no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        magnifier_cameraActivity activity = open(magnifier_cameraActivity.class);
        click(activity.findViewById(R.id.textrecognition));

        awaitToast("请检查网络状态");
        // The dialog is closed, the screen stays open and nothing is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());
    }
}
