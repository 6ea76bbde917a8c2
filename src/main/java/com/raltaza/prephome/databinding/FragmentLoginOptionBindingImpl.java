/*
 * Builds the login-option binding by collecting the root and three id'd views into a four-slot
 * array and passing them to the base constructor. With nothing bound, each rebind only resets the
 * single dirty bit.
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

public class FragmentLoginOptionBindingImpl extends FragmentLoginOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 belongs to the root, so logo gets 1, finger_login 2 and normal_login 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.finger_login, 2);
        sViewsWithIds.put(R.id.normal_login, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLoginOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fingerLogin is bindings[2] and normalLogin bindings[3], matching the table, while logo
        // sits between them in field order.
        super(bindingComponent, root, 0
            , (RoboTextView) bindings[2]
            , (ImageView) bindings[1]
            , (RoboTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is found by tag during mapping; the tag is cleared once the array exists.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stays set until executeBindings runs.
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
        boolean variableSet = true;
        // Takes any id without storing the value.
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
            // Read and reset together under the lock so an invalidateAll from another thread is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
