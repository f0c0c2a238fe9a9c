// Stands in for androidx.databinding:databinding-runtime's DataBinderMapper (not served on Maven
// Central): the lookup from a layout id to a new binding that the app's generated
// androidx.databinding.DataBinderMapperImpl implements.
package androidx.databinding;

import android.view.View;

/**
 * Declares only this getDataBinder, fewer abstract members than the library's mapper.
 */
public abstract class DataBinderMapper {

  /** A new binding of {@code view}, inflated from {@code layoutId}; null for another layout. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);
}
