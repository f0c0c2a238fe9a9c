/*
 * Fills DialogShareSuccess4Binding's view fields from an inflated dialog_share_success_4 tree and
 * tracks rebind state. The public constructor collects 14 slots with mapBindings. The private
 * constructor gives slots 1 to 13 to the parent, keeps the root FrameLayout in slot 0 for itself,
 * and calls invalidateAll. There are no variables or observed fields, so a binding pass only
 * resets mDirtyFlags to zero.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogShareSuccess4BindingImpl extends DialogShareSuccess4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each named view its slot; the root in slot 0 is not listed.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.price_group, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.price_unit, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.ic_progress, 6);
    sViewsWithIds.put(R.id.tips3_dian, 7);
    sViewsWithIds.put(R.id.tips1, 8);
    sViewsWithIds.put(R.id.tips2, 9);
    sViewsWithIds.put(R.id.tips3, 10);
    sViewsWithIds.put(R.id.button, 11);
    sViewsWithIds.put(R.id.withdraw_head, 12);
    sViewsWithIds.put(R.id.close, 13);
  }

  /**
   * Root FrameLayout, held here because the parent class has no field for it.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts fully set, then invalidateAll narrows it to 0x1 and executeBindings clears it;
   * hasPendingBindings reports true while it is nonzero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogShareSuccess4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogShareSuccess4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so onFieldChange is never given anything to track.
    super(bindingComponent, root, 0
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (cn.callerio.news.view.JdTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (cn.callerio.news.view.FakeBoldTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (cn.callerio.news.view.FakeBoldTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the tag used to find the root, then setRootTag links the root view back to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass that later runs executeBindings.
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
    // Every variable id is reported as accepted, and nothing is kept.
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
