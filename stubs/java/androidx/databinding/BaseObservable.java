// Stands in for androidx.databinding:databinding-runtime's BaseObservable (not served on Maven
// Central): the property-change callbacks of the Observable interface (served in
// databinding-common) that the Observable* fields inherit.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * No notifyPropertyChanged(int) here, which the library class has; only notifyChange reaches the
 * callbacks.
 */
public class BaseObservable implements Observable {
  private transient List<OnPropertyChangedCallback> mCallbacks;

  public BaseObservable() {
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        mCallbacks = new ArrayList<>();
      }
      if (!mCallbacks.contains(callback)) {
        mCallbacks.add(callback);
      }
    }
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks != null) {
        mCallbacks.remove(callback);
      }
    }
  }

  /** Tells every callback that all properties changed (property id 0). */
  public void notifyChange() {
    List<OnPropertyChangedCallback> callbacks;
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
      callbacks = new ArrayList<>(mCallbacks);
    }
    for (OnPropertyChangedCallback callback : callbacks) {
      callback.onPropertyChanged(this, 0);
    }
  }
}
