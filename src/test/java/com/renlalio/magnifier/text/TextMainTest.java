/*
 * Tests textMainActivity as recognition opens it: intentWith() turns plain lines into an OCRBean
 * under "bean", and the screen shows them joined in R.id.textzhuanhuan. The tests cover the size
 * spinner, the play button, whose background changes from bofangqiehuan at rest to langdu while
 * reading, its refusals, and the translate button handing the text on. Storage permissions are
 * granted before each test; reading aloud writes its PCM to a fixed path.
 */
package com.renlalio.magnifier.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.model.entity.OCRBean;
import com.renlalio.magnifier.mvp.ui.activity.textMainActivity;
import com.renlalio.magnifier.mvp.ui.activity.textTranslateActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The recognised text, its size, reading it aloud and handing it to the translate screen. */
public class TextMainTest extends AppTestBase {

    @Before
    public void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The text screen as recognition opens it, with these lines in its "bean" extra. */
    private static textMainActivity openWith(String... lines) {
        return open(textMainActivity.class, intentWith(lines));
    }

    private static Intent intentWith(String... lines) {
        // Each line becomes one OCRListBean, in order, the same shape that recognition produces.
        List<OCRBean.OCRListBean> words = new ArrayList<>();
        for (String line : lines) {
            OCRBean.OCRListBean word = new OCRBean.OCRListBean();
            word.setWords(line);
            words.add(word);
        }
        OCRBean bean = new OCRBean();
        bean.setWords_result(words);
        return new Intent(app(), textMainActivity.class).putExtra("bean", bean);
    }

    private static int background(View view) {
        // The resource id the shadow records for the background drawable; comparing ids avoids
        // comparing drawable objects.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTheLinesJoinedInTheChosenSize() {
        textMainActivity activity = openWith("Good ", "morning", " reader");
        EditText text = activity.findViewById(R.id.textzhuanhuan);
        // Lines are joined with nothing between them, so their own spaces divide the words: "Good
        // ", "morning" and " reader" give "Good morning reader".
        assertEquals("Good morning reader", text.getText().toString());

        Spinner sizes = activity.findViewById(R.id.text_size);
        // Position 4 of the size list is "24", the size checked below.
        assertEquals("24", sizes.getItemAtPosition(4));
        // Robolectric's own spinner selection reports no row view; the real one lays the row out.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            sizes.setSelection(4);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } finally {
            // Cleared in finally, so the property cannot reach later tests even if the selection
            // throws.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // 24sp converted with the screen's metrics; at a density and font scale of 1 this is 24
        // pixels.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                activity.getResources().getDisplayMetrics());
        assertEquals(px, text.getTextSize(), 0.01);
    }

    @Test
    public void playReadsTheTextAloud() {
        File pcm = new File(PathConstants.blsTextPcmPath);
        // The file is deleted first, so its length afterwards measures only this playback.
        pcm.delete();
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<textMainActivity> screen =
                Robolectric.buildActivity(textMainActivity.class, intentWith("Good ", "morning")).setup();
        View play = screen.get().findViewById(R.id.play);
        // performClick returns true only when a click listener ran.
        assertTrue(play.performClick());
        assertEquals(R.drawable.langdu, background(play));

        // espeak-ng synthesises the text; the speech callbacks write its PCM and report the end.
        awaitToast("5");
        assertEquals(R.drawable.bofangqiehuan, background(play));
        // At least 8000 bytes, so an empty or near-empty file fails.
        assertTrue(pcm.length() > 8000);
        // The loading dialog is gone once reading has ended.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Leaving the screen and coming back, it still reads aloud.
        screen.pause().resume();
        // Deleted again so the length below measures only the second playback.
        pcm.delete();
        assertTrue(play.performClick());
        awaitToast("5");
        assertTrue(pcm.length() > 8000);
    }

    @Test
    public void playRefusesEmptyTextAndNoNetwork() {
        textMainActivity activity = openWith("Good ", "morning");
        View play = activity.findViewById(R.id.play);
        ConnectivityManager connectivity =
                (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(play);
        // Without a network the play button refuses and keeps its resting background.
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bofangqiehuan, background(play));

        ((EditText) activity.findViewById(R.id.textzhuanhuan)).setText("");
        // The network is still off here, yet the empty-text toast is the latest shown.
        click(play);
        assertEquals("文本内容为空", ShadowToast.getTextOfLatestToast());
        // No loading dialog is left showing after the refusals.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void translateOpensTheTranslateScreenWithTheText() {
        textMainActivity activity = openWith("Good ", "morning");
        click(activity.findViewById(R.id.translation));
        // The translate screen starts at once, with the joined text under "text", and the text
        // screen finishes, so back does not return to it.
        Intent started = nextStarted();
        assertEquals(textTranslateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Good morning", started.getStringExtra("text"));
        assertTrue(activity.isFinishing());
    }
}
