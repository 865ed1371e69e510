/*
 * Shared base for the Robolectric tests. One ApiServer kept in a static field serves every test
 * class in the JVM, and its URL is written to the api.server system property before each class
 * runs. Helpers open activities through their full lifecycle, tap views and then idle the main
 * looper, and poll the looper until a condition set by asynchronous replies holds. Sign-in is
 * faked by writing the user's preference strings directly.
 */
package com.renlalio.magnifier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.server.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the server replacement, points the app at it, and drives the main looper for the jobs' tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        // The static field outlives a single test class, so only the first class starts the
        // server; later classes reuse it and only set the property again.
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.server", server.url());
    }

    /**
     * ButterKnife's click listeners drop every click until the main looper runs the re-enable they
     * post; a test that ended without idling would leave that static flag off for the next tests.
     */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        java.lang.reflect.Field enabled =
                Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.setBoolean(null, true);
    }

    /** A tap: the click, then the main looper runs what it posted (as it would before the next tap). */
    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so a missing handler
        // fails the test instead of passing unnoticed.
        assertTrue("click not handled", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (replies of the server arrive on it). */
    protected static void await(BooleanSupplier condition) {
        // Allows 20 seconds of wall-clock time. The condition is checked after each idle, so one
        // that already holds returns without sleeping.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Sleeping between idles gives work on other threads time to post to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    protected static void awaitToast(String text) {
        // Only the latest toast counts, and equals on the expected text is false for a null toast,
        // so having no toast keeps waiting.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void signIn(String userId, String name) {
        // Signing in is only these two stored strings; no server call is made.
        DataHelper.setStringSF(app(), "magnifier_userid", userId);
        DataHelper.setStringSF(app(), "magnifier_userName", name);
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Robolectric's setup() takes the activity through create, start, post-create, resume and
        // visible before returning it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        // Each call removes the intent it returns, so successive calls walk the started activities
        // in order.
        return shadowOf(app()).getNextStartedActivity();
    }
}
