/*
 * Declares typed handles to the app bar views and the static ways to obtain a binding for the
 * app_bar_main layout. The fields are final and filled once by the constructor, which
 * AppBarMainBindingImpl calls with views taken from mapBindings slots 1 to 3. The inflate and bind
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent and then
 * delegate to the component overloads.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Holds the app bar included by activity_main: the toolbar, its title and the edit icon.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolBarEdit;

  @NonNull
  public final RoboTextView toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order differs from slot order: AppBarMainBindingImpl passes slot 3 for toolBarEdit,
   * slot 2 for toolBarTitle and slot 1 for toolbar, so reordering either side swaps views. It
   * passes a local field count of 0, because the layout observes nothing.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolBarEdit, RoboTextView toolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBarEdit = toolBarEdit;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the app_bar_main layout.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a app_bar_main layout.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
