/*
 * Gives typed access to four views of R.layout.order_history_frag_lyt: two RelativeLayouts, a
 * TabLayout and a ViewPager. Each is a final field set once in the protected constructor. The
 * inflate methods create the tree through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a tree already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). OrderHistoryFragLytBindingImpl maps the views from slots
 * 1 to 4 and passes them in.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raltaza.prephome.R;

/**
 * Holds the views of R.layout.order_history_frag_lyt: the tab container, tabs, pager and progress overlay.
 */
public abstract class OrderHistoryFragLytBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardMainContainer;

  @NonNull
  public final TabLayout orderHistoryTabLyt;

  /**
   * OrderHistoryFragLytBindingImpl binds nothing. The caller must set an adapter here and link
   * orderHistoryTabLyt to the pager if the tabs should follow it.
   */
  @NonNull
  public final ViewPager orderHistoryViewpager;

  /**
   * Only cached. No binding expression touches its visibility, so showing or hiding it is left to
   * the caller.
   */
  @NonNull
  public final RelativeLayout progressRelLyt;

  /**
   * Here the alphabetical parameter order matches the Impl's slot order, so bindings[1] through
   * bindings[4] are passed in sequence.
   */
  protected OrderHistoryFragLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardMainContainer, TabLayout orderHistoryTabLyt,
      ViewPager orderHistoryViewpager, RelativeLayout progressRelLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMainContainer = cardMainContainer;
    this.orderHistoryTabLyt = orderHistoryTabLyt;
    this.orderHistoryViewpager = orderHistoryViewpager;
    this.progressRelLyt = progressRelLyt;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the returned root must be added by
   * the caller.
   */
  @NonNull
  public static OrderHistoryFragLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryFragLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the order_history_frag_lyt layout.
    return ViewDataBinding.<OrderHistoryFragLytBinding>inflateInternal(inflater, R.layout.order_history_frag_lyt, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryFragLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryFragLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderHistoryFragLytBinding>inflateInternal(inflater, R.layout.order_history_frag_lyt, null, false, component);
  }

  public static OrderHistoryFragLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHistoryFragLytBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a order_history_frag_lyt layout.
    return (OrderHistoryFragLytBinding)bind(component, view, R.layout.order_history_frag_lyt);
  }
}
