// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Play services auth, not served): what a Google sign-in asks for.
package com.google.android.gms.auth.api.signin;

/** The sign-in stand-in always returns id and e-mail, so the options carry nothing. */
public class GoogleSignInOptions {
  public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

  private GoogleSignInOptions() {
  }

  public static final class Builder {
    public Builder(GoogleSignInOptions options) {
    }

    public Builder requestIdToken(String serverClientId) {
      return this;
    }

    public Builder requestEmail() {
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions();
    }
  }
}
