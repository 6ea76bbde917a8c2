/*
 * Exposes the reminder tab's list, empty-state layout and progress layout as typed fields, and
 * offers inflate and bind entry points for inbox_remainder_frag. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those deprecated overloads resolve
 * the binding by layout id through ViewDataBinding. The three views reach the fields only through
 * the protected constructor.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltaza.prephome.R;

public abstract class InboxRemainderFragBinding extends ViewDataBinding {
    /**
     * Together with noDataLyt and progressRelLyt, this is one of only three views exposed; the
     * root is reached through getRoot().
     */
    @NonNull
    public final RecyclerView inboxRemainderRecyclerView;
    @NonNull
    public final RelativeLayout noDataLyt;
    @NonNull
    public final RelativeLayout progressRelLyt;

    protected InboxRemainderFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView inboxRemainderRecyclerView
        , RelativeLayout noDataLyt
        , RelativeLayout progressRelLyt
    ) {
        // InboxRemainderFragBindingImpl passes 0, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxRemainderRecyclerView = inboxRemainderRecyclerView;
        this.noDataLyt = noDataLyt;
        this.progressRelLyt = progressRelLyt;
    }

    @NonNull
    public static InboxRemainderFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; root also resolves the top view's
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxRemainderFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which binding class is built.
        return ViewDataBinding.<InboxRemainderFragBinding>inflateInternal(inflater, R.layout.inbox_remainder_frag, root, attachToRoot, component);
    }
    @NonNull
    public static InboxRemainderFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxRemainderFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent; the caller adds the root view to its container.
        return ViewDataBinding.<InboxRemainderFragBinding>inflateInternal(inflater, R.layout.inbox_remainder_frag, null, false, component);
    }
    @NonNull
    public static InboxRemainderFragBinding bind(@NonNull View view) {
        // Returns the binding for an existing view rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxRemainderFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated inbox_remainder_frag layout for this cast to
        // succeed.
        return (InboxRemainderFragBinding)bind(component, view, R.layout.inbox_remainder_frag);
    }
}
