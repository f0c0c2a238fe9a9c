/*
 * Fills the fields of DialogShareGuideBinding from an inflated share-guide layout and keeps the
 * dirty-flag state that ViewDataBinding polls. The public constructor gathers a nine-slot array
 * with mapBindings. The private constructor hands slots 1 to 8 and the root to the parent, then
 * calls invalidateAll. There are no variables and no observed fields, so executeBindings only
 * clears the flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogShareGuideBindingImpl extends DialogShareGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot for each named view; slot 0, the root ConstraintLayout, is not listed.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lottie_view, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.anchor1, 3);
    sViewsWithIds.put(R.id.anchor2, 4);
    sViewsWithIds.put(R.id.price1, 5);
    sViewsWithIds.put(R.id.price2, 6);
    sViewsWithIds.put(R.id.desc, 7);
    sViewsWithIds.put(R.id.close, 8);
  }

  /**
   * invalidateAll sets this to 0x1 and executeBindings sets it to 0, so any nonzero value means a
   * pass is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogShareGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogShareGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (cn.callerio.news.view.FakeBoldTextView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (cn.callerio.news.view.JdTextView) bindings[5]
        , (cn.callerio.news.view.JdTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's locating tag before claiming the root for this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; every id is answered as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
