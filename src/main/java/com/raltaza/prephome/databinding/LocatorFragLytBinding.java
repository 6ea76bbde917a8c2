/*
 * Exposes the single WebView of locator_frag_lyt and offers static inflate and bind methods that
 * create or recover the binding for that layout. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those deprecated overloads call into
 * ViewDataBinding with the layout id. Because the constructor is protected, only a subclass can
 * supply the WebView.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;

public abstract class LocatorFragLytBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes as a field; other parts of the tree are reached from
     * getRoot().
     */
    @NonNull
    public final WebView webView;

    protected LocatorFragLytBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        // The local field count comes from the subclass and sizes the parent's observable-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static LocatorFragLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root also supplies its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocatorFragLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines the binding class that ViewDataBinding builds.
        return ViewDataBinding.<LocatorFragLytBinding>inflateInternal(inflater, R.layout.locator_frag_lyt, root, attachToRoot, component);
    }
    @NonNull
    public static LocatorFragLytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocatorFragLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add the view to its container.
        return ViewDataBinding.<LocatorFragLytBinding>inflateInternal(inflater, R.layout.locator_frag_lyt, null, false, component);
    }
    @NonNull
    public static LocatorFragLytBinding bind(@NonNull View view) {
        // Returns the binding for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocatorFragLytBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated locator_frag_lyt layout for the cast to hold.
        return (LocatorFragLytBinding)bind(component, view, R.layout.locator_frag_lyt);
    }
}
