/*
 * Fills the fingerprint-request binding by collecting the root and five id'd views into a six-slot
 * array and passing them to the base constructor. With no variables or watched fields, a rebind
 * only clears the single dirty bit.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public class FragmentFingerPrintRequestBindingImpl extends FragmentFingerPrintRequestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow the order of this table, not the field order; slot 0 stays with the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.finger_img, 2);
        sViewsWithIds.put(R.id.fingerprint_question, 3);
        sViewsWithIds.put(R.id.yes_btn, 4);
        sViewsWithIds.put(R.id.no_btn, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentFingerPrintRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFingerPrintRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field-name order, so the slots jump: noBtn is bindings[5] and yesBtn is
        // bindings[4], as the table assigns.
        super(bindingComponent, root, 0
            , (RoboTextView) bindings[2]
            , (RoboTextView) bindings[3]
            , (ImageView) bindings[1]
            , (RoboTextView) bindings[5]
            , (RoboTextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is found by its tag during mapping; the tag is cleared once the array is built.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; hasPendingBindings stays true until executeBindings
                // clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps an invalidateAll from another thread from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
