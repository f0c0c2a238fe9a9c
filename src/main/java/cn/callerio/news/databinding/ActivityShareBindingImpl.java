/*
 * Fills the share binding from an inflated share layout. The static table gives twenty view ids
 * the slots 1 to 20, and the public constructor has mapBindings place them and the root
 * ConstraintLayout, slot 0, into a 21-slot array. The private constructor casts every slot to its
 * view type and passes all of them to the base class, including the root, which becomes rootView.
 * The root tag is then set, and a synchronized dirty-flag word marks a pending rebind until
 * executeBindings clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the entries here, not the field order: llayout_share_container
        // is 1, default_header 2 and so on up to guideStar at 20.
        sViewsWithIds.put(R.id.llayout_share_container, 1);
        sViewsWithIds.put(R.id.default_header, 2);
        sViewsWithIds.put(R.id.text_bottom_title, 3);
        sViewsWithIds.put(R.id.hot_share_header, 4);
        sViewsWithIds.put(R.id.shareArticleInfoLayout, 5);
        sViewsWithIds.put(R.id.articleTitle, 6);
        sViewsWithIds.put(R.id.articlePicture, 7);
        sViewsWithIds.put(R.id.articleRewardText, 8);
        sViewsWithIds.put(R.id.shareRewardInfoText, 9);
        sViewsWithIds.put(R.id.copy_share_header, 10);
        sViewsWithIds.put(R.id.image_view, 11);
        sViewsWithIds.put(R.id.share_text_view, 12);
        sViewsWithIds.put(R.id.share_text_button, 13);
        sViewsWithIds.put(R.id.share_text_hand, 14);
        sViewsWithIds.put(R.id.gv_share, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        // The four guide ids take the last slots, 17 to 20, and the constructor must cast those
        // exact indexes.
        sViewsWithIds.put(R.id.guideGroup, 17);
        sViewsWithIds.put(R.id.guideText, 18);
        sViewsWithIds.put(R.id.guideHand, 19);
        sViewsWithIds.put(R.id.guideStar, 20);
    }

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the twenty listed ids plus the root at slot 0, so a new id needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so the slot indexes
        // jump: articlePicture is slot 7, articleRewardText 8, articleTitle 6, and rootView slot
        // 0, ending with tvCancel at 16.
        super(bindingComponent, root, 0, (cn.callerio.news.basic.widget.CircleImageView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.LinearLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (android.widget.ImageView) bindings[20], (android.widget.TextView) bindings[18], (android.widget.GridView) bindings[15], (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[5], (android.widget.TextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[12], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[16]);
        // The root is reached through the inherited rootView field, so no private root field is
        // kept. Its tag is cleared before setRootTag stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first frame after construction runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only a zero flag counts as clean; the all-ones start value and the 1 set by
            // invalidateAll both read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The share layout declares no variables, so any id is reported as set while the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notice can mark the binding dirty, so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, since no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
