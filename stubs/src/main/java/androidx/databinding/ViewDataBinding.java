// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): base class of the app's binding classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every XxxBinding: finds the layout's views (mapBindings), keeps itself on its root view,
 * listens to the Observable variables it binds (updateRegistration) and runs the subclass's
 * executeBindings on the main thread after something changed (requestRebind).
 */
public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";

  /**
   * Keyed-tag slot for the binding on its root view. View keys need a package byte of 2 or more;
   * no resource package uses 0x02, so this key cannot clash with an app or framework id.
   */
  private static final int BINDING_KEY = 0x0200db01;

  private final View mRoot;
  private final PropertyListener[] mLocalFieldObservers;
  private final List<ViewDataBinding> mContainedBindings = new ArrayList<>();
  private ViewDataBinding mContainingBinding;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      // Runs even with the root detached; the library waits until the root is attached to a
      // window.
      executePendingBindings();
    }
  };

  /**
   * bindingComponent is ignored here; the library keeps it in the binding.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new PropertyListener[localFieldCount];
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  /** Called when property fieldId of local field localFieldId changed; true means rebind. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Writes the dirty values to the views. Runs on the main thread. */
  protected abstract void executeBindings();

  /** Runs the pending bindings now, on the calling (main) thread. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    mIsExecutingPendingBindings = true;
    if (hasPendingBindings()) {
      executeBindings();
    }
    for (ViewDataBinding contained : mContainedBindings) {
      contained.executeBindingsInternal();
    }
    mIsExecutingPendingBindings = false;
  }

  /** Schedules executePendingBindings on the main thread (once until it has run). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // Always a Handler post with no lifecycle check; the library posts a Choreographer frame
    // callback and drops the request while its lifecycle owner is below STARTED.
    new Handler(Looper.getMainLooper()).post(mRebindRunnable);
  }

  /** Marks the binding of an included layout as part of this one. */
  protected void setContainedBinding(ViewDataBinding contained) {
    if (contained != null) {
      contained.mContainingBinding = this;
      mContainedBindings.add(contained);
    }
  }

  /** Keeps this binding on its root view, where DataBindingUtil.getBinding finds it. */
  protected void setRootTag(View view) {
    view.setTag(BINDING_KEY, this);
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(BINDING_KEY);
  }

  /**
   * Listens to observable for local field localFieldId, replacing the object listened to before.
   * A property change then goes to onFieldChange and, if that asks for it, to requestRebind.
   * Returns true if the registration changed.
   */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    // Observable fields only; the library also registers ObservableList, ObservableMap and
    // LiveData.
    PropertyListener current = mLocalFieldObservers[localFieldId];
    if (current != null && current.mTarget == observable) {
      return false;
    }
    if (current != null) {
      current.mTarget.removeOnPropertyChangedCallback(current);
      mLocalFieldObservers[localFieldId] = null;
    }
    if (observable == null) {
      return current != null;
    }
    PropertyListener listener = new PropertyListener(this, localFieldId, observable);
    mLocalFieldObservers[localFieldId] = listener;
    observable.addOnPropertyChangedCallback(listener);
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Collects the views of a layout into slots: the root by its tag "layout/<name>_N", other views by
   * their tag "binding_N", the rest by the ids listed in viewsWithIds. Included data-bound layouts
   * listed in includes get their own binding, stored in their slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = parseIndex(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseIndex(tag, BINDING_TAG_PREFIX.length());
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = includedNames == null ? -1 : findInclude(includedNames, child.getTag());
      if (include >= 0) {
        int slot = includes.indexes[index][include];
        if (bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
        }
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The number at tag[start..], or -1 if that is not all digits. */
  private static int parseIndex(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    for (int i = start; i < tag.length(); i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return -1;
      }
    }
    return Integer.parseInt(tag.substring(start));
  }

  /** Position in names of the layout whose root carries childTag "layout/<name>_0", or -1. */
  private static int findInclude(String[] names, Object childTag) {
    if (!(childTag instanceof String) || !((String) childTag).startsWith("layout")) {
      return -1;
    }
    String tag = (String) childTag;
    int slash = tag.indexOf('/');
    int underscore = tag.lastIndexOf('_');
    if (slash < 0 || underscore <= slash) {
      return -1;
    }
    String name = tag.substring(slash + 1, underscore);
    for (int i = 0; i < names.length; i++) {
      if (name.equals(names[i])) {
        return i;
      }
    }
    return -1;
  }

  /** Which data-bound layouts are included under which slot, and the slots their bindings take. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    /** index: slot of the parent view; layouts/indexes/layoutIds: name, slot and R.layout id of each include. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Property listener for one local field; holds its binding weakly, as a model may outlive it. */
  private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    final Observable mTarget;

    PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      mTarget = target;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        mTarget.removeOnPropertyChangedCallback(this);
      } else if (sender == mTarget) {
        binding.handleFieldChange(mLocalFieldId, sender, propertyId);
      }
    }
  }
}
