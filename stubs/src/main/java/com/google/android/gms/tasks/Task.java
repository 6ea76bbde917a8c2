// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served): result of an asynchronous call.
package com.google.android.gms.tasks;

import android.app.Activity;

/** An already finished task: listeners are called at once. */
public class Task<T> {
  private final boolean mSuccessful;

  public Task(boolean successful) {
    mSuccessful = successful;
  }

  public boolean isSuccessful() {
    return mSuccessful;
  }

  public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
    listener.onComplete(this);
    return this;
  }
}
