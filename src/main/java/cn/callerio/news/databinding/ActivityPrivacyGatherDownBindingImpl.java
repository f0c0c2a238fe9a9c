/*
 * Fills the privacy gather down binding from an inflated layout. mapBindings finds the calendar,
 * editor and down views by id and places them, with the root LinearLayout, into a four-slot array
 * that the private constructor unpacks. A synchronized dirty-flag word reports pending work;
 * because no variables or observable fields exist, executing the bindings only resets it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityPrivacyGatherDownBindingImpl extends ActivityPrivacyGatherDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Calendar, editor and down take slots 1, 2 and 3, and the root keeps slot 0.
        sViewsWithIds.put(R.id.stv_calendar, 1);
        sViewsWithIds.put(R.id.et_editor, 2);
        sViewsWithIds.put(R.id.stv_down, 3);
    }

    public ActivityPrivacyGatherDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the three listed ids plus the root, or mapBindings would have no slot
        // for one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyGatherDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The base constructor expects the editor first, so the slots are passed as 2, 1, 3 rather
        // than in table order.
        super(bindingComponent, root, 0, (cn.callerio.news.view.CustomEditText) bindings[2], (cn.callerio.news.view.textview.SuperTextView) bindings[1], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock, but requestRebind runs after the lock is
                // released, and a later executeBindings resets the flag.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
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
