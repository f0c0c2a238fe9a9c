/*
 * Concrete binding for prompt_video_accelerate. mapBindings collects the RelativeLayout root and
 * its two children with ids; the children go to the parent constructor and the root is kept
 * privately. After construction only a dirty flag changes. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class PromptVideoAccelerateBindingImpl extends PromptVideoAccelerateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // image maps to slot 1 and tv_text to slot 2, while slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.tv_text, 2);
  }

  /**
   * Kept here because the parent class declares no field for the root. It is filled from slot 0 of
   * the bindings array.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public PromptVideoAccelerateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 3 is the root plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PromptVideoAccelerateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tag and then calling setRootTag replaces the inflation tag on the root with a
    // link to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit by now, and this call narrows the
    // flags to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered; 0 local fields were passed to
    // super.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this reset, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
