/*
 * Concrete binding for the reward2 toast layout: the constructor finds all fourteen views by id,
 * tags the root with this binding and queues a first rebind. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class ViewTaskCenterReward2ToastBindingImpl extends ViewTaskCenterReward2ToastBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is kept for the
    // tagged root container, so numbering starts at 1 and runs to 13.
    sViewsWithIds.put(R.id.content_group, 1);
    sViewsWithIds.put(R.id.single_img_content, 2);
    sViewsWithIds.put(R.id.guide_group, 3);
    sViewsWithIds.put(R.id.guide, 4);
    sViewsWithIds.put(R.id.guide_text, 5);
    sViewsWithIds.put(R.id.single_text_content, 6);
    sViewsWithIds.put(R.id.label, 7);
    sViewsWithIds.put(R.id.animation_content, 8);
    sViewsWithIds.put(R.id.animation_icon1, 9);
    sViewsWithIds.put(R.id.animation_icon2, 10);
    sViewsWithIds.put(R.id.animation_icon3, 11);
    sViewsWithIds.put(R.id.animation_icon4, 12);
    sViewsWithIds.put(R.id.animation_icon5, 13);
  }

  public ViewTaskCenterReward2ToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 is the root slot plus the thirteen ids registered above; an added id needs both
    // a new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ViewTaskCenterReward2ToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered for that id; for example, guide is slot 4 and guideGroup
    // slot 3. A view whose class differs from its cast fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (cn.callerio.news.view.FakeBoldTextView) bindings[5]
        , (cn.callerio.news.view.FakeBoldTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (cn.callerio.news.view.JdTextView) bindings[6]
        );
    // Removes the layout tag mapBindings used to identify the root, then setRootTag records this
    // binding on the root view.
    this.rlvContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag marks pending work; requestRebind schedules executeBindings, which resets
        // it to 0, so hasPendingBindings is true only between these two calls.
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
    // No variables are declared for this layout, so the value is ignored and true is returned for
    // any id.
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
