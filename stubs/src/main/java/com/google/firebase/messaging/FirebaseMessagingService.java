// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, not served): the service push messages arrive at.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's messaging service. Messages are delivered by calling onMessageReceived on the
 * created service (e.g. Robolectric.buildService(...).create().get().onMessageReceived(message)).
 */
public abstract class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /** Called for each message that arrives. */
  public void onMessageReceived(RemoteMessage remoteMessage) {
  }
}
