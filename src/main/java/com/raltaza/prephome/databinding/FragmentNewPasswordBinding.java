/*
 * Declares the new-password layout's view handles, including its two password edit texts, and one
 * bindable ResetPasswordRequest variable. The getter returns the stored request, while the setter
 * is abstract, so a concrete subclass decides how the request is stored and bound. The static
 * overloads supply the default DataBindingComponent where none is given and end in the library's
 * inflate or bind with R.layout.fragment_new_password, casting the result to this type.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.login.ResetPasswordRequest;
import com.raltaza.prephome.view.widget.RoboEditText;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final RoboEditText confirmPassword;
    @NonNull
    public final RoboTextView create;
    @NonNull
    public final ImageView decorationImage;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RoboEditText newPassword;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final RelativeLayout progressLyt;
    @NonNull
    public final RoboTextView title;
    @NonNull
    public final View toolbar;
    /**
     * Null until the subclass setter stores a request.
     */
    @Bindable
    protected ResetPasswordRequest mResetPasswordRequest;
    /**
     * Views arrive cast and ordered by field name; the local field count goes unchanged to the
     * base class.
     */
    protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoboEditText confirmPassword
        , RoboTextView create
        , ImageView decorationImage
        , ImageView logo
        , RoboEditText newPassword
        , ProgressBar progressBar1
        , RelativeLayout progressLyt
        , RoboTextView title
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.create = create;
        this.decorationImage = decorationImage;
        this.logo = logo;
        this.newPassword = newPassword;
        this.progressBar1 = progressBar1;
        this.progressLyt = progressLyt;
        this.title = title;
        this.toolbar = toolbar;
    }
    //variables
    public abstract void setResetPasswordRequest(@Nullable ResetPasswordRequest resetPasswordRequest);
    /**
     * Returns the reference last stored, or null if no request was set.
     */
    @Nullable
    public ResetPasswordRequest getResetPasswordRequest() {
        return mResetPasswordRequest;
    }
    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPasswordBinding bind(@NonNull View view) {
        // The view must be the root of fragment_new_password.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding class the library builds and returns.
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
    }

    @Deprecated
    public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already on the view or builds one for this layout; a view from
        // another layout makes the cast fail.
        return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
    }
}
