/*
 * Holds the mob_view_dialog_list_flow binding. A static table gives each of the ten child view ids
 * a slot index. The public constructor has mapBindings fill an 11-slot array from the inflated
 * tree. The private constructor then casts slots 1 to 10 into the parent's fields and keeps slot
 * 0, the root FrameLayout, for itself. There are no variables or observed fields, so the
 * synchronized dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobViewDialogListFlowBindingImpl extends MobViewDialogListFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; for example,
        // R.id.mobMediaIcon maps to 4, and bindings[4] is cast to ImageView for the mobMediaIcon
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobMediaAction, 1);
        sViewsWithIds.put(R.id.mobMediaContainer, 2);
        sViewsWithIds.put(R.id.mobMediaDesc, 3);
        sViewsWithIds.put(R.id.mobMediaIcon, 4);
        sViewsWithIds.put(R.id.mobMediaMarketing, 5);
        sViewsWithIds.put(R.id.mobMediaMaterial, 6);
        sViewsWithIds.put(R.id.mobMediaPicture, 7);
        sViewsWithIds.put(R.id.mobMediaPlatform, 8);
        sViewsWithIds.put(R.id.mobMediaTemplate, 9);
        sViewsWithIds.put(R.id.mobMediaTitle, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MobViewDialogListFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the ten mapped ids plus slot 0 for the root; an id given a higher
        // slot would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MobViewDialogListFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout gives that id the matching widget type; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so a later lookup on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a change made by another thread is seen
            // consistently.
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
