/*
 * Finds all 44 named views of detail_frag by id and hands them to DetailFragBinding's constructor.
 * mapBindings fills a 45-slot array: slot 0 is the root RelativeLayout and slots 1 to 44 follow
 * the table in the static block. This binding has no variables and no observable slots. Its flag
 * methods only record that one pass is pending, and executeBindings clears that flag without
 * touching any view.
 */
package com.raltaza.prephome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltaza.prephome.R;

public class DetailFragBindingImpl extends DetailFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each pair maps a view id to its slot in the bindings array, and the constructor reads
        // these same numbers. For example, address_line1_container is slot 22 and becomes the
        // first view argument, addressLine1Container.
        sViewsWithIds.put(R.id.scroll_immidiate_linear_child, 1);
        sViewsWithIds.put(R.id.full_name_container, 2);
        sViewsWithIds.put(R.id.fullname_img_view, 3);
        sViewsWithIds.put(R.id.full_name_linear_container, 4);
        sViewsWithIds.put(R.id.fullname_value, 5);
        sViewsWithIds.put(R.id.email_rel_container, 6);
        sViewsWithIds.put(R.id.email_img_view, 7);
        sViewsWithIds.put(R.id.email_linear_container, 8);
        sViewsWithIds.put(R.id.email_value, 9);
        sViewsWithIds.put(R.id.dob_rel_container, 10);
        sViewsWithIds.put(R.id.dob_img_view, 11);
        sViewsWithIds.put(R.id.dob_linear_container, 12);
        sViewsWithIds.put(R.id.date_of_birth_value, 13);
        sViewsWithIds.put(R.id.mob_rel_container, 14);
        sViewsWithIds.put(R.id.mob_img_view, 15);
        sViewsWithIds.put(R.id.mob_linear_container, 16);
        sViewsWithIds.put(R.id.mobile_number_value, 17);
        sViewsWithIds.put(R.id.gilead_rel_container, 18);
        sViewsWithIds.put(R.id.gilead_img_view, 19);
        sViewsWithIds.put(R.id.gilead_linear_container, 20);
        sViewsWithIds.put(R.id.gilead_info_value, 21);
        sViewsWithIds.put(R.id.address_line1_container, 22);
        sViewsWithIds.put(R.id.address_line1_img_view, 23);
        sViewsWithIds.put(R.id.adres_linear_container, 24);
        sViewsWithIds.put(R.id.address_line1_value, 25);
        sViewsWithIds.put(R.id.address_line2_container, 26);
        sViewsWithIds.put(R.id.address_line2_img_view, 27);
        sViewsWithIds.put(R.id.adres_line2_linear_container, 28);
        sViewsWithIds.put(R.id.address_line2_value, 29);
        sViewsWithIds.put(R.id.city_container, 30);
        sViewsWithIds.put(R.id.city_img_view, 31);
        sViewsWithIds.put(R.id.city_linear_container, 32);
        sViewsWithIds.put(R.id.city_value, 33);
        sViewsWithIds.put(R.id.state_container, 34);
        sViewsWithIds.put(R.id.state_img_view, 35);
        sViewsWithIds.put(R.id.state_linear_container, 36);
        sViewsWithIds.put(R.id.state_value, 37);
        sViewsWithIds.put(R.id.zip_container, 38);
        sViewsWithIds.put(R.id.zip_img_view, 39);
        sViewsWithIds.put(R.id.zip_linear_container, 40);
        sViewsWithIds.put(R.id.zip_value, 41);
        sViewsWithIds.put(R.id.update_rel_lyt, 42);
        sViewsWithIds.put(R.id.update_button, 43);
        sViewsWithIds.put(R.id.progress_rel_lyt, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one slot for the root plus the 44 ids above; the count must cover slot 44,
        // progress_rel_lyt, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The casts after it follow the base constructor's
        // parameter order, not slot order: bindings[25] (address_line1_value) comes third, as
        // addressLine1Value.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.EditText) bindings[41]
            );
        // Only the root is kept privately. Its tag is cleared, and setRootTag then tags the root
        // for this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit 0x1 and requests a rebind, so
        // the first executeBindings only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no variables and no child bindings, a pending pass is signalled only by the 0x1
            // bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled here. The value is not stored, and every id, known or not,
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (zero slots), so there is no case to route and every call
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; no view is updated, because no expression reads any
        // value.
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
