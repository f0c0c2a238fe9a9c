// Stands in for androidx.databinding:databinding-runtime's DataBindingUtil (not served on Maven
// Central): getDefaultComponent (called by the generated bindings), bind(View) and
// getBinding(View) (called by BaseRecyclerViewAdapterHelper's data-binding holders), and the
// inflate/bind paths that ViewDataBinding and ViewStubProxy take through the app's mapper,
// androidx.databinding.DataBinderMapperImpl (found by name, as the generated app supplies it).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

  private static final String MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

  private static DataBinderMapper sMapper;
  private static boolean sMapperLoaded;
  /**
   * Never set, since there is no setDefaultComponent as the library has, so getDefaultComponent
   * always returns null.
   */
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  private static synchronized DataBinderMapper mapper() {
    if (!sMapperLoaded) {
      sMapperLoaded = true;
      try {
        sMapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor()
            .newInstance();
      } catch (ReflectiveOperationException e) {
        sMapper = null;
      }
    }
    return sMapper;
  }

  /**
   * Inflates {@code layoutId} and binds it. With a parent and attachToParent the inflater returns
   * the parent, so the view it added is the one bound.
   */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      int endChildren = parent.getChildCount();
      // The library binds all the views a merge layout adds; this stub throws unless exactly one
      // was added.
      if (endChildren - startChildren != 1) {
        throw new IllegalStateException("A binding layout must add exactly one view to its parent");
      }
      view = parent.getChildAt(endChildren - 1);
    }
    return (T) bind(bindingComponent, view, layoutId);
  }

  /**
   * The binding of {@code root}, inflated from {@code layoutId}: the one the root already holds,
   * else the one the mapper makes for it.
   */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    // A binding already stored on the root is returned; the library's overload always asks the
    // mapper.
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    DataBinderMapper mapper = mapper();
    return mapper == null ? null : (T) mapper.getDataBinder(bindingComponent, root, layoutId);
  }

  /**
   * The binding of a binding layout's root: the one already made for it, else a new one for the
   * layout its "layout/&lt;name&gt;_0" tag names.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(@NonNull View root) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tagObj = root.getTag();
    if (!(tagObj instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    String tag = (String) tagObj;
    int underscore = tag.lastIndexOf('_');
    // The library asks the mapper's getLayoutId for the tag; here the name between "layout/" and
    // the last underscore is looked up as a layout resource.
    int layoutId = tag.startsWith("layout/") && underscore > 7
        ? root.getResources().getIdentifier(tag.substring(7, underscore), "layout",
            root.getContext().getPackageName())
        : 0;
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
    }
    return (T) bind(sDefaultComponent, root, layoutId);
  }

  /** The binding stored on {@code view}'s root tag, or null when it has none. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
    return (T) ViewDataBinding.getBinding(view);
  }
}
