/*
 * Wraps an inflated inbox message row and exposes its seventeen views as final fields, each
 * assigned once in the protected constructor by a concrete subclass. The static inflate methods
 * build the tree from R.layout.inbox_all_msg_item through ViewDataBinding.inflateInternal, while
 * the bind methods wrap a tree that already exists. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards it to the overload that takes one, so
 * all paths end in one of the two deprecated methods.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Holds the views of one inbox row (R.layout.inbox_all_msg_item); the root RelativeLayout is rltMsg.
 */
public abstract class InboxAllMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final RoboTextView date;

  @NonNull
  public final RoboTextView detailTxt;

  @NonNull
  public final RelativeLayout dotContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView messageBlueAll;

  @NonNull
  public final RoboTextView messageCategory;

  @NonNull
  public final LinearLayout messageDetailContainer;

  @NonNull
  public final RoboTextView messageTitle;

  @NonNull
  public final RelativeLayout msgDetailContainer;

  @NonNull
  public final ImageView msgRightArrow;

  @NonNull
  public final RoboTextView redDot;

  @NonNull
  public final RoboTextView redDotImg;

  @NonNull
  public final RelativeLayout rltMsg;

  @NonNull
  public final RoboTextView sender;

  @NonNull
  public final RoboTextView senderValue;

  @NonNull
  public final RelativeLayout sepContainer;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewUrgency;

  /**
   * The view parameters follow the alphabetical order of the field names. Several share a type:
   * date, detailTxt, messageCategory and others are all RoboTextView. Passing two of them in
   * swapped positions compiles but wires the wrong view to each field.
   */
  protected InboxAllMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoboTextView date, RoboTextView detailTxt, RelativeLayout dotContainer,
      LinearLayout mainContainer, ImageView messageBlueAll, RoboTextView messageCategory,
      LinearLayout messageDetailContainer, RoboTextView messageTitle,
      RelativeLayout msgDetailContainer, ImageView msgRightArrow, RoboTextView redDot,
      RoboTextView redDotImg, RelativeLayout rltMsg, RoboTextView sender, RoboTextView senderValue,
      RelativeLayout sepContainer, View viewUrgency) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.detailTxt = detailTxt;
    this.dotContainer = dotContainer;
    this.mainContainer = mainContainer;
    this.messageBlueAll = messageBlueAll;
    this.messageCategory = messageCategory;
    this.messageDetailContainer = messageDetailContainer;
    this.messageTitle = messageTitle;
    this.msgDetailContainer = msgDetailContainer;
    this.msgRightArrow = msgRightArrow;
    this.redDot = redDot;
    this.redDotImg = redDotImg;
    this.rltMsg = rltMsg;
    this.sender = sender;
    this.senderValue = senderValue;
    this.sepContainer = sepContainer;
    this.viewUrgency = viewUrgency;
  }

  /**
   * With attachToRoot true, the new row is added to root. With false, root only supplies layout
   * params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static InboxAllMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAllMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the inbox_all_msg_item layout.
    return ViewDataBinding.<InboxAllMsgItemBinding>inflateInternal(inflater, R.layout.inbox_all_msg_item, root, attachToRoot, component);
  }

  /**
   * The delegate passes root null and attachToRoot false, so the layout_* attributes of the row's
   * root are not resolved against a parent.
   */
  @NonNull
  public static InboxAllMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAllMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InboxAllMsgItemBinding>inflateInternal(inflater, R.layout.inbox_all_msg_item, null, false, component);
  }

  public static InboxAllMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxAllMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a inbox_all_msg_item layout.
    return (InboxAllMsgItemBinding)bind(component, view, R.layout.inbox_all_msg_item);
  }
}
