// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Play services base, not served): whether Play services can be used.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** These stand-ins are always available. */
public class GoogleApiAvailability {
  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  private GoogleApiAvailability() {
  }

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }

  public boolean isUserResolvableError(int errorCode) {
    return false;
  }

  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    // An empty dialog here; Play services gives null for codes it can't resolve.
    return new Dialog(activity);
  }
}
