/*
 * Exposes the inbox screen's views as typed fields: compose button, card, tab strip, pager,
 * progress layout and the enclosing layout. It also offers static ways to get a binding, either by
 * inflating inbox_main_fragment or by attaching to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work. A subclass supplies the views through the protected constructor.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raltaza.prephome.R;
import com.google.android.material.tabs.TabLayout;

public abstract class InboxMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView composeBtn;
    @NonNull
    public final CardView inboxCard;
    @NonNull
    public final RelativeLayout inboxRelLyt;
    @NonNull
    public final TabLayout inboxTabLyt;
    @NonNull
    public final ViewPager inboxViewpager;
    @NonNull
    public final RelativeLayout progressRelLyt;

    protected InboxMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView composeBtn
        , CardView inboxCard
        , RelativeLayout inboxRelLyt
        , TabLayout inboxTabLyt
        , ViewPager inboxViewpager
        , RelativeLayout progressRelLyt
    ) {
        // The local field count sizes the parent's tracking of observable fields;
        // InboxMainFragmentBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.composeBtn = composeBtn;
        this.inboxCard = inboxCard;
        this.inboxRelLyt = inboxRelLyt;
        this.inboxTabLyt = inboxTabLyt;
        this.inboxViewpager = inboxViewpager;
        this.progressRelLyt = progressRelLyt;
    }

    @NonNull
    public static InboxMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root also supplies the layout
        // params for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding creates for the inflated tree.
        return ViewDataBinding.<InboxMainFragmentBinding>inflateInternal(inflater, R.layout.inbox_main_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static InboxMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the top view's layout params are not resolved against
        // any parent, and the caller must add the view itself.
        return ViewDataBinding.<InboxMainFragmentBinding>inflateInternal(inflater, R.layout.inbox_main_fragment, null, false, component);
    }
    @NonNull
    public static InboxMainFragmentBinding bind(@NonNull View view) {
        // For a view inflated earlier, this returns the binding for it instead of inflating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated inbox_main_fragment layout, since the cast
        // depends on the layout id picking this binding class.
        return (InboxMainFragmentBinding)bind(component, view, R.layout.inbox_main_fragment);
    }
}
