/*
 * Concrete binding for layout_task_center_header_new. The public constructor has mapBindings walk
 * the root hierarchy and fill a 19-slot array, using sViewsWithIds to send each view id to a fixed
 * slot; the root takes slot 0. The private constructor casts each slot to its declared type and
 * passes the views to the parent in its parameter order. No data is bound to any view: the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class LayoutTaskCenterHeaderNewBindingImpl extends LayoutTaskCenterHeaderNewBinding {

    /**
     * There are no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The indices run from 1 to 18 because
     * slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 1);
        sViewsWithIds.put(R.id.base_line, 2);
        sViewsWithIds.put(R.id.cl_score_info, 3);
        sViewsWithIds.put(R.id.new_task_head_coin_score, 4);
        sViewsWithIds.put(R.id.tv_extract_rule, 5);
        sViewsWithIds.put(R.id.tv_redpack_unit, 6);
        sViewsWithIds.put(R.id.new_task_head_coin_text, 7);
        sViewsWithIds.put(R.id.tv_change_money, 8);
        sViewsWithIds.put(R.id.new_task_head_center_line, 9);
        sViewsWithIds.put(R.id.new_task_head_money_score, 10);
        sViewsWithIds.put(R.id.new_task_head_money_score_unit, 11);
        sViewsWithIds.put(R.id.new_task_head_money_text, 12);
        sViewsWithIds.put(R.id.tv_extract, 13);
        sViewsWithIds.put(R.id.new_task_point, 14);
        sViewsWithIds.put(R.id.new_task_top_hand, 15);
        sViewsWithIds.put(R.id.new_task_top_moeny_hand, 16);
        sViewsWithIds.put(R.id.new_task_top_tips, 17);
        sViewsWithIds.put(R.id.lottie, 18);
    }

    public LayoutTaskCenterHeaderNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root in slot 0; a smaller count would leave no room for
        // index 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutTaskCenterHeaderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index, not by argument position. For example, baseLine takes
        // bindings[2] because R.id.base_line maps to 2, while ivHeadBg, the third argument, takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.taskCenterHeaderLoginLay.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use, so a value set on another thread is
        // seen.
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
        return false;
    }

    /**
     * There are no expressions to evaluate, so running the bindings only resets the flag and
     * leaves every view as it is.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
