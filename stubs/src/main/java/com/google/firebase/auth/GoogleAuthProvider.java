// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth, not served): makes a credential from Google tokens.
package com.google.firebase.auth;

public class GoogleAuthProvider {
  private GoogleAuthProvider() {
  }

  public static AuthCredential getCredential(String idToken, String accessToken) {
    // Both tokens are ignored here; Firebase builds the credential from them.
    return new AuthCredential();
  }
}
