// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served): the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
  FirebaseUser() {
  }

  /** Finished at once (no auth server to ask). */
  public Task<String> getIdToken(boolean forceRefresh) {
    return new Task<>(true);
  }
}
