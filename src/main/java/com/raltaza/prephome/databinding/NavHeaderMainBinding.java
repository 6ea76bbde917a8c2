/*
 * Exposes the nav_header_main layout's container, profile image and two text views as public final
 * fields. The static inflate and bind methods load or attach that layout through ViewDataBinding.
 * The overloads without a component use DataBindingUtil's default, and the ones without a parent
 * inflate a detached view.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerBolaContainer;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileUserName;

  /**
   * Takes the views already located by a subclass and stores them unchanged. super first records
   * the binding component, the root and the observed-field count.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerBolaContainer, ImageView profileImageView, TextView profileName,
      TextView profileUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBolaContainer = headerBolaContainer;
    this.profileImageView = profileImageView;
    this.profileName = profileName;
    this.profileUserName = profileUserName;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nav_header_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate forms name R.layout.nav_header_main, so every inflate path
    // yields this layout.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nav_header_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view relies on it being a nav_header_main root, since the result is cast
    // to this type.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
