/*
 * Concrete binding for share_reward_toast. It collects the root and four children by id through
 * mapBindings, hands them to the parent constructor, and then tracks only a dirty flag.
 * invalidateAll raises the flag and requests a rebind, and executeBindings lowers it. No variable
 * or observed field exists, so no view is written.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ShareRewardToastBindingImpl extends ShareRewardToastBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The four ids fill slots 1 to 4, and slot 0 is the root that becomes rlvContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_group, 1);
    sViewsWithIds.put(R.id.single_text_content_lay, 2);
    sViewsWithIds.put(R.id.single_text_content, 3);
    sViewsWithIds.put(R.id.tips, 4);
  }

  public ShareRewardToastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 is the root plus four ids. For example, single_text_content maps to 3, so
    // bindings[3] is cast to JdTextView and stored as singleTextContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShareRewardToastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (cn.callerio.news.view.JdTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Removes the inflation tag from the root. setRootTag then links the root to this binding so
    // it can be found from the view.
    this.rlvContainer.setTag(null);
    setRootTag(root);
    // The field initializer has already run by now, so this write of 1 is what remains after
    // construction.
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
      // No variable is kept, and every id returns true.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
