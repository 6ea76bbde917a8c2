/*
 * Exposes the three RoboTextViews of one R.layout.orders_list_item row as final fields, assigned
 * once in the protected constructor. The inflate methods create a new row through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a row that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the versions that
 * take one.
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
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Holds one prep-kit order row: name, status and date.
 */
public abstract class OrdersListItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 3, id order_date. Its text is set by the caller, since the binding has no
   * variables.
   */
  @NonNull
  public final RoboTextView orderDate;

  /**
   * Slot 1, id order_name.
   */
  @NonNull
  public final RoboTextView orderName;

  /**
   * Slot 2, id order_status.
   */
  @NonNull
  public final RoboTextView orderStatus;

  /**
   * Alphabetical order differs from slot order here: the Impl passes bindings[3], bindings[1] and
   * bindings[2] in that order. All three views are RoboTextView, so swapping two of them would
   * still compile.
   */
  protected OrdersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoboTextView orderDate, RoboTextView orderName, RoboTextView orderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
    this.orderName = orderName;
    this.orderStatus = orderStatus;
  }

  /**
   * Pass false for attachToRoot when the parent adds children itself, as a RecyclerView does.
   */
  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the orders_list_item layout.
    return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, R.layout.orders_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, R.layout.orders_list_item, null, false, component);
  }

  public static OrdersListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a orders_list_item layout.
    return (OrdersListItemBinding)bind(component, view, R.layout.orders_list_item);
  }
}
