// Stand-in for androidx.databinding.BaseObservable (data-binding runtime, not served): property-change notifications for models.
package androidx.databinding;

/**
 * An Observable that keeps its listeners in a transient registry, so models that extend it can
 * still be put into Bundles and Intents.
 */
public class BaseObservable implements Observable {
  /**
   * Unlike the library, this stub lacks notifyChange(); only notifyPropertyChanged reports
   * changes.
   */
  private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
      new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId, Void unused) {
          callback.onPropertyChanged(sender, fieldId);
        }
      };

  private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        mCallbacks = new CallbackRegistry<>(NOTIFIER);
      }
    }
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
    }
    mCallbacks.remove(callback);
  }

  /** Reports a change of the property with the given BR id. */
  public void notifyPropertyChanged(int fieldId) {
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
    }
    mCallbacks.notifyCallbacks(this, fieldId, null);
  }
}
