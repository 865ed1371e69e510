/*
 * Drives LoginInterfaceActivity against the test server: phone-and-code login, QQ and WeChat
 * login, and its links. sendCode types a phone, taps the code button and reads back the code the
 * server recorded for that phone. loginWithCode adds the ticked agreement box and taps login.
 * Every phone comes from newPhone, so tests never collide on an account, and each test checks
 * toasts, server accounts, the stored user id and name, and the activity started next.
 */
package com.renlalio.magnifier.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.AppTestBase;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.ui.activity.AgreementActivity;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;
import com.renlalio.magnifier.mvp.ui.activity.MyMessageActivity;
import com.renlalio.magnifier.mvp.ui.activity.PrivacyPolicyActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign in by phone and code, or by QQ / WeChat, on LoginInterfaceActivity. */
public class LoginInterfaceTest extends AppTestBase {
    /**
     * Counter added to the clock in newPhone, so two calls within the same microsecond still give
     * different numbers.
     */
    private static int next;

    /** A mobile number no other test has used. */
    static String newPhone() {
        // Keeps the last eight digits of the microsecond count plus the counter behind a 139
        // prefix. For example, 123456789012 microseconds with next at 0 gives 56789012 and the
        // phone 13956789012, and %08d zero-pads smaller remainders.
        return String.format("139%08d", (System.nanoTime() / 1000 + next++) % 100000000);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asks a code for the phone on the screen and waits for its toast, which keeps the code to the phone; returns the code. */
    private static String sendCode(Activity login, String phone) {
        type(login, R.id.logn_Phone, phone);
        click(login, R.id.registered);
        // Polling until the server holds a code stops the code from being read before the request
        // has reached the server.
        await(() -> server.lastCode(phone) != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return server.lastCode(phone);
    }

    /**
     * Opens a fresh screen on each call, so a second login for the same phone does not meet the
     * first screen's countdown.
     */
    private static void loginWithCode(String phone) {
        LoginInterfaceActivity login = open(LoginInterfaceActivity.class);
        type(login, R.id.codeEt, sendCode(login, phone));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.login_Btn);
    }

    @Test
    public void phoneLoginSendsCodeCountsDownAndRegistersNewPhone() {
        LoginInterfaceActivity login = open(LoginInterfaceActivity.class);
        String phone = newPhone();
        String code = sendCode(login, phone);
        // Right after sending, the button label shows the 60-second countdown, and one idle second
        // later it shows 59.
        assertEquals("重新发送(60s)", text(login, R.id.registered));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送（59s)", text(login, R.id.registered));
        click(login, R.id.registered); // no second request while counting down
        assertEquals("重新发送（59s)", text(login, R.id.registered));
        // Sixty more idle seconds run the countdown out, and the label returns to its starting
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(login, R.id.registered));

        type(login, R.id.codeEt, code);
        // The agreement box is still unchecked, so this login is refused with a toast.
        click(login, R.id.login_Btn);
        assertEquals("请先阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.login_Btn);
        awaitToast("注册并登录成功");
        // A phone with no account is registered on login, and it is stored as both user id and
        // user name.
        assertTrue(server.hasAccount(phone));
        assertEquals(phone, DataHelper.getStringSF(app(), "magnifier_userid"));
        assertEquals(phone, DataHelper.getStringSF(app(), "magnifier_userName"));
        assertEquals(MyMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void knownPhoneLogsInWithoutRegistering() {
        String phone = newPhone();
        loginWithCode(phone);
        awaitToast("注册并登录成功");
        // The second login with the same phone finds the account, so the plain success toast
        // appears instead.
        loginWithCode(phone);
        awaitToast("登录成功");
        assertEquals(phone, DataHelper.getStringSF(app(), "magnifier_userid"));
    }

    @Test
    public void loginChecksPhoneAndCode() {
        LoginInterfaceActivity login = open(LoginInterfaceActivity.class);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        type(login, R.id.logn_Phone, "19900000000"); // no phone gets in without its code
        click(login, R.id.login_Btn);
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        String phone = newPhone();
        String other = newPhone();
        // The real code for phone is then tried with other and with a wrong code, and each attempt
        // must be refused.
        String code = sendCode(login, phone);

        type(login, R.id.logn_Phone, other); // the code was sent to another phone
        type(login, R.id.codeEt, code);
        click(login, R.id.login_Btn);
        assertTrue(ShadowToast.showedToast("重新获取验证码"));
        type(login, R.id.logn_Phone, phone);
        // Picks a six-digit code that cannot equal the one that was sent.
        type(login, R.id.codeEt, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_Btn);
        assertTrue(ShadowToast.showedToast("验证码输入有误"));
        type(login, R.id.codeEt, "");
        click(login, R.id.login_Btn);
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        type(login, R.id.logn_Phone, "");
        click(login, R.id.login_Btn);
        assertTrue(ShadowToast.showedToast("请输入手机号"));

        // Runs pending main-looper work, so any late reply would already have acted before the
        // checks that no account was made and no activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.hasAccount(phone));
        assertFalse(server.hasAccount(other));
        assertFalse(server.hasAccount("19900000000"));
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
    }

    @Test
    public void onlyMobileNumbersGetACode() {
        LoginInterfaceActivity login = open(LoginInterfaceActivity.class);
        // Refused inputs are empty, ten digits, a second digit of 2, a letter, and a leading 2;
        // each must show the toast and leave the button label unchanged.
        for (String bad : new String[] {"", "1391234567", "12912345678", "1391234567a", "23912345678"}) {
            // Cleared on each round, so the toast that is read belongs to this input.
            ShadowToast.reset();
            type(login, R.id.logn_Phone, bad);
            click(login, R.id.registered);
            assertEquals(bad, "请输入正确手机号", ShadowToast.getTextOfLatestToast());
            assertEquals(bad, "获取验证码", text(login, R.id.registered));
        }
        // A 130 number is accepted: the countdown starts and the server records a code for it.
        String lowest = "130" + newPhone().substring(3);
        type(login, R.id.logn_Phone, lowest);
        click(login, R.id.registered);
        assertEquals("重新发送(60s)", text(login, R.id.registered));
        await(() -> server.lastCode(lowest) != null);
    }

    @Test
    public void qqAndWechatLoginThroughShareSdk() {
        LoginInterfaceActivity login = open(LoginInterfaceActivity.class);
        click(login, R.id.qq_Login);
        assertEquals("请先阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The account may already exist from an earlier QQ login on the same server, so the
        // expected toast follows the server's state; on a fresh server it is the
        // register-and-login toast.
        String expected = server.hasAccount("qq_user") ? "登录成功" : "注册并登录成功";
        click(login, R.id.qq_Login);
        awaitToast(expected);
        assertTrue(server.hasAccount("qq_user"));
        assertEquals("qq_user", DataHelper.getStringSF(app(), "magnifier_userid"));
        // QQ login stores the fixed id qq_user and its display name, just as WeChat stores its own
        // pair below.
        assertEquals("QQ用户", DataHelper.getStringSF(app(), "magnifier_userName"));
        assertEquals(MyMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // A new screen is needed because the first one finished after login.
        LoginInterfaceActivity again = open(LoginInterfaceActivity.class);
        ((CheckBox) again.findViewById(R.id.checkBox)).setChecked(true);
        expected = server.hasAccount("wechat_user") ? "登录成功" : "注册并登录成功";
        click(again, R.id.wechat_Login);
        awaitToast(expected);
        assertEquals("wechat_user", DataHelper.getStringSF(app(), "magnifier_userid"));
        assertEquals("微信用户", DataHelper.getStringSF(app(), "magnifier_userName"));
        assertEquals(MyMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        LoginInterfaceActivity login = open(LoginInterfaceActivity.class);
        click(login, R.id.userAgreementTv);
        assertEquals(AgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(login, R.id.privacyPolicyTv);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Back finishes the screen.
        click(login, R.id.back);
        assertTrue(login.isFinishing());
    }
}
