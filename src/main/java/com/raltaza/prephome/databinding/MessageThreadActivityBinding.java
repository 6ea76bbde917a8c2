/*
 * Exposes the views of the message_thread_activity layout as final fields: a toolbar with a back
 * button and a title, a RecyclerView inside a container, an EditText with a send area, and a
 * progress container. The static inflate and bind methods are the entry points. Each shorter
 * overload fills in the default DataBindingComponent and delegates to a longer one, which inflates
 * or binds R.layout.message_thread_activity through ViewDataBinding and casts the result to this
 * type. Instances are concrete subclasses that pass the views in through the protected
 * constructor.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class MessageThreadActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout editTxtBottomContainer;

  @NonNull
  public final RecyclerView messageThreadRecyclerView;

  @NonNull
  public final EditText msgEditTxt;

  @NonNull
  public final RelativeLayout progressRelLyt;

  @NonNull
  public final RelativeLayout recyclerContainer;

  @NonNull
  public final RelativeLayout sendButtonRelLyt;

  @NonNull
  public final View sepBottom;

  @NonNull
  public final View shadowSep;

  @NonNull
  public final RoboTextView toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view handed in by a subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the concrete binding in this package passes 0.
   */
  protected MessageThreadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView backBtn, RelativeLayout editTxtBottomContainer,
      RecyclerView messageThreadRecyclerView, EditText msgEditTxt, RelativeLayout progressRelLyt,
      RelativeLayout recyclerContainer, RelativeLayout sendButtonRelLyt, View sepBottom,
                                         View shadowSep, RoboTextView toolBarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editTxtBottomContainer = editTxtBottomContainer;
    this.messageThreadRecyclerView = messageThreadRecyclerView;
    this.msgEditTxt = msgEditTxt;
    this.progressRelLyt = progressRelLyt;
    this.recyclerContainer = recyclerContainer;
    this.sendButtonRelLyt = sendButtonRelLyt;
    this.sepBottom = sepBottom;
    this.shadowSep = shadowSep;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MessageThreadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. With attachToRoot false, the
    // caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_thread_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageThreadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageThreadActivityBinding>inflateInternal(inflater, R.layout.message_thread_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageThreadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_thread_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageThreadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<MessageThreadActivityBinding>inflateInternal(inflater, R.layout.message_thread_activity, null, false, component);
  }

  public static MessageThreadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageThreadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated message_thread_activity layout, since the
    // result is cast to this type.
    return (MessageThreadActivityBinding)bind(component, view, R.layout.message_thread_activity);
  }
}
