/*
 * Concrete binding for the reward toast layout: the constructor finds all twelve views by id, tags
 * the root with this binding and queues a first rebind. The layout has no variables or
 * expressions, so a rebind only clears the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class ViewTaskCenterRewardToastBindingImpl extends ViewTaskCenterRewardToastBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // tagged root container, so these run from 1 to 11.
    sViewsWithIds.put(R.id.content_group, 1);
    sViewsWithIds.put(R.id.single_img_content, 2);
    sViewsWithIds.put(R.id.single_text_content, 3);
    sViewsWithIds.put(R.id.label, 4);
    sViewsWithIds.put(R.id.tips, 5);
    sViewsWithIds.put(R.id.animation_content, 6);
    sViewsWithIds.put(R.id.animation_icon1, 7);
    sViewsWithIds.put(R.id.animation_icon2, 8);
    sViewsWithIds.put(R.id.animation_icon3, 9);
    sViewsWithIds.put(R.id.animation_icon4, 10);
    sViewsWithIds.put(R.id.animation_icon5, 11);
  }

  public ViewTaskCenterRewardToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is the root slot plus the eleven ids above; adding an id requires raising this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewTaskCenterRewardToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered for that id, for example tips from slot 5 and label from
    // slot 4. A view whose class differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (cn.callerio.news.view.FakeBoldTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (cn.callerio.news.view.JdTextView) bindings[3]
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[5]
        );
    // Removes the tag mapBindings used to find the root, then setRootTag stores this binding on
    // the root view.
    this.rlvContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag means work is pending; requestRebind schedules executeBindings, which
        // resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
