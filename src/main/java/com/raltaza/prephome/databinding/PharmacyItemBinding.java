/*
 * Abstract data-binding entry point for the pharmacy_item layout. Each static factory routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.pharmacy_item, and the library hands back
 * the concrete subclass. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). No view fields are exposed, since only the root exists.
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
 * Binding of R.layout.pharmacy_item; the layout has no views besides the root.
 */
public abstract class PharmacyItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields tracked by the subclass; PharmacyItemBindingImpl
   * passes 0.
   */
  protected PharmacyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false the parent is used only for layout params and the new root is not
   * added to it.
   */
  @NonNull
  public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the pharmacy_item layout.
    return ViewDataBinding.<PharmacyItemBinding>inflateInternal(inflater, R.layout.pharmacy_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the returned root still has to be placed in a view
   * hierarchy.
   */
  @NonNull
  public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PharmacyItemBinding>inflateInternal(inflater, R.layout.pharmacy_item, null, false, component);
  }

  /**
   * Wraps an existing pharmacy_item root instead of inflating a new one.
   */
  public static PharmacyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a pharmacy_item layout.
    return (PharmacyItemBinding)bind(component, view, R.layout.pharmacy_item);
  }
}
