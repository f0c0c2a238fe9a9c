/*
 * Builds the concrete binding for mob_list_flow_large_item. It maps each view id of the layout to
 * a slot in an array, lets ViewDataBinding.mapBindings fill that array by walking the inflated
 * tree, and hands the slots to the abstract parent as typed views. The layout has no variables or
 * observed fields, so the rebinding methods it overrides only track one dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set, with every access made under the instance lock.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobListFlowLargeItemBindingImpl extends MobListFlowLargeItemBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 35, one per id, and slot 0 is left for the root view, so the array
        // needs 36 entries. For example, R.id.materialAction is stored as slot 22; bindings[22]
        // becomes the first argument of the parent constructor, which assigns it to
        // materialAction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialTitle, 3);
        sViewsWithIds.put(R.id.materialDisplay, 4);
        sViewsWithIds.put(R.id.materialPicture, 5);
        sViewsWithIds.put(R.id.materialVideo, 6);
        sViewsWithIds.put(R.id.materialAppInfo, 7);
        sViewsWithIds.put(R.id.materialAppDeveloper, 8);
        sViewsWithIds.put(R.id.materialAppPermission, 9);
        sViewsWithIds.put(R.id.materialAppPrivacy, 10);
        sViewsWithIds.put(R.id.materialAppFunctionDesc, 11);
        sViewsWithIds.put(R.id.materialShoppingAward, 12);
        sViewsWithIds.put(R.id.materialShoppingAwardIcon, 13);
        sViewsWithIds.put(R.id.materialShoppingAwardPrompt, 14);
        sViewsWithIds.put(R.id.materialCoupon, 15);
        sViewsWithIds.put(R.id.materialCouponAmount, 16);
        sViewsWithIds.put(R.id.materialCouponLimit, 17);
        sViewsWithIds.put(R.id.materialCouponDate, 18);
        sViewsWithIds.put(R.id.materialPlatform, 19);
        sViewsWithIds.put(R.id.materialMarketingWidget, 20);
        sViewsWithIds.put(R.id.materialVideoPlay, 21);
        sViewsWithIds.put(R.id.materialAction, 22);
        sViewsWithIds.put(R.id.materialActionProgress, 23);
        sViewsWithIds.put(R.id.materialActionName, 24);
        sViewsWithIds.put(R.id.materialActionAward, 25);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 26);
        sViewsWithIds.put(R.id.materialInfoAwardIcon, 27);
        sViewsWithIds.put(R.id.materialActionIcon, 28);
        sViewsWithIds.put(R.id.materialInfo, 29);
        sViewsWithIds.put(R.id.materialDesc, 30);
        sViewsWithIds.put(R.id.materialVersion, 31);
        sViewsWithIds.put(R.id.materialDelete, 32);
        sViewsWithIds.put(R.id.templateContainer, 33);
        sViewsWithIds.put(R.id.templateTitle, 34);
        sViewsWithIds.put(R.id.templateResult, 35);
    }

    /**
     * Mapping must run before the private constructor, because its result is the argument list for
     * super, and Java requires super to be the first statement.
     */
    public MobListFlowLargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 36 must be at least the highest slot in sViewsWithIds plus one, so that every
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MobListFlowLargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed. Each cast must match the actual view class at
        // its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Resets the root view's plain tag to null; setRootTag then attaches this binding to the
        // root view so the binding can be found again from the view.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends as 1,
        // and it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take; requestRebind is then called outside it.
        synchronized(this) {
                // Only a single flag bit is used here, and 0x1L marks the whole binding dirty.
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
        // Stores nothing and reports true for any id and any value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change notification never triggers a rebind; with 0 local fields
        // passed to super, nothing is registered to notify.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
