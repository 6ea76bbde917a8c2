/*
 * Holds typed, final references to the views of the detail_frag layout. The layout has form
 * entries for full name, email, date of birth, mobile number, the two address lines, city, state,
 * zip and one more entry, plus an update button and a progress layout. Each entry is a
 * RelativeLayout row holding an ImageView icon, a LinearLayout and an EditText value. The static
 * inflate and bind methods create an instance through ViewDataBinding with R.layout.detail_frag,
 * and a concrete subclass supplies the views to the protected constructor. No binding variables
 * are declared in this class.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class DetailFragBinding extends ViewDataBinding {
  /**
   * The two address entries use adresLinearContainer and adresLine2LinearContainer as their inner
   * LinearLayouts, while their rows, icons and values carry the addressLine1 and addressLine2
   * prefixes.
   */
  @NonNull
  public final RelativeLayout addressLine1Container;

  @NonNull
  public final ImageView addressLine1ImgView;

  @NonNull
  public final EditText addressLine1Value;

  @NonNull
  public final RelativeLayout addressLine2Container;

  @NonNull
  public final ImageView addressLine2ImgView;

  @NonNull
  public final EditText addressLine2Value;

  @NonNull
  public final LinearLayout adresLine2LinearContainer;

  @NonNull
  public final LinearLayout adresLinearContainer;

  @NonNull
  public final RelativeLayout cityContainer;

  @NonNull
  public final ImageView cityImgView;

  @NonNull
  public final LinearLayout cityLinearContainer;

  @NonNull
  public final EditText cityValue;

  /**
   * The date-of-birth entry's value field is dateOfBirthValue, while its icon, LinearLayout and
   * row use the dob prefix.
   */
  @NonNull
  public final EditText dateOfBirthValue;

  @NonNull
  public final ImageView dobImgView;

  @NonNull
  public final LinearLayout dobLinearContainer;

  @NonNull
  public final RelativeLayout dobRelContainer;

  @NonNull
  public final ImageView emailImgView;

  @NonNull
  public final LinearLayout emailLinearContainer;

  @NonNull
  public final RelativeLayout emailRelContainer;

  @NonNull
  public final EditText emailValue;

  @NonNull
  public final RelativeLayout fullNameContainer;

  @NonNull
  public final LinearLayout fullNameLinearContainer;

  @NonNull
  public final ImageView fullnameImgView;

  @NonNull
  public final EditText fullnameValue;

  @NonNull
  public final ImageView gileadImgView;

  @NonNull
  public final EditText gileadInfoValue;

  @NonNull
  public final LinearLayout gileadLinearContainer;

  @NonNull
  public final RelativeLayout gileadRelContainer;

  @NonNull
  public final ImageView mobImgView;

  @NonNull
  public final LinearLayout mobLinearContainer;

  @NonNull
  public final RelativeLayout mobRelContainer;

  @NonNull
  public final EditText mobileNumberValue;

  /**
   * progressRelLyt and updateRelLyt are plain RelativeLayouts with no behaviour in this class; any
   * showing or hiding of them happens outside it.
   */
  @NonNull
  public final RelativeLayout progressRelLyt;

  @NonNull
  public final LinearLayout scrollImmidiateLinearChild;

  @NonNull
  public final RelativeLayout stateContainer;

  @NonNull
  public final ImageView stateImgView;

  @NonNull
  public final LinearLayout stateLinearContainer;

  @NonNull
  public final EditText stateValue;

  /**
   * updateButton is the only field whose type is the project's RoboTextView; every other field is
   * a platform widget.
   */
  @NonNull
  public final RoboTextView updateButton;

  @NonNull
  public final RelativeLayout updateRelLyt;

  @NonNull
  public final RelativeLayout zipContainer;

  @NonNull
  public final ImageView zipImgView;

  @NonNull
  public final LinearLayout zipLinearContainer;

  @NonNull
  public final EditText zipValue;

  /**
   * The arguments map one-for-one onto the fields in this order, and many share a type. A subclass
   * that swaps two EditText or ImageView arguments still compiles but wires fields to the wrong
   * views. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected DetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressLine1Container, ImageView addressLine1ImgView,
      EditText addressLine1Value, RelativeLayout addressLine2Container,
      ImageView addressLine2ImgView, EditText addressLine2Value,
      LinearLayout adresLine2LinearContainer, LinearLayout adresLinearContainer,
      RelativeLayout cityContainer, ImageView cityImgView, LinearLayout cityLinearContainer,
      EditText cityValue, EditText dateOfBirthValue, ImageView dobImgView,
      LinearLayout dobLinearContainer, RelativeLayout dobRelContainer, ImageView emailImgView,
      LinearLayout emailLinearContainer, RelativeLayout emailRelContainer, EditText emailValue,
      RelativeLayout fullNameContainer, LinearLayout fullNameLinearContainer,
      ImageView fullnameImgView, EditText fullnameValue, ImageView gileadImgView,
      EditText gileadInfoValue, LinearLayout gileadLinearContainer,
      RelativeLayout gileadRelContainer, ImageView mobImgView, LinearLayout mobLinearContainer,
      RelativeLayout mobRelContainer, EditText mobileNumberValue, RelativeLayout progressRelLyt,
      LinearLayout scrollImmidiateLinearChild, RelativeLayout stateContainer,
      ImageView stateImgView, LinearLayout stateLinearContainer, EditText stateValue,
      RoboTextView updateButton, RelativeLayout updateRelLyt, RelativeLayout zipContainer,
      ImageView zipImgView, LinearLayout zipLinearContainer, EditText zipValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1Container = addressLine1Container;
    this.addressLine1ImgView = addressLine1ImgView;
    this.addressLine1Value = addressLine1Value;
    this.addressLine2Container = addressLine2Container;
    this.addressLine2ImgView = addressLine2ImgView;
    this.addressLine2Value = addressLine2Value;
    this.adresLine2LinearContainer = adresLine2LinearContainer;
    this.adresLinearContainer = adresLinearContainer;
    this.cityContainer = cityContainer;
    this.cityImgView = cityImgView;
    this.cityLinearContainer = cityLinearContainer;
    this.cityValue = cityValue;
    this.dateOfBirthValue = dateOfBirthValue;
    this.dobImgView = dobImgView;
    this.dobLinearContainer = dobLinearContainer;
    this.dobRelContainer = dobRelContainer;
    this.emailImgView = emailImgView;
    this.emailLinearContainer = emailLinearContainer;
    this.emailRelContainer = emailRelContainer;
    this.emailValue = emailValue;
    this.fullNameContainer = fullNameContainer;
    this.fullNameLinearContainer = fullNameLinearContainer;
    this.fullnameImgView = fullnameImgView;
    this.fullnameValue = fullnameValue;
    this.gileadImgView = gileadImgView;
    this.gileadInfoValue = gileadInfoValue;
    this.gileadLinearContainer = gileadLinearContainer;
    this.gileadRelContainer = gileadRelContainer;
    this.mobImgView = mobImgView;
    this.mobLinearContainer = mobLinearContainer;
    this.mobRelContainer = mobRelContainer;
    this.mobileNumberValue = mobileNumberValue;
    this.progressRelLyt = progressRelLyt;
    this.scrollImmidiateLinearChild = scrollImmidiateLinearChild;
    this.stateContainer = stateContainer;
    this.stateImgView = stateImgView;
    this.stateLinearContainer = stateLinearContainer;
    this.stateValue = stateValue;
    this.updateButton = updateButton;
    this.updateRelLyt = updateRelLyt;
    this.zipContainer = zipContainer;
    this.zipImgView = zipImgView;
    this.zipLinearContainer = zipLinearContainer;
    this.zipValue = zipValue;
  }

  /**
   * Uses the default component from DataBindingUtil. As with LayoutInflater, attachToRoot true
   * adds the inflated layout to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass the component. The layout id fixes which layout is inflated, and
   * inflateInternal returns the result typed as DetailFragBinding.
   */
  @Deprecated
  @NonNull
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragBinding>inflateInternal(inflater, R.layout.detail_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; it passes null and false for parent
   * and attach.
   */
  @Deprecated
  @NonNull
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailFragBinding>inflateInternal(inflater, R.layout.detail_frag, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of a detail_frag layout.
   */
  @NonNull
  public static DetailFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind returning the binding registered for R.layout.detail_frag, which has
   * this class as its type.
   */
  @Deprecated
  @NonNull
  public static DetailFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailFragBinding)bind(component, view, R.layout.detail_frag);
  }
}
