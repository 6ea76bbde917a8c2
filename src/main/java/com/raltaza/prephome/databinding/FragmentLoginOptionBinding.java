/*
 * Exposes the login-option layout's logo and two login choices as typed fields, with static
 * overloads that inflate R.layout.fragment_login_option or attach to an inflated one. The
 * non-deprecated overloads supply the default DataBindingComponent and delegate to the deprecated
 * ones, which call into ViewDataBinding and cast the result. With no variables, the binding only
 * holds views.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.view.widget.RoboTextView;

public abstract class FragmentLoginOptionBinding extends ViewDataBinding {
    @NonNull
    public final RoboTextView fingerLogin;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RoboTextView normalLogin;
    /**
     * Receives views in field-name order; the subclass picks each from its mapped array.
     */
    protected FragmentLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoboTextView fingerLogin
        , ImageView logo
        , RoboTextView normalLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerLogin = fingerLogin;
        this.logo = logo;
        this.normalLogin = normalLogin;
    }
    @NonNull
    public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginOptionBinding bind(@NonNull View view) {
        // The view passed in must be the root of fragment_login_option.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library constructs.
        return ViewDataBinding.<FragmentLoginOptionBinding>inflateInternal(inflater, R.layout.fragment_login_option, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentLoginOptionBinding>inflateInternal(inflater, R.layout.fragment_login_option, null, false, component);
    }

    @Deprecated
    public static FragmentLoginOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already on the view or creates one; the cast fails for a view of
        // another layout.
        return (FragmentLoginOptionBinding)bind(component, view, R.layout.fragment_login_option);
    }
}
