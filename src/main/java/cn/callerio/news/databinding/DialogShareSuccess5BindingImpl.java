/*
 * Connects each view of an inflated dialog_share_success_5 tree to a field of
 * DialogShareSuccess5Binding and keeps the dirty state that ViewDataBinding checks. The public
 * constructor collects 18 slots with mapBindings. The private constructor passes slots 1 to 17 to
 * the parent in its parameter order, keeps the root ConstraintLayout privately, and then calls
 * invalidateAll. No variables or observed fields exist, so executeBindings only resets the flag to
 * zero.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogShareSuccess5BindingImpl extends DialogShareSuccess5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot per named view, 1 to 17; slot 0 is the root and is not listed.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.hand_gifs, 3);
    sViewsWithIds.put(R.id.score, 4);
    sViewsWithIds.put(R.id.unit, 5);
    sViewsWithIds.put(R.id.stepText1, 6);
    sViewsWithIds.put(R.id.stepText2, 7);
    sViewsWithIds.put(R.id.stepText3, 8);
    sViewsWithIds.put(R.id.line1, 9);
    sViewsWithIds.put(R.id.line2, 10);
    sViewsWithIds.put(R.id.stepCircle1, 11);
    sViewsWithIds.put(R.id.stepCircle1Cover, 12);
    sViewsWithIds.put(R.id.stepCircle2, 13);
    sViewsWithIds.put(R.id.stepCircle3, 14);
    sViewsWithIds.put(R.id.button, 15);
    sViewsWithIds.put(R.id.tab_guide, 16);
    sViewsWithIds.put(R.id.close, 17);
  }

  /**
   * Root ConstraintLayout from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Nonzero means a binding pass is due: invalidateAll sets it to 0x1 and executeBindings sets it
   * to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogShareSuccess5BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root plus the seventeen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogShareSuccess5BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so no change notifications are routed back to onFieldChange.
    super(bindingComponent, root, 0
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (cn.callerio.news.view.JdTextView) bindings[4]
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[13]
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's locating tag, then setRootTag ties the root view back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass that later calls executeBindings.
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
    // Every variable id is answered as accepted, and no value is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
