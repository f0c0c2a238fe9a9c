// Stands in for androidx.databinding:databinding-runtime's ViewStubProxy (not served on Maven
// Central): the members the generated bindings and their callers use (setContainingBinding,
// isInflated, getViewStub, getRoot, getBinding).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

/**
 * Holds a ViewStub of a binding layout until it is inflated, then the inflated view and its
 * binding (null when the inflated layout is no binding layout).
 */
public class ViewStubProxy {
  private ViewStub mViewStub;
  private ViewDataBinding mViewDataBinding;
  private View mRoot;
  private ViewDataBinding mContainingBinding;

  private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
    @Override
    public void onInflate(ViewStub stub, View inflated) {
      mRoot = inflated;
      mViewDataBinding = DataBindingUtil.bind(
          mContainingBinding == null ? null : mContainingBinding.getBindingComponent(), inflated,
          stub.getLayoutResource());
      mViewStub = null;
      // Only invalidates. The library also runs the container's bindings at once and forwards to a
      // listener set by setOnInflateListener, which this stub lacks.
      if (mContainingBinding != null) {
        mContainingBinding.invalidateAll();
      }
    }
  };

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
    mViewStub.setOnInflateListener(mProxyListener);
  }

  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  public boolean isInflated() {
    return mRoot != null;
  }

  /** The inflated view, or null before inflation. */
  public View getRoot() {
    return mRoot;
  }

  /** The binding of the inflated layout, or null. */
  @Nullable
  public ViewDataBinding getBinding() {
    return mViewDataBinding;
  }

  /** The stub, or null once it has been inflated. */
  @Nullable
  public ViewStub getViewStub() {
    return mViewStub;
  }
}
