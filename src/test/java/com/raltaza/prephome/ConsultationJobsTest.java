/*
 * Drives the consultation flow end to end against the test server. Each test signs in to the
 * dashboard, taps a dashboard button and works the screen it opens through the date picker and the
 * slot grid. It then checks both the dashboard texts and the server's booking and free-slot
 * counts. The dashboard stays an ActivityController in the main field, so helpers pause it while a
 * child screen is up and resume it afterwards, which makes it reload. Helpers must run in order:
 * dashboard first, then openFromDashboard, then pick or confirm.
 */
package com.raltaza.prephome;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.SupportActivity;
import com.raltaza.prephome.view.activity.ZoomActivity;
import com.raltaza.prephome.view.widget.TimeSlotSelector;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/** Schedule / reschedule, cancel and join a consultation from the dashboard. */
@Config(qualifiers = "w400dp-h3000dp") // tall enough for the whole dashboard list to be laid out
public class ConsultationJobsTest extends AppHarness {
    /**
     * Set by dashboard(). Every other helper that reads the dashboard relies on it having run.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void scheduleThenRescheduleFromTheDashboard() {
        dashboard();
        FragmentActivity screen = openFromDashboard("SCHEDULE", 0);
        waitLoaded(screen);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Pick a date and time for your consultation."));
        // The picker offers exactly the days that have free slots, and there are days without any.
        DatePickerDialog picker = openPicker(screen);
        // The picker's selectable days must start and end at the picker's own minimum and maximum
        // dates.
        Calendar[] days = picker.getSelectableDays();
        assertEquals(days[0], picker.getMinDate());
        assertEquals(days[days.length - 1], picker.getMaxDate());
        int gaps = 0;
        // Walks every calendar day from the first selectable day to the last. A day with no
        // matching selectable day must report out of range, and at least one such gap must exist.
        for (Calendar c = (Calendar) days[0].clone(); !c.after(picker.getMaxDate()); c.add(Calendar.DAY_OF_MONTH, 1)) {
            boolean free = false;
            for (Calendar d : days) free |= d.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
            assertEquals(!free, picker.isOutOfRange(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));
            if (!free) gaps++;
        }
        assertTrue(gaps > 0);

        // Takes the second selectable day and its second time, and keeps the date-and-time text to
        // compare with the dashboard.
        String when = confirm(screen, pick(screen, picker, 1, 1));
        assertTrue(dashboardTexts().containsAll(asList("MEET", "RESCHEDULE", "CANCEL")));
        assertEquals(1, server.bookingCount());
        // The cancel test sees 60 free slots once nothing is booked, so one booking leaves 59.
        assertEquals(59, server.freeSlotCount());

        screen = openFromDashboard("RESCHEDULE", 0);
        waitLoaded(screen);
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(
                asList("Reschedule", "Pick a new date and time for your consultation.")));
        // Rescheduling picks the fourth selectable day and its third time, moving the booking
        // rather than adding a new one.
        String moved = confirm(screen, pick(screen, openPicker(screen), 3, 2));
        assertFalse(dashboardTexts().contains("Your consultation is on " + when));
        assertFalse(moved.equals(when));
        // The counts are unchanged after rescheduling: the old slot is given back as the new one
        // is taken.
        assertEquals(1, server.bookingCount());
        assertEquals(59, server.freeSlotCount());
    }

    @Test
    public void cancelAsksFirstThenFreesTheSlot() {
        dashboard();
        confirm(openFromDashboard("SCHEDULE", 1), null); // the second month's consultation
        // server.meetingId(1) stays null here because the booking went to the second month. In the
        // meet test, a booking from the first SCHEDULE button fills it.
        assertNull(server.meetingId(1));
        // Two SCHEDULE buttons exist before this booking; one is left after it.
        assertEquals(1, all(main.get().getWindow().getDecorView(), "SCHEDULE").size());

        all(main.get().getWindow().getDecorView(), "CANCEL").get(0).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to cancel this consultation?", shadowOf(ask).getMessage().toString());
        // No dismisses the question without sending anything, so after half a second the booking
        // is still there.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(500);
        assertEquals(1, server.bookingCount());

        all(main.get().getWindow().getDecorView(), "CANCEL").get(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes cancels, and the month's SCHEDULE button coming back shows that the dashboard has
        // reloaded.
        waitFor(() -> all(main.get().getWindow().getDecorView(), "SCHEDULE").size() == 2);
        assertFalse(dashboardTexts().contains("MEET"));
        assertEquals(0, server.bookingCount());
        assertEquals(60, server.freeSlotCount());
    }

    @Test
    public void meetJoinsTheVideoConsultationUntilItEnds() {
        dashboard();
        confirm(openFromDashboard("SCHEDULE", 0), null);
        ZoomActivity zoom = openFromDashboard("MEET", 0);
        // MEET passes the booking's meeting id from the server to the video screen through the
        // intent.
        assertEquals(server.meetingId(1), zoom.getIntent().getStringExtra("meetingId"));
        MeetingService meetings = ZoomSDK.getInstance().getMeetingService();
        // Waits until the SDK reports being in a meeting whose number equals that id parsed as a
        // long.
        waitFor(() -> meetings.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING
                && meetings.getCurrentRtcMeetingNumber() == Long.parseLong(server.meetingId(1)));
        assertTrue(ZoomSDK.getInstance().isInitialized());
        assertFalse(zoom.isFinishing());
        // Ending the meeting must make the video screen finish itself within one short main-loop
        // pass.
        meetings.endMeeting();
        idleFor(100);
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void scheduleScreenAsksForDateAndSlotAndReportsARefusedBooking() throws Exception {
        dashboard();
        FragmentActivity screen = openFromDashboard("SCHEDULE", 0);
        waitLoaded(screen);
        // Tapping Schedule with nothing picked, and then the time field before a date, each stops
        // at an alert rather than reaching the server.
        screen.findViewById(R.id.schedule).performClick();
        assertEquals("Please select a time slot.", latestAlert());
        idleFor(100); // ButterKnife takes one click per main-loop turn
        screen.findViewById(R.id.time_layout).performClick();
        assertEquals("Please select a date first.", latestAlert());
        idleFor(100);

        // Picks the first selectable day and its first time.
        pick(screen, openPicker(screen), 0, 0);
        // Meanwhile the month gets booked elsewhere (the same account on another device).
        String token = new PreferenceUtils(RuntimeEnvironment.getApplication()).getAccessToken();
        // Books the same month directly over the API with the app's own stored token, taking the
        // sixth listed appointment's slot, so the app's later booking is refused.
        JsonObject list = post("consultations/appointments", token, "{\"MileStone\":1}");
        String slot = list.getAsJsonArray("Appointments").get(5).getAsJsonObject().get("SlotId").getAsString();
        assertTrue(post("consultations/reserve", token, "{\"SlotId\":\"" + slot + "\"}").get("IsSuccess").getAsBoolean());

        screen.findViewById(R.id.schedule).performClick();
        // The refusal shows the generic message. The screen stays open with its button enabled,
        // and the only booking is the direct one.
        waitFor(() -> "Something went wrong. Please try again.".equals(latestAlert()));
        assertFalse(screen.isFinishing());
        assertEquals(1, server.bookingCount());
        assertTrue(screen.findViewById(R.id.schedule).isEnabled());  // the user may try again

        // With the server out of reach, the screen says so.
        server.stop();
        // With the server stopped, the request fails in transport, which shows the I/O message
        // instead of the generic one.
        screen.findViewById(R.id.schedule).performClick();
        waitFor(() -> screen.getString(R.string.io_exception_msg).equals(latestAlert()));
    }

    @Test
    public void leavingTheScheduleScreenBeforeItsTimesArrive() {
        dashboard();
        // Holding the server's monitor keeps the schedule screen's request for times unanswered
        // while the user backs out.
        synchronized (server) {  // the stand-in answers once this is released
            all(main.get().getWindow().getDecorView(), "SCHEDULE").get(0).performClick();
            main.pause();
            waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
            // The schedule screen is built here rather than through next, so it can be paused,
            // stopped and destroyed before the answer arrives.
            ActivityController<SupportActivity> screen = Robolectric.buildActivity(SupportActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup();
            screen.get().findViewById(R.id.btn_back).performClick();
            assertTrue(screen.get().isFinishing());
            screen.pause().stop().destroy();
        }
        // Once the lock is released, the late answer reaches a destroyed screen. settle turns any
        // crash on the main looper into a test failure.
        settle();
        // Resuming the dashboard afterwards must still load its list.
        main.resume();
        waitFor(() -> dashboardTexts().contains("SCHEDULE"));
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in from the launcher, past the tour, to the dashboard (kept as a controller to pause and resume it). */
    private void dashboard() {
        LoginActivity login = launch();
        Activity tour = signIn(login, "alex.rivera@example.org", "Prep@2024");
        // Leaves the tour by its button. The dashboard it starts is built as a controller rather
        // than through next, so tests can pause and resume it.
        tour.findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(tour).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(tour).getNextStartedActivity()).setup();
        // SCHEDULE appearing is taken as the list having loaded.
        waitFor(() -> dashboardTexts().contains("SCHEDULE"));
    }

    private List<String> dashboardTexts() {
        return texts(main.get().getWindow().getDecorView());
    }

    /** Taps the index-th dashboard button with this text; the dashboard pauses under the screen it opens. */
    private <T extends Activity> T openFromDashboard(String button, int index) {
        // Pausing the dashboard mirrors the system, since the child screen covers it. confirm
        // resumes it later.
        all(main.get().getWindow().getDecorView(), button).get(index).performClick();
        main.pause();
        return next(main.get());
    }

    /**
     * Collects every visible view, depth first, whose text equals the given one. Children of
     * hidden views are skipped, so the index in openFromDashboard counts only visible buttons.
     */
    private static List<View> all(View view, String text) {
        List<View> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i), text));
        }
        return out;
    }

    private static void waitLoaded(Activity screen) {
        // The progress layout goes GONE once the screen's available times have arrived.
        waitFor(() -> screen.findViewById(R.id.progress_lyt).getVisibility() == View.GONE);
    }

    private static DatePickerDialog openPicker(Activity screen) {
        screen.findViewById(R.id.date_layout).performClick();
        idleFor(100);
        // The picker lives under this tag in the platform FragmentManager, not the support one.
        return (DatePickerDialog) screen.getFragmentManager().findFragmentByTag("Datepickerdialog");
    }

    /**
     * Picks the day-th selectable day and confirms it as a user would, then taps the slot-th time of
     * the slot grid that opens. Returns "date at time" as the dashboard then tells it.
     */
    private static String pick(FragmentActivity screen, DatePickerDialog picker, int day, int slot) {
        Calendar c = picker.getSelectableDays()[day];
        // Selects the day as a tap on the calendar would, then presses the dialog's OK. OK is
        // looked up by resource name because its id belongs to the picker library.
        picker.onDayOfMonthSelected(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(screen.getResources().getIdentifier("mdtp_ok", "id", screen.getPackageName())).performClick();
        idleFor(100);
        TimeSlotSelector selector = null;
        // Keeps the last TimeSlotSelector among the support fragments; pressing OK is what adds
        // it.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeSlotSelector) selector = (TimeSlotSelector) f;
        }
        ViewPager pager = selector.getView().findViewById(R.id.vp_content);
        // Reaches the fragment for the pager's current page through its adapter, since the pager
        // does not expose it directly.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        List<String> shown = texts(page); // the day's header, then its four times
        // Five texts means the header plus four times, so slot must be between 0 and 3.
        assertEquals(5, shown.size());
        RecyclerView grid = page.findViewById(R.id.slots);
        grid.getChildAt(slot).performClick();
        idleFor(100);
        // Tapping a time must dismiss the slot grid and write that time into the screen's time
        // field.
        assertFalse(selector.isAdded());
        assertEquals(shown.get(1 + slot), ((TextView) screen.findViewById(R.id.time)).getText().toString());
        return shown.get(0) + " at " + shown.get(1 + slot);
    }

    /**
     * Taps Schedule, acknowledges the success message and returns to the dashboard, which then shows
     * the booking. Without a picked slot, it first picks the first time of the first day.
     */
    private String confirm(FragmentActivity screen, String when) {
        if (when == null) {
            // The screen must finish loading its times before the picker can offer days.
            waitLoaded(screen);
            when = pick(screen, openPicker(screen), 0, 0);
        }
        screen.findViewById(R.id.schedule).performClick();
        // Waits for the success alert. Its positive button is what closes the screen.
        waitFor(() -> "Your consultation has been booked.".equals(latestAlert()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertTrue(screen.isFinishing());
        // The dashboard is resumed by hand, as the system would do once the screen finishes, and
        // it must then show the booked date and time.
        main.resume();
        String text = "Your consultation is on " + when;
        waitFor(() -> dashboardTexts().contains(text));
        return when;
    }

    private static String latestAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert has been shown or the latest one was dismissed, so waitFor
        // keeps polling.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    private JsonObject post(String path, String token, String body) throws Exception {
        // Calls the server's API directly, sending the token in the Headerdata header, and parses
        // the reply body as a JSON object. try-with-resources closes the response.
        Request request = new Request.Builder().url(server.url() + "/api/" + path).header("Headerdata", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
