// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, not served): outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
