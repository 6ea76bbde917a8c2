/*
 * Binds the compose-message layout to typed view fields by collecting the root and fifteen id'd
 * views into one array, then handing them to the base constructor in the order it declares. No
 * variables or watched fields exist here. The dirty-flag cycle only records that a rebind was
 * requested, and executeBindings clears it without touching any view. The framework drives
 * everything after construction through invalidateAll, hasPendingBindings and executeBindings.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboEditText;
import com.raltaza.prephome.view.widget.RoboTextView;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentComposeMessageBindingImpl extends FragmentComposeMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is reserved for the
     * root, so the ids use 1 through 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.tool_bar_title, 3);
        sViewsWithIds.put(R.id.send_button_rel_lyt, 4);
        sViewsWithIds.put(R.id.shadow_sep, 5);
        sViewsWithIds.put(R.id.recycler_container, 6);
        sViewsWithIds.put(R.id.inputLayout, 7);
        sViewsWithIds.put(R.id.msg_edit_txt, 8);
        sViewsWithIds.put(R.id.msg_bottom, 9);
        sViewsWithIds.put(R.id.header_text_category, 10);
        sViewsWithIds.put(R.id.list_category, 11);
        sViewsWithIds.put(R.id.category_seperator, 12);
        sViewsWithIds.put(R.id.urgency, 13);
        sViewsWithIds.put(R.id.list_bottom, 14);
        sViewsWithIds.put(R.id.progress_rel_lyt, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentComposeMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array size, the root plus fifteen ids; adding a view needs a new slot here
        // and an entry in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentComposeMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched; each view comes from its table slot, so
        // toolbar is bindings[1] because R.id.toolbar maps to 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[12]
            , (TextView) bindings[10]
            , (TextInputLayout) bindings[7]
            , (View) bindings[14]
            , (Spinner) bindings[11]
            , (View) bindings[9]
            , (RoboEditText) bindings[8]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (View) bindings[5]
            , (RoboTextView) bindings[3]
            , (Toolbar) bindings[1]
            , (Switch) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root layout is located by its tag rather than an id, so once the array is filled
        // that tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses; any
                // nonzero value counts as a pending rebind.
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
        // Stores nothing and reports true for every id and value.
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
            // Snapshot and reset happen under the same lock invalidateAll takes, so a request
            // arriving during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
