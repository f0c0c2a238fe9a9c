// Stands in for androidx.databinding:databinding-runtime's ObservableBoolean (not served on Maven
// Central): a boolean whose set notifies the property-change callbacks when the value changes.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
  private boolean mValue;

  public ObservableBoolean(boolean value) {
    mValue = value;
  }

  public boolean get() {
    return mValue;
  }

  public void set(boolean value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
