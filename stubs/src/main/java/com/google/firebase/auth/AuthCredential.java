// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, not served): a sign-in credential.
package com.google.firebase.auth;

public class AuthCredential {
  AuthCredential() {
  }
}
