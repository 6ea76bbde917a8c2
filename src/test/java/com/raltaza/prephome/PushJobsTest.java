/*
 * Checks push handling by handing RemoteMessage objects straight to the app's messaging service
 * and reading the posted notifications back from Robolectric's notification-manager shadow. A tap
 * intent is then followed through the launcher activity to sign-in. A second test refreshes the
 * push token before sign-in and expects the server to receive nothing until the user signs in.
 * After sign-in it expects that token as Settings, with Toggle set to Enable.
 */
package com.raltaza.prephome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.raltaza.prephome.fcm.FirebaseInstanceIDService;
import com.raltaza.prephome.fcm.FirebaseMsgService;
import com.raltaza.prephome.view.activity.LoginActivity;
import com.raltaza.prephome.view.activity.SplashScreenActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.List;

/** Push notifications and the push token. */
public class PushJobsTest extends AppHarness {

    /**
     * Uses the application's notification service, so notifications posted from any service
     * instance are seen in one shadow.
     */
    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    private static void push(RemoteMessage message) {
        // A new service instance is built each time and called directly, in place of the messaging
        // library's delivery; the idle lets posting finish.
        Robolectric.buildService(FirebaseMsgService.class).create().get().onMessageReceived(message);
        idleFor(1000);
    }

    @Test
    public void pushShowsNotificationAndTapOpensApp() {
        LoginActivity login = launch();

        // A data push shows the app's notification.
        push(new RemoteMessage(Collections.singletonMap("type", "inbox"), null));
        List<Notification> shown = notifications().getAllNotifications();
        assertEquals(1, shown.size());
        Notification data = shown.get(0);
        assertEquals(login.getString(R.string.app_name),
                data.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A notification whose channel is missing or unnamed would be dropped on the platform, so
        // the channel is checked too.
        assertTrue(channelNamed(data));
        // It shows the payload, and a tap opens the app.
        assertEquals("inbox", data.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashScreenActivty.class.getName(), shadowOf(data.contentIntent).getSavedIntent().getComponent().getClassName());

        // A push with a notification body shows that body.
        push(new RemoteMessage(null, "Your results are ready"));
        shown = notifications().getAllNotifications();
        assertEquals(2, shown.size());
        // The list order is not relied on: the new notification is whichever one is not the first.
        Notification note = shown.get(0) == data ? shown.get(1) : shown.get(0);
        assertEquals("Your results are ready", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(channelNamed(note));

        // The tap opens the app in a new task at its launcher, which goes on to the sign-in screen.
        Intent tap = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivty.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Starts the launcher with the saved tap intent, as a tap on the notification would.
        SplashScreenActivty splash = start(SplashScreenActivty.class, tap);
        idleFor(1000);
        // With no session, the launcher moves on to the sign-in screen.
        assertTrue(next(splash) instanceof LoginActivity);
    }

    /** The platform refuses a channel without a name, and drops a notification posted to no channel. */
    private static boolean channelNamed(Notification note) {
        // The lookup returns null when the notification names a channel that was never created.
        NotificationChannel channel = manager().getNotificationChannel(note.getChannelId());
        return channel != null && !TextUtils.isEmpty(channel.getName());
    }

    @Test
    public void refreshedTokenIsSentAtSignIn() {
        LoginActivity login = launch();
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onTokenRefresh();
        // This token, read after the refresh, is the value the server must receive at sign-in.
        String token = FirebaseInstanceId.getInstance().getToken();
        idleFor(500);
        // Before sign-in, no push settings reach the server.
        assertNull(server.pushSettings());

        signIn(login, "alex.rivera@example.org", "Prep@2024");
        waitFor(() -> server.pushSettings() != null);
        JsonObject sent = server.pushSettings();
        assertEquals(token, sent.get("Settings").getAsString());
        assertEquals("Enable", sent.get("Toggle").getAsString());
    }
}
