/*
 * Exercises what a signed-in user meets after the tour. That is the baseline survey screen while a
 * survey sub-event is pending, and otherwise the dashboard list with its action buttons, drawer
 * badge and pull-to-refresh. Each test first sets the server's sub-event or account state, then
 * signs in with signedIn or dashboard. It drives the UI by visible text through find and tap, and
 * checks both the screen texts and the server's recorded state. Alerts are awaited by their
 * message with dialog, since answers arrive from network threads.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.raltaza.prephome.model.dashboard.DashBoardResponse;
import com.raltaza.prephome.util.Util;
import com.raltaza.prephome.view.activity.DocumentUploadActivity;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.fragment.MyProfileFragmenet;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Baseline survey pages, the dashboard and its action buttons. */
@Config(qualifiers = "w360dp-h2400dp")  // tall enough for every dashboard row to be laid out
public class DashboardJobsTest extends AppHarness {

    /** Signs in with the form and leaves the tour by its button: the screen the app routes to. */
    private Activity signedIn() {
        LoginActivity login = launch();
        Activity tour = signIn(login, "alex.rivera@example.org", "Prep@2024");
        tour.findViewById(R.id.login).performClick();
        // Which screen comes next depends on server state: the survey screen while a baseline
        // survey is pending, otherwise the dashboard.
        return next(tour);
    }

    private Activity dashboard() {
        Activity main = signedIn();
        assertTrue(main instanceof MainActivity);
        // The notice row appearing is taken as the list having loaded.
        waitFor(() -> screen(main).contains("Programme notice"));
        return main;
    }

    private static String screen(Activity a) {
        // Joined as the list's toString, such as [SURVEY, Close], so exact asserts depend on the
        // order and the ", " separators.
        return texts(a.getWindow().getDecorView()).toString();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against the CharSequence directly. The first visible match in
        // depth-first order wins, so a duplicate label always resolves to the earliest in tree
        // order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(Activity a, String text) {
        View button = find(a.getWindow().getDecorView(), text);
        // Fails with the missing text as its message rather than with a NullPointerException.
        assertNotNull(text, button);
        button.performClick();
    }

    /** A pull on the list: the swipe layout calls the listener the dashboard gave it. */
    private static void refresh(Activity main) {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_container);
        try {
            // The layout keeps its listener in a private field with no getter, so reflection
            // fetches it. setRefreshing(true) first matches the state a real pull leaves the
            // layout in.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static AlertDialog dialog(String message) {
        // Polls until the latest alert carries this message. An earlier alert with another message
        // does not satisfy it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The page has loaded (the WebView tells its client), the user reads it, then taps Close. */
    private static void closeSurvey(Activity survey, String url) {
        WebView web = survey.findViewById(R.id.webView);
        // Reports the page as loaded to the app's WebViewClient, then lets two seconds of
        // main-looper time pass before Close is tapped.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idleFor(2000);
        survey.findViewById(R.id.logout).performClick();
    }

    private void failClose(Activity survey, String url) {
        closeSurvey(survey, url);
        // Closing an unfinished survey asks first, and Yes leads to the not-passed view.
        dialog("The survey is not finished. Do you want to close it?")
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen(survey).contains("not passed"));
    }

    @Test
    public void pendingBaselineSurveyAfterSignIn() {
        // Marking the first baseline sub-event incomplete makes sign-in route to the survey
        // screen.
        server.setSubEventCompleted("BaselineSurvey1", false);
        Activity survey = signedIn();
        assertTrue(survey instanceof SupportActivity);
        // The pending survey is found wherever it stands among the baseline survey's sub-events.
        assertTrue(Util.isSurveyRequired(new Gson().fromJson("{'Milestones': [{'EventTypes': [{'Type': 'BaselineSurvey', 'SubEvents': ["
                + "{'Name': 'Intro', 'IsCompleted': true}, {'Name': 'BaselineSurvey1', 'IsCompleted': false}]}]}]}",
                DashBoardResponse.class), "BaselineSurvey1"));
        assertEquals("[SURVEY, Close]", screen(survey));  // no back button on module 1
        WebView web = survey.findViewById(R.id.webView);
        String link = server.url() + "/api/survey/BaselineSurvey1";
        // The WebView must load the server's survey page for the pending sub-event.
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        failClose(survey, link);
        String failed = screen(survey);
        assertTrue(failed, failed.startsWith("[Module 1 not passed, Unfortunately you did not pass the module 1 survey."));
        // Failing from the sign-in path offers retry but no way to the dashboard.
        assertFalse(failed, failed.contains("Go to dashboard"));
        // Retry brings back the survey page with the same two texts.
        survey.findViewById(R.id.retry_btn).performClick();
        idleFor(100);
        assertEquals("[SURVEY, Close]", screen(survey));

        // The page's Submit navigates the WebView; the app lets it load the next page.
        server.submitSurvey("BaselineSurvey1");
        // Returning true means the app takes over the navigation, and the last loaded URL shows
        // that it loaded the submit page itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link + "/submit"));
        assertEquals(link + "/submit", shadowOf(web).getLastLoadedUrl());
        closeSurvey(survey, link + "/submit");
        // Closing after submit finds the sub-event completed on the server and shows the
        // completion view.
        waitFor(() -> screen(survey).contains("Module 1 completed"));
        assertTrue(server.isSubEventCompleted("BaselineSurvey1"));
        assertTrue(screen(survey), screen(survey).contains("Thank you for completing Module 1."));

        // The next module's button opens that survey's page.
        tap(survey, "Module 2 Survey");
        idleFor(100);
        WebView next = survey.findViewById(R.id.webView);
        // The next module's page follows the same URL pattern, ending in BaselineSurvey2.
        assertEquals(server.url() + "/api/survey/BaselineSurvey2", shadowOf(next).getLastLoadedUrl());
        survey.findViewById(R.id.btn_back).performClick();  // shown from module 2 on: to the dashboard
        // Back from module 2 starts the dashboard, which must then load its list.
        Activity main = next(survey);
        assertTrue(main instanceof MainActivity);
        waitFor(() -> screen(main).contains("Programme notice"));
    }

    @Test
    public void backOnPendingSurveyLeavesIt() {
        server.setSubEventCompleted("BaselineSurvey1", false);
        Activity survey = signedIn();
        // Back finishes the survey screen without completing the sub-event on the server.
        survey.onBackPressed();
        assertTrue(survey.isFinishing());
        assertFalse(server.isSubEventCompleted("BaselineSurvey1"));
    }

    @Test
    public void surveyFromDashboardAction() {
        Activity main = dashboard();
        tap(main, "SURVEY");  // Month 2, BaselineSurvey2
        Activity survey = next(main);
        String link = server.url() + "/api/survey/BaselineSurvey2";
        assertEquals(link, shadowOf((WebView) survey.findViewById(R.id.webView)).getLastLoadedUrl());
        // Failing a survey opened from the dashboard offers Go to dashboard, unlike the sign-in
        // path.
        failClose(survey, link);
        assertTrue(screen(survey), screen(survey).contains("Go to dashboard"));
        assertFalse(server.isSubEventCompleted("BaselineSurvey2"));
        tap(survey, "Go to dashboard");
        Activity back = next(survey);
        waitFor(() -> screen(back).contains("Programme notice"));
        // Going to the dashboard starts it anew and finishes the survey screen.
        assertTrue(survey.isFinishing());
    }

    @Test
    public void dashboardAfterSignIn() {
        Activity main = dashboard();
        String rows = screen(main);
        // Each expected row text is looked up in the joined screen text, so a substring match is
        // enough.
        for (String text : new String[]{"Month 1", "Month 2", "Month 3", "Baseline survey", "Home test kit",
                "Your kit has been shipped", "Tracking 1Z999AA10123456784", "Please read the programme guide and acknowledge it",
                "ACKNOWLEDGE", "BOXCONFIRMATION", "DOCUMENTUPLOAD", "SCHEDULE", "SURVEY", "UpdateProfile"}) {
            assertTrue(text + " in " + rows, rows.contains(text));
        }
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 3);  // the kit's pending row shows its due date
        // The due date is three days from today in MMM dd yyyy, formatted in the default locale.
        String kit = "Confirm when the kit arrives, " + new SimpleDateFormat("MMM dd yyyy").format(due.getTime());
        assertTrue(rows, rows.contains(kit));
        // An assigned account hides the waiting-for-approval layout.
        assertEquals(View.GONE, main.findViewById(R.id.waiting_for_admin_lyt).getVisibility());

        // Unread badge on the drawer's Inbox entry.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Opening the drawer without animation and then idling lets its header bind the unread
        // count.
        idleFor(100);
        // Compared with the server's unread count written as a plain number.
        assertEquals(String.valueOf(server.unreadCount()), ((TextView) main.findViewById(R.id.msg_notific_count)).getText().toString());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);

        // Pull-to-refresh shows what changed on the server.
        server.setSubEventCompleted("WelcomeNotice", true);
        // With the notice marked done on the server, the refresh must drop its ACKNOWLEDGE button
        // and stop the spinner.
        refresh(main);
        waitFor(() -> !screen(main).contains("ACKNOWLEDGE"));
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipe_container)).isRefreshing());

        // A refresh still on its way when the user opens another screen is dropped with the list.
        synchronized (server) {  // the stand-in answers once this is released
            // Holding the server's monitor keeps this refresh unanswered while the drawer opens
            // the profile, which replaces the list.
            refresh(main);
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.my_profile, 0);
        }
        // After the lock is released, the late answer arrives with the list gone. settle fails the
        // test if that crashes, and the profile fragment must still be shown.
        settle();
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(MyProfileFragmenet.class.getName()));
    }

    @Test
    public void waitingForAdminWhenUnassigned() {
        // An unassigned account shows the approval notice.
        server.setState("UnAssigned");
        Activity main = dashboard();
        assertTrue(screen(main).contains("Your account is waiting for approval by the programme team."));
        server.setState("Assigned");  // approved: the next refresh reads the profile again
        // The refresh reads the profile again, so the notice layout must go GONE.
        refresh(main);
        waitFor(() -> main.findViewById(R.id.waiting_for_admin_lyt).getVisibility() == View.GONE);
    }

    @Test
    public void actionButtonsPostAndRefresh() {
        Activity main = dashboard();
        // The list's view is rebuilt on the same fragment (detached and attached again); its buttons still work.
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        Fragment list = fragments.findFragmentById(R.id.main_container);
        // Detaching and attaching rebuilds the fragment's view. Buttons on the new view must still
        // reach the fragment.
        fragments.beginTransaction().detach(list).commitNow();
        fragments.beginTransaction().attach(list).commitNow();
        waitFor(() -> screen(main).contains("ACKNOWLEDGE"));
        // Done elsewhere meanwhile: the server refuses, the app says so and keeps the button.
        server.setSubEventCompleted("WelcomeNotice", true);
        // The server refuses a step that is already complete. The app shows the generic alert and
        // keeps ACKNOWLEDGE.
        tap(main, "ACKNOWLEDGE");
        assertNotNull(dialog("Something went wrong. Please try again."));
        server.setSubEventCompleted("WelcomeNotice", false);
        // With the step open again, the same button succeeds and the row loses it after the
        // reload.
        tap(main, "ACKNOWLEDGE");
        waitFor(() -> !screen(main).contains("ACKNOWLEDGE"));
        assertTrue(server.isSubEventCompleted("WelcomeNotice"));

        // The kit's box confirmation asks first; No sends nothing, Yes completes it.
        tap(main, "BOXCONFIRMATION");
        // Half a second is given for any request to land before the server state is checked.
        dialog("Have you received your home test kit?").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(500);
        assertFalse(server.isSubEventCompleted("KitReceived"));
        tap(main, "BOXCONFIRMATION");
        // Yes posts the confirmation, and the button disappearing shows the reload.
        dialog("Have you received your home test kit?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !screen(main).contains("BOXCONFIRMATION"));
        assertTrue(server.isSubEventCompleted("KitReceived"));

        tap(main, "DOCUMENTUPLOAD");
        // getNextStartedActivity also consumes the intent, so the later null check sees only what
        // UpdateProfile starts.
        assertEquals(DocumentUploadActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, "UpdateProfile");
        idleFor(100);
        // UpdateProfile swaps in the profile fragment inside the same activity instead of starting
        // another one.
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MyProfileFragmenet.class.getName()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
