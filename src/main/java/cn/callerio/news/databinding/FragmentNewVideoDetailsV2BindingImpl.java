/*
 * Builds the concrete binding for fragment_new_video_details_v2 by collecting the layout's views
 * into an array and passing them to the parent constructor by slot. The static table sViewsWithIds
 * maps 29 view ids to slots 2 through 30. mapBindings fills a 31-slot array in which slot 0 is the
 * root ConstraintLayout and slot 1 is the FrameLayout later exposed as flShowLoading. The layout
 * declares no variables, so a rebind only clears mDirtyFlags and never touches a view.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentNewVideoDetailsV2BindingImpl extends FragmentNewVideoDetailsV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means mapBindings has no included layouts to expand.
        sIncludes = null;
        // Each key is a resource id and each value is the array slot for that view. For example,
        // R.id.reward_view maps to 30, and the constructor casts bindings[30] to RewardScoreView
        // and passes it on as rewardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_top_title, 2);
        sViewsWithIds.put(R.id.include_layout_loading, 3);
        sViewsWithIds.put(R.id.nest_scroll_view, 4);
        sViewsWithIds.put(R.id.ll_head_layout, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.video_container, 7);
        sViewsWithIds.put(R.id.bottom_share_title_ll, 8);
        sViewsWithIds.put(R.id.img_article_share_red_box, 9);
        sViewsWithIds.put(R.id.bottom_share_title_tv, 10);
        sViewsWithIds.put(R.id.bottom_share_title_ll_pyq, 11);
        sViewsWithIds.put(R.id.img_article_share_red_box_pyq, 12);
        sViewsWithIds.put(R.id.bottom_share_title_tv_pyq, 13);
        sViewsWithIds.put(R.id.operate_zan_group, 14);
        sViewsWithIds.put(R.id.operate_zan, 15);
        sViewsWithIds.put(R.id.ivText1, 16);
        sViewsWithIds.put(R.id.llMain3, 17);
        sViewsWithIds.put(R.id.ivImg3, 18);
        sViewsWithIds.put(R.id.ivText3, 19);
        sViewsWithIds.put(R.id.llMain4, 20);
        sViewsWithIds.put(R.id.ivImg4, 21);
        sViewsWithIds.put(R.id.ivText4, 22);
        sViewsWithIds.put(R.id.lv_home_list, 23);
        sViewsWithIds.put(R.id.bottom_container, 24);
        sViewsWithIds.put(R.id.bottom_operate, 25);
        sViewsWithIds.put(R.id.fl_content_error, 26);
        sViewsWithIds.put(R.id.iv_no_net_pic, 27);
        sViewsWithIds.put(R.id.tv_no_net, 28);
        sViewsWithIds.put(R.id.fl_comment_group, 29);
        sViewsWithIds.put(R.id.reward_view, 30);
    }

    public FragmentNewVideoDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 must be one more than the highest slot, 30; a smaller size would make the
        // cast of bindings[30] go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentNewVideoDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for the local field count because nothing here is observed. Slots 0 and 1
        // appear in the tenth and eleventh arguments, as frameView and flShowLoading.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[24]
            , (cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[14]
            , (cn.callerio.news.ui.reward.RewardScoreView) bindings[30]
            , (cn.callerio.news.ui.shortvideo.view.VideoDetailsTitleV2Layout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags of the two views in slots 0 and 1.
        this.flShowLoading.setTag(null);
        this.frameView.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag needs only one bit, because the binding has no variables whose state it
                // must track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Because the field starts with every bit set,
            // this is true even before invalidateAll runs.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
