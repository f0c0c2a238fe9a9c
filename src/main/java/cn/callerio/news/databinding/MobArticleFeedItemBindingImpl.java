/*
 * Concrete binding for the article feed item layout that collects the root and 28 id-carrying
 * views into one array in a single tree walk and passes them to the parent constructor in slot
 * order. The layout declares no variables or observables, so its rebind cycle only sets and clears
 * one dirty flag. The static id table and the constructor's casts must agree slot by slot with the
 * field types of the parent class.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobArticleFeedItemBindingImpl extends MobArticleFeedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot in the parent's field order; for example
        // R.id.materialAppName goes to slot 1 and R.id.templateContainer to slot 28, the last
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialAppName, 1);
        sViewsWithIds.put(R.id.materialArgument, 2);
        sViewsWithIds.put(R.id.materialContainer, 3);
        sViewsWithIds.put(R.id.materialDelete, 4);
        sViewsWithIds.put(R.id.materialDesc, 5);
        sViewsWithIds.put(R.id.materialDownloadAction, 6);
        sViewsWithIds.put(R.id.materialDownloadAward, 7);
        sViewsWithIds.put(R.id.materialDownloadAwardActionText, 8);
        sViewsWithIds.put(R.id.materialDownloadAwardAmount, 9);
        sViewsWithIds.put(R.id.materialDownloadInfo, 10);
        sViewsWithIds.put(R.id.materialInfo, 11);
        sViewsWithIds.put(R.id.materialInfoAction, 12);
        sViewsWithIds.put(R.id.materialInfoActionView, 13);
        sViewsWithIds.put(R.id.materialInfoAward, 14);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 15);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 16);
        sViewsWithIds.put(R.id.materialMarketingWidget, 17);
        sViewsWithIds.put(R.id.materialPermission, 18);
        sViewsWithIds.put(R.id.materialPicture, 19);
        sViewsWithIds.put(R.id.materialPlatform, 20);
        sViewsWithIds.put(R.id.materialPublisher, 21);
        sViewsWithIds.put(R.id.materialRoot, 22);
        sViewsWithIds.put(R.id.materialTitle, 23);
        sViewsWithIds.put(R.id.materialVersion, 24);
        sViewsWithIds.put(R.id.materialVideo, 25);
        sViewsWithIds.put(R.id.materialVideoPlay, 26);
        sViewsWithIds.put(R.id.mediaContainer, 27);
        sViewsWithIds.put(R.id.templateContainer, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobArticleFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 is the 28 id-carrying views plus the root in slot 0; mapBindings walks the
        // root's tree once and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MobArticleFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since no observable is watched; each following cast must match the
        // layout's real view class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            );
        // The root in slot 0 is a ConstraintLayout distinct from materialRoot in slot 22, and it
        // is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on it so the view can
        // be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it tells a pending rebind that work is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so executing bindings only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
