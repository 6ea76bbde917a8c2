/*
 * Gives typed access to the views with IDs in fragment_app_settings: the two option rows with
 * their SwitchCompat toggles, a toolbar view and a version text. Static factories inflate the
 * layout or wrap an existing view through ViewDataBinding's helpers. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  /**
   * The row holding pushSwitch; a listener here lets taps anywhere on the row reach the switch.
   */
  @NonNull
  public final RelativeLayout lytPush;

  @NonNull
  public final RelativeLayout lytTouchid;

  @NonNull
  public final SwitchCompat pushSwitch;

  /**
   * Typed as plain View, not Toolbar, so toolbar methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * A SwitchCompat whose checked state the binding neither sets nor reads; callers must load and
   * save it.
   */
  @NonNull
  public final SwitchCompat touchidSwitch;

  @NonNull
  public final RoboTextView versionInfo;

  /**
   * Views are passed sorted by field name; adding a view to this layout changes this parameter
   * list and the subclass call that fills it.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytPush, RelativeLayout lytTouchid, SwitchCompat pushSwitch, View toolbar,
      SwitchCompat touchidSwitch, RoboTextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytPush = lytPush;
    this.lytTouchid = lytTouchid;
    this.pushSwitch = pushSwitch;
    this.toolbar = toolbar;
    this.touchidSwitch = touchidSwitch;
    this.versionInfo = versionInfo;
  }

  /**
   * attachToRoot as in LayoutInflater; a fragment's onCreateView passes its container with false.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
