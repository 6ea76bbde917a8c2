/*
 * Builds the inbox screen binding from an inflated view. One tree pass collects the five ID'd
 * views plus the root, and the constructor casts them into the parent's fields. No variables or
 * observable fields are bound, so invalidateAll and executeBindings only set and clear a one-bit
 * dirty flag.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

public class InboxMainFragmentBindingImpl extends InboxMainFragmentBinding  {

    /**
     * The inbox screen layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns; slot 0 is the root, which the
        // constructor passes on as inboxRelLyt.
        sViewsWithIds.put(R.id.inbox_card, 1);
        sViewsWithIds.put(R.id.inbox_tab_lyt, 2);
        sViewsWithIds.put(R.id.inbox_viewpager, 3);
        sViewsWithIds.put(R.id.compose_btn, 4);
        sViewsWithIds.put(R.id.progress_rel_lyt, 5);
    }

    public InboxMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five mapped IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InboxMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: compose_btn sits in
        // slot 4 but comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The root's plain tag is cleared here, and setRootTag then keys this binding onto the
        // same view.
        this.inboxRelLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because there is nothing finer to track.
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
        // Ignores any variable and still reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so the switch has no cases and a change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is what makes hasPendingBindings report false after a
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
