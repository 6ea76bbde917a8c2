/*
 * Typed handle for the inbox_all_frag layout: a RecyclerView and a RelativeLayout named
 * progressRelLyt. The static inflate and bind methods go through the data binding library, whose
 * Impl finds both views by id and binds no values. Setting the list's adapter and toggling the
 * overlay are left entirely to the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;

/**
 * Holds the views of R.layout.inbox_all_frag: the message list and the progress overlay.
 */
public abstract class InboxAllFragBinding extends ViewDataBinding {
  /**
   * The binding gives it no adapter or layout manager, and a RecyclerView without a layout manager
   * shows no items.
   */
  @NonNull
  public final RecyclerView inboxAllRecyclerView;

  /**
   * The binding never changes its visibility.
   */
  @NonNull
  public final RelativeLayout progressRelLyt;

  /**
   * The Impl passes 0 observed fields, with the list from slot 1 and the overlay from slot 2.
   */
  protected InboxAllFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inboxAllRecyclerView, RelativeLayout progressRelLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxAllRecyclerView = inboxAllRecyclerView;
    this.progressRelLyt = progressRelLyt;
  }

  @NonNull
  public static InboxAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the inbox_all_frag layout.
    return ViewDataBinding.<InboxAllFragBinding>inflateInternal(inflater, R.layout.inbox_all_frag, root, attachToRoot, component);
  }

  @NonNull
  public static InboxAllFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InboxAllFragBinding>inflateInternal(inflater, R.layout.inbox_all_frag, null, false, component);
  }

  public static InboxAllFragBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxAllFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a inbox_all_frag layout.
    return (InboxAllFragBinding)bind(component, view, R.layout.inbox_all_frag);
  }
}
