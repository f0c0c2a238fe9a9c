/*
 * Builds the concrete fragment_new_video_details binding. It maps the inflated hierarchy into an
 * array of 35 slots and passes each slot to the parent constructor as a typed view. The layout has
 * no variables or observable fields, so all binding state is mDirtyFlags. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings tests whether it is
 * non-zero. Each access to the flag is synchronized on the binding.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class FragmentNewVideoDetailsBindingImpl extends FragmentNewVideoDetailsBinding {

    /**
     * sIncludes is null, so slot 2 (include_layout_loading) is mapped by ID like any other view
     * and reaches the parent typed as a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot. For example, R.id.reward_view maps to 34, and the private
        // constructor passes bindings[34] as rewardView. Slots 0 and 1 have no ID entry here; the
        // constructor reads them as frameView and flShowLoading.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_layout_loading, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.nest_scroll_view, 4);
        sViewsWithIds.put(R.id.ll_head_layout, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.anchor, 7);
        sViewsWithIds.put(R.id.anchor2, 8);
        sViewsWithIds.put(R.id.bottom_share_title_ll, 9);
        sViewsWithIds.put(R.id.img_article_share_red_box, 10);
        sViewsWithIds.put(R.id.bottom_share_title_tv, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
        sViewsWithIds.put(R.id.operate_zan_group, 13);
        sViewsWithIds.put(R.id.operate_zan, 14);
        sViewsWithIds.put(R.id.operate_zan_str, 15);
        sViewsWithIds.put(R.id.operate_collect_group, 16);
        sViewsWithIds.put(R.id.operate_collect, 17);
        sViewsWithIds.put(R.id.operate_collect_str, 18);
        sViewsWithIds.put(R.id.operate_comment_group, 19);
        sViewsWithIds.put(R.id.operate_comment, 20);
        sViewsWithIds.put(R.id.operate_comment_str, 21);
        sViewsWithIds.put(R.id.operate_share_wechat_group, 22);
        sViewsWithIds.put(R.id.operate_share_wechat, 23);
        sViewsWithIds.put(R.id.operate_share_wechat_str, 24);
        sViewsWithIds.put(R.id.operate_share_friends_group, 25);
        sViewsWithIds.put(R.id.operate_share_friends, 26);
        sViewsWithIds.put(R.id.lv_home_list, 27);
        sViewsWithIds.put(R.id.bottom_container, 28);
        sViewsWithIds.put(R.id.bottom_operate, 29);
        sViewsWithIds.put(R.id.fl_content_error, 30);
        sViewsWithIds.put(R.id.iv_no_net_pic, 31);
        sViewsWithIds.put(R.id.tv_no_net, 32);
        sViewsWithIds.put(R.id.fl_comment_group, 33);
        sViewsWithIds.put(R.id.reward_view, 34);
    }

    public FragmentNewVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 is the highest slot, 34, plus one. A view given a new slot number needs
        // this count raised to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentNewVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. A wrong index here fails with a
        // ClassCastException only when the types differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Constraints) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.FrameLayout) bindings[28]
            , (cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (cn.callerio.news.ui.reward.RewardScoreView) bindings[34]
            , (cn.callerio.news.ui.shortvideo.view.VideoDetailsTitleLayout) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only the views in slots 0 and 1, the two without sViewsWithIds entries, have their plain
        // tags cleared, so other code can use those tags.
        this.flShowLoading.setTag(null);
        this.frameView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, because no variable needs its own bit.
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
        // No variables are declared, so any variableId is answered with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so a pass only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
