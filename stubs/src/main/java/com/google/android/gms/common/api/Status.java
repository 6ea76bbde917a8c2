// Stand-in for com.google.android.gms.common.api.Status (Play services base, not served): status result of an API call.
package com.google.android.gms.common.api;

public class Status implements Result {
  public Status() {
  }
}
