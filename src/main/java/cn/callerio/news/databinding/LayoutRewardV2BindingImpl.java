/*
 * Binds the fourteen identified views of the reward layout to typed references, with no data
 * variables or expressions. The public constructor walks the inflated tree once through
 * mapBindings, which fills a 15-slot array: slot 0 is the root, and slots 1 to 14 come from
 * sViewsWithIds. The private constructor casts each slot and hands it to the superclass.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package cn.callerio.news.databinding;

import cn.callerio.news.R;

public class LayoutRewardV2BindingImpl extends LayoutRewardV2Binding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot numbers must stay unique and
        // below the size 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_tips, 1);
        sViewsWithIds.put(R.id.view_circle, 2);
        sViewsWithIds.put(R.id.view_tips, 3);
        sViewsWithIds.put(R.id.coin_bg_image, 4);
        sViewsWithIds.put(R.id.tv_upgrade_tips, 5);
        sViewsWithIds.put(R.id.progress_reward, 6);
        sViewsWithIds.put(R.id.lot_reward_center, 7);
        sViewsWithIds.put(R.id.tv_double_text, 8);
        sViewsWithIds.put(R.id.tv_reward_gold, 9);
        sViewsWithIds.put(R.id.iv_not_login_get_reward, 10);
        sViewsWithIds.put(R.id.tv_reward_count, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.ll_reward_bottom, 13);
        sViewsWithIds.put(R.id.tv_bottom_tips, 14);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutRewardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutRewardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: coin_bg_image sits in
        // slot 4, so bindings[4] is cast to AppCompatImageView and passed first. The 0 is the
        // local field count, because no observable is watched.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (cn.callerio.news.view.progressbar.CircleProgressBar) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (cn.callerio.news.ui.reward.impl.BackgroundBeanTipsView) bindings[3]
        );
        this.rootView.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
