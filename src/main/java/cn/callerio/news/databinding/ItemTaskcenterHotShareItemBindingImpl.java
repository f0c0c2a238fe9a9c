/*
 * Connects the hot-share item layout to sixteen typed view references and keeps one dirty flag,
 * with no variables or observable fields bound. The static table maps each view id to a slot.
 * mapBindings fills an array of those slots from the tree, and the private constructor casts them
 * into the superclass fields. It then clears the root's tag, attaches this binding to the root and
 * schedules a first pass. Each later pass only resets the flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ItemTaskcenterHotShareItemBindingImpl extends ItemTaskcenterHotShareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so the sixteen ids use slots 1 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_hot_share_full_bg, 1);
        sViewsWithIds.put(R.id.task_hot_share_tiny_bg, 2);
        sViewsWithIds.put(R.id.task_hot_share_title, 3);
        sViewsWithIds.put(R.id.task_hot_share_count, 4);
        sViewsWithIds.put(R.id.task_hot_share_tomorrow, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.task_hot_share_task_title, 7);
        sViewsWithIds.put(R.id.task_hot_share_task1_title_lay, 8);
        sViewsWithIds.put(R.id.task_hot_share_task1_title, 9);
        sViewsWithIds.put(R.id.task_hot_share_task2_title, 10);
        sViewsWithIds.put(R.id.task_hot_share_task3_title, 11);
        sViewsWithIds.put(R.id.task_hot_share_task1_progress, 12);
        sViewsWithIds.put(R.id.task_hot_share_task2_progress, 13);
        sViewsWithIds.put(R.id.task_hot_share_task1_des, 14);
        sViewsWithIds.put(R.id.task_hot_share_task2_des, 15);
        sViewsWithIds.put(R.id.task_hot_share_task3_des, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTaskcenterHotShareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen mapped ids plus the root at slot 0. It must be at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTaskcenterHotShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: bindings[6] (the
        // button id) first, then 4, then 1. Each cast must match the view's class in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (cn.callerio.news.view.JdTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (cn.callerio.news.view.JdTextView) bindings[10]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[16]
            , (cn.callerio.news.view.JdTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already consumed the root's tag. Clearing it comes before setRootTag
        // stores this binding on the root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has only one kind of pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the zero passed as the local field count means
        // no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Clearing the flag is the whole pass, and it holds
            // until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
