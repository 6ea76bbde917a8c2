/*
 * Gives typed access to the my_profile_frag layout as public final fields: a top card, a
 * TabLayout, a ViewPager and a RelativeLayout. Callers get an instance from the static inflate or
 * bind methods. Each of these resolves R.layout.my_profile_frag through ViewDataBinding, using
 * either the given DataBindingComponent or the default one.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raltaza.prephome.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MyProfileFragBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout profileRelLyt;

  @NonNull
  public final TabLayout profileTabLyt;

  @NonNull
  public final ViewPager profileViewpager;

  @NonNull
  public final CardView topCard;

  /**
   * In the concrete binding, profileRelLyt is the layout's root, so it is the same view that
   * getRoot returns.
   */
  protected MyProfileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout profileRelLyt, TabLayout profileTabLyt, ViewPager profileViewpager,
      CardView topCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileRelLyt = profileRelLyt;
    this.profileTabLyt = profileTabLyt;
    this.profileViewpager = profileViewpager;
    this.topCard = topCard;
  }

  @NonNull
  public static MyProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_profile_frag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MyProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding created for the newly inflated view. That view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MyProfileFragBinding>inflateInternal(inflater, R.layout.my_profile_frag, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_profile_frag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MyProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attachment, so the caller receives a detached view tree.
    return ViewDataBinding.<MyProfileFragBinding>inflateInternal(inflater, R.layout.my_profile_frag, null, false, component);
  }

  public static MyProfileFragBinding bind(@NonNull View view) {
    // Defers to the component overload, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MyProfileFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_profile_frag.
    return (MyProfileFragBinding)bind(component, view, R.layout.my_profile_frag);
  }
}
