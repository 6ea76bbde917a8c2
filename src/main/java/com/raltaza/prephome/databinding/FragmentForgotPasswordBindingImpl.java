/*
 * Keeps the forgot-password user-name field and a ForgetPasswordRequest in step in both
 * directions. Replacing the request, or a whole-object change notification from it, sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings reads those bits to decide whether to push
 * the user name into the edit text and whether to attach the text watcher. Typed edits travel back
 * through an inverse listener into setUserName on whichever request is current. The root, a
 * RelativeLayout and the edit text have no ids and are found by tag.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.view.widget.RoboEditText;
import com.raltaza.prephome.view.widget.RoboTextView;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.decoration_image, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.progress_lyt, 9);
        sViewsWithIds.put(R.id.progressBar1, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RoboEditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgetpasswordRequest.userName
            //         is forgetpasswordRequest.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // forgetpasswordRequest != null
            boolean forgetpasswordRequestJavaLangObjectNull = false;
            // forgetpasswordRequest
            ForgetPasswordRequest forgetpasswordRequest = mForgetpasswordRequest;

            forgetpasswordRequestJavaLangObjectNull = (forgetpasswordRequest) != (null);
            if (forgetpasswordRequestJavaLangObjectNull) {
                forgetpasswordRequest.setUserName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root LinearLayout, 1 and 2 are the RelativeLayout and edit text
        // found by tag, and 3 to 11 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched-field slot, which the request occupies as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (RoboTextView) bindings[8]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[9]
            , (ScrollView) bindings[4]
            , (RoboTextView) bindings[11]
            , (RoboTextView) bindings[7]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoboEditText) bindings[2];
        // Clearing the tags removes the binding markers that mapBindings used to find these
        // views without ids.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; executeBindings treats it as a full bind, which
                // also installs the text watcher.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 5 reaches setForgetpasswordRequest, and the cast throws if the value is not a
     * ForgetPasswordRequest; other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 5 :
            setForgetpasswordRequest((ForgetPasswordRequest) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForgetpasswordRequest(@Nullable ForgetPasswordRequest forgetpasswordRequest) {
        // Moves the observer registration at local field 0 from the old request to the new one, so
        // only the current request's notifications, if it sends any, mark this binding dirty.
        updateRegistration(0, forgetpasswordRequest);
        this.mForgetpasswordRequest = forgetpasswordRequest;
        synchronized(this) {
            // Sets only the request bit; the watcher bit 0x2 is left alone, so the next pass
            // rewrites the text without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with the same id used in setVariable
        // changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot; notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetpasswordRequest((ForgetPasswordRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetpasswordRequest(ForgetPasswordRequest ForgetpasswordRequest, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the user name stale; any other field id returns false and
            // leaves the flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String forgetpasswordRequestUserName = null;
        // localize variables for thread safety
        // forgetpasswordRequest
        ForgetPasswordRequest forgetpasswordRequest = mForgetpasswordRequest;
        // forgetpasswordRequest.userName
        java.lang.String forgetpasswordRequestUserName1 = null;
        // forgetpasswordRequest != null
        boolean forgetpasswordRequestJavaLangObjectNull = false;

        // Mask 0x3 covers both bits, so the text is recomputed whether the request was replaced or
        // everything was invalidated; right after construction the flags are 0x2, 0x2 & 0x3 is
        // nonzero, and the user name, or null with no request, is written.
        if ((dirtyFlags & 0x3L) != 0) {
            forgetpasswordRequestJavaLangObjectNull = (forgetpasswordRequest) != (null);
            if (forgetpasswordRequestJavaLangObjectNull) {
                forgetpasswordRequestUserName1 = forgetpasswordRequest.getUserName();

                forgetpasswordRequestUserName = forgetpasswordRequestUserName1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, forgetpasswordRequestUserName);
        }
        // Only bit 0x2 installs the watcher: after setForgetpasswordRequest the flags are 0x1, 0x1
        // & 0x2 is zero, so the listener from the first pass is kept instead of being set again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
