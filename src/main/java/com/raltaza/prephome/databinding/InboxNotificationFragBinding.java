/*
 * Exposes the notifications tab's list, empty-state layout and progress layout as typed fields,
 * with static inflate and bind methods for inbox_notification_frag. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those deprecated
 * overloads ask ViewDataBinding for the binding that matches the layout id. A subclass passes the
 * three views to the protected constructor.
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

public abstract class InboxNotificationFragBinding extends ViewDataBinding {
    /**
     * The list, the empty-state layout and the progress layout are the only fields; the root is
     * reached through getRoot().
     */
    @NonNull
    public final RecyclerView inboxNotificationsRecyclerView;
    @NonNull
    public final RelativeLayout noDataLyt;
    @NonNull
    public final RelativeLayout progressRelLyt;

    protected InboxNotificationFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView inboxNotificationsRecyclerView
        , RelativeLayout noDataLyt
        , RelativeLayout progressRelLyt
    ) {
        // The subclass passes 0 as the local field count since nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxNotificationsRecyclerView = inboxNotificationsRecyclerView;
        this.noDataLyt = noDataLyt;
        this.progressRelLyt = progressRelLyt;
    }

    @NonNull
    public static InboxNotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; either way root supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxNotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding class that ViewDataBinding builds for the inflated tree.
        return ViewDataBinding.<InboxNotificationFragBinding>inflateInternal(inflater, R.layout.inbox_notification_frag, root, attachToRoot, component);
    }
    @NonNull
    public static InboxNotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxNotificationFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the root view of the returned binding.
        return ViewDataBinding.<InboxNotificationFragBinding>inflateInternal(inflater, R.layout.inbox_notification_frag, null, false, component);
    }
    @NonNull
    public static InboxNotificationFragBinding bind(@NonNull View view) {
        // Used when the view already exists, for example one inflated by other means.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxNotificationFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated inbox_notification_frag layout for the cast to
        // hold.
        return (InboxNotificationFragBinding)bind(component, view, R.layout.inbox_notification_frag);
    }
}
