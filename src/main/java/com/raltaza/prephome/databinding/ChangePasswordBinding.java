/*
 * Declares typed handles to the change_password views and the static ways to inflate or bind that
 * layout. The fields are final and set once in the constructor, which ChangePasswordBindingImpl
 * fills from the slots mapBindings produced, old_password in slot 1 through change_pwd_rel_lyt in
 * slot 4. Overloads without a component argument pass DataBindingUtil.getDefaultComponent on to
 * the deprecated component overloads.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboEditText;

/**
 * Holds the views of R.layout.change_password: the three password fields and the change button.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  /**
   * This is a RelativeLayout in slot 4, not a Button; the type here and the cast in
   * ChangePasswordBindingImpl must match the view in the layout.
   */
  @NonNull
  public final RelativeLayout changePwdRelLyt;

  @NonNull
  public final RoboEditText confirmPassword;

  @NonNull
  public final RoboEditText newPassword;

  @NonNull
  public final RoboEditText oldPassword;

  /**
   * Takes the views in reverse slot order, slot 4 first and slot 1 last; the Impl casts each
   * bindings entry to match, so changing the order here needs the same change there.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout changePwdRelLyt, RoboEditText confirmPassword, RoboEditText newPassword,
      RoboEditText oldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePwdRelLyt = changePwdRelLyt;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the change_password layout.
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, null, false, component);
  }

  public static ChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a change_password layout.
    return (ChangePasswordBinding)bind(component, view, R.layout.change_password);
  }
}
