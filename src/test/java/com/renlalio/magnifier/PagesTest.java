/*
 * Opens each static text page and the settings page through the shared base. Each page's title and
 * body are checked against their resources, and the back button must finish the page.
 */
package com.renlalio.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.renlalio.magnifier.mvp.ui.activity.AboutUsActivity;
import com.renlalio.magnifier.mvp.ui.activity.AgreementActivity;
import com.renlalio.magnifier.mvp.ui.activity.MySettingsActivity;
import com.renlalio.magnifier.mvp.ui.activity.PrivacyPolicyActivity;
import com.renlalio.magnifier.mvp.ui.activity.WindowSettingActivity;

import org.junit.Test;

/** The text pages and the My-settings page. */
public class PagesTest extends AppTestBase {

    /**
     * The page's class name is the failure message, so a page whose back button does not finish is
     * named in the report.
     */
    private static void checkPage(Class<? extends Activity> type, String title, int content) {
        Activity page = open(type);
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        String text = ((TextView) page.findViewById(R.id.contentTv)).getText().toString();
        // The emptiness check catches a resource that is itself empty, which the equality check
        // alone would accept.
        assertFalse(text.isEmpty());
        assertEquals(app().getString(content), text);
        click(page.findViewById(R.id.back));
        assertTrue(type.getSimpleName(), page.isFinishing());
    }

    @Test
    public void textPagesShowTitleAndTextAndBackCloses() {
        checkPage(PrivacyPolicyActivity.class, "隐私政策", R.string.privacy_policy_content);
        checkPage(AgreementActivity.class, "用户协议", R.string.agreement_content);
        checkPage(AboutUsActivity.class, "关于我们", R.string.about_us_content);
        checkPage(WindowSettingActivity.class, "悬浮窗权限", R.string.window_setting_content);
    }

    @Test
    public void mySettingsPrivacyLinkAndBack() {
        Activity settings = open(MySettingsActivity.class);
        click(settings.findViewById(R.id.privacy));
        // The privacy link starts the policy page without finishing the settings page; only back
        // finishes it.
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(settings.isFinishing());
        click(settings.findViewById(R.id.back));
        assertTrue(settings.isFinishing());
    }
}
