// Stand-in for the Facebook SDK's CallbackManager implementation (not served): request code to result handler.
package com.facebook;

import android.content.Intent;
import android.util.SparseArray;

/** Result handlers by request code, registered by the SDK parts that start activities. */
public class CallbackManagerImpl implements CallbackManager {
  private final SparseArray<ResultHandler> mHandlers = new SparseArray<>();

  public void registerCallback(int requestCode, ResultHandler handler) {
    mHandlers.put(requestCode, handler);
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    ResultHandler handler = mHandlers.get(requestCode);
    if (handler == null) {
      return false;
    }
    handler.onActivityResult(resultCode, data);
    return true;
  }

  public interface ResultHandler {
    void onActivityResult(int resultCode, Intent data);
  }
}
