/*
 * Exposes the fifteen views with IDs in fragment_compose_message as final fields: a toolbar with
 * back button and title, a category Spinner under a header, a message field inside a Material
 * TextInputLayout, an urgency switch, a send container, a progress container and several plain
 * View separators. Static factories inflate that layout or wrap an existing view through
 * ViewDataBinding's helpers. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take it.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboEditText;
import com.raltaza.prephome.view.widget.RoboTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentComposeMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Typed only as View, like listBottom, msgBottom and shadowSep, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View categorySeperator;

  @NonNull
  public final TextView headerTextCategory;

  /**
   * A Material TextInputLayout; hints and error text set on it appear around the field it wraps.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final View listBottom;

  /**
   * A Spinner that shows no entries until a caller gives it an adapter; its selection is read from
   * the Spinner itself.
   */
  @NonNull
  public final Spinner listCategory;

  @NonNull
  public final View msgBottom;

  /**
   * A RoboEditText; the binding does not read or set its text, so callers fetch the message from
   * it directly.
   */
  @NonNull
  public final RoboEditText msgEditTxt;

  @NonNull
  public final RelativeLayout progressRelLyt;

  @NonNull
  public final RelativeLayout recyclerContainer;

  /**
   * A RelativeLayout rather than a button; a send action is attached with a click listener on this
   * container.
   */
  @NonNull
  public final RelativeLayout sendButtonRelLyt;

  @NonNull
  public final View shadowSep;

  @NonNull
  public final RoboTextView toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The platform android.widget.Switch, unlike the SwitchCompat toggles in the settings layout;
   * its checked state is read through isChecked.
   */
  @NonNull
  public final Switch urgency;

  /**
   * The fifteen views arrive sorted by field name, for example toolBarTitle before toolbar because
   * uppercase letters sort before lowercase.
   */
  protected FragmentComposeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, View categorySeperator, TextView headerTextCategory,
      TextInputLayout inputLayout, View listBottom, Spinner listCategory, View msgBottom,
      RoboEditText msgEditTxt, RelativeLayout progressRelLyt, RelativeLayout recyclerContainer,
      RelativeLayout sendButtonRelLyt, View shadowSep, RoboTextView toolBarTitle, Toolbar toolbar,
      Switch urgency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.categorySeperator = categorySeperator;
    this.headerTextCategory = headerTextCategory;
    this.inputLayout = inputLayout;
    this.listBottom = listBottom;
    this.listCategory = listCategory;
    this.msgBottom = msgBottom;
    this.msgEditTxt = msgEditTxt;
    this.progressRelLyt = progressRelLyt;
    this.recyclerContainer = recyclerContainer;
    this.sendButtonRelLyt = sendButtonRelLyt;
    this.shadowSep = shadowSep;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.urgency = urgency;
  }

  /**
   * attachToRoot as in LayoutInflater: false with the fragment's container keeps that container's
   * layout parameters without adding the view.
   */
  @NonNull
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComposeMessageBinding>inflateInternal(inflater, R.layout.fragment_compose_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComposeMessageBinding>inflateInternal(inflater, R.layout.fragment_compose_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_compose_message instead of inflating a second
   * copy.
   */
  public static FragmentComposeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComposeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComposeMessageBinding)bind(component, view, R.layout.fragment_compose_message);
  }
}
