// Stand-in for com.facebook.login.LoginManager (Facebook SDK, not served): the Facebook login session.
package com.facebook.login;

/** No session is kept between logins here (each login asks again), so logging out has nothing to clear. */
public class LoginManager {
  private static final LoginManager INSTANCE = new LoginManager();

  private LoginManager() {
  }

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  /**
   * Does nothing here; the SDK's logOut clears the current access token and profile.
   */
  public void logOut() {
  }
}
