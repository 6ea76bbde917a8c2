/*
 * Holds typed, final references to the four named views of the document_frag layout: a
 * RecyclerView for the document list, a progress RelativeLayout, an upload button shown as a
 * RoboTextView and an upload RelativeLayout. The static inflate and bind methods create an
 * instance through ViewDataBinding with R.layout.document_frag. A concrete subclass passes the
 * views to the protected constructor in parameter order.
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
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class DocumentFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView docListRecyclerView;

  @NonNull
  public final RelativeLayout progressRelLyt;

  @NonNull
  public final RoboTextView uploadButtonFrag;

  @NonNull
  public final RelativeLayout uploadDocRelLyt;

  /**
   * Both RelativeLayout parameters share a type, so swapping progressRelLyt and uploadDocRelLyt
   * would still compile but wire the wrong views.
   */
  protected DocumentFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView docListRecyclerView, RelativeLayout progressRelLyt,
      RoboTextView uploadButtonFrag, RelativeLayout uploadDocRelLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docListRecyclerView = docListRecyclerView;
    this.progressRelLyt = progressRelLyt;
    this.uploadButtonFrag = uploadButtonFrag;
    this.uploadDocRelLyt = uploadDocRelLyt;
  }

  @NonNull
  public static DocumentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. As with LayoutInflater, attachToRoot decides
    // whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragBinding>inflateInternal(inflater, R.layout.document_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentFragBinding>inflateInternal(inflater, R.layout.document_frag, null, false, component);
  }

  @NonNull
  public static DocumentFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root of a document_frag layout, and the result is cast to this
    // type.
    return (DocumentFragBinding)bind(component, view, R.layout.document_frag);
  }
}
