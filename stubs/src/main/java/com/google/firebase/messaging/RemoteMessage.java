// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served): one push message.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A push message: a data payload and an optional notification payload. */
public class RemoteMessage {
  private final Map<String, String> mData;
  private final Notification mNotification;

  /**
   * @param data the data payload (may be null: empty)
   * @param notificationBody body of the notification payload, or null for a data-only message
   */
  public RemoteMessage(Map<String, String> data, String notificationBody) {
    mData = data == null ? Collections.<String, String>emptyMap()
        : Collections.unmodifiableMap(new HashMap<>(data));
    mNotification = notificationBody == null ? null : new Notification(notificationBody);
  }

  public Map<String, String> getData() {
    return mData;
  }

  public Notification getNotification() {
    return mNotification;
  }

  /** The notification payload. */
  public static class Notification {
    private final String mBody;

    Notification(String body) {
      mBody = body;
    }

    public String getBody() {
      return mBody;
    }
  }
}
