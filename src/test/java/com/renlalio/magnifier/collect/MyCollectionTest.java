/*
 * Drives MyCollectionActivity against the test server. Each test first stores collections straight
 * through the server's AddCollect endpoint with post, then signs in as that user and opens the
 * screen through openFor, which waits until the list has laid out the expected rows. The test then
 * taps rows or their delete buttons and checks the started intent, the confirmation dialog,
 * toasts, and the server's stored collections for that user id. Every test uses its own user id,
 * so one test's items never show up in another's list.
 */
package com.renlalio.magnifier.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.ui.activity.MyCollectionActivity;
import com.renlalio.magnifier.mvp.ui.activity.textTranslateActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MyCollectionActivity lists, opens and deletes the signed-in user's collected texts. */
public class MyCollectionTest extends AppTestBase {
    private MyCollectionActivity screen;
    private RecyclerView list;

    @Before
    public void grant() {
        // Granted in the shadow application before every test, so each screen opens with these
        // permissions already held.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listsTheUsersTextsAndATapOpensTranslate() throws Exception {
        collect("t3-list", "第一条收藏");
        collect("t3-list", "第二条收藏");
        // Belongs to a different user; because openFor waits for exactly two rows, this item must
        // be left out of the list.
        collect("t3-other", "别人的收藏");
        openFor("t3-list", 2);
        assertEquals("第一条收藏", words(0));
        assertEquals("第二条收藏", words(1));

        // Tapping the second row must start textTranslateActivity with that row's text under the
        // "text" extra and must finish this screen.
        click(list.getChildAt(1));
        Intent started = nextStarted();
        assertEquals(textTranslateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("第二条收藏", started.getStringExtra("text"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteAsksThenDeletesOnTheServerAndReloads() throws Exception {
        collect("t3-delete", "留下");
        collect("t3-delete", "删掉");
        openFor("t3-delete", 2);

        click(list.getChildAt(1).findViewById(R.id.deleteBtn));
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该收藏？", ask.getTitleText());
        // Cancelling the dialog must leave both collections on the server.
        click(ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button));
        assertEquals(2, server.collections("t3-delete").size());

        click(list.getChildAt(1).findViewById(R.id.deleteBtn));
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        awaitToast("删除成功！");
        // After the delete the list reloads from the server, so the adapter's count drops from two
        // to one.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, server.collections("t3-delete").size());
        assertEquals("留下", server.collections("t3-delete").get(0).get("words"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void deleteOfAnIdTheServerNoLongerHasChangesNothing() throws Exception {
        collect("t3-stale", "已在别处删除");
        openFor("t3-stale", 1);
        // The id is read from the server's stored copy, and String.valueOf turns it into query
        // text whatever type the stored value has.
        String id = String.valueOf(server.collections("t3-stale").get(0).get("id"));
        // Deleted behind the app's back, so the row still on screen now points at an id the server
        // no longer has.
        assertEquals(200, post("/Magnifier/DeleteCollect?id=" + id, "{}"));

        // Baseline of DeleteCollect calls, so the wait below counts only the calls this confirm
        // causes.
        int calls = server.count("DeleteCollect");
        click(list.getChildAt(0).findViewById(R.id.deleteBtn));
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        await(() -> server.count("DeleteCollect") == calls + 3); // the try and its two retries
        // A pause and then one more await give a late reply time to be handled before the checks
        // that no success toast appeared and that the row is still listed.
        Thread.sleep(300);
        await(() -> true);
        assertNotEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(screen.isFinishing());
    }

    /** The server answers an empty collection as an error, which the presenter reports as empty. */
    @Test
    public void anEmptyListToastsEmpty() {
        signIn("t3-nothing", "Nothing");
        open(MyCollectionActivity.class);
        awaitToast("收藏夹为空");
    }

    /**
     * Signs in with the id as both user id and name, opens the screen and waits until exactly
     * items rows are laid out, keeping screen and list for the test.
     */
    private void openFor(String userId, int items) {
        signIn(userId, userId);
        screen = open(MyCollectionActivity.class);
        list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == items);
    }

    private String words(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.wordsTv)).getText().toString();
    }

    /** A text collected earlier, as the app's AddCollect request stores it. */
    private static void collect(String userId, String words) throws Exception {
        // Only userId and words vary, while imgUrl and addtime stay fixed; the test fails unless
        // the server answers 200.
        assertEquals(200, post("/Magnifier/AddCollect", "{\"userId\":\"" + userId + "\",\"words\":\"" + words
                + "\",\"imgUrl\":\"http://wm.cloudhost.example/magnifier/1.jpg\",\"addtime\":\"2024-01-01 08:00:00\"}"));
    }

    /**
     * Posts the JSON body to the test server with a fresh OkHttpClient and returns only the status
     * code, and try-with-resources closes the response.
     */
    private static int post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }
}
