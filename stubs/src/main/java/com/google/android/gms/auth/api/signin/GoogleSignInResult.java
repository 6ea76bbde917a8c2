// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult (Play services auth, not served): outcome of a Google sign-in.
package com.google.android.gms.auth.api.signin;

/** Successful when it carries an account. */
public class GoogleSignInResult {
  private final GoogleSignInAccount mAccount;

  GoogleSignInResult(GoogleSignInAccount account) {
    mAccount = account;
  }

  public boolean isSuccess() {
    return mAccount != null;
  }

  public GoogleSignInAccount getSignInAccount() {
    return mAccount;
  }
}
