// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase Instance ID, not served): told when the push token changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's token service; onTokenRefresh is called on the created service when a token is issued. */
public class FirebaseInstanceIdService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onTokenRefresh() {
  }
}
