// Stands in for androidx.databinding:databinding-runtime's ObservableLong (not served on Maven
// Central): a long whose set notifies the property-change callbacks when the value changes. It is
// open, and set may be overridden.
package androidx.databinding;

public class ObservableLong extends BaseObservable {
  private long mValue;

  public ObservableLong(long value) {
    mValue = value;
  }

  public long get() {
    return mValue;
  }

  public void set(long value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
