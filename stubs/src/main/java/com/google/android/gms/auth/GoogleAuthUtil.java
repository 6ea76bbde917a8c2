// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (Play services auth, not served): OAuth access tokens for a Google account.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/** Tokens are made locally (no Google server): "google-access-token:" + the account's e-mail. */
public final class GoogleAuthUtil {
  private GoogleAuthUtil() {
  }

  public static String getToken(Context context, Account account, String scope, Bundle extras)
      throws IOException, GoogleAuthException {
    if (account == null) {
      throw new GoogleAuthException("No account to get a token for");
    }
    // Scope and extras are ignored, unlike Play services.
    return "google-access-token:" + account.name;
  }
}
