/*
 * Concrete binding for the video detail recommend item layout that collects the root and eleven
 * id-carrying views into one array in a single tree walk and passes them to the parent
 * constructor. The layout declares no variables, so rebinding only sets and clears a dirty flag.
 * The static id table fixes each view's slot, and slot 0 always holds the root ConstraintLayout.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobVideoDetailRecommendItemBindingImpl extends MobVideoDetailRecommendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots; for example R.id.materialAction goes to slot 1, the first view
        // argument, and R.id.templateContainer goes to slot 11, the last.
        sViewsWithIds.put(R.id.materialAction, 1);
        sViewsWithIds.put(R.id.materialContainer, 2);
        sViewsWithIds.put(R.id.materialDelete, 3);
        sViewsWithIds.put(R.id.materialInfo, 4);
        sViewsWithIds.put(R.id.materialMarketingWidget, 5);
        sViewsWithIds.put(R.id.materialPicture, 6);
        sViewsWithIds.put(R.id.materialPlatform, 7);
        sViewsWithIds.put(R.id.materialRoot, 8);
        sViewsWithIds.put(R.id.materialTitle, 9);
        sViewsWithIds.put(R.id.mediaContainer, 10);
        sViewsWithIds.put(R.id.templateContainer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobVideoDetailRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven id-carrying views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MobVideoDetailRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; each cast must match the real view
        // class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        // The root in slot 0 is a different view from materialRoot in slot 8.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the view can
        // be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so one rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because a single flag covers every change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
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
        // Never requests a rebind, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so this only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
