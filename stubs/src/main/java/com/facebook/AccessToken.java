// Stand-in for com.facebook.AccessToken (Facebook SDK, not served): the token a Facebook login grants.
package com.facebook;

import org.json.JSONObject;

/** Also keeps the user's profile from the login, which the Graph "me" stand-in answers with. */
public class AccessToken {
  private final String mToken;
  final JSONObject mProfile;

  public AccessToken(String token, JSONObject profile) {
    mToken = token;
    mProfile = profile;
  }

  public String getToken() {
    return mToken;
  }
}
