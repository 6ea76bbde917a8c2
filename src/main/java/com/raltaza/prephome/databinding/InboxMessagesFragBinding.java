/*
 * Exposes the messages tab's list, empty-state layout and progress layout as typed fields, and
 * provides inflate and bind entry points tied to inbox_messages_frag. The non-deprecated overloads
 * forward DataBindingUtil's default component to the deprecated ones. Those deprecated overloads
 * then create or look up the binding for the layout id.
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

public abstract class InboxMessagesFragBinding extends ViewDataBinding {
    /**
     * The list, the empty-state layout and the progress layout are the only views exposed as
     * fields; the root layout is reached through getRoot().
     */
    @NonNull
    public final RecyclerView inboxMessageRecyclerView;
    @NonNull
    public final RelativeLayout noDataLyt;
    @NonNull
    public final RelativeLayout progressRelLyt;

    protected InboxMessagesFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView inboxMessageRecyclerView
        , RelativeLayout noDataLyt
        , RelativeLayout progressRelLyt
    ) {
        // InboxMessagesFragBindingImpl passes 0 here because it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxMessageRecyclerView = inboxMessageRecyclerView;
        this.noDataLyt = noDataLyt;
        this.progressRelLyt = progressRelLyt;
    }

    @NonNull
    public static InboxMessagesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params and, when attachToRoot is true, becomes the parent the
        // inflated view is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxMessagesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is built for the inflated tree.
        return ViewDataBinding.<InboxMessagesFragBinding>inflateInternal(inflater, R.layout.inbox_messages_frag, root, attachToRoot, component);
    }
    @NonNull
    public static InboxMessagesFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxMessagesFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must attach the returned binding's root view
        // itself.
        return ViewDataBinding.<InboxMessagesFragBinding>inflateInternal(inflater, R.layout.inbox_messages_frag, null, false, component);
    }
    @NonNull
    public static InboxMessagesFragBinding bind(@NonNull View view) {
        // Returns the binding for a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxMessagesFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated inbox_messages_frag layout for the cast to
        // hold.
        return (InboxMessagesFragBinding)bind(component, view, R.layout.inbox_messages_frag);
    }
}
