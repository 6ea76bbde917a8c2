/*
 * Exercises the inbox under Robolectric: its four tabs (All, then Messages, Notifications and
 * Reminders), paging when the list is scrolled to its end, marking items read, the message thread
 * with replies, compose, and the dialogs shown when a request fails. signedIn sets the tour flag
 * so that sign-in lands on the dashboard, and the helpers wait for a list to get its adapter,
 * scroll a row into place before reading it, and read the unread count from the drawer. The
 * expected titles and counts come from the shared server's data. All starts with a page of four
 * items and reaches six after paging, split two per tab, and four items start unread. Tests that
 * call server.stop() do so last, since every later request fails.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.raltaza.prephome.event.UpdateCountEvent;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.view.activity.ComposeMessageFragmentActivity;
import com.raltaza.prephome.view.activity.MainActivity;
import com.raltaza.prephome.view.activity.MessagingThreadActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Inbox tabs, message thread, compose. */
public class InboxJobsTest extends AppHarness {

    /** Signs the seeded participant in (tour already declined) and returns the dashboard screen. */
    private MainActivity signedIn() {
        // With the tour marked as shown, sign-in skips the tour and returns MainActivity directly.
        new PreferenceUtils(RuntimeEnvironment.getApplication()).setTourSlidesDisplay(true);
        MainActivity main = signIn(launch(), "alex.rivera@example.org", "Prep@2024");
        // Gives the dashboard's first requests time to answer before any test reads the badge.
        idleFor(500);
        return main;
    }

    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Lets the fragment change and the requests it starts run before the caller looks at the
        // screen.
        idleFor(300);
    }

    private static void bell(MainActivity main) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_notifications, 0);
        idleFor(300);
    }

    private static RecyclerView list(Activity activity, int id) {
        // Waits until the list exists and has an adapter, then lets its first rows bind.
        waitFor(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getAdapter() != null);
        idleFor(300);
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView only holds view holders for bound rows, and
        // findViewHolderForAdapterPosition returns null for any other, so the row is scrolled into
        // view first.
        list.scrollToPosition(position);
        idleFor(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Titles of all rows of a tab's list. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Loops over the adapter's item count, so a list comparison on the result also checks how
        // many rows there are.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.message_title)).getText().toString());
        }
        // Scrolls back to the top so that later row or scroll calls start from the first item.
        list.scrollToPosition(0);
        idleFor(300);
        return out;
    }

    private static RecyclerView tab(MainActivity main, int index, int listId) {
        ((TabLayout) main.findViewById(R.id.inbox_tab_lyt)).getTabAt(index).select();
        return list(main, listId);
    }

    /** The unread count next to the drawer's Inbox entry, read with the drawer open. */
    private static String drawerCount(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opens the drawer without animation (false) so that the Inbox entry's action view is laid
        // out; a hidden count reads as "".
        drawer.openDrawer(GravityCompat.START, false);
        idleFor(100);
        TextView count = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.inbox)
                .getActionView().findViewById(R.id.msg_notific_count);
        drawer.closeDrawer(GravityCompat.START, false);
        idleFor(100);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    private static void send(Activity screen, String text) {
        ((TextView) screen.findViewById(R.id.msg_edit_txt)).setText(text);
        // Sends through the same button a user presses, so the empty and blank checks in the
        // screen still run.
        screen.findViewById(R.id.send_button_rel_lyt).performClick();
        idleFor(300);
    }

    @Test
    public void inboxTabsPageOnScrollAndOpeningMarksRead() {
        MainActivity main = signedIn();
        // Both the bell and the drawer start at the four unread items.
        assertEquals("4", badge(main));
        assertEquals("4", drawerCount(main));

        bell(main);
        RecyclerView all = list(main, R.id.inbox_all_recycler_view);
        assertEquals(4, all.getAdapter().getItemCount());
        // One 5000 px scroll reaches the end of four rows and asks for page 2, which brings the
        // count from 4 to 6.
        all.scrollBy(0, 5000);
        waitFor(() -> all.getAdapter().getItemCount() == 6);
        // A second scroll to the end adds nothing, since titles below still finds exactly six
        // rows.
        all.scrollBy(0, 5000);
        idleFor(500);
        // All holds every item, in this order, and each of the three typed tabs below holds two of
        // them.
        assertEquals(Arrays.asList("Take your test", "Lab results", "Welcome to the programme", "Kit shipped",
                "Profile reviewed", "Survey due"), titles(all));
        assertEquals(Arrays.asList("Lab results", "Welcome to the programme"),
                titles(list(main, R.id.inbox_message_recycler_view)));
        assertEquals(Arrays.asList("Kit shipped", "Profile reviewed"),
                titles(tab(main, 2, R.id.inbox_notifications_recycler_view)));
        RecyclerView reminders = tab(main, 3, R.id.inbox_remainder_recycler_view);
        assertEquals(Arrays.asList("Take your test", "Survey due"), titles(reminders));

        // The first reminder is unread, so its red dot shows; opening it takes the server count
        // from 4 to 3.
        View unread = row(reminders, 0);
        assertEquals(View.VISIBLE, unread.findViewById(R.id.red_dot).getVisibility());
        unread.performClick();
        waitFor(() -> server.unreadCount() == 3);
        // INVISIBLE rather than GONE, so the row keeps its layout after it is read.
        assertEquals(View.INVISIBLE, unread.findViewById(R.id.red_dot).getVisibility());
        waitFor(() -> drawerCount(main).equals("3"));

        // A notification in the All tab is marked read but, not being a note, opens no thread.
        RecyclerView allAgain = tab(main, 0, R.id.inbox_all_recycler_view);
        // Row 3 of All is "Kit shipped", a notification; opening it takes the count from 3 to 2.
        row(allAgain, 3).performClick();
        waitFor(() -> server.unreadCount() == 2);
        waitFor(() -> drawerCount(main).equals("2"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Going back to the dashboard fetches the badge again, which now reads 2.
        drawer(main, R.id.dash_board);
        waitFor(() -> badge(main).equals("2"));
    }

    @Test
    public void messageOpensItsThreadAndRepliesAreSent() {
        MainActivity main = signedIn();
        drawer(main, R.id.inbox);
        RecyclerView all = list(main, R.id.inbox_all_recycler_view);
        row(all, 1).performClick();                       // "Lab results", unread note
        MessagingThreadActivity thread = next(main);
        // The note is already marked read by the time its thread opens, so 3 is asserted without
        // waiting.
        assertEquals(3, server.unreadCount());
        RecyclerView conversation = list(thread, R.id.message_thread_recycler_view);
        assertTrue(texts(conversation).contains("Your lab results are in and look fine."));

        // An empty reply is not sent: the thread keeps its single entry.
        send(thread, "");
        assertEquals(1, conversation.getAdapter().getItemCount());
        send(thread, "Thanks, all clear");
        assertEquals(2, conversation.getAdapter().getItemCount());
        // A reply that is sent clears the input field.
        assertEquals("", ((TextView) thread.findViewById(R.id.msg_edit_txt)).getText().toString());
        assertTrue(texts(conversation).contains("Thanks, all clear"));

        // Back in the inbox the note is read and opens at once; the thread, fetched again from the
        // server, holds the reply.
        thread.findViewById(R.id.back_btn).performClick();
        idleFor(300);
        // The back button finishes the thread screen and does not start another one.
        assertTrue(thread.isFinishing());
        // The same row, now read, opens its thread again.
        row(all, 1).performClick();
        MessagingThreadActivity again = next(main);
        RecyclerView fetched = list(again, R.id.message_thread_recycler_view);
        assertEquals(2, fetched.getAdapter().getItemCount());
        assertTrue(texts(fetched).contains("Thanks, all clear"));

        // With the server gone, a reply says the server cannot be reached, and so does the unread
        // count refresh that follows a read.
        server.stop();
        // Needs the server stopped just above, so that the reply fails with an I/O error.
        send(again, "Are you there?");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && main.getString(R.string.io_exception_msg)
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // Clears the earlier dialog so that the next wait can only be met by a dialog from the
        // count refresh.
        ShadowAlertDialog.reset();
        // Posting UpdateCountEvent on the default bus starts the unread count refresh that
        // normally follows a read.
        EventBus.getDefault().post(new UpdateCountEvent());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The failed refresh still hides the progress layout.
        assertEquals(View.GONE, main.findViewById(R.id.progress_lyt).getVisibility());
    }

    @Test
    public void composedMessageAppearsUnderMessages() {
        MainActivity main = signedIn();
        drawer(main, R.id.inbox);
        list(main, R.id.inbox_all_recycler_view);
        main.findViewById(R.id.compose_btn).performClick();
        ComposeMessageFragmentActivity compose = next(main);
        Spinner categories = compose.findViewById(R.id.list_category);
        waitFor(() -> categories.getAdapter() != null);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < categories.getAdapter().getCount(); i++) names.add(categories.getAdapter().getItem(i));
        // Entry 0 is a prompt and not a category, so setSelection(3) below picks "Shipping".
        assertEquals(Arrays.asList("Select category", "General", "Clinical", "Shipping"), names);

        send(compose, "");
        // An empty message is caught on the screen with a field error, and nothing is sent.
        assertEquals("Field cant be empty", ((TextView) compose.findViewById(R.id.msg_edit_txt)).getError().toString());
        send(compose, "   ");                              // sent, but the server refuses a blank message
        waitFor(() -> "Unable to send message".equals(ShadowToast.getTextOfLatestToast()));
        // A refused message leaves the compose screen open.
        assertFalse(compose.isFinishing());

        categories.setSelection(3);
        compose.findViewById(R.id.urgency).performClick();
        send(compose, "Where can I pick up my kit?");
        // A message that is accepted closes the compose screen, then shows a toast.
        waitFor(compose::isFinishing);
        assertEquals("Message Sent", ShadowToast.getTextOfLatestToast());

        drawer(main, R.id.inbox);
        RecyclerView messages = list(main, R.id.inbox_message_recycler_view);
        // The new message comes first under Messages, ahead of the two seeded notes.
        assertEquals(Arrays.asList("Where can I pick up my kit?", "Lab results", "Welcome to the programme"),
                titles(messages));
        View first = row(messages, 0);
        // The row shows, in order, the title, "Today", the body, the category, "From:" and "You".
        assertEquals(Arrays.asList("Where can I pick up my kit?", "Today", "Where can I pick up my kit?", "Shipping",
                "From:", "You"), texts(first));
        // The urgency marker set before sending shows on the row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_urgency).getVisibility());

        // A message that cannot reach the server takes its progress down.
        main.findViewById(R.id.compose_btn).performClick();
        ComposeMessageFragmentActivity unsent = next(main);
        // Categories come from the server, so the test waits for them before stopping it.
        waitFor(() -> ((Spinner) unsent.findViewById(R.id.list_category)).getAdapter() != null);
        server.stop();
        send(unsent, "Are you there?");
        // With the server stopped the send fails, and the wait passes once the progress layout is
        // GONE.
        waitFor(() -> unsent.findViewById(R.id.progress_rel_lyt).getVisibility() == View.GONE);
    }

    /** Puts another screen over the inbox (kept on the back stack) and goes back; the tabs' views are rebuilt. */
    private static void awayAndBack(MainActivity main) {
        // Replacing the inbox with a blank fragment on the back stack destroys the inbox's view,
        // and popping it builds a new view on the same fragment instances.
        FragmentManager fragments = main.getSupportFragmentManager();
        fragments.beginTransaction().replace(R.id.main_container, new Fragment()).addToBackStack(null).commit();
        idleFor(300);
        fragments.popBackStack();
        idleFor(300);
    }

    @Test
    public void tabsRebuiltOnTheSameFragmentsShowTheirRows() {
        MainActivity main = signedIn();
        drawer(main, R.id.inbox);
        list(main, R.id.inbox_all_recycler_view);
        synchronized (server) {  // the first views' pages are still on their way when they are rebuilt
            ((TabLayout) main.findViewById(R.id.inbox_tab_lyt)).getTabAt(2).select();
            // The tab is selected inside the lock, so its page request is also still pending when
            // the views are rebuilt.
            idleFor(300);
            awayAndBack(main);
        }
        assertEquals(Arrays.asList("Lab results", "Welcome to the programme"),
                titles(list(main, R.id.inbox_message_recycler_view)));
        assertEquals(Arrays.asList("Kit shipped", "Profile reviewed"),
                titles(tab(main, 2, R.id.inbox_notifications_recycler_view)));
        assertEquals(Arrays.asList("Take your test", "Survey due"),
                titles(tab(main, 3, R.id.inbox_remainder_recycler_view)));
        // All shows only its first page of four after the rebuild, since nothing scrolled it.
        assertEquals(Arrays.asList("Take your test", "Lab results", "Welcome to the programme", "Kit shipped"),
                titles(tab(main, 0, R.id.inbox_all_recycler_view)));
    }

    @Test
    public void failedRequestsShowTheirCauseAndThePageIsAskedForAgain() {
        MainActivity main = signedIn();
        bell(main);
        RecyclerView all = list(main, R.id.inbox_all_recycler_view);
        // Page 2 is asked for with no network, then again on the next scroll to the end.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, scrolling to the end asks for page 2 and gets nothing, so the
        // count stays at 4.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        all.scrollBy(0, 5000);
        idleFor(300);
        assertEquals(4, all.getAdapter().getItemCount());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Scrolling up and back down crosses the end again, so page 2 is asked for again and the
        // list reaches 6.
        all.scrollBy(0, -5000);
        all.scrollBy(0, 5000);
        waitFor(() -> all.getAdapter().getItemCount() == 6);

        // With the server gone, the Notifications and Reminder tabs say the server cannot be reached.
        server.stop();
        // Clears earlier dialogs so that only those from the stopped server are counted.
        ShadowDialog.reset();
        ((TabLayout) main.findViewById(R.id.inbox_tab_lyt)).getTabAt(3).select();
        // Waits for at least two dialogs, one each from the Notifications and Reminder tabs.
        waitFor(() -> ShadowDialog.getShownDialogs().size() >= 2);
        // Lets any further dialog appear, so that the loop checks all of them.
        idleFor(500);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(main.getString(R.string.io_exception_msg),
                    shadowOf((AlertDialog) dialog).getMessage().toString());
        }
    }
}
