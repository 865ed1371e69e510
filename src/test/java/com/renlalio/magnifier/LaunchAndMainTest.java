/*
 * Drives the welcome screen, its agreement dialog and the main screen. Outcomes are read from
 * started intents, dialog state, shared preferences, the file system, and the per-path request
 * counts of the shared server. The agreement flow is one test because the second launch depends on
 * the preference the first confirm writes. Server counts are read before each action and compared
 * as differences, because the server keeps counting across tests.
 */
package com.renlalio.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.ui.activity.AgreementActivity;
import com.renlalio.magnifier.mvp.ui.activity.CameraPictureActivity;
import com.renlalio.magnifier.mvp.ui.activity.HoverButtonActivity;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;
import com.renlalio.magnifier.mvp.ui.activity.MainActivity;
import com.renlalio.magnifier.mvp.ui.activity.MyCollectionActivity;
import com.renlalio.magnifier.mvp.ui.activity.MyMessageActivity;
import com.renlalio.magnifier.mvp.ui.activity.PrivacyPolicyActivity;
import com.renlalio.magnifier.mvp.ui.activity.WelComeActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** First launch and the agreement dialog, and the main screen. */
public class LaunchAndMainTest extends AppTestBase {
    /**
     * The four permissions the main screen must request; tests that need the granted path grant
     * this same list before opening MainActivity.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static String startedClass() {
        Intent intent = nextStarted();
        // Null when nothing was started; otherwise the class name of the intent's explicit
        // component.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Taps the view and returns the class of the screen it started. */
    private static String tap(Activity activity, int id) {
        click(activity.findViewById(id));
        return startedClass();
    }

    @Test
    public void firstLaunchShowsAgreementOnceThenGoesToMain() {
        Activity welcome = open(WelComeActivity.class);
        // The dialog is shown during setup, so it is already the latest dialog when open returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's links open the two text pages.
        dialog.findViewById(R.id.userAgreementTv).performClick();
        // startedClass consumes each start, so the next check sees only the start that follows.
        assertEquals(AgreementActivity.class.getName(), startedClass());
        dialog.findViewById(R.id.privacyPolicyTv).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), startedClass());

        // Without the tick the confirm button does nothing.
        dialog.findViewById(R.id.confirmBtn).performClick();
        // Together these show the unticked confirm neither dismissed the dialog, started a screen,
        // nor finished the welcome screen.
        assertTrue(dialog.isShowing());
        assertNull(nextStarted());
        assertFalse(welcome.isFinishing());

        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        // With the box ticked, confirm closes the dialog, starts MainActivity, finishes the
        // welcome screen and stores the string "true" under MangnfiWelcome.
        dialog.findViewById(R.id.confirmBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(welcome.isFinishing());
        assertEquals("true", DataHelper.getStringSF(app(), "MangnfiWelcome"));

        // The next launch skips the dialog.
        Activity again = open(WelComeActivity.class);
        // The latest dialog is still the first one and only one was ever shown, so the second
        // launch built no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(again.isFinishing());
    }

    @Test
    public void mainAsksPermissionsThenCreatesCacheFolder() {
        // The expected folder is computed before the activity opens, from the same storage root
        // helper.
        File cache = new File(StorageUtils.getRootPath(app()), "ocrtextrecognition/Cache");
        MainActivity main = open(MainActivity.class);
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));
        // The folder does not exist yet; it is created only in the answer to the permission
        // request.
        assertFalse(cache.exists());

        // The user grants them all: the answer creates the folder.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Every requested permission is answered as granted, matching the request's own order and
        // length.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // The callback is called directly with the activity's own request code, standing in for
        // the framework delivering the user's answer.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertTrue(cache.isDirectory());
    }

    @Test
    public void firstOpenIsReportedOnceAndActivationOnlyWhenSignedIn() throws Exception {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // These are baselines, because the shared server has already counted requests from earlier
        // tests.
        int opens = server.count("DownLoad_Open.aspx");
        int activations = server.count("lasttime.aspx");

        open(MainActivity.class); // signed out
        await(() -> server.count("DownLoad_Open.aspx") == opens + 1);
        // The pause and one more idle let a late extra request arrive, so an unchanged count
        // really means no activation was reported.
        Thread.sleep(300);
        await(() -> true);
        assertEquals(activations, server.count("lasttime.aspx"));

        // With a user stored, a second open reports the activation. The open count stays at
        // baseline plus one, so the first-open report is not repeated.
        signIn("7", "tester");
        open(MainActivity.class);
        await(() -> server.count("lasttime.aspx") == activations + 1);
        Thread.sleep(300);
        await(() -> true);
        assertEquals(opens + 1, server.count("DownLoad_Open.aspx"));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        int opens = server.count("DownLoad_Open.aspx");
        MainActivity main = open(MainActivity.class);
        assertEquals(CameraPictureActivity.class.getName(), tap(main, R.id.cameraBtn));
        assertEquals(HoverButtonActivity.class.getName(), tap(main, R.id.hoverBtn));
        assertEquals(MyCollectionActivity.class.getName(), tap(main, R.id.collectionBtn));
        // Signed out, the mine button leads to login; after signIn the same instance sends it to
        // the messages screen without reopening MainActivity.
        assertEquals(LoginInterfaceActivity.class.getName(), tap(main, R.id.mineBtn));

        signIn("7", "tester");
        assertEquals(MyMessageActivity.class.getName(), tap(main, R.id.mineBtn));
        // Its first-open report lands here, not in another test's count.
        await(() -> server.count("DownLoad_Open.aspx") > opens);
    }
}
