/*
 * Holds the four views of the message_thread_item_other_person layout as public final fields: a
 * card with message text and time views, and a middle container. The static factories inflate or
 * bind that one layout through ViewDataBinding, filling in DataBindingUtil's default component
 * when none is passed. The protected constructor lets a concrete subclass supply the views it
 * found.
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

public abstract class MessageThreadItemOtherPersonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoboTextView messageConversationOtherPerson;

  @NonNull
  public final RoboTextView messageConversationOtherPersonTime;

  @NonNull
  public final RelativeLayout middleContainer;

  /**
   * Assigns the views as given. _localFieldCount is forwarded to ViewDataBinding, which sizes its
   * observable-field tracking by it.
   */
  protected MessageThreadItemOtherPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RoboTextView messageConversationOtherPerson,
      RoboTextView messageConversationOtherPersonTime, RelativeLayout middleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.messageConversationOtherPerson = messageConversationOtherPerson;
    this.messageConversationOtherPersonTime = messageConversationOtherPersonTime;
    this.middleContainer = middleContainer;
  }

  @NonNull
  public static MessageThreadItemOtherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_thread_item_other_person, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageThreadItemOtherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or at the no-parent variant below, and both name
    // R.layout.message_thread_item_other_person.
    return ViewDataBinding.<MessageThreadItemOtherPersonBinding>inflateInternal(inflater, R.layout.message_thread_item_other_person, root, attachToRoot, component);
  }

  @NonNull
  public static MessageThreadItemOtherPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload that inflates with no parent, so the caller gets an unattached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_thread_item_other_person, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageThreadItemOtherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageThreadItemOtherPersonBinding>inflateInternal(inflater, R.layout.message_thread_item_other_person, null, false, component);
  }

  public static MessageThreadItemOtherPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageThreadItemOtherPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding returns for this layout id, so the view should be the root of
    // that layout.
    return (MessageThreadItemOtherPersonBinding)bind(component, view, R.layout.message_thread_item_other_person);
  }
}
