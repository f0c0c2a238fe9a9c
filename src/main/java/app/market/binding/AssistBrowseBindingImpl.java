/*
 * Concrete binding for the assist browse layout: the static table maps six view ids to array
 * slots, mapBindings fills the array from the inflated tree, and the second constructor casts each
 * slot into the base fields. The layout has no variables or expressions, so the only binding state
 * is the dirty-flag word, set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings under the instance lock.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.module.market.R;

public class AssistBrowseBindingImpl extends AssistBrowseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 6 because slot 0 holds the root view, which is why mapBindings below is asked
     * for 7 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.assistBrowseHeader, 1);
        sViewsWithIds.put(R.id.assistBrowseBack, 2);
        sViewsWithIds.put(R.id.assistBrowseTitle, 3);
        sViewsWithIds.put(R.id.assistBrowseRefresh, 4);
        sViewsWithIds.put(R.id.assistBrowseLoading, 5);
        sViewsWithIds.put(R.id.assistBrowseResult, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AssistBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AssistBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: assistBrowseBack maps to 2, so bindings[2] becomes back, while bindings[1]
        // becomes header.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows this to 0x1
        // and asks the base class to schedule a rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
