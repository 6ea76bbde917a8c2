// Stand-in for com.facebook.GraphRequest (Facebook SDK, not served): a Graph API request; only "me" exists here.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "me" request answers from the profile the login carried (no network): the fields named in
 * the "fields" parameter that the profile has, always with "id". The callback runs on the main
 * thread after executeAsync returns.
 */
public class GraphRequest {
  private final AccessToken mAccessToken;
  private final GraphJSONObjectCallback mCallback;
  private Bundle mParameters = new Bundle();

  private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    mAccessToken = accessToken;
    mCallback = callback;
  }

  public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    return new GraphRequest(accessToken, callback);
  }

  public void setParameters(Bundle parameters) {
    mParameters = parameters;
  }

  /**
   * Returns nothing here; the SDK's executeAsync returns the GraphRequestAsyncTask it started.
   */
  public void executeAsync() {
    final JSONObject me = answerMe();
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        mCallback.onCompleted(me, new GraphResponse());
      }
    });
  }

  private JSONObject answerMe() {
    JSONObject profile = mAccessToken.mProfile;
    JSONObject me = new JSONObject();
    try {
      me.put("id", profile.opt("id"));
      String fields = mParameters.getString("fields");
      if (fields != null) {
        for (String field : fields.split(",")) {
          String name = field.trim();
          if (profile.has(name)) {
            me.put(name, profile.get(name));
          }
        }
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return me;
  }

  public interface GraphJSONObjectCallback {
    void onCompleted(JSONObject object, GraphResponse response);
  }
}
