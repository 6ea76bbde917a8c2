// Stand-in for com.facebook.login.LoginResult (Facebook SDK, not served): outcome of a successful Facebook login.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
  private final AccessToken mAccessToken;

  public LoginResult(AccessToken accessToken) {
    mAccessToken = accessToken;
  }

  public AccessToken getAccessToken() {
    return mAccessToken;
  }
}
