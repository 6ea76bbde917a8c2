/*
 * Wraps an inflated my_profile_frag tree. mapBindings fills a 4-slot array, and because the root
 * itself is slot 0, the constructor passes it straight up as profileRelLyt instead of keeping a
 * separate root field. The other overrides only track whether a rebind is pending, since the
 * layout binds no variables.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raltaza.prephome.R;
import com.google.android.material.tabs.TabLayout;

public class MyProfileFragBindingImpl extends MyProfileFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the three inner views are listed. The root reaches slot 0 without an entry here, so
        // 4 slots cover indexes 0 to 3.
        sViewsWithIds.put(R.id.top_card, 1);
        sViewsWithIds.put(R.id.profile_tab_lyt, 2);
        sViewsWithIds.put(R.id.profile_viewpager, 3);
    }

    // view dirty flag
    private long mDirtyFlags = -1L;

    public MyProfileFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private MyProfileFragBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
                , (CardView) bindings[1]
                );
        // The root's tag is cleared through the parent's field because this class keeps no
        // separate root reference.
        this.profileRelLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping in zero under the lock means hasPendingBindings returns false once this
            // pass ends, until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
