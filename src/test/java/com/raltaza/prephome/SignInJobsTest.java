/*
 * Robolectric tests that drive the app's sign-in journeys through the inherited harness: launch,
 * start, signIn, next, waitFor, idleFor and the controllable server. Each test sets up preferences
 * and server state, clicks real views, and then checks the dialogs shown, the intent of the next
 * activity, toasts and the stored access token. The preferences and the server are shared between
 * the app and the test, so a value one step writes decides where a later step is routed. The
 * intent helpers take entries off the started-activity queue, so the order of calls decides which
 * intent a check sees.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.material.navigation.NavigationView;
import com.raltaza.prephome.util.FragmentConstants;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.SplashScreenActivty;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.activity.TourActivity;
import com.raltaza.prephome.view.fragment.DashBoardFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** App start, tour, sign-in (form, Facebook, Google), routing, session expiry, sign-out. */
public class SignInJobsTest extends AppHarness {
    /**
     * Credentials that lead to a successful sign-in in these tests, as the later steps that reach
     * TourActivity or MainActivity show.
     */
    private static final String EMAIL = "alex.rivera@example.org";
    private static final String PASSWORD = "Prep@2024";

    /**
     * A fresh instance on each call; the tests read through it what the app stored, so they depend
     * on it using the same application-level store.
     */
    private static PreferenceUtils prefs() {
        return new PreferenceUtils(RuntimeEnvironment.getApplication());
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Polls until the latest alert dialog carries exactly this message. String.valueOf turns a
     * missing message into "null", so a dialog with no message never matches.
     */
    private static AlertDialog waitForDialog(String message) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The Intent of the activity the app starts next, without bringing it up. */
    private static Intent nextIntent(Activity from) {
        // Peeking waits without consuming; getNextStartedActivity then removes the intent, so the
        // next call sees the activity started after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Throws a NullPointerException for an intent with no explicit component, since getComponent
     * then returns null.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Runs the drawer item's handler as if the user had selected it; the short idle lets the work
     * it posts run.
     */
    private static void drawer(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idleFor(10);
    }

    /** Taps a social sign-in button and answers the sign-in screen it opens with the given result. */
    private static int socialSignIn(LoginActivity login, int button, int resultCode, Intent result) {
        // Taps the button, takes the for-result request it recorded, and also drains the plain
        // started-activity queue so later peeks do not see the sign-in screen. The result is
        // delivered to onActivityResult. The request code is returned so callers can check which
        // flow ran, for example LoginButton.REQUEST_CODE for Facebook and 9001 for Google.
        login.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(request.intent, resultCode, result);
        return request.requestCode;
    }

    private static MainActivity signInToMain() {
        // With this flag set, sign-in skips the tour and lands on MainActivity; the tour test
        // shows this after "don't show again" is ticked.
        prefs().setTourSlidesDisplay(true);
        return signIn(launch(), EMAIL, PASSWORD);
    }

    @Test
    public void appStartAsksForUpdateWhenServerVersionIsNewer() {
        // A server version above the app's own triggers the force-update dialog.
        server.setAndroidVersion("99");
        SplashScreenActivty splash = start(SplashScreenActivty.class, new Intent());
        // Lets the splash screen's delayed work run before the dialog is awaited.
        idleFor(1000);
        AlertDialog dialog = waitForDialog(str(R.string.force_update_text));
        assertEquals("Not now", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(10);
        // Declining the update finishes the splash screen and starts nothing.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Same version as the app's versionCode: straight to the sign-in screen.
        server.setAndroidVersion("1");
        assertTrue(launch() instanceof LoginActivity);
    }

    /** On a small phone, each page's title and description lie whole inside the page. */
    private static void assertPagesFit(ViewPager pager) {
        // Only the pages the pager currently holds as children are checked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            TextView description = page.findViewById(R.id.description);
            // The laid-out text must fit in the view's inner height, so no line is clipped; the
            // view itself must then end within its page.
            assertTrue(description.getLayout().getHeight() <= description.getHeight()
                    - description.getTotalPaddingTop() - description.getTotalPaddingBottom());
            assertTrue(description.getBottom() <= page.getHeight());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tourShowsSlidesUntilDontShowAgainIsTicked() {
        TourActivity tour = signIn(launch(), EMAIL, PASSWORD);
        ViewPager pager = tour.findViewById(R.id.pager);
        // The tour has three slides.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(texts(pager).contains("Welcome"));
        assertPagesFit(pager);
        View login = tour.findViewById(R.id.login);
        // The continue button stays hidden until the last page.
        assertEquals(View.INVISIBLE, login.getVisibility());

        // Index 2 is the last of the three pages.
        pager.setCurrentItem(2);
        idleFor(1000);
        assertTrue(texts(pager).contains("Stay in touch"));
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(str(R.string.text_continue), ((TextView) login).getText().toString());
        assertPagesFit(pager);
        // The dots show on the white screen, the last page's dot apart from the others.
        View dots = tour.findViewById(R.id.circle_pager_indicator);
        // The indicator is drawn over white and the middle row is scanned. Each run of non-white
        // pixels counts as one dot, and the colour at the run's midpoint is sampled. For example,
        // a run from x=10 up to a white pixel at x=20 is sampled at (10+20)/2 = 15.
        Bitmap bitmap = Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        dots.draw(new Canvas(bitmap));
        List<Integer> dotColours = new ArrayList<>();
        int y = bitmap.getHeight() / 2;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int start = x;
            while (x < bitmap.getWidth() && bitmap.getPixel(x, y) != Color.WHITE) x++;
            if (x > start) dotColours.add(bitmap.getPixel((start + x) / 2, y));
        }
        // Three dots are expected; the first differs from the third because the third marks the
        // current, last page.
        assertEquals(3, dotColours.size());
        assertNotEquals(dotColours.get(0), dotColours.get(2));
        // Parallax: the logo of the page left behind is shifted against the page.
        List<Float> shifts = new ArrayList<>();
        // Collects the horizontal offset of each held page's logo; at least one must be non-zero
        // after the scroll.
        for (int i = 0; i < pager.getChildCount(); i++) {
            shifts.add(pager.getChildAt(i).findViewById(R.id.logo).getTranslationX());
        }
        assertTrue(String.valueOf(shifts), shifts.stream().anyMatch(x -> x != 0));

        // Ticking "don't show again" before continuing is what makes the final sign-in skip the
        // tour.
        tour.findViewById(R.id.dont_ask_layout).performClick();
        idleFor(10);
        login.performClick();
        assertTrue(next(tour) instanceof MainActivity);

        // The next sign-in skips the tour.
        assertTrue(signIn(launch(), EMAIL, PASSWORD) instanceof MainActivity);
    }

    @Test
    public void emailSignInChecksFieldsAndServerAnswer() {
        LoginActivity login = launch();
        TextView user = login.findViewById(R.id.username_input);
        TextView password = login.findViewById(R.id.password_input);
        // Field checks come before any server call: an empty username is reported first, then an
        // empty password.
        login.findViewById(R.id.login_btn).performClick();
        waitForDialog(str(R.string.invalid_username_error));

        user.setText(EMAIL);
        login.findViewById(R.id.login_btn).performClick();
        waitForDialog(str(R.string.invalid_password_error));

        password.setText("wrong");
        login.findViewById(R.id.login_btn).performClick();
        // A wrong password shows the server's message under the login-error title. The progress
        // overlay is hidden again, nothing is started and no token is stored.
        AlertDialog refused = waitForDialog("Invalid username or password.");
        assertEquals(str(R.string.login_error), String.valueOf(shadowOf(refused).getTitle()));
        assertEquals(View.GONE, login.findViewById(R.id.progress_lyt).getVisibility());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", prefs().getAccessToken());

        // The tour flag is not set in this test, so a correct sign-in goes to the tour.
        assertTrue(signIn(login, EMAIL, PASSWORD) instanceof TourActivity);
        assertFalse(prefs().getAccessToken().isEmpty());
    }

    @Test
    public void facebookSignIn() {
        LoginActivity login = launch();
        // Cancelled: nothing happens.
        assertEquals(LoginButton.REQUEST_CODE,
                socialSignIn(login, R.id.facebook_login_btn, Activity.RESULT_CANCELED, null));
        idleFor(100);
        assertNull(shadowOf(login).peekNextStartedActivity());

        // A successful Facebook result carries a token, an id, a name and an email; the app
        // records the sign-in as social.
        socialSignIn(login, R.id.facebook_login_btn, Activity.RESULT_OK,
                LoginButton.newResultIntent("fb-access-token", "fb-1001", "Alex Rivera", EMAIL));
        assertTrue(next(login) instanceof TourActivity);
        assertTrue(prefs().isSocialLogin());
    }

    @Test
    public void googleSignIn() {
        LoginActivity login = launch();
        // An account the server does not know: the server's refusal is shown.
        assertEquals(9001, socialSignIn(login, R.id.google_login_btn, Activity.RESULT_OK,
                GoogleSignInApi.newResultIntent("g-2002", "someone.else@example.org")));
        waitForDialog("No account is registered for this e-mail.");
        assertNull(shadowOf(login).peekNextStartedActivity());

        socialSignIn(login, R.id.google_login_btn, Activity.RESULT_OK, GoogleSignInApi.newResultIntent("g-1001", EMAIL));
        assertTrue(next(login) instanceof TourActivity);
    }

    @Test
    public void routingAfterSignInAndPushTokenUpload() {
        // Tour skipped, a push token stored and the baseline survey not done: sign-in should route
        // to the survey.
        prefs().setTourSlidesDisplay(true);
        prefs().savePushToken("push-token-1");
        server.setSubEventCompleted("BaselineSurvey1", false);
        LoginActivity login = launch();
        ((TextView) login.findViewById(R.id.username_input)).setText(EMAIL);
        ((TextView) login.findViewById(R.id.password_input)).setText(PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        // The survey opens in SupportActivity, with the fragment id and survey name passed as
        // extras.
        Intent survey = nextIntent(login);
        assertEquals(SupportActivity.class.getName(), target(survey));
        assertEquals(FragmentConstants.FRAGMENT_SURVEY_WEBVIEW, survey.getIntExtra("fragment_id", 0));
        assertEquals("BaselineSurvey1", survey.getStringExtra("surveyName"));
        // After sign-in, the stored push token reaches the server with the toggle set to "Enable".
        waitFor(() -> server.pushSettings() != null);
        assertEquals("push-token-1", server.pushSettings().get("Settings").getAsString());
        assertEquals("Enable", server.pushSettings().get("Toggle").getAsString());

        // A survey owed with no action offered yet: past the tour, the dashboard opens.
        server.clearSubEventActions("BaselineSurvey1");
        // Clearing the flag makes the tour show again for this sign-in.
        prefs().setTourSlidesDisplay(false);
        TourActivity tour = signIn(launch(), EMAIL, PASSWORD);
        ((ViewPager) tour.findViewById(R.id.pager)).setCurrentItem(2);
        idleFor(1000);
        tour.findViewById(R.id.dont_ask_layout).performClick();
        idleFor(10);
        tour.findViewById(R.id.login).performClick();
        assertTrue(next(tour) instanceof MainActivity);

        // A participant not yet assigned to the programme owes no survey.
        server.setState("UnAssigned");
        assertTrue(signIn(launch(), EMAIL, PASSWORD) instanceof MainActivity);
    }

    @Test
    public void unreachableServerShowsConnectionMessage() {
        LoginActivity login = launch();
        // The server is stopped only after the sign-in screen is up, so the failure happens on the
        // sign-in request.
        server.stop();
        ((TextView) login.findViewById(R.id.username_input)).setText(EMAIL);
        ((TextView) login.findViewById(R.id.password_input)).setText(PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        waitForDialog(str(R.string.io_exception_msg));

        // Clears the previous dialog so the next wait cannot match the sign-in screen's message.
        ShadowAlertDialog.reset();
        // The splash screen's version check reports the same connection message.
        start(SplashScreenActivty.class, new Intent());
        idleFor(1000);
        waitForDialog(str(R.string.io_exception_msg));
    }

    @Test
    public void sessionExpiryReturnsToSignIn() {
        MainActivity main = signInToMain();
        // The session the app holds is one the server no longer knows.
        prefs().saveToken("expired-session");

        // The dashboard is found by its class-name tag. A refresh sends a request with the stored
        // token; the rejection must lead to sign-in with a toast, finish MainActivity and clear
        // the token.
        DashBoardFragment dashboard = (DashBoardFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DashBoardFragment.class.getName());
        dashboard.onRefresh();
        assertEquals(LoginActivity.class.getName(), target(nextIntent(main)));
        assertEquals("You have been logged out. Please login again", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals("", prefs().getAccessToken());
    }

    @Test
    public void signOutFromDrawerAfterConfirmation() {
        MainActivity main = signInToMain();
        drawer(main, R.id.logout);
        AlertDialog confirm = waitForDialog(str(R.string.logout_prompt));
        // The negative button cancels, and MainActivity stays open.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(10);
        assertFalse(main.isFinishing());

        drawer(main, R.id.logout);
        waitForDialog(str(R.string.logout_prompt)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), target(nextIntent(main)));
        assertEquals(str(R.string.loggedout_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals("", prefs().getAccessToken());

        // With fingerprint sign-in on, sign-out leads to the fingerprint options.
        main = signInToMain();
        // With fingerprint sign-in on, confirming sign-out opens the login-options fragment in
        // SupportActivity instead of the sign-in screen.
        prefs().setBioLoggedIn(true);
        drawer(main, R.id.logout);
        waitForDialog(str(R.string.logout_prompt)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent options = nextIntent(main);
        assertEquals(SupportActivity.class.getName(), target(options));
        assertEquals(FragmentConstants.FRAGMENT_LOGIN_OPTIONS, options.getIntExtra("fragment_id", 0));
    }
}
