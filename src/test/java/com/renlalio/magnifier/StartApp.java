/*
 * The first activity comes from the launcher intent the package manager resolves, so the manifest
 * decides it. The test expects that activity to show the agreement dialog, ticks and confirms it,
 * and builds the main screen from the exact intent the confirm started. The screen is then idled,
 * its visible texts are printed depth-first, and its decor view is rendered to a PNG.
 */
package com.renlalio.magnifier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renlalio.magnifier.mvp.ui.activity.MainActivity;
import com.renlalio.magnifier.mvp.ui.activity.WelComeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): launches the app from its launcher intent as Android would, confirms
 * the first-launch dialog, reaches the main screen, prints its texts and writes target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(WelComeActivity.class, launch).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.confirmBtn).performClick();
        // The main screen is built from the intent the welcome screen started, so it receives
        // whatever extras that intent carries.
        Intent next = nextStarted();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work the main screen posted during setup before the tree is printed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " is on screen:");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The decor view is measured and laid out at exactly 480x800 before drawing, so the
        // picture matches the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist there,
        // FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/main-screen.png");
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible, so text inside hidden containers is
        // left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
