/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * sends a notification payload through handleNotification to showNotificationMessage, and sends a
 * non-empty data payload to sendNotification, so a message carrying both posts two notifications.
 * Both paths post on the channel id "Message", creating it first on Android 8.0 and later, and
 * both open the app's launcher activity when tapped. Notification ids and request codes come from
 * the current time reduced modulo 1000000.
 */
package com.raltaza.prephome.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;
import com.raltaza.prephome.util.LogUtility;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FirebaseMsgService extends FirebaseMessagingService {
  private static final String TAG = FirebaseMsgService.class.getSimpleName();

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    LogUtility.d("tag", "on message RECEIVED---" + remoteMessage.getData());

    if (remoteMessage == null)
      return;

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      // Only the body is used; the title is replaced by the fixed text "Message".
      handleNotification(remoteMessage.getNotification().getBody());
    }
    // Check if message contains a data payload.
    if (remoteMessage.getData().size() > 0) {
      // A failure while building or posting the data notification is logged and reported to
      // Crashlytics instead of leaving onMessageReceived as an exception.
      try {
        sendNotification(this, remoteMessage);
      } catch (Exception e) {
        Log.e("TAG", "Exception: " + e.getMessage());
        Crashlytics.logException(e);
      }
    }

  }

  /**
   * Show notification with text only
   */
  private void handleNotification(String message) {
    // The fixed title "Message" ends up as both the ticker text and the content title.
    showNotificationMessage(this, "Message", message, "", "");
  }

  private void sendNotification(Context context,
                                RemoteMessage remoteMessage) {
    long timeInMs = System.currentTimeMillis();
    long timeInHr = System.currentTimeMillis();
    // The cast binds before the modulo, so the millisecond clock is first truncated to an int and
    // then reduced; the result's magnitude stays under 1000000 and can be negative, e.g. a
    // truncated value of 1234567 gives 234567. It serves as both the notification id and the
    // PendingIntent request code, so two data messages in the same millisecond share an id and the
    // second replaces the first.
    int uniqueInt = (int) System.currentTimeMillis() % 1000000;
    Map<String, String> data = remoteMessage.getData();
    Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
        R.drawable.app_icon);
    // A tap opens the app at its launcher, as the notification payload's tap does.
    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // NEW_TASK together with CLEAR_TASK clears any existing task, so the tap starts the launcher
    // activity fresh.
    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // On Android 8.0 and later a notification posted to a channel that doesn't exist is not
      // shown; in this path the channel's name is the literal "Message".
      createChannel(notificationManager, "Message");
    }

    // The content text shows the data payload's values.
    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "Message")
        .setLargeIcon(icon)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(TextUtils.join(" ", data.values()))
        .setPriority(Notification.PRIORITY_MAX)
        .setAutoCancel(true)
        .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND
            | Notification.DEFAULT_VIBRATE)
        .setContentIntent(PendingIntent.getActivity(context, uniqueInt, launchIntent, 0))
        .setWhen(timeInMs);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mBuilder.setSmallIcon(R.drawable.notification_tray);
    }

    notificationManager.notify(uniqueInt, mBuilder.build());
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  private void createChannel(NotificationManager notificationManager, String message) {
    // Channel importance governs on Android 8.0 and later, so the builder's PRIORITY_MAX takes
    // effect only on earlier releases.
    int importance = NotificationManager.IMPORTANCE_DEFAULT;

    // The id is always "Message", matching both builders; the parameter supplies only the
    // user-visible name and description.
    NotificationChannel mChannel = new NotificationChannel("Message", message, importance);

    // Configure the notification channel.
    mChannel.setDescription(message);

    mChannel.enableLights(true);
    // Sets the notification light color for notifications posted to this
    // channel, if the device supports this feature.
    mChannel.setLightColor(Color.BLUE);

    // The system keeps one channel per id, so repeated calls don't add channels.
    notificationManager.createNotificationChannel(mChannel);
  }

  /**
   * Showing notification with text only
   */
  private void showNotificationMessage(Context context,
                                       String title,
                                       String message,

                                       String timeStamp,
                                       String imageUrl) {
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "Message");
    // With a single line, the inbox style shows the body when the notification is expanded.
    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

    inboxStyle.addLine(message);

    Intent notificationIntent;

    notificationIntent = context.getPackageManager()
        .getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
    // setFlags replaces any flags present, then addFlags ORs in CLEAR_TOP and CLEAR_TASK, leaving
    // four flags set.
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    PendingIntent resultPendingIntent = null;
    // The PendingIntent is created only when a launch intent exists; otherwise the content intent
    // stays null.
    if (notificationIntent != null) {
      // The request code reads the clock separately from the notification id, so the two can
      // differ when a millisecond passes between calls.
      resultPendingIntent = PendingIntent.getActivity(context, getRequestId(), notificationIntent, 0);
    }

    NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Here the message body becomes the channel's name and description, while the id stays
      // "Message".
      createChannel(notificationManager, message);
    }

    // setWhen(0) passes zero as the event time, unlike sendNotification, which passes the current
    // time.
    Notification notification = notificationBuilder.setSmallIcon(R.drawable.aboutus_normal).setTicker(
        title)
        .setWhen(0)
        .setAutoCancel(true)
        .setContentTitle(title)
        .setContentIntent(resultPendingIntent)
        .setStyle(inboxStyle)
        .setSmallIcon(R.drawable.aboutus_normal)
        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.aboutus_normal))
        .setContentText(message)
        .build();

    notificationManager.notify(getNotificationId(), notification);
  }

  /**
   * Same formula as uniqueInt in sendNotification: magnitude below 1000000, possibly negative.
   */
  private int getNotificationId() {
    return (int) System.currentTimeMillis() % 1000000;
  }

  private int getRequestId() {
    return (int) System.currentTimeMillis() % 1000000;
  }
}
