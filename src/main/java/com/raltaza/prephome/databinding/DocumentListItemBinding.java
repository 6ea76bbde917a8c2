/*
 * Keeps direct references to the four views with IDs in the document_list_item layout, so callers
 * read fields instead of calling findViewById. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Every factory ends in a ViewDataBinding
 * helper that builds the concrete binding and passes the looked-up views to the protected
 * constructor.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class DocumentListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout docLstItemRelMainContainer;

  /**
   * A RecyclerView nested inside each item; it shows nothing until a caller gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView hrzListView;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final RoboTextView typeTxt;

  /**
   * The views arrive already found and cast, in parameter order sorted by field name rather than
   * by their position in the layout.
   */
  protected DocumentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout docLstItemRelMainContainer, RecyclerView hrzListView, ImageView typeImg,
      RoboTextView typeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docLstItemRelMainContainer = docLstItemRelMainContainer;
    this.hrzListView = hrzListView;
    this.typeImg = typeImg;
    this.typeTxt = typeTxt;
  }

  /**
   * Uses the default component set through DataBindingUtil. attachToRoot works as in
   * LayoutInflater.inflate: true adds the item view to root at once, false only uses root for
   * layout parameters.
   */
  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentListItemBinding>inflateInternal(inflater, R.layout.document_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentListItemBinding>inflateInternal(inflater, R.layout.document_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from document_list_item, such as one held by a view holder.
   */
  public static DocumentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentListItemBinding)bind(component, view, R.layout.document_list_item);
  }
}
