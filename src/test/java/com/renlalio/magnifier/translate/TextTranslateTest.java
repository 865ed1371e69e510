/*
 * Tests textTranslateActivity: open() starts it with a "text" extra and keeps both the controller
 * and the activity, so tests can drive the lifecycle later, and input() and output() are the
 * source and result fields. The expected translations carry each source line prefixed with a
 * language code such as [jp] or [fra]. The tests cover translating and resizing, refusals, reading
 * the result aloud through a WAV file and MediaPlayer, collecting a translation once signed in,
 * and, through the model directly, the sign the server checks.
 */
package com.renlalio.magnifier.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.Spinner;

import com.jess.arms.base.BaseApplication;
import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.Bean.OCRTextBean;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.model.textTranslateModel;
import com.renlalio.magnifier.mvp.presenter.textTranslatePresenter;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;
import com.renlalio.magnifier.mvp.ui.activity.textTranslateActivity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The translate screen, and the translate sign it rests on. */
public class TextTranslateTest extends AppTestBase {
    /**
     * Both are set by open(), which every test must call before any helper, as the helpers read
     * screen.
     */
    private ActivityController<textTranslateActivity> controller;
    private textTranslateActivity screen;

    @Before
    public void grant() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void translatesTheTextIntoTheChosenLanguageAndResizes() {
        // The text mixes &, =, +, % and a line break, characters that must survive the request's
        // encoding for the answer to echo them back unchanged, line by line.
        open("Fish & chips = 1+1 50%\n早上好");
        assertEquals("Fish & chips = 1+1 50%\n早上好", input().getText().toString());
        ((Spinner) screen.findViewById(R.id.language_Right_Btn)).setSelection(2); // 日语
        // Translation answers later, so the output is awaited until it is non-empty; the expected
        // text keeps both lines and tags each with [jp].
        tap(R.id.translation1);
        await(() -> output().getText().length() > 0);
        assertEquals("[jp] Fish & chips = 1+1 50%\n[jp] 早上好", output().getText().toString());

        ((Spinner) screen.findViewById(R.id.text_trans_size)).setSelection(8); // 40
        // Idling runs the spinner's selection callback; position 8 is 40, and both fields take
        // that size.
        shadowOf(Looper.getMainLooper()).idle();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, screen.getResources().getDisplayMetrics());
        assertEquals(px, input().getTextSize(), 0.01);
        assertEquals(px, output().getTextSize(), 0.01);
    }

    @Test
    public void emptyInputAndNoNetworkAreRefused() {
        open("");
        // Requests are counted first, so the check at the end shows that neither refusal reached
        // the server.
        int calls = server.count("translate");
        tap(R.id.translation1);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        input().setText("Hello");
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(R.id.translation1);
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.count("translate"));
        assertEquals("", output().getText().toString());
    }

    @Test
    public void playReadsTheTranslationAloudAndASecondTapStops() throws Exception {
        open("Hello");
        // With no translation yet, play is refused.
        tap(R.id.play1);
        assertEquals("请先翻译文本", ShadowToast.getTextOfLatestToast());

        // Deleted so the bytes read below come from this playback's synthesis.
        new File(PathConstants.ttsWavPath).delete();
        // The shadow player needs media info registered for a data source before it can prepare
        // it; here the WAV is given a 60000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PathConstants.ttsWavPath),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        output().setText("Good morning, this is the magnifier.");
        tap(R.id.play1);
        // The loading dialog closes once synthesis is done and playback has begun.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        byte[] wav = Files.readAllBytes(new File(PathConstants.ttsWavPath).toPath());
        // "RIFF" is the first four bytes of a WAV file; more than 44 + 16000 bytes means over
        // 16000 bytes of samples after the usual 44-byte header.
        assertEquals("RIFF", new String(wav, 0, 4));
        assertTrue("espeak-ng's speech reached the WAV", wav.length > 44 + 16000);

        // A second tap while playing stops the reading.
        tap(R.id.play1);
        assertEquals("朗读停止", ShadowToast.getTextOfLatestToast());

        // Closing the screen releases its player.
        Field player = textTranslateActivity.class.getDeclaredField("mediaPlayer");
        // mediaPlayer is private, so it is read by reflection; END is the state the shadow player
        // enters after release().
        player.setAccessible(true);
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) player.get(screen)).getState());
    }

    @Test
    public void collectsTheTranslationOnceForEachTranslation() throws Exception {
        File photo = new File(PathConstants.magnifierImagePath);
        // Folders are made first because Files.write fails when the parent folder is missing.
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), "photo".getBytes());
        open("你好");
        // Collecting before translating is refused.
        tap(R.id.Collect1);
        assertEquals("请先翻译文本", ShadowToast.getTextOfLatestToast());
        tap(R.id.translation1);
        await(() -> output().getText().length() > 0);

        tap(R.id.Collect1);
        // Not signed in, the tap asks for sign-in and starts the login screen.
        awaitToast("请先登录账号");
        assertEquals(LoginInterfaceActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("t3-translator", "Translator");
        // Once signed in, the translation is stored under the user; a second tap on the same
        // translation is refused.
        tap(R.id.Collect1);
        awaitToast("收藏成功");
        assertEquals("[en] 你好", server.collections("t3-translator").get(0).get("words"));
        tap(R.id.Collect1);
        assertEquals("已收藏，删除请前往我的收藏界面", ShadowToast.getTextOfLatestToast());

        // A new translation may be collected again.
        ((Spinner) screen.findViewById(R.id.language_Right_Btn)).setSelection(4); // 法语
        // A new translation into 法语 answers with the [fra] tag and may be collected again, giving
        // a second entry.
        tap(R.id.translation1);
        await(() -> output().getText().toString().startsWith("[fra]"));
        tap(R.id.Collect1);
        await(() -> server.collections("t3-translator").size() == 2);
        assertEquals("[fra] 你好", server.collections("t3-translator").get(1).get("words"));
    }

    /** The server checks md5(appid + q + salt + key) on what the app's Retrofit call sends. */
    @Test
    public void aWrongSignIsAnsweredWith54001() {
        // The model is built from the app's repository manager and called directly, without the
        // screen, with a made-up salt and a sign that does not match the inputs.
        textTranslateModel model = new textTranslateModel(((BaseApplication) app()).getAppComponent().repositoryManager());
        OCRTextBean answer = model.getTranslate("你好", "zh", "en", textTranslatePresenter.APP_ID, "1234",
                "0123456789abcdef0123456789abcdef").subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals("54001", answer.getError_code());
        assertNull(answer.getTrans_result());
    }

    private void open(String text) {
        controller = Robolectric.buildActivity(textTranslateActivity.class,
                new Intent(app(), textTranslateActivity.class).putExtra("text", text)).setup();
        screen = controller.get();
    }

    private EditText input() {
        return screen.findViewById(R.id.textTransformation);
    }

    private EditText output() {
        return screen.findViewById(R.id.textTransformationlower);
    }

    private void tap(int id) {
        click(screen.findViewById(id));
    }
}
