/*
 * Abstract data-binding entry point for the pharmacy_frag layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.pharmacy_frag, and the library
 * returns the layout's concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class has no view fields because the layout has only
 * its root.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

/**
 * Binding of R.layout.pharmacy_frag; the layout has no views besides the root.
 */
public abstract class PharmacyFragBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * PharmacyFragBindingImpl passes 0.
   */
  protected PharmacyFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the binding's root is not added
   * to it.
   */
  @NonNull
  public static PharmacyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the pharmacy_frag layout.
    return ViewDataBinding.<PharmacyFragBinding>inflateInternal(inflater, R.layout.pharmacy_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static PharmacyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PharmacyFragBinding>inflateInternal(inflater, R.layout.pharmacy_frag, null, false, component);
  }

  /**
   * Binds a view that was already inflated from pharmacy_frag rather than inflating a new one.
   */
  public static PharmacyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a pharmacy_frag layout.
    return (PharmacyFragBinding)bind(component, view, R.layout.pharmacy_frag);
  }
}
