/*
 * Concrete binding for the first task-center header layout. mapBindings walks the inflated tree
 * once into an 11-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to 10 hold the
 * views listed in sViewsWithIds. The private constructor casts each slot and passes it to the
 * superclass in parameter order. With no variables or observables, a rebind only clears the one
 * dirty bit.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class LayoutTaskCenterHeaderChild1BindingImpl extends LayoutTaskCenterHeaderChild1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow no field order; each must be unique and below 11.
    sViewsWithIds.put(R.id.base_line, 1);
    sViewsWithIds.put(R.id.iv_head_text, 2);
    sViewsWithIds.put(R.id.new_task_center_head_user_1, 3);
    sViewsWithIds.put(R.id.new_task_center_head_user_2, 4);
    sViewsWithIds.put(R.id.new_task_center_head_user_3, 5);
    sViewsWithIds.put(R.id.new_task_center_head_user_text, 6);
    sViewsWithIds.put(R.id.tv_look_rule, 7);
    sViewsWithIds.put(R.id.new_task_top_notice_lay, 8);
    sViewsWithIds.put(R.id.lottieView, 9);
    sViewsWithIds.put(R.id.new_task_top_notice_text, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutTaskCenterHeaderChild1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutTaskCenterHeaderChild1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters, not the slots. lottieView is the third parameter,
    // so bindings[9], mapped from R.id.lottieView, goes there, while tv_look_rule's slot 7 goes
    // last.
    super(bindingComponent, root, 0, (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (cn.callerio.news.basic.widget.CircleImageView) bindings[3]
        , (cn.callerio.news.basic.widget.CircleImageView) bindings[4]
        , (cn.callerio.news.basic.widget.CircleImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
    // Ignores the value and returns true for every id, because this layout declares no variables.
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
}
