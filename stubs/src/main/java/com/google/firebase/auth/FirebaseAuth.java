// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served): the app's sign-in state.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/** Any credential signs in at once (no auth server); signOut forgets the user. */
public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private FirebaseUser mCurrentUser;

  private FirebaseAuth() {
  }

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
    mCurrentUser = new FirebaseUser();
    return new Task<>(true);
  }

  public synchronized FirebaseUser getCurrentUser() {
    return mCurrentUser;
  }

  public synchronized void signOut() {
    mCurrentUser = null;
  }

  public interface AuthStateListener {
    void onAuthStateChanged(FirebaseAuth firebaseAuth);
  }
}
