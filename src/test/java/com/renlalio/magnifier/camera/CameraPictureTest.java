/*
 * Exercises the photo screen's buttons against the CameraView state they set, the brightness bar
 * against the window's screen brightness, and the capture path. No camera opens under Robolectric,
 * so capture hands the view a JPEG through its callback dispatcher by reflection. The test then
 * waits for the screen to save the photo to PathConstants.magnifierImagePath and start
 * magnifier_cameraActivity. Which filter button is selected is read back from the resource its
 * background drawable was created from.
 */
package com.renlalio.magnifier.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.ui.activity.CameraPictureActivity;
import com.renlalio.magnifier.mvp.ui.activity.MainActivity;
import com.renlalio.magnifier.mvp.ui.activity.magnifier_cameraActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The photo screen's controls, the brightness rule and the capture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPictureTest extends AppTestBase {

    /**
     * Returns the drawable resource the background was created from, which tells selected and
     * plain filter buttons apart.
     */
    private static int background(CameraPictureActivity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void flashTogglesAndIsRefusedWithTheFrontCamera() {
        CameraPictureActivity activity = open(CameraPictureActivity.class);
        CameraView camera = activity.findViewById(R.id.camera);
        View flash = activity.findViewById(R.id.shanguangdeng);
        // Flash starts OFF with the back camera, and each tap switches between TORCH and OFF.
        click(flash);
        assertEquals(Flash.TORCH, camera.getFlash());
        click(flash);
        assertEquals(Flash.OFF, camera.getFlash());

        // After switching to the front camera, flash is OFF, and a flash tap is refused with a
        // toast instead of changing it.
        click(activity.findViewById(R.id.shexiangtou));
        assertEquals(Facing.FRONT, camera.getFacing());
        click(flash);
        assertEquals("前置摄像头无法启用闪光灯", ShadowToast.getTextOfLatestToast());
        assertEquals(Flash.OFF, camera.getFlash());

        // Back on the rear camera, the flash tap works again and turns the torch on.
        click(activity.findViewById(R.id.shexiangtou));
        assertEquals(Facing.BACK, camera.getFacing());
        click(flash);
        assertEquals(Flash.TORCH, camera.getFlash());
    }

    @Test
    public void theTenFiltersApplyAndMarkTheSelectedButton() {
        CameraPictureActivity activity = open(CameraPictureActivity.class);
        CameraView camera = activity.findViewById(R.id.camera);
        View strip = activity.findViewById(R.id.scrollView);
        click(activity.findViewById(R.id.btn_caidan));
        assertEquals(View.VISIBLE, strip.getVisibility());

        // Parallel arrays: button i must set filter i. Filters are compared by class, because
        // newInstance builds a fresh object each time.
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
                R.id.btn8, R.id.btn9, R.id.btn10};
        Filters[] filters = {Filters.NONE, Filters.HUE, Filters.BLACK_AND_WHITE, Filters.BRIGHTNESS,
                Filters.CONTRAST, Filters.CROSS_PROCESS, Filters.DOCUMENTARY, Filters.DUOTONE,
                Filters.FILL_LIGHT, Filters.GAMMA};
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            assertEquals(filters[i].name(), filters[i].newInstance().getClass(), camera.getFilter().getClass());
            // At steps 2, 5 and 8 the tapped button shows its selected shape and an earlier one is
            // back to its plain shape; btn8's plain shape is shape5, not shape.
            if (i == 2) {
                assertEquals(R.drawable.shape_s, background(activity, R.id.btn3));
                assertEquals(R.drawable.shape, background(activity, R.id.btn1));
            } else if (i == 5) {
                assertEquals(R.drawable.shapeb_s, background(activity, R.id.btn6));
                assertEquals(R.drawable.shape, background(activity, R.id.btn3));
            } else if (i == 8) {
                assertEquals(R.drawable.shapec_s, background(activity, R.id.btn9));
                assertEquals(R.drawable.shape5, background(activity, R.id.btn8));
            }
        }

        // The brightness button hides the strip again.
        click(activity.findViewById(R.id.btn_buguang));
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void brightnessBarSetsTheWindowBrightness() {
        // A system brightness of 102 out of 255 is stored before opening, so the bar's starting
        // position comes from the system setting.
        Settings.System.putInt(app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        CameraPictureActivity activity = open(CameraPictureActivity.class);
        click(activity.findViewById(R.id.btn_buguang));
        SeekBar bar = activity.findViewById(R.id.tonic_Light);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(255, bar.getMax());
        assertEquals(102, bar.getProgress());
        // The window brightness is progress / 255, so 102 gives 0.4.
        assertEquals(102 / 255f, activity.getWindow().getAttributes().screenBrightness, 1e-6);

        bar.setProgress(255);
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 1e-6);
        bar.setProgress(0);
        // Progress 0 maps to 1/255 rather than 0.
        assertEquals(1 / 255f, activity.getWindow().getAttributes().screenBrightness, 1e-6);
    }

    @Test
    public void captureSavesThePhotoAndOpensTheMagnifier() throws Exception {
        CameraPictureActivity activity = open(CameraPictureActivity.class);
        // The parent folder is created and any old photo deleted, so the decoded file can only
        // come from this capture.
        File photo = new File(PathConstants.magnifierImagePath);
        photo.getParentFile().mkdirs();
        photo.delete();
        // The capture button asks for a picture; the result is delivered by hand below.
        click(activity.findViewById(R.id.btn_camear));

        // No camera opens here: hand the view the picture as its engine would.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult.Stub has no accessible constructor here, so the constructor is opened
        // first; its public data field takes the JPEG bytes.
        Class<?> stubType = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> stubNew = stubType.getDeclaredConstructor();
        stubNew.setAccessible(true);
        Object stub = stubNew.newInstance();
        stubType.getField("data").set(stub, jpeg.toByteArray());
        CameraView camera = activity.findViewById(R.id.camera);
        // mCameraCallbacks holds the view's dispatcher, and dispatchOnPictureTaken delivers the
        // stub to the listeners the screen registered.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object dispatcher = callbacks.get(camera);
        Method taken = dispatcher.getClass().getMethod("dispatchOnPictureTaken", stubType);
        taken.setAccessible(true);
        taken.invoke(dispatcher, stub);

        // The save and the finish may arrive later, so the test polls the looper until the screen
        // finishes.
        await(activity::isFinishing);
        assertEquals(magnifier_cameraActivity.class.getName(), nextStarted().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(64, saved.getWidth());
        assertEquals(48, saved.getHeight());
        // JPEG is lossy, so the red channel is checked against a threshold instead of an exact
        // colour.
        assertTrue(Color.red(saved.getPixel(32, 24)) > 200);
    }

    @Test
    public void backOpensTheMainScreen() {
        CameraPictureActivity activity = open(CameraPictureActivity.class);
        // Back starts MainActivity and finishes this screen, not only finishing it.
        click(activity.findViewById(R.id.back));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
