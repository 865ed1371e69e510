/*
 * Covers two screens. RegisteredActivity checks the phone and the repeated password before it
 * creates an account on the test server. OneClickLoginActivity fills its phone field from the
 * device's line number. The line number comes from the shadow TelephonyManager, and its permission
 * is granted midway, so the same number is checked both without and with it.
 */
package com.renlalio.magnifier.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.ui.activity.OneClickLoginActivity;
import com.renlalio.magnifier.mvp.ui.activity.RegisteredActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registration (RegisteredActivity) and one-click login (OneClickLoginActivity). */
public class RegistrationTest extends AppTestBase {

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    @Test
    public void registersNewPhoneAndRefusesKnownOrBadOne() {
        RegisteredActivity screen = open(RegisteredActivity.class);
        EditText phoneField = screen.findViewById(R.id.iphone);
        // Five digits is not a mobile number, so asking for a code is refused.
        phoneField.setText("12345");
        click(screen, R.id.registered);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.password)).setText("secret1");
        // Cleared so that the next toast comes from the register tap, which must refuse the same
        // short number.
        ShadowToast.reset();
        click(screen, R.id.determine_Login);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        String phone = LoginInterfaceTest.newPhone();
        phoneField.setText(phone);
        ((EditText) screen.findViewById(R.id.repeat_password)).setText("secret2");
        click(screen, R.id.determine_Login);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.repeat_password)).setText("secret1");
        click(screen, R.id.determine_Login);
        // The first valid tap creates the account without the already-registered toast, and the
        // second tap then gets that toast.
        await(() -> server.hasAccount(phone));
        assertFalse("已注册".equals(ShadowToast.getTextOfLatestToast()));
        click(screen, R.id.determine_Login);
        awaitToast("已注册");
    }

    @Test
    public void oneClickLoginFillsTheDevicesNumberOnlyWithPermission() {
        TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13812345678");
        // Opened before READ_PHONE_STATE is granted, so the field stays empty even though the line
        // number is set.
        OneClickLoginActivity denied = open(OneClickLoginActivity.class);
        assertEquals("", ((EditText) denied.findViewById(R.id.logn_Phone)).getText().toString());

        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        OneClickLoginActivity granted = open(OneClickLoginActivity.class);
        assertEquals("13812345678", ((EditText) granted.findViewById(R.id.logn_Phone)).getText().toString());
        assertEquals("手机号:13812345678", ShadowToast.getTextOfLatestToast());
    }
}
