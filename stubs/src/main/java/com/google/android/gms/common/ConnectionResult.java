// Stand-in for com.google.android.gms.common.ConnectionResult (Play services base, not served): outcome of connecting to Play services.
package com.google.android.gms.common;

public class ConnectionResult {
  public static final int SUCCESS = 0;

  private ConnectionResult() {
  }
}
