// Stands in for androidx.viewbinding:viewbinding's ViewBinding (not served on Maven Central):
// the one member the generated view-binding classes and their users call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; its root view is the layout's top view. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
