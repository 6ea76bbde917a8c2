// Stand-in for com.google.android.gms.common.Scopes (Play services base, not served): OAuth scope names.
package com.google.android.gms.common;

public final class Scopes {
  public static final String EMAIL = "email";
  public static final String PROFILE = "profile";

  private Scopes() {
  }
}
