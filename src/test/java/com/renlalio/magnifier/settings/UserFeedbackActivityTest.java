/*
 * Tests UserFeedbackActivity: text typed into R.id.texttontent is either refused with a toast, so
 * nothing reaches the test server, or sent with the signed-in user's phone and the app name, after
 * which the screen finishes. submit() returns the latest toast, so each check reads as a single
 * line.
 */
package com.renlalio.magnifier.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.ui.activity.UserFeedbackActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback is checked on the screen, then sent to the server, and the screen closes. */
public class UserFeedbackActivityTest extends AppTestBase {

    private static String submit(UserFeedbackActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.texttontent)).setText(text);
        click(activity.findViewById(R.id.submit));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void goodTextReachesTheServerAndClosesTheScreen() {
        signIn("41", "feedbacker");
        UserFeedbackActivity activity = open(UserFeedbackActivity.class);
        // The count before sending, so the checks below look only at the entries this test adds.
        int before = server.feedbacks().size();

        assertEquals("提交成功", submit(activity, "Zoom is great,\nplease add dark mode 放大镜很好用"));
        // The screen closes only after the send, so finishing is awaited.
        await(activity::isFinishing);

        assertEquals(before + 1, server.feedbacks().size());
        Map<String, Object> sent = server.feedbacks().get(before);
        // Blanks and line breaks are taken out before sending.
        assertEquals("Zoomisgreat,pleaseadddarkmode放大镜很好用", sent.get("feedback"));
        assertEquals("41", sent.get("userPhone"));
        assertEquals("标准放大镜", sent.get("appName"));

        // Chinese punctuation is no emoji.
        assertEquals("提交成功", submit(open(UserFeedbackActivity.class), "放大镜很好用，字很清楚。"));
        // The second submission comes from a new screen, as the first has finished.
        await(() -> server.feedbacks().size() == before + 2);
        assertEquals("放大镜很好用，字很清楚。", server.feedbacks().get(before + 1).get("feedback"));
    }

    @Test
    public void badTextOrNoNetworkIsRejectedAndNothingIsSent() {
        signIn("42", "feedbacker");
        UserFeedbackActivity activity = open(UserFeedbackActivity.class);
        int before = server.feedbacks().size();

        // Empty text and text of only blanks get the same prompt.
        assertEquals("请输入想要反馈的建议", submit(activity, ""));
        assertEquals("请输入想要反馈的建议", submit(activity, "  \n\t "));
        assertEquals("内容不规范", submit(activity, "很好用的放大镜😀😀😀"));
        // Length is counted after blanks are removed: the spaced text is 13 characters long but
        // still 7 without its spaces, below the 8 minimum.
        assertEquals("内容不得少于8个字", submit(activity, "很好用的放大镜"));
        assertEquals("内容不得少于8个字", submit(activity, "很 好 用 的 放 大 镜"));

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network even valid text (10 characters, no emoji) is refused, and the
        // screen stays open.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("请检查网络连接情况", submit(activity, "很好用的放大镜,推荐"));

        assertFalse(activity.isFinishing());
        assertEquals(before, server.feedbacks().size());
    }
}
