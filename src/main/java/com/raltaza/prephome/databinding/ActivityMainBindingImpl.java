package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

/**
 * Has no variables. The root DrawerLayout is slot 0; the included app_bar_main is slot 1 and gets
 * its own binding from mapBindings; the other views are found by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size is the binding count of 5, the same count that mapBindings is given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings[] index the private constructor casts for
        // that view.
        sViewsWithIds.put(R.id.progress_lyt, 2);
        sViewsWithIds.put(R.id.progressBar1, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, include, progress_lyt, progressBar1, nav_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.raltaza.prephome.databinding.AppBarMainBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root is the drawerLayout field itself.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind; the included app bar is
        // invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, as the flag mapping below shows.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so invalidating this binding also refreshes the app
        // bar.
        includeAppBar.invalidateAll();
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The contained app bar binding counts as pending work too.
        if (includeAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a concurrent invalidateAll is neither
        // lost nor applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound here, and the app bar binding has no variables either; it rebinds
        // itself through its own requestRebind.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
