/*
 * Concrete binding for money_item_new. It finds the layout's views once by id, hands them to the
 * parent constructor, and afterwards keeps only a dirty flag. No variable is stored and no field
 * is observed, so nothing here ever writes to a view. invalidateAll raises the flag and schedules
 * a rebind, and executeBindings just clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MoneyItemNewBindingImpl extends MoneyItemNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root
    // view, which is why the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_score_lay, 1);
    sViewsWithIds.put(R.id.tv_score, 2);
    sViewsWithIds.put(R.id.tv_score_unit, 3);
    sViewsWithIds.put(R.id.tv_score_img, 4);
    sViewsWithIds.put(R.id.tv_score_desc, 5);
    sViewsWithIds.put(R.id.tv_pp, 6);
    sViewsWithIds.put(R.id.tv_score_img_tag, 7);
  }

  public MoneyItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the root plus the seven ids above. mapBindings runs before the private
    // constructor so the views can be handed to super. For example, the view with id tv_score
    // lands in bindings[2] and becomes tvScore.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MoneyItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (cn.callerio.news.view.JdTextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the layout tag that marked the root during inflation. setRootTag then stores this
    // binding on the root so it can be looked up from the view later.
    this.tvScoreLayRoot.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags already holds all ones at this
    // point. invalidateAll lowers it to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This lock on the instance pairs with the ones in hasPendingBindings and executeBindings, so
    // a flag written on one thread is seen by the others.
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
      // Nothing is stored, and true is returned for every id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
