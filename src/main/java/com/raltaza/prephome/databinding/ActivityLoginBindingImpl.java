/*
 * Concrete two-way binding for the login screen: it copies username and password from the bound
 * LoginRequest into the two input fields and, through text watchers, copies each edit back into
 * the same object. Changes are tracked as bits in mDirtyFlags, set by setLoginRequest, by property
 * notifications from the registered LoginRequest and by invalidateAll; executeBindings later reads
 * and clears them and updates only the fields whose bits are set. The inverse listeners and
 * executeBindings share mLoginRequest, so swapping the object redirects both directions at once.
 */
package com.raltaza.prephome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.login.LoginRequest;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed; the username and password inputs take
        // slots 1 and 2 through their own binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.forgot_password, 3);
        sViewsWithIds.put(R.id.btn_layout, 4);
        sViewsWithIds.put(R.id.sign_in, 5);
        sViewsWithIds.put(R.id.facebook_login_btn, 6);
        sViewsWithIds.put(R.id.google_login_btn, 7);
        sViewsWithIds.put(R.id.progress_lyt, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in passwordInput: reads the text as a String and stores it with
        // setPassword, or discards it when no LoginRequest is bound.
        @Override
        public void onChange() {
            // Inverse of loginRequest.password
            //         is loginRequest.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // loginRequest
            LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                // If setPassword sends a change notification, onChangeLoginRequest sets bit 0x4
                // and the next pass writes the same text back; TextViewBindingAdapter.setText
                // leaves the view alone when the text is unchanged, so typing is not disturbed.
                loginRequest.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for usernameInput and setUsername; a resulting notification sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of loginRequest.username
            //         is loginRequest.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // loginRequest
            LoginRequest loginRequest = mLoginRequest;
            // loginRequest != null
            boolean loginRequestJavaLangObjectNull = false;



            loginRequestJavaLangObjectNull = (loginRequest) != (null);
            if (loginRequestJavaLangObjectNull) {




                loginRequest.setUsername(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0, the two inputs at 1 and 2, and the seven id-mapped views at 3 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the LoginRequest registration used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[6]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[3]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[7]
            , (com.raltaza.prephome.view.widget.RoboTextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.raltaza.prephome.view.widget.RoboTextView) bindings[5]
            , (com.raltaza.prephome.view.widget.RoboTextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the two inputs.
        this.passwordInput.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which makes the first executeBindings install the text watchers and fill
        // both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies in both masks 0xb and 0xd, so both fields
                // are rewritten and the watchers are reinstalled.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // loginRequest variable
        if (4 == variableId) {
            setLoginRequest((LoginRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginRequest(@Nullable LoginRequest loginRequest) {
        // Registers a property listener on the new object under local field 0 and drops the one on
        // the previous object, so notifications from a replaced LoginRequest no longer reach this
        // binding; a null argument only unregisters.
        updateRegistration(0, loginRequest);
        this.mLoginRequest = loginRequest;
        synchronized(this) {
            // Bit 0x1 means the whole object changed, so both username and password are re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its loginRequest property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, the LoginRequest set through
                // setLoginRequest.
                return onChangeLoginRequest((LoginRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginRequest(LoginRequest LoginRequest, int fieldId) {
        // fieldId 0 is the catch-all notification covering every property, so it is treated like a
        // new object.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // username property
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // password property
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids affect nothing shown here and return false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a notification that arrives while views are being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginRequestPassword = null;
        java.lang.String loginRequestUsername = null;
        LoginRequest loginRequest = mLoginRequest;

        // 0xf is the union of all four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1 | 0x2 | 0x8: new object, username change or full refresh. Example: after
            // a password edit only 0x4 is set, 0x4 & 0xb is 0, so the username field is left
            // alone.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (loginRequest != null) {
                        // read loginRequest.username
                        loginRequestUsername = loginRequest.getUsername();
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8, the same test for password; with no LoginRequest the value
            // stays null and the field gets null text.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (loginRequest != null) {
                        // read loginRequest.password
                        loginRequestPassword = loginRequest.getPassword();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginRequestPassword);
        }
        // Watchers are installed only on a full refresh, since 0x8 is set by invalidateAll alone
        // and never by property changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, loginRequestUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginRequest
        flag 1 (0x2L): loginRequest.username
        flag 2 (0x4L): loginRequest.password
        flag 3 (0x8L): null
    flag mapping end*/
}
