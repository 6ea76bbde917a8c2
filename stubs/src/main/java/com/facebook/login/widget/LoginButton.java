// Stand-in for com.facebook.login.widget.LoginButton (Facebook SDK, not served): the button that runs a Facebook login.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A click starts the login for a result in the button's activity (no activity answers it here).
 * The result Intent a test hands back to onActivityResult is built with newResultIntent; with
 * RESULT_OK and a token the registered callback gets onSuccess, otherwise onCancel.
 */
public class LoginButton extends Button {
  /** Request code of the login; the activity passes results with it to the CallbackManager. */
  public static final int REQUEST_CODE = 0xFB01;
  /** Action of the login request Intent; its "permissions" extra lists the read permissions. */
  private static final String ACTION_LOGIN = "com.facebook.login.STAND_IN_LOGIN";
  private static final String EXTRA_PERMISSIONS = "permissions";
  private static final String EXTRA_TOKEN = "stand_in_fb_token";
  private static final String EXTRA_USER_ID = "stand_in_fb_user_id";
  private static final String EXTRA_NAME = "stand_in_fb_name";
  private static final String EXTRA_EMAIL = "stand_in_fb_email";

  private ArrayList<String> mPermissions = new ArrayList<>();

  public LoginButton(Context context) {
    super(context);
  }

  public void setReadPermissions(List<String> permissions) {
    mPermissions = new ArrayList<>(permissions);
  }

  public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
    ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE,
        new CallbackManagerImpl.ResultHandler() {
          @Override
          public void onActivityResult(int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(EXTRA_TOKEN) != null) {
              callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(EXTRA_TOKEN), profileOf(data))));
            } else {
              // Every failure is a cancel here; the SDK calls onError for a failed login and
              // onCancel when the user backs out.
              callback.onCancel();
            }
          }
        });
  }

  @Override
  public boolean performClick() {
    super.performClick();
    Intent login = new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, mPermissions);
    ((Activity) getContext()).startActivityForResult(login, REQUEST_CODE);
    return true;
  }

  /** The Intent a finished login returns: the granted token and the user's id, name and e-mail. */
  public static Intent newResultIntent(String token, String userId, String name, String email) {
    return new Intent()
        .putExtra(EXTRA_TOKEN, token)
        .putExtra(EXTRA_USER_ID, userId)
        .putExtra(EXTRA_NAME, name)
        .putExtra(EXTRA_EMAIL, email);
  }

  private static JSONObject profileOf(Intent data) {
    JSONObject profile = new JSONObject();
    try {
      // put with a null value leaves the key out.
      profile.put("id", data.getStringExtra(EXTRA_USER_ID));
      profile.put("name", data.getStringExtra(EXTRA_NAME));
      profile.put("email", data.getStringExtra(EXTRA_EMAIL));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return profile;
  }
}
