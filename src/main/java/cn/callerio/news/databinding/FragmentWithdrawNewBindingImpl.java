/*
 * Concrete binding for fragment_withdraw_new. It turns the inflated view tree into a 33-slot array
 * that fills the parent's fields, then runs the dirty-flag cycle with nothing to bind. The public
 * constructor calls mapBindings with the id table built in the static block. The private
 * constructor casts each slot into place, tags the root and calls invalidateAll. Because the
 * layout has no variables or observable fields, each rebind only clears mDirtyFlags.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class FragmentWithdrawNewBindingImpl extends FragmentWithdrawNewBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 32 are each used once, and they must agree with the casts in the private
        // constructor. For example, R.id.content goes to 12, so bindings[12] is cast to
        // ConstraintLayout for the content field.
        sViewsWithIds.put(R.id.notice_group, 1);
        sViewsWithIds.put(R.id.notice, 2);
        sViewsWithIds.put(R.id.refresh_view, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_money_lay, 5);
        sViewsWithIds.put(R.id.text_money, 6);
        sViewsWithIds.put(R.id.text_money_yuan, 7);
        sViewsWithIds.put(R.id.text_money_yuan_plus, 8);
        sViewsWithIds.put(R.id.text_money_red, 9);
        sViewsWithIds.put(R.id.text_money_yuan_s, 10);
        sViewsWithIds.put(R.id.text_money_red_hint, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.content_title, 13);
        sViewsWithIds.put(R.id.user_service, 14);
        sViewsWithIds.put(R.id.fg_money, 15);
        sViewsWithIds.put(R.id.withdraw_method, 16);
        sViewsWithIds.put(R.id.withdraw_method_title, 17);
        sViewsWithIds.put(R.id.with_draw_new_text_tab_left, 18);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score, 19);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_text, 20);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_unit, 21);
        sViewsWithIds.put(R.id.tv_score_desc_left, 22);
        sViewsWithIds.put(R.id.with_draw_new_wechat_lab, 23);
        sViewsWithIds.put(R.id.with_draw_new_text_tab_right, 24);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_right, 25);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_text_right, 26);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_unit_right, 27);
        sViewsWithIds.put(R.id.tv_score_desc_right, 28);
        sViewsWithIds.put(R.id.with_draw_new_wechat_lab_right, 29);
        sViewsWithIds.put(R.id.new_task_top_moeny_hand, 30);
        sViewsWithIds.put(R.id.tv_sure, 31);
        sViewsWithIds.put(R.id.text_btn, 32);
    }

    public FragmentWithdrawNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: one slot for the root plus the 32 id entries. mapBindings walks
        // the tree from root and stores each matched view at its slot before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The casts follow the parent's
        // parameter order, not slot order; for example, rootView takes bindings[0] and textBtn
        // takes bindings[32].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (cn.callerio.news.view.MarqueeTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.callerio.news.view.ShopRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (cn.callerio.news.view.JdTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.callerio.news.view.JdTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[18]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (cn.callerio.news.view.JdTextView) bindings[20]
            , (cn.callerio.news.view.JdTextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout. The lock keeps this write consistent with
                // the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the method returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change is reported as unhandled, matching the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
