/*
 * Concrete binding for fragment_aboutus. It maps the two view IDs to array slots, lets mapBindings
 * fill them from the view tree, and passes them to the parent in field-name order. The dirty flags
 * only track that a rebind is pending, since the layout has no variables.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

public class FragmentAboutusBindingImpl extends FragmentAboutusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // version_name gets slot 1 and build_no slot 2, with slot 0 kept for the root, giving the size
    // 3 passed to mapBindings.
    sViewsWithIds.put(R.id.version_name, 1);
    sViewsWithIds.put(R.id.build_no, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentAboutusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAboutusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Swaps the slots to match the parent's parameters: slot 2 becomes buildNo and slot 1 becomes
    // versionName.
    super(bindingComponent, root, 0
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[2]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root so it can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the only flag this layout has; hasPendingBindings reports true until executeBindings
    // resets it to 0.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
