/*
 * ButterKnife binding for LoginActivity. The constructor looks up each required view in the source
 * (the window's decor view by default) and stores it on the activity; for clickable views it also
 * keeps the view in a field so that unbind can later remove the listener. unbind may run once, and
 * it leaves the activity's bound fields null.
 */
package com.raltaza.prephome.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Binds LoginActivity's progress overlay, button row and social buttons, and its four clicks.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These fields exist so that unbind can detach listeners; mBtnlayout and mGoogleLoginBtn get no
   * listener and have no such field.
   */
  private View view7f0800f8;

  private View view7f0800f6;

  private View view7f0800f2;

  private View view7f0800f4;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching the decor view needs setContentView to have run first, or the required views are
    // not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.progress_lyt, "field 'mProgressLyt' and method 'onProgressdClick'");
    target.mProgressLyt = Utils.castView(view, R.id.progress_lyt, "field 'mProgressLyt'", RelativeLayout.class);
    view7f0800f8 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgressdClick();
      }
    });
    target.mBtnlayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnlayout'", LinearLayout.class);
    target.mGoogleLoginBtn = Utils.findRequiredViewAsType(source, R.id.google_login_btn, "field 'mGoogleLoginBtn'", RoboTextView.class);
    view = Utils.findRequiredView(source, R.id.facebook_login_btn, "field 'mFacebookLoginBtn' and method 'onFacebookLoginClick'");
    target.mFacebookLoginBtn = Utils.castView(view, R.id.facebook_login_btn, "field 'mFacebookLoginBtn'", RoboTextView.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookLoginClick();
      }
    });
    // forgot_password_lyt and login_btn bind only a method, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.forgot_password_lyt, "method 'onForgotPasswordClick'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLoginClick'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLyt = null;
    target.mBtnlayout = null;
    target.mGoogleLoginBtn = null;
    target.mFacebookLoginBtn = null;

    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
  }
}
