/*
 * Holds the forgot-password layout's view handles plus one bindable variable, the
 * ForgetPasswordRequest whose user name the layout shows and edits. Callers obtain a binding
 * through the static overloads, all of which end in the library's inflate or bind with
 * R.layout.fragment_forgot_password. They then pass a request to setForgetpasswordRequest. The
 * getter only returns the stored reference; the concrete subclass's setter stores it, marks the
 * binding dirty and schedules a rebind.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.login.ForgetPasswordRequest;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView decorationImage;
    @NonNull
    public final RoboTextView description;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final RelativeLayout progressLyt;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RoboTextView submit;
    @NonNull
    public final RoboTextView title;
    @NonNull
    public final View toolbar;
    /**
     * Written only by the concrete setter; it stays null until a request is supplied, and the
     * bound text then receives null.
     */
    @Bindable
    protected ForgetPasswordRequest mForgetpasswordRequest;
    /**
     * toolbar is typed as a plain View, so toolbar-specific methods need a cast by the caller.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView decorationImage
        , RoboTextView description
        , ImageView logo
        , ProgressBar progressBar1
        , RelativeLayout progressLyt
        , ScrollView scrollView
        , RoboTextView submit
        , RoboTextView title
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decorationImage = decorationImage;
        this.description = description;
        this.logo = logo;
        this.progressBar1 = progressBar1;
        this.progressLyt = progressLyt;
        this.scrollView = scrollView;
        this.submit = submit;
        this.title = title;
        this.toolbar = toolbar;
    }
    //variables
    public abstract void setForgetpasswordRequest(@Nullable ForgetPasswordRequest forgetpasswordRequest);
    /**
     * Returns the reference last passed to the setter, or null if none was set.
     */
    @Nullable
    public ForgetPasswordRequest getForgetpasswordRequest() {
        return mForgetpasswordRequest;
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the view comes back detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        // The view must be the root of fragment_forgot_password.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class the library builds and returns.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
    }

    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already on the view or builds one for this layout; the cast fails
        // for a view of another layout.
        return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
    }
}
