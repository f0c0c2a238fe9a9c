// Stands in for androidx.databinding:databinding-runtime's ViewDataBinding (not served on Maven
// Central; only databinding-common is). It holds the members that the generated binding classes
// of this app call: the constructor, mapBindings (by the "layout/<name>_0" and "binding_N" tags,
// by view id, and with includes), setRootTag, requestRebind, setContainedBinding,
// setLifecycleOwner, executeBindingsOn, inflateInternal, bind and getRoot.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/** Base of the generated data-binding classes: one object per inflated binding layout. */
public abstract class ViewDataBinding implements ViewBinding {

  private static final String LAYOUT_TAG_PREFIX = "layout/";
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final Handler mUIThreadHandler;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      // Runs even while the root is detached, whereas the library waits until the root view is
      // attached to a window on API 19 and up.
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;

  /**
   * localFieldCount is ignored, because this stub keeps no listeners on observable fields, so
   * nothing here calls onFieldChange. The library registers one listener per local field.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
    mRoot = root;
    if (Looper.myLooper() == null) {
      throw new IllegalStateException("DataBinding must be created in view's UI Thread");
    }
    mUIThreadHandler = new Handler(Looper.myLooper());
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object component) {
    if (component == null) {
      return null;
    }
    if (!(component instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
          + " instance of DataBindingComponent.");
    }
    return (DataBindingComponent) component;
  }

  /** Rebinds everything on the next rebind. */
  public abstract void invalidateAll();

  /** True while a variable or observed field change has not been bound to the views yet. */
  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Binds the pending changes to the views. */
  protected abstract void executeBindings();

  /** The outermost view of the bound layout. */
  @Override
  @NonNull
  public View getRoot() {
    return mRoot;
  }

  /**
   * Sets the owner whose lifecycle the binding follows; the generated classes forward it to their
   * included bindings.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Only stored, whereas the library also observes the owner and holds rebinds back while it is
    // not started.
    mLifecycleOwner = lifecycleOwner;
  }

  /** Runs the pending bindings now (of the outermost binding that contains this one). */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    // No OnRebindCallback hooks run here, as listeners added with the library's
    // addOnRebindCallback would.
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs an included binding's pending bindings as part of its container's. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /**
   * Asks for executeBindings to run soon, on the UI thread. An included binding hands the request
   * to the binding that contains it.
   */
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
    // Always posted on the handler, whereas the library uses a Choreographer frame callback on API
    // 16 and up.
    mUIThreadHandler.post(mRebindRunnable);
  }

  /** Marks {@code included} as part of this binding: its rebinds are run through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Stores this binding on its root view, where getBinding/bind find it. */
  protected void setRootTag(View view) {
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  DataBindingComponent getBindingComponent() {
    return mBindingComponent;
  }

  /** The binding stored on {@code view} by setRootTag, or null. */
  static ViewDataBinding getBinding(View view) {
    if (view != null) {
      Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
      if (binding instanceof ViewDataBinding) {
        return (ViewDataBinding) binding;
      }
    }
    return null;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  /**
   * Collects the views of a bound layout into an array of {@code numBindings} slots: the root by
   * its tag "layout/&lt;name&gt;_&lt;slot&gt;", other views by a "binding_&lt;slot&gt;" tag or by
   * their id in {@code viewsWithIds}, and the roots of included layouts (a direct child tagged
   * "layout/&lt;included name&gt;_0" of the view whose slot {@code includes} names) as the
   * bindings the mapper makes for them. A slot whose view is absent stays null.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      // already bound by another binding (e.g. an included layout bound on its own)
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int slot = -1;
    if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
      slot = parseTagInt(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      slot = parseTagInt(tag, BINDING_TAG_PREFIX.length());
    }
    if (slot >= 0) {
      if (bindings[slot] == null) {
        bindings[slot] = view;
      }
    } else {
      int id = view.getId();
      if (id > 0 && viewsWithIds != null) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    int includeSlot = includes != null && slot >= 0 && slot < includes.layouts.length
        && includes.layouts[slot] != null ? slot : -1;
    ViewGroup viewGroup = (ViewGroup) view;
    int count = viewGroup.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = viewGroup.getChildAt(i);
      if (includeSlot >= 0 && bindInclude(bindingComponent, child, bindings,
          includes.layouts[includeSlot], includes.indexes[includeSlot],
          includes.layoutIds[includeSlot])) {
        continue;
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
      Object[] bindings, String[] layouts, int[] indexes, int[] layoutIds) {
    Object objTag = child.getTag();
    if (!(objTag instanceof String)) {
      return false;
    }
    String tag = (String) objTag;
    // Only a single root tagged "_0" is taken, whereas the library also binds the several roots of
    // an included merge layout together.
    if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0")) {
      return false;
    }
    String name = tag.substring(LAYOUT_TAG_PREFIX.length(), tag.length() - 2);
    for (int k = 0; k < layouts.length; k++) {
      if (name.equals(layouts[k])) {
        if (bindings[indexes[k]] == null) {
          bindings[indexes[k]] = DataBindingUtil.bind(bindingComponent, child, layoutIds[k]);
        }
        return true;
      }
    }
    return false;
  }

  private static int parseTagInt(String str, int startIndex) {
    int end = str.length();
    if (startIndex <= 0 || startIndex >= end) {
      return -1;
    }
    int val = 0;
    for (int i = startIndex; i < end; i++) {
      char c = str.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      val = val * 10 + (c - '0');
    }
    return val;
  }

  /** Which layouts are included where: per slot of the including view, the included names. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
