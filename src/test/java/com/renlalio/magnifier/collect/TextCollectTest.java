/*
 * Exercises the collect button on textMainActivity, which openWith opens with an OCRBean whose
 * word lines the screen joins into one text. A collect needs a signed-in user, non-empty text and
 * a photo file at PathConstants.magnifierImagePath. The photo is uploaded first, and then an
 * AddCollect record is stored whose imgUrl points at the upload. The tests follow the outcome
 * through toasts, the server's request counters and its stored collections, and a second collect
 * of the same text must not post again.
 */
package com.renlalio.magnifier.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.RepositoryManager;
import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.contract.PathConstants;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.OCRBean;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;
import com.renlalio.magnifier.mvp.ui.activity.MyCollectionActivity;
import com.renlalio.magnifier.mvp.ui.activity.textMainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Collecting the recognised text on textMainActivity. */
public class TextCollectTest extends AppTestBase {
    /**
     * Known content for the photo file, so the uploaded copy can be fetched back and compared as a
     * string.
     */
    private static final byte[] PHOTO = "photo bytes of the magnified page".getBytes();

    @Before
    public void grant() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void signedOutGoesToLoginAndEmptyTextIsRefused() {
        textMainActivity screen = openWith("第一行", "第二行");
        click(screen.findViewById(R.id.collect));
        assertEquals("请先登录账号", ShadowToast.getTextOfLatestToast());
        // While signed out, the tap shows a toast and starts LoginInterfaceActivity instead of
        // collecting.
        assertEquals(LoginInterfaceActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("t3-empty", "Empty");
        // Counted before the tap, so the check below proves that empty text is refused before any
        // upload token is requested.
        int tokens = server.count("UploadToken");
        screen = openWith("第一行");
        ((EditText) screen.findViewById(R.id.textzhuanhuan)).setText("");
        click(screen.findViewById(R.id.collect));
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(tokens, server.count("UploadToken"));
    }

    @Test
    public void collectUploadsThePhotoAndTheTextShowsInMyCollection() throws Exception {
        signIn("t3-collector", "Collector");
        // The photo must exist before the tap, because its upload gives the imgUrl stored with the
        // collection.
        writePhoto();
        textMainActivity screen = openWith("放大镜", "识别的文字");
        click(screen.findViewById(R.id.collect));
        awaitToast("收藏成功");

        List<Map<String, Object>> saved = server.collections("t3-collector");
        assertEquals(1, saved.size());
        assertEquals("放大镜识别的文字", saved.get(0).get("words"));
        String imgUrl = (String) saved.get(0).get("imgUrl");
        // \Q and \E quote SOURCE_URL literally, and the rest must be magnifier/, one or more
        // digits and .jpg, for example SOURCE_URL followed by magnifier/42.jpg.
        assertTrue(imgUrl, imgUrl.matches("\\Q" + Api.SOURCE_URL + "\\Emagnifier/\\d+\\.jpg"));
        try (Response photo = RepositoryManager.okHttpClient().newCall(new Request.Builder().url(imgUrl).build()).execute()) {
            assertEquals(new String(PHOTO), photo.body().string());
        }

        // A second tap on the same screen only shows the already-collected toast, and the
        // AddCollect count must not move.
        int added = server.count("AddCollect");
        click(screen.findViewById(R.id.collect));
        assertEquals("已收藏，删除请前往我的收藏界面", ShadowToast.getTextOfLatestToast());
        assertEquals(added, server.count("AddCollect"));

        RecyclerView list = open(MyCollectionActivity.class).findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("放大镜识别的文字", ((TextView) list.getChildAt(0).findViewById(R.id.wordsTv)).getText().toString());
    }

    @Test
    public void failedUploadLetsTheUserRetry() throws Exception {
        signIn("t3-retry", "Retry");
        // Without the photo file the upload fails, so the first tap must show the failure toast
        // and store nothing.
        new File(PathConstants.magnifierImagePath).delete();
        textMainActivity screen = openWith("重试的文字");
        click(screen.findViewById(R.id.collect));
        awaitToast("收藏失败，请重试");
        assertEquals(0, server.collections("t3-retry").size());

        // Writing the photo and tapping again on the same screen must then succeed, so a failure
        // leaves the button usable.
        writePhoto();
        click(screen.findViewById(R.id.collect));
        awaitToast("收藏成功");
        assertEquals("重试的文字", server.collections("t3-retry").get(0).get("words"));
    }

    /**
     * Wraps each line in its own OCRListBean and passes the OCRBean under the "bean" extra that
     * textMainActivity reads.
     */
    private static textMainActivity openWith(String... lines) {
        List<OCRBean.OCRListBean> words = new ArrayList<>();
        for (String line : lines) {
            OCRBean.OCRListBean bean = new OCRBean.OCRListBean();
            bean.setWords(line);
            words.add(bean);
        }
        OCRBean ocr = new OCRBean();
        ocr.setWords_result(words);
        return open(textMainActivity.class, new Intent(app(), textMainActivity.class).putExtra("bean", ocr));
    }

    private static void writePhoto() throws Exception {
        // The parent directories are created first, since Files.write fails when the directory is
        // missing.
        File photo = new File(PathConstants.magnifierImagePath);
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), PHOTO);
    }
}
