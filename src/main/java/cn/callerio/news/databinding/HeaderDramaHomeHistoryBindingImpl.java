/*
 * Concrete binding for header_drama_home_history. mapBindings collects eight views into an array;
 * seven are handed to the parent, and the LinearLayout in slot 0 is kept privately. The layout has
 * no variables and no observed fields, so the single dirty bit only records that a pass was
 * requested, and executeBindings just clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class HeaderDramaHomeHistoryBindingImpl extends HeaderDramaHomeHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings resolves the slots from this id table alone.
        // Slots 1 to 7 are listed, and slot 0 holds the LinearLayout stored in mboundView0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.historyLayout, 1);
        sViewsWithIds.put(R.id.historyLookMoreText, 2);
        sViewsWithIds.put(R.id.recyclerHistoryView, 3);
        sViewsWithIds.put(R.id.subTitleText, 4);
        sViewsWithIds.put(R.id.bingeWatchLayout, 5);
        sViewsWithIds.put(R.id.secondTitleText, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 8 covers slot 0 plus the seven ids above, so it must stay one more than the
     * highest slot, 7.
     */
    public HeaderDramaHomeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderDramaHomeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent's parameter order, not slot order; for
        // example, slot 5 becomes bingeWatchLayout and slot 1 becomes historyLayout.
        super(bindingComponent, root, 0
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (cn.callerio.news.basic.widget.roundview.RoundFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried in the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag and schedules a pass. Nothing is bound, so that pass only resets the flag.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is all a pass does, after which hasPendingBindings reports
     * false.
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
