package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.login.ResetPasswordRequest;
import com.raltaza.prephome.view.widget.RoboEditText;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Two-way binding of new_password to resetPasswordRequest.newPassword: the request's value is
 * written into the field, and every edit is written back into the request, which
 * NewPasswordFragment.onSubmit then checks and sends.
 */
public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (new_password) is bound and found by its binding_1 tag, so it is not listed; the
        // other views take 2 to 9, so the array needs 10 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.decoration_image, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.confirm_password, 6);
        sViewsWithIds.put(R.id.create, 7);
        sViewsWithIds.put(R.id.progress_lyt, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after each edit of new_password and copies the current view text into whichever
        // request is set at that moment.
        @Override
        public void onChange() {
            // Inverse of resetPasswordRequest.newPassword
            //         is resetPasswordRequest.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // resetPasswordRequest != null
            boolean resetPasswordRequestJavaLangObjectNull = false;
            // resetPasswordRequest
            ResetPasswordRequest resetPasswordRequest = mResetPasswordRequest;

            // Without a request the typed text stays only in the view.
            resetPasswordRequestJavaLangObjectNull = (resetPasswordRequest) != (null);
            if (resetPasswordRequestJavaLangObjectNull) {
                resetPasswordRequest.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * 10 slots: the root at 0, new_password at 1 by tag, and eight views at 2 to 9 by id.
     */
    public FragmentNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order: slot 6
     * (confirm_password) comes first and the edited field, slot 1, fifth.
     */
    private FragmentNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local id 0, for the ResetPasswordRequest.
        super(bindingComponent, root, 1
            , (RoboEditText) bindings[6]
            , (RoboTextView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RoboEditText) bindings[1]
            , (ProgressBar) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RoboTextView) bindings[5]
            , (View) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // new_password keeps its id for ButterKnife; only the binding tag is cleared.
        this.newPassword.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes the request's text (null before a request is set)
        // and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit: it forces the text update and the one-time watcher
                // attach in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // 3 is the id of resetPasswordRequest.
        case 3 :
            setResetPasswordRequest((ResetPasswordRequest) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResetPasswordRequest(@Nullable ResetPasswordRequest resetPasswordRequest) {
        // Swapping requests needs no watcher change, because the watcher reads
        // mResetPasswordRequest on every edit.
        updateRegistration(0, resetPasswordRequest);
        this.mResetPasswordRequest = resetPasswordRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 matches the id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordRequest((ResetPasswordRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordRequest(ResetPasswordRequest ResetPasswordRequest, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any change to the request object.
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
        java.lang.String resetPasswordRequestNewPassword = null;
        // localize variables for thread safety
        // resetPasswordRequest
        ResetPasswordRequest resetPasswordRequest = mResetPasswordRequest;

        // A new request or a full invalidate rewrites the field; a null request writes null text,
        // so anything typed is dropped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (resetPasswordRequest != null) {
                // read resetPasswordRequest.newPassword
                resetPasswordRequestNewPassword = resetPasswordRequest.getNewPassword();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass the text is written before the watcher is attached, so the initial
            // value is not copied back into the request.
            TextViewBindingAdapter.setText(this.newPassword, resetPasswordRequestNewPassword);
        }
        // Only on the full-invalidate pass, so the inverse listener is attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPasswordRequest
        flag 1 (0x2L): null
    flag mapping end*/
}
