// Stand-in for com.facebook.CallbackManager (Facebook SDK, not served): routes activity results to Facebook callbacks.
package com.facebook;

import android.content.Intent;

/** The activity hands its onActivityResult calls here; true means a Facebook request took it. */
public interface CallbackManager {
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  class Factory {
    private Factory() {
    }

    public static CallbackManager create() {
      return new CallbackManagerImpl();
    }
  }
}
