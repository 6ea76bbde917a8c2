// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, not served): this install's push token.
package com.google.firebase.iid;

import java.util.UUID;

/** Gives out one push token per process, made up locally (no registration server). */
public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private final String mToken = "push-" + UUID.randomUUID();

  private FirebaseInstanceId() {
  }

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getToken() {
    return mToken;
  }
}
