/*
 * Declares typed handles for the fingerprint-request layout's views and the static entry points
 * that inflate that layout or attach to an inflated one. Every inflate and bind overload ends in
 * the library's internal inflate or bind with R.layout.fragment_finger_print_request and casts the
 * result to this type. Overloads without a component pass the default DataBindingComponent. A
 * concrete subclass fills the fields from its mapped view array.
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

public abstract class FragmentFingerPrintRequestBinding extends ViewDataBinding {
    @NonNull
    public final RoboTextView fingerImg;
    @NonNull
    public final RoboTextView fingerprintQuestion;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RoboTextView noBtn;
    @NonNull
    public final RoboTextView yesBtn;
    /**
     * Views arrive already cast and in field-name order; the local field count goes straight to
     * the base class, which sizes its observer slots from it.
     */
    protected FragmentFingerPrintRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoboTextView fingerImg
        , RoboTextView fingerprintQuestion
        , ImageView logo
        , RoboTextView noBtn
        , RoboTextView yesBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerImg = fingerImg;
        this.fingerprintQuestion = fingerprintQuestion;
        this.logo = logo;
        this.noBtn = noBtn;
        this.yesBtn = yesBtn;
    }
    @NonNull
    public static FragmentFingerPrintRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFingerPrintRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is detached and has
        // no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFingerPrintRequestBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it must be the root of
        // fragment_finger_print_request.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentFingerPrintRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library builds, so changing it here
        // changes what this method returns.
        return ViewDataBinding.<FragmentFingerPrintRequestBinding>inflateInternal(inflater, R.layout.fragment_finger_print_request, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static FragmentFingerPrintRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentFingerPrintRequestBinding>inflateInternal(inflater, R.layout.fragment_finger_print_request, null, false, component);
    }

    @Deprecated
    public static FragmentFingerPrintRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding stored on the view or creates one for this layout id;
        // the cast fails if the view came from a different layout.
        return (FragmentFingerPrintRequestBinding)bind(component, view, R.layout.fragment_finger_print_request);
    }
}
