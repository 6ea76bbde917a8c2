/*
 * Builds the pharmacy address binding from an inflated tree. mapBindings walks the root once: it
 * puts the root in slot 0 by its layout tag and puts each view whose id is listed in sViewsWithIds
 * into the mapped slot. The private constructor then hands slots 1 to 11 to the superclass. With
 * no variables or observed fields, the rebind cycle does no view work. invalidateAll sets one
 * dirty bit and schedules a rebind, executeBindings clears that bit, and hasPendingBindings
 * reports whether the clear has happened yet.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

/**
 * Has no variables; every view is found by id.
 */
public class PharmacyAddressFragBindingImpl extends PharmacyAddressFragBinding {

  /**
   * Null, so mapBindings maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, found by its layout tag; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    // Every slot number must stay below the 12 passed to mapBindings, so adding an id here needs a
    // larger count.
    sViewsWithIds.put(R.id.scroll_imm_child, 1);
    sViewsWithIds.put(R.id.name_value, 2);
    sViewsWithIds.put(R.id.phone_value, 3);
    sViewsWithIds.put(R.id.address_line1_value, 4);
    sViewsWithIds.put(R.id.address_line2_value, 5);
    sViewsWithIds.put(R.id.city_value, 6);
    sViewsWithIds.put(R.id.state_value, 7);
    sViewsWithIds.put(R.id.zip_value, 8);
    sViewsWithIds.put(R.id.update_rel_lyt, 9);
    sViewsWithIds.put(R.id.update_button, 10);
    sViewsWithIds.put(R.id.progress_rel_lyt, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * mapBindings has to run before the private constructor because the superclass constructor takes
   * the views as arguments.
   */
  public PharmacyAddressFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root and 11 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PharmacyAddressFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 0 means no observable fields are watched, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (com.raltaza.prephome.view.widget.RoboTextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.EditText) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root, freeing the view's tag.
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Sets the dirty bit and schedules one rebind; hasPendingBindings stays true until that rebind
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces the all-ones initial value with 0x1, the only flag this binding
        // defines.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: right after construction the flags are 0x1, so this returns true; after
      // executeBindings they are 0, and the method returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No local field is ever observed, so no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the reset happen inside one lock, so a concurrent invalidateAll cannot slip in
    // between them and be lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing is bound; the views are only cached.
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
