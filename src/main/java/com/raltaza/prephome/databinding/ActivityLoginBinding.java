/*
 * Typed binding for the activity_login layout, exposing its two input fields, sign-in and social
 * login buttons and a progress overlay as final view fields, plus a bindable LoginRequest that the
 * layout's expressions read and write. The static inflate and bind helpers all route to
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given. setLoginRequest is left abstract; ActivityLoginBindingImpl implements it, registering for
 * changes on the object and scheduling a rebind.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.login.LoginRequest;
import com.raltaza.prephome.view.widget.RoboTextInputEditText;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RoboTextView facebookLoginBtn;

  @NonNull
  public final RoboTextView forgotPassword;

  @NonNull
  public final RoboTextView googleLoginBtn;

  @NonNull
  public final RoboTextInputEditText passwordInput;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout progressLyt;

  @NonNull
  public final RoboTextView signIn;

  @NonNull
  public final RoboTextInputEditText usernameInput;

  /**
   * Backing field for the loginRequest variable; it should only be set through setLoginRequest so
   * change tracking stays registered on the current object.
   */
  @Bindable
  protected LoginRequest mLoginRequest;

  /**
   * Views arrive in the parameter order used by the subclass's casts from the mapped array; each
   * field is assigned once.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, RoboTextView facebookLoginBtn, RoboTextView forgotPassword,
      RoboTextView googleLoginBtn, RoboTextInputEditText passwordInput, ProgressBar progressBar1,
      RelativeLayout progressLyt, RoboTextView signIn, RoboTextInputEditText usernameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.facebookLoginBtn = facebookLoginBtn;
    this.forgotPassword = forgotPassword;
    this.googleLoginBtn = googleLoginBtn;
    this.passwordInput = passwordInput;
    this.progressBar1 = progressBar1;
    this.progressLyt = progressLyt;
    this.signIn = signIn;
    this.usernameInput = usernameInput;
  }

  /**
   * Accepts null; the subclass then writes null text into both inputs and drops typed text instead
   * of storing it.
   */
  public abstract void setLoginRequest(@Nullable LoginRequest loginRequest);

  @Nullable
  public LoginRequest getLoginRequest() {
    return mLoginRequest;
  }

  /**
   * Inflates with an optional parent; attachToRoot decides whether the new tree joins root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must put the root view on screen itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
