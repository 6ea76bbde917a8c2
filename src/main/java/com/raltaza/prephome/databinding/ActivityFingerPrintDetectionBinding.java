/*
 * Typed binding for the activity_finger_print_detection layout, holding the logo image and three
 * RoboTextView views so callers reach them without findViewById. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and overloads without a component argument pass DataBindingUtil's default component.
 * ActivityFingerPrintDetectionBindingImpl is the concrete subclass and fills these fields from its
 * mapped view array.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class ActivityFingerPrintDetectionBinding extends ViewDataBinding {
  @NonNull
  public final RoboTextView fingerImg;

  @NonNull
  public final RoboTextView fingerprintQuestion;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoboTextView textview;

  /**
   * Fields are final and set once here; the subclass casts each view from the mapped array in this
   * parameter order, so reordering the parameters would swap views.
   */
  protected ActivityFingerPrintDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoboTextView fingerImg, RoboTextView fingerprintQuestion, ImageView logo,
      RoboTextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerImg = fingerImg;
    this.fingerprintQuestion = fingerprintQuestion;
    this.logo = logo;
    this.textview = textview;
  }

  /**
   * Inflates with an optional parent; attachToRoot decides whether the new tree is added to root,
   * which otherwise only supplies layout params.
   */
  @NonNull
  public static ActivityFingerPrintDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerPrintDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerPrintDetectionBinding>inflateInternal(inflater, R.layout.activity_finger_print_detection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must put the root view on
   * screen itself, for example through setContentView.
   */
  @NonNull
  public static ActivityFingerPrintDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerPrintDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerPrintDetectionBinding>inflateInternal(inflater, R.layout.activity_finger_print_detection, null, false, component);
  }

  /**
   * Expects a view that was inflated from this same layout, since the binding is resolved by its
   * layout id.
   */
  public static ActivityFingerPrintDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerPrintDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFingerPrintDetectionBinding)bind(component, view, R.layout.activity_finger_print_detection);
  }
}
