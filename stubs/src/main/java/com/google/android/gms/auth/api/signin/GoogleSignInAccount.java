// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Play services auth, not served): the account a user signed in with.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
  private final String mId;
  private final String mEmail;

  GoogleSignInAccount(String id, String email) {
    mId = id;
    mEmail = email;
  }

  /** The device account for the e-mail, or null without an e-mail. */
  public Account getAccount() {
    return mEmail == null ? null : new Account(mEmail, "com.google");
  }

  public String getId() {
    return mId;
  }

  public String getEmail() {
    return mEmail;
  }

  /** A locally made ID token (no Google server). */
  public String getIdToken() {
    // Never null here; Play services gives null unless requestIdToken was set.
    return "google-id-token:" + mId;
  }
}
