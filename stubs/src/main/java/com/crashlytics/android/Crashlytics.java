// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics, not served): crash reporting.
package com.crashlytics.android;

import android.util.Log;

/** Reports handled exceptions; here they go to the log. */
public class Crashlytics {
  private static final String TAG = "Crashlytics";

  private Crashlytics() {
  }

  public static void logException(Throwable throwable) {
    // Only logs; Crashlytics sends it as a non-fatal report.
    Log.w(TAG, "logged exception", throwable);
  }
}
