/*
 * Typed entry point for one dashboard_subevent row. The static inflate and bind methods go through
 * the data binding library, which builds a DashboardSubeventBindingImpl that fills the three final
 * view fields once in its constructor. A caller then passes a SubEventTypeEntity to setSubEvent.
 * The Impl stores it in mSubEvent, marks it dirty and schedules a rebind that writes the entity's
 * date into dateTime and its consultDate into eventName. The binding never writes to icon.
 */
package com.raltaza.prephome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.R;
import com.raltaza.prephome.model.dashboard.SubEventTypeEntity;
import com.raltaza.prephome.view.widget.RoboTextView;

/**
 * Holds the views of R.layout.dashboard_subevent and its subEvent variable (the same variable,
 * BR id 2, as dashboard_subevent_prep).
 */
public abstract class DashboardSubeventBinding extends ViewDataBinding {
  /**
   * Gets subEvent.date on each rebind, and null text while mSubEvent is null.
   */
  @NonNull
  public final RoboTextView dateTime;

  /**
   * Gets subEvent.consultDate on each rebind, not a name value.
   */
  @NonNull
  public final RoboTextView eventName;

  /**
   * Found by id, not by a binding tag, and no expression writes to it, so whatever it shows comes
   * from the layout or from code outside the binding.
   */
  @NonNull
  public final RoboTextView icon;

  /**
   * Null until setSubEvent is called.
   */
  @Bindable
  protected SubEventTypeEntity mSubEvent;

  /**
   * The Impl passes 1 as _localFieldCount, the one observed slot, which holds the entity.
   */
  protected DashboardSubeventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoboTextView dateTime, RoboTextView eventName, RoboTextView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.eventName = eventName;
    this.icon = icon;
  }

  /**
   * The Impl also registers the entity for change notification and requests a rebind, so assigning
   * mSubEvent directly would leave the views stale.
   */
  public abstract void setSubEvent(@Nullable SubEventTypeEntity subEvent);

  @Nullable
  public SubEventTypeEntity getSubEvent() {
    return mSubEvent;
  }

  @NonNull
  public static DashboardSubeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSubeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the dashboard_subevent layout.
    return ViewDataBinding.<DashboardSubeventBinding>inflateInternal(inflater, R.layout.dashboard_subevent, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardSubeventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSubeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSubeventBinding>inflateInternal(inflater, R.layout.dashboard_subevent, null, false, component);
  }

  public static DashboardSubeventBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSubeventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dashboard_subevent layout.
    return (DashboardSubeventBinding)bind(component, view, R.layout.dashboard_subevent);
  }
}
