/*
 * Checks MyMessageActivity, the settings screen. The tests cover the user name and avatar it
 * shows, the first-login and statistics requests it sends on opening, sign out, account cancel,
 * and the links to other screens. NATIVE graphics mode gives real bitmap pixels, which awaitAvatar
 * and the circle check read. Sign-in state lives in DataHelper shared preferences under
 * magnifier_userid and magnifier_userName, and the tests read those keys to see what sign out and
 * cancel leave behind.
 */
package com.renlalio.magnifier.login;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.ui.activity.AboutUsActivity;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;
import com.renlalio.magnifier.mvp.ui.activity.MyMessageActivity;
import com.renlalio.magnifier.mvp.ui.activity.PrivacyPolicyActivity;
import com.renlalio.magnifier.mvp.ui.activity.UserFeedbackActivity;
import com.renlalio.magnifier.mvp.ui.activity.WindowSettingActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** My settings (MyMessageActivity). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMessageTest extends AppTestBase {

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    /** The avatar shows the drawable resource: its middle pixel has the resource's colour. */
    private static void awaitAvatar(MyMessageActivity my, int drawable) {
        // Decodes the expected resource and keeps its middle pixel; the shown bitmap may be a
        // different size, so only each bitmap's own centre pixel is compared.
        Bitmap expected = BitmapFactory.decodeResource(app().getResources(), drawable);
        int colour = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
        ImageView avatar = my.findViewById(R.id.navAvatarIv);
        await(() -> {
            // Any drawable that is not a bitmap counts as not yet shown, so the wait goes on
            // instead of failing on a cast.
            if (!(avatar.getDrawable() instanceof BitmapDrawable)) return false;
            Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == colour;
        });
    }

    @Test
    public void showsUserAndSendsFirstLoginAndStatistics() {
        // Counts are taken before opening, so the wait below needs exactly one new request of each
        // kind from this screen.
        int firstLogin = server.count("GetAPPCount.aspx");
        int statistics = server.count("Insert_Activation.aspx");
        signIn(LoginInterfaceTest.newPhone(), "张三");
        MyMessageActivity my = open(MyMessageActivity.class);
        assertEquals("张三", ((TextView) my.findViewById(R.id.navUserNameTv)).getText().toString());
        awaitAvatar(my, R.drawable.default_avatar);
        await(() -> server.count("GetAPPCount.aspx") == firstLogin + 1
                && server.count("Insert_Activation.aspx") == statistics + 1);

        // An avatar that is no bitmap (a colour here) is drawn in its circle too.
        ImageView avatar = my.findViewById(R.id.navAvatarIv);
        avatar.setImageDrawable(new ColorDrawable(Color.BLUE));
        // Renders the view into a bitmap of its laid-out size, so its centre pixel can be read.
        Bitmap drawn = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(drawn));
        assertEquals(Color.BLUE, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
    }

    @Test
    public void signOutClearsUserAndOpensLogin() {
        signIn(LoginInterfaceTest.newPhone(), "李四");
        MyMessageActivity my = open(MyMessageActivity.class);
        click(my, R.id.signOut);
        // Sign out stores empty strings under both keys; account cancel below must instead leave
        // them unset.
        assertEquals("", DataHelper.getStringSF(app(), "magnifier_userid"));
        assertEquals("", DataHelper.getStringSF(app(), "magnifier_userName"));
        assertEquals(LoginInterfaceActivity.class.getName(), started());
        assertTrue(my.isFinishing());

        MyMessageActivity signedOut = open(MyMessageActivity.class);
        // With no user stored, the screen shows its no-account name text and the default avatar.
        assertEquals("此账号不存在", ((TextView) signedOut.findViewById(R.id.navUserNameTv)).getText().toString());
        awaitAvatar(signedOut, R.drawable.default_avatar);
    }

    @Test
    public void cancelAccountDeletesItOnTheServer() throws Exception {
        String phone = LoginInterfaceTest.newPhone();
        // Creates the account directly on the server, and setDoOutput makes HttpURLConnection send
        // the written body as a POST.
        HttpURLConnection create = (HttpURLConnection) new URL(server.url() + "/UserCreate/Create.aspx").openConnection();
        create.setDoOutput(true);
        try (OutputStream out = create.getOutputStream()) {
            out.write(("{\"User_Phone\":\"" + phone + "\",\"User_Name\":\"" + phone + "\"}").getBytes(UTF_8));
        }
        assertEquals(200, create.getResponseCode());
        assertTrue(server.hasAccount(phone));

        signIn(phone, phone);
        MyMessageActivity my = open(MyMessageActivity.class);
        click(my, R.id.cancleAccount);
        // Waits until both the account is gone from the server and the screen is finishing.
        await(() -> !server.hasAccount(phone) && my.isFinishing());
        // Null rather than the empty string that sign out leaves.
        assertNull(DataHelper.getStringSF(app(), "magnifier_userid"));
        assertNull(DataHelper.getStringSF(app(), "magnifier_userName"));
    }

    @Test
    public void linksOpenFeedbackPrivacyAboutAndWindowPages() {
        // No one is signed in here, because opening the linked pages does not depend on a user.
        MyMessageActivity my = open(MyMessageActivity.class);
        click(my, R.id.feedbackSuggest);
        assertEquals(UserFeedbackActivity.class.getName(), started());
        click(my, R.id.privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), started());
        click(my, R.id.copyrightDescription);
        assertEquals(AboutUsActivity.class.getName(), started());
        click(my, R.id.suspendedWindow);
        assertEquals(WindowSettingActivity.class.getName(), started());
        click(my, R.id.back);
        assertTrue(my.isFinishing());
    }
}
