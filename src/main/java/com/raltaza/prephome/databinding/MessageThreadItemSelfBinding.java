/*
 * Exposes the card, the two text views and the middle container of the message_thread_item_self
 * layout as final fields. Each static inflate or bind overload without a component argument
 * supplies DataBindingUtil's default and delegates. As a result, exactly two methods inflate the
 * layout and one binds it.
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

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class MessageThreadItemSelfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewSelf;

  @NonNull
  public final RoboTextView messageConversationSelf;

  @NonNull
  public final RoboTextView messageConversationSelfTime;

  @NonNull
  public final RelativeLayout middleContainer;

  /**
   * The concrete binding passes views in this parameter order. A mismatch would, for example,
   * assign the time view to messageConversationSelf.
   */
  protected MessageThreadItemSelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewSelf, RoboTextView messageConversationSelf,
      RoboTextView messageConversationSelfTime, RelativeLayout middleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSelf = cardViewSelf;
    this.messageConversationSelf = messageConversationSelf;
    this.messageConversationSelfTime = messageConversationSelfTime;
    this.middleContainer = middleContainer;
  }

  @NonNull
  public static MessageThreadItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's choice of parent and attachment while fixing the component to the default
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_thread_item_self, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageThreadItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it, already typed by the
    // generic argument.
    return ViewDataBinding.<MessageThreadItemSelfBinding>inflateInternal(inflater, R.layout.message_thread_item_self, root, attachToRoot, component);
  }

  @NonNull
  public static MessageThreadItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking form below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_thread_item_self, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageThreadItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageThreadItemSelfBinding>inflateInternal(inflater, R.layout.message_thread_item_self, null, false, component);
  }

  public static MessageThreadItemSelfBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view is expected to be the root of a
    // message_thread_item_self layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageThreadItemSelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageThreadItemSelfBinding)bind(component, view, R.layout.message_thread_item_self);
  }
}
