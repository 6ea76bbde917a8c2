/*
 * Drives the app under Robolectric through four jobs: the fingerprint offer after a first sign-in,
 * fingerprint sign-in from the start screen, the app settings switches, and sign-out after
 * inactivity. Each test first configures the shadow fingerprint manager with sensor, because the
 * app reads that manager when it decides what to show. It then moves from screen to screen with
 * the harness's next(...), and feeds the sensor a success or failure only once the detection
 * screen is up. Results are checked on the screens, on stored preferences read through a new
 * PreferenceUtils, and on what the shared server records.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.FingerPrintDetectionActivity;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.activity.TourActivity;
import com.raltaza.prephome.view.fragment.FingerPrintRequestFragment;
import com.raltaza.prephome.view.fragment.LoginOptionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

/** Fingerprint offer and sign-in, app settings, inactivity sign-out. */
public class FingerprintSettingsJobsTest extends AppHarness {

    /** The device's sensor: hardware present, with or without an enrolled finger. */
    private static ShadowFingerprintManager sensor(boolean enrolled) {
        // The shadow comes from the application's own FingerprintManager, so later
        // authenticationSucceeds or authenticationFails calls reach whatever callback the app
        // registered with that manager.
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Hardware is always reported present, so only the enrolled flag varies between tests;
        // withoutEnrolledFingerNoOfferAndNoSettingsSwitch relies on it alone to hide the offer and
        // the settings switch.
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(enrolled);
        // A normal permission, granted at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        return sensor;
    }

    /**
     * Builds a new PreferenceUtils over the application context on each call, so every read sees
     * what the app has stored by then.
     */
    private static PreferenceUtils prefs() {
        return new PreferenceUtils(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns null when no fragment is attached to main_container.
     */
    private static Fragment shown(SupportActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * After the click it waits on a condition that is already true, as PasswordJobsTest's click
     * does to let the click debounce release before the next click.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /**
     * Clicks the tour's sign-in button and returns the screen started next, which callers treat as
     * the dashboard.
     */
    private static MainActivity pastTour(TourActivity tour) {
        click(tour, R.id.login);
        return next(tour);
    }

    /**
     * Fires the menu item straight through the menu, as if it had been chosen, without opening the
     * drawer.
     */
    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** First sign-in: the offer screen, "Yes" and an accepted finger, on to the tour. */
    private void signInAndEnableFingerprint(ShadowFingerprintManager sensor) {
        // A first sign-in with an enrolled finger lands on the offer screen.
        SupportActivity offer = signIn(launch(), server.email(), server.password());
        click(offer, R.id.yes_btn);
        FingerPrintDetectionActivity detection = next(offer);
        sensor.authenticationSucceeds();
        // The detection screen hands back to LoginActivity, which then starts the tour, so the
        // result is two next calls away.
        assertTrue(next(next(detection)) instanceof TourActivity);
    }

    @Test
    public void firstSignInOffersFingerprintAndYesTurnsItOn() {
        ShadowFingerprintManager sensor = sensor(true);
        SupportActivity offer = signIn(launch(), server.email(), server.password());
        assertTrue(shown(offer) instanceof FingerPrintRequestFragment);
        // The offer text is looked up from the fragment's own view, not the whole window.
        assertTrue(texts(shown(offer).getView()).contains(offer.getString(R.string.lbl_fingerprint_offer)));
        click(offer, R.id.yes_btn);
        FingerPrintDetectionActivity detection = next(offer);
        sensor.authenticationSucceeds();
        // The toast text is matched exactly.
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        LoginActivity resumed = next(detection);
        assertTrue(next(resumed) instanceof TourActivity);
        // The stored fingerprint token must equal the access token of the session that was just
        // opened.
        assertTrue(prefs().isBioLoggedIn());
        assertEquals(prefs().getAccessToken(), prefs().getBioToken());
    }

    @Test
    public void noGoesOnToDashboardAndOfferIsNotRepeated() {
        sensor(true);
        SupportActivity offer = signIn(launch(), server.email(), server.password());
        click(offer, R.id.no_btn);
        // "No" goes back through LoginActivity, just like "Yes" after a good finger.
        LoginActivity resumed = next(offer);
        MainActivity main = pastTour(next(resumed));
        assertFalse(prefs().isBioLoggedIn());
        // Signing out and back in lands straight on the tour, which shows that declining is
        // remembered and the offer is not shown again.
        drawer(main, R.id.logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(signIn(next(main), server.email(), server.password()) instanceof TourActivity);
    }

    @Test
    public void withoutEnrolledFingerNoOfferAndNoSettingsSwitch() {
        sensor(false);
        MainActivity main = pastTour(signIn(launch(), server.email(), server.password()));
        drawer(main, R.id.app_settings);
        SupportActivity settings = next(main);
        // GONE rather than INVISIBLE, so the fingerprint row takes no space in the settings
        // layout.
        assertEquals(View.GONE, settings.findViewById(R.id.lyt_touchid).getVisibility());
    }

    @Test
    public void fingerprintSignInFromStartAndSignOut() {
        ShadowFingerprintManager sensor = sensor(true);
        signInAndEnableFingerprint(sensor);

        // A fresh launch after fingerprint was enabled opens on the login options and not on the
        // form.
        SupportActivity options = launch();
        assertTrue(shown(options) instanceof LoginOptionFragment);
        assertTrue(texts(shown(options).getView()).contains(options.getString(R.string.lbl_login_with_fingerprint)));
        click(options, R.id.finger_login);
        FingerPrintDetectionActivity detection = next(options);
        // A failed read shows a toast and starts nothing; peekNextStartedActivity leaves the queue
        // untouched, so the success that follows is still seen by next.
        sensor.authenticationFails();
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detection).peekNextStartedActivity());
        sensor.authenticationSucceeds();
        LoginActivity resumed = next(detection);
        MainActivity main = pastTour(next(resumed));
        // Waits until the dashboard has its container before the drawer is used.
        waitFor(() -> main.findViewById(R.id.main_container) != null);

        drawer(main, R.id.logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SupportActivity afterSignOut = next(main);
        // After sign-out the fingerprint option is still offered, and the normal login button
        // leads to the form.
        assertTrue(shown(afterSignOut) instanceof LoginOptionFragment);
        click(afterSignOut, R.id.normal_login);
        assertTrue(next(afterSignOut) instanceof LoginActivity);
    }

    @Test
    public void appSettingsTogglePushAndFingerprintAndShowVersion() {
        ShadowFingerprintManager sensor = sensor(true);
        SupportActivity offer = signIn(launch(), server.email(), server.password());
        click(offer, R.id.no_btn);
        // next(offer) is LoginActivity and next of that is the tour.
        MainActivity main = pastTour(next(next(offer)));
        drawer(main, R.id.app_settings);
        // getNextStartedActivity takes the intent off the queue, so the settings screen is built
        // here by hand, which also keeps a controller for the pause and resume below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // getIntExtra falls back to 0 when the extra is missing.
        assertEquals(FragmentConstants.FRAGMENT_APP_SETTINGS, intent.getIntExtra("fragment_id", 0));
        ActivityController<SupportActivity> controller = Robolectric.buildActivity(SupportActivity.class, intent).setup();
        SupportActivity settings = controller.get();
        assertTrue(texts(settings.getWindow().getDecorView()).contains("v1.0"));

        CompoundButton push = settings.findViewById(R.id.push_switch);
        assertTrue(push.isChecked());
        push.performClick();
        // The first wait also checks for null, because the server holds no push settings until the
        // first toggle reaches it.
        waitFor(() -> server.pushSettings() != null && "Disable".equals(server.pushSettings().get("Toggle").getAsString()));
        push.performClick();
        waitFor(() -> "Enable".equals(server.pushSettings().get("Toggle").getAsString()));

        CompoundButton finger = settings.findViewById(R.id.touchid_switch);
        // The switch starts off because fingerprint was declined on the offer screen above.
        assertFalse(finger.isChecked());
        finger.performClick();
        FingerPrintDetectionActivity detection = next(settings);
        sensor.authenticationSucceeds();
        // The main screen started here fetches its dashboard itself; its bell still shows the count.
        MainActivity again = next(detection);
        // The bell shows "4" for the seeded dashboard.
        waitFor(() -> "4".equals(badge(again)));
        assertTrue(prefs().isBioLoggedIn());
        // Pausing and resuming makes the switch show the stored state again, now on.
        controller.pause().resume();
        assertTrue(finger.isChecked());
        // Turning the switch off clears the flag at once, without asking for a finger.
        finger.performClick();
        assertFalse(prefs().isBioLoggedIn());
    }

    @Test
    public void idlePastTimeoutSignsOutAndTouchRestartsTimer() {
        // Times are measured from the last touch. Idling 600,000 ms twice, with a touch in
        // between, means 1,200,000 ms since the first touch but only 600,000 since the last, and
        // nothing happens. After 300,000 ms more, 900,000 ms have passed and the user is signed
        // out, so the limit lies above 600,000 ms and at most 900,000 ms.
        MainActivity main = pastTour(signIn(launch(), server.email(), server.password()));
        touch(main);
        idleFor(600_000);
        touch(main);
        idleFor(600_000);
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertTrue(prefs().isLoggedIn());
        idleFor(300_000);
        assertTrue(next(main) instanceof LoginActivity);
        assertEquals(main.getString(R.string.loggedout_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().isLoggedIn());
    }

    private static void touch(Activity activity) {
        // Down time and event time are both the current uptime; the event is an ACTION_DOWN at (1,
        // 1) with no meta state.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }
}
