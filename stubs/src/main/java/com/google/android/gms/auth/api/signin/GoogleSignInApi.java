// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (Play services auth, not served): the Google sign-in flow.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * The app starts getSignInIntent for a result; no activity answers it here. The result Intent a
 * test hands back to onActivityResult is built with newResultIntent(id, email); a missing Intent or
 * one without an id gives an unsuccessful result.
 */
public class GoogleSignInApi {
  /** Action of the sign-in request Intent. */
  private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN";
  private static final String EXTRA_ID = "stand_in_google_id";
  private static final String EXTRA_EMAIL = "stand_in_google_email";

  public Intent getSignInIntent(GoogleApiClient client) {
    return new Intent(ACTION_SIGN_IN);
  }

  public GoogleSignInResult getSignInResultFromIntent(Intent data) {
    if (data == null || data.getStringExtra(EXTRA_ID) == null) {
      return new GoogleSignInResult(null);
    }
    return new GoogleSignInResult(
        new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_EMAIL)));
  }

  public PendingResult<Status> signOut(GoogleApiClient client) {
    // Does nothing here; Play services signs the account out of the app.
    return new PendingResult<>(new Status());
  }

  /** The Intent a finished sign-in returns for the Google account with this id and e-mail. */
  public static Intent newResultIntent(String id, String email) {
    return new Intent().putExtra(EXTRA_ID, id).putExtra(EXTRA_EMAIL, email);
  }
}
