/*
 * Connects the thirteen identified views of the browse-profitable layout to
 * ActivityBrowseProfitableBinding and keeps the dirty state the base class polls. Construction
 * runs in two steps. The public constructor asks mapBindings to walk the root and fill a
 * fourteen-slot array. The private constructor casts each slot to its view type and hands it to
 * the superclass in declared order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock on this object.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityBrowseProfitableBindingImpl extends ActivityBrowseProfitableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 13 because slot 0 is the root. That is why mapBindings is told to
        // allocate 14 entries; a smaller count would leave the highest slot with no room.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browseProfitableBack, 1);
        sViewsWithIds.put(R.id.browseProfitableClose, 2);
        sViewsWithIds.put(R.id.browseProfitableFooter, 3);
        sViewsWithIds.put(R.id.browseProfitableHeader, 4);
        sViewsWithIds.put(R.id.browseProfitableLabel, 5);
        sViewsWithIds.put(R.id.browseProfitableLoading, 6);
        sViewsWithIds.put(R.id.browseProfitableMessage, 7);
        sViewsWithIds.put(R.id.browseProfitableProgress, 8);
        sViewsWithIds.put(R.id.browseProfitablePrompt, 9);
        sViewsWithIds.put(R.id.browseProfitableRefresh, 10);
        sViewsWithIds.put(R.id.browseProfitableResult, 11);
        sViewsWithIds.put(R.id.browseProfitableTips, 12);
        sViewsWithIds.put(R.id.browseProfitableTitle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrowseProfitableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseProfitableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbering above. For example, slot 8 is
        // R.id.browseProfitableProgress, so it is cast to BrowseProfitableProgressView. The 0
        // passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.callerio.news.mob.module.profitable.view.BrowseProfitableProgressView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's lookup tag now that mapping has used it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups from the view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so one bit is enough here.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so a flag set
            // on another thread is seen.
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
