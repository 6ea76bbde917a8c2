/*
 * Gives typed access to the two views of R.layout.order_frag_lyt as final fields, set once in the
 * protected constructor. The inflate methods build the tree through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing one. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to the overload that takes
 * it. OrderFragLytBindingImpl finds the views by id and passes them in.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Holds the views of R.layout.order_frag_lyt: the order list and the empty-list message.
 */
public abstract class OrderFragLytBinding extends ViewDataBinding {
  /**
   * OrderFragLytBindingImpl fills this from mapBindings slot 2, the view with id no_order_find.
   */
  @NonNull
  public final RoboTextView noOrderFind;

  /**
   * Filled from slot 1, id orders_recycler_view. The binding sets nothing on it, so the caller
   * must supply the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView ordersRecyclerView;

  /**
   * Parameter order is alphabetical, not slot order: the subclass passes bindings[2] first and
   * bindings[1] second.
   */
  protected OrderFragLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoboTextView noOrderFind, RecyclerView ordersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOrderFind = noOrderFind;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @NonNull
  public static OrderFragLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the order_frag_lyt layout.
    return ViewDataBinding.<OrderFragLytBinding>inflateInternal(inflater, R.layout.order_frag_lyt, root, attachToRoot, component);
  }

  /**
   * The delegate uses a null root and attachToRoot false, so the caller must attach the returned
   * root to a parent.
   */
  @NonNull
  public static OrderFragLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderFragLytBinding>inflateInternal(inflater, R.layout.order_frag_lyt, null, false, component);
  }

  public static OrderFragLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragLytBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a order_frag_lyt layout.
    return (OrderFragLytBinding)bind(component, view, R.layout.order_frag_lyt);
  }
}
