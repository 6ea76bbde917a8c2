package com.raltaza.prephome;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.raltaza.prephome.view.activity.MainActivity;
import androidx.appcompat.widget.Toolbar;
import android.graphics.drawable.LayerDrawable;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltaza.prephome.util.ApplockManager;
import com.raltaza.prephome.util.SessionDetails;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.SplashScreenActivty;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Shared plumbing of the app's tests: a fresh backend stand-in on 127.0.0.1 for each test, the app
 * pointed at it, and the app run from its launcher the way a user reaches each screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        // Set again for every test, because a new server is started before each one.
        System.setProperty("prephome.server", server.url());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Process-wide singletons outlive Robolectric's per-test application.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(SessionDetails.class, "instance", null);
        setStatic(ApplockManager.class, "instance", null);
        // A click left pending by a failed test would keep ButterKnife's clicks off in the next one.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        // The fields are private. The names must match the library fields, or getDeclaredField
        // throws.
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds; network answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked after each idle, so a condition that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks queued on the main thread, including callbacks that network threads
            // posted there.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not reached in 10 s");
            try {
                // A short real sleep gives other threads time to post their answers before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a second, for answers still on their way; what would crash the app fails the test. */
    protected static void settle() {
        // While this handler is installed, an uncaught exception on this thread becomes a test
        // failure. It is removed in finally, even when the wait fails.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { throw new AssertionError(e); });
        try {
            long end = System.currentTimeMillis() + 1000;
            // The condition only becomes true once the time has passed, so this always idles for
            // the full second.
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    protected static void idleFor(long millis) {
        // Moves the paused looper's clock forward, so delayed posts run without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the new activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity that the app starts next and brings it up as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // peek leaves the intent queued. The get below consumes it, so a later call only sees
        // newer starts.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The original intent is passed on, so the new activity receives its extras.
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher activity, past its one-second splash, to the screen it opens. */
    protected static <T extends Activity> T launch() {
        SplashScreenActivty splash = start(SplashScreenActivty.class, new Intent());
        // One second of looper time covers the splash delay.
        idleFor(1000);
        return next(splash);
    }

    /** Signs in on the sign-in screen with the form and returns the screen that follows. */
    protected static <T extends Activity> T signIn(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.username_input)).setText(email);
        ((TextView) login.findViewById(R.id.password_input)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return next(login);
    }

    /** The number drawn on the toolbar bell ("" when none). */
    protected static String badge(MainActivity main) {
        LayerDrawable icon = (LayerDrawable) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_notifications).getIcon();
        Object badge = icon.findDrawableByLayerId(R.id.ic_badge);
        try {
            // The badge drawable keeps its number in the private field mCount. If that field is
            // renamed, this fails with AssertionError.
            Field count = badge.getClass().getDeclaredField("mCount");
            count.setAccessible(true);
            return (String) count.get(badge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out. The order is depth-first, with a parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
