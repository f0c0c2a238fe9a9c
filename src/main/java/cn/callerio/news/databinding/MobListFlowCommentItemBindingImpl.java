/*
 * Concrete binding for the list flow comment item layout that resolves its 38 id-carrying views
 * plus the root in one tree walk. A static table gives each view id a fixed slot from 1 to 38. The
 * public constructor asks mapBindings for 39 slots, and the private one casts each slot to its
 * view type and passes them to the parent in the parent's alphabetical parameter order. No
 * variables are held, so rebinding only clears the one dirty bit that invalidateAll sets.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobListFlowCommentItemBindingImpl extends MobListFlowCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 38 follow this table, and slot 0 is left for the root. For example,
        // mediaAvatar lands in slot 1, and the constructor passes it as the 34th view because the
        // parent orders its parameters alphabetically.
        sViewsWithIds.put(R.id.mediaAvatar, 1);
        sViewsWithIds.put(R.id.mediaContainer, 2);
        sViewsWithIds.put(R.id.materialContainer, 3);
        sViewsWithIds.put(R.id.materialRoot, 4);
        sViewsWithIds.put(R.id.materialTitle, 5);
        sViewsWithIds.put(R.id.materialDisplay, 6);
        sViewsWithIds.put(R.id.materialPicture, 7);
        sViewsWithIds.put(R.id.materialVideo, 8);
        sViewsWithIds.put(R.id.materialAppInfo, 9);
        sViewsWithIds.put(R.id.materialAppDeveloper, 10);
        sViewsWithIds.put(R.id.materialAppPermission, 11);
        sViewsWithIds.put(R.id.materialAppPrivacy, 12);
        sViewsWithIds.put(R.id.materialAppFunctionDesc, 13);
        sViewsWithIds.put(R.id.materialMarketingWidget, 14);
        sViewsWithIds.put(R.id.materialShoppingAward, 15);
        sViewsWithIds.put(R.id.materialShoppingAwardIcon, 16);
        sViewsWithIds.put(R.id.materialShoppingAwardPrompt, 17);
        sViewsWithIds.put(R.id.materialCoupon, 18);
        sViewsWithIds.put(R.id.materialCouponAmount, 19);
        sViewsWithIds.put(R.id.materialCouponLimit, 20);
        sViewsWithIds.put(R.id.materialCouponDate, 21);
        sViewsWithIds.put(R.id.materialPlatform, 22);
        sViewsWithIds.put(R.id.materialVideoPlay, 23);
        sViewsWithIds.put(R.id.materialAction, 24);
        sViewsWithIds.put(R.id.materialActionProgress, 25);
        sViewsWithIds.put(R.id.materialActionName, 26);
        sViewsWithIds.put(R.id.materialActionAward, 27);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 28);
        sViewsWithIds.put(R.id.materialInfoAwardIcon, 29);
        sViewsWithIds.put(R.id.materialActionIcon, 30);
        sViewsWithIds.put(R.id.materialInfo, 31);
        sViewsWithIds.put(R.id.materialDesc, 32);
        sViewsWithIds.put(R.id.materialVersion, 33);
        sViewsWithIds.put(R.id.materialDelete, 34);
        // The template views take slots 35 to 38, the highest slots in the table, which sets the
        // array size needed below.
        sViewsWithIds.put(R.id.templateContainer, 35);
        sViewsWithIds.put(R.id.templateTitle, 36);
        sViewsWithIds.put(R.id.templateResult, 37);
        sViewsWithIds.put(R.id.templateClose, 38);
    }

    public MobListFlowCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 id slots plus the root's slot 0; a count no larger than 38 would leave
        // templateClose at slot 38 without a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private MobListFlowCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes first as clDetailCommentInsertContainer. The other slots follow
        // the parent's alphabetical parameter order, so the indices here jump around: slot 24 goes
        // to materialAction and slot 27 to materialActionAward. Each cast must match the view
        // class used in the layout; otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (cn.callerio.news.view.BadgerImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // clDetailCommentInsertContainer came from slot 0, the root, so this clears the root's
        // marker tag once it has been read.
        this.clDetailCommentInsertContainer.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any nonzero value counts as a pending rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any object, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
