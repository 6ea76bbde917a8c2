// Stand-in for com.google.android.gms.common.api.PendingResult (Play services base, not served): a result that may still be coming.
package com.google.android.gms.common.api;

/** Here the result is already there; the callback gets it at once. */
public class PendingResult<R extends Result> {
  private final R mResult;

  public PendingResult(R result) {
    mResult = result;
  }

  public void setResultCallback(ResultCallback<? super R> callback) {
    callback.onResult(mResult);
  }
}
