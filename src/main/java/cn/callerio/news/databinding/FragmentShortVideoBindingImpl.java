/*
 * Builds the concrete binding for fragment_short_video from an array of views found in the
 * inflated tree. sViewsWithIds maps 15 view ids to slots 1 through 15, and slot 0 holds the root
 * FrameLayout. The parent exposes no field for the root, so it is kept here as mboundView0. The
 * layout declares no variables, so rebinding only resets the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to expand.
        sIncludes = null;
        // Maps each id to its slot. For example, R.id.view_box maps to 15, which the constructor
        // casts to ShortVideoBoxView and passes on as viewBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.fragment_content, 2);
        sViewsWithIds.put(R.id.cover_group, 3);
        sViewsWithIds.put(R.id.little_video_back, 4);
        sViewsWithIds.put(R.id.reward_view, 5);
        sViewsWithIds.put(R.id.title_group, 6);
        sViewsWithIds.put(R.id.img_short_video_red, 7);
        sViewsWithIds.put(R.id.red_pack_num, 8);
        sViewsWithIds.put(R.id.title_divider_line, 9);
        sViewsWithIds.put(R.id.img_short_video_coin, 10);
        sViewsWithIds.put(R.id.zq_coin_num, 11);
        sViewsWithIds.put(R.id.llayout_login_hint, 12);
        sViewsWithIds.put(R.id.text_unlogin_tip, 13);
        sViewsWithIds.put(R.id.box_group, 14);
        sViewsWithIds.put(R.id.view_box, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is the highest slot, 15, plus one, which makes room for the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order; for
        // example, boxGroup comes first even though it sits in slot 14.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (cn.callerio.news.ui.reward.impl.ShortVideoRewardView) bindings[5]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[6]
            , (cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // The root sits in slot 0, which has no id entry, and is kept here because the parent has
        // no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Starts in the dirty state, so the first pending-bindings check reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because no variable state is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this also reports pending before
            // invalidateAll has run.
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
            // With no bound expressions, a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
