/*
 * Concrete binding for the second task-center header layout. mapBindings fills a 16-slot array in
 * one pass over the tree: slot 0 is the root ConstraintLayout, and slots 1 to 15 hold the views
 * keyed in sViewsWithIds. The private constructor casts each slot into the superclass parameters
 * and keeps the root as mboundView0. invalidateAll then schedules a first rebind, which only
 * clears mDirtyFlags because no variables or expressions exist.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class LayoutTaskCenterHeaderChild2BindingImpl extends LayoutTaskCenterHeaderChild2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Each id gets a unique slot under 16; adding a view needs both an entry here and a larger
    // size in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_line, 1);
    sViewsWithIds.put(R.id.avatar1, 2);
    sViewsWithIds.put(R.id.avatar2, 3);
    sViewsWithIds.put(R.id.avatar3, 4);
    sViewsWithIds.put(R.id.text1, 5);
    sViewsWithIds.put(R.id.text2, 6);
    sViewsWithIds.put(R.id.icon, 7);
    sViewsWithIds.put(R.id.bubble2, 8);
    sViewsWithIds.put(R.id.bubble2_icon, 9);
    sViewsWithIds.put(R.id.bubble2_text, 10);
    sViewsWithIds.put(R.id.bubble2_title, 11);
    sViewsWithIds.put(R.id.bubble, 12);
    sViewsWithIds.put(R.id.bubble_icon, 13);
    sViewsWithIds.put(R.id.bubble_text, 14);
    sViewsWithIds.put(R.id.bubble_title, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutTaskCenterHeaderChild2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutTaskCenterHeaderChild2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parameters: bubble is the fifth parameter and takes
    // bindings[12], the slot of R.id.bubble, while bubble2 takes bindings[8].
    super(bindingComponent, root, 0, (cn.callerio.news.basic.widget.CircleImageView) bindings[2]
        , (cn.callerio.news.basic.widget.CircleImageView) bindings[3]
        , (cn.callerio.news.basic.widget.CircleImageView) bindings[4]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so repeated
    // invalidations before the next frame lead to a single pass.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because there are no observable fields whose changes could mark this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
