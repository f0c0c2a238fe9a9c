/*
 * Concrete binding for in_article_bottom_type. mapBindings walks the inflated tree once into a
 * 14-slot array, and the private constructor casts slots 1 to 13 into the parent's fields while
 * keeping the DivideLinearLayout from slot 0. With no variables and no observed fields, the only
 * state is one dirty bit: invalidateAll sets it and schedules a pass, and executeBindings clears
 * it without touching any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class InArticleBottomTypeBindingImpl extends InArticleBottomTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets one slot from 1 to 13; for example, R.id.lv_share2 maps to 13 and becomes
        // the RoundTextView lvShare2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_comment_dialog, 1);
        sViewsWithIds.put(R.id.img_header_icon, 2);
        sViewsWithIds.put(R.id.lv_comment, 3);
        sViewsWithIds.put(R.id.img_comment, 4);
        sViewsWithIds.put(R.id.text_comment, 5);
        sViewsWithIds.put(R.id.lv_collect, 6);
        sViewsWithIds.put(R.id.iv_collect, 7);
        sViewsWithIds.put(R.id.lv_share, 8);
        sViewsWithIds.put(R.id.llayout_share, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.lottie_share_view, 11);
        sViewsWithIds.put(R.id.article_share_red_dot_bottom, 12);
        sViewsWithIds.put(R.id.lv_share2, 13);
    }
    // views
    @NonNull
    private final cn.callerio.news.basic.widget.DivideLinearLayout mboundView0;

    /**
     * The 14 slots cover slot 0 plus the thirteen ids.
     */
    public InArticleBottomTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InArticleBottomTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order (12, 4, 2,
        // 7 and so on). Reordering either side mismatches views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the only view without an id entry; it is stored here and its layout tag is
        // cleared.
        this.mboundView0 = (cn.callerio.news.basic.widget.DivideLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flag, replacing the initial all-ones value, then asks for a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id is accepted and nothing is stored.
     */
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
     * Only resets the flag; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
