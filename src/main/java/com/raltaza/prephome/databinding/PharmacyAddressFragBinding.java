/*
 * Exposes the eleven views of R.layout.pharmacy_address_frag as final fields, each assigned once
 * in the protected constructor. Seven of them are EditText inputs, alongside three RelativeLayouts
 * and one RoboTextView. The inflate methods build the tree through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing one. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Holds the views of R.layout.pharmacy_address_frag: the pharmacy form, the Add / Update button and the progress overlay.
 */
public abstract class PharmacyAddressFragBinding extends ViewDataBinding {
  /**
   * The binding has no two-way binding for this field. The caller reads the entered text with
   * getText() and writes any starting value itself.
   */
  @NonNull
  public final EditText addressLine1Value;

  @NonNull
  public final EditText addressLine2Value;

  @NonNull
  public final EditText cityValue;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final EditText phoneValue;

  /**
   * Only cached. Its visibility is left to the caller, as the binding sets nothing on it.
   */
  @NonNull
  public final RelativeLayout progressRelLyt;

  @NonNull
  public final RelativeLayout scrollImmChild;

  @NonNull
  public final EditText stateValue;

  /**
   * The binding registers no click listener, so the caller must attach one.
   */
  @NonNull
  public final RoboTextView updateButton;

  @NonNull
  public final RelativeLayout updateRelLyt;

  @NonNull
  public final EditText zipValue;

  /**
   * The views arrive in the alphabetical order of the field names. PharmacyAddressFragBindingImpl
   * supplies them from slots 4, 5, 6, 2, 3, 11, 1, 7, 10, 9, 8. Swapping two of the seven EditText
   * arguments compiles but cross-wires the form fields.
   */
  protected PharmacyAddressFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressLine1Value, EditText addressLine2Value, EditText cityValue,
      EditText nameValue, EditText phoneValue, RelativeLayout progressRelLyt,
      RelativeLayout scrollImmChild, EditText stateValue, RoboTextView updateButton,
      RelativeLayout updateRelLyt, EditText zipValue) {
    // _localFieldCount sizes the set of observable fields the base class may watch; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1Value = addressLine1Value;
    this.addressLine2Value = addressLine2Value;
    this.cityValue = cityValue;
    this.nameValue = nameValue;
    this.phoneValue = phoneValue;
    this.progressRelLyt = progressRelLyt;
    this.scrollImmChild = scrollImmChild;
    this.stateValue = stateValue;
    this.updateButton = updateButton;
    this.updateRelLyt = updateRelLyt;
    this.zipValue = zipValue;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned view must be added
   * by the caller.
   */
  @NonNull
  public static PharmacyAddressFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyAddressFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the pharmacy_address_frag layout.
    return ViewDataBinding.<PharmacyAddressFragBinding>inflateInternal(inflater, R.layout.pharmacy_address_frag, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacyAddressFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyAddressFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PharmacyAddressFragBinding>inflateInternal(inflater, R.layout.pharmacy_address_frag, null, false, component);
  }

  public static PharmacyAddressFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyAddressFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a pharmacy_address_frag layout.
    return (PharmacyAddressFragBinding)bind(component, view, R.layout.pharmacy_address_frag);
  }
}
