/*
 * Builds the privacy gather down first binding from an inflated layout. The static table gives the
 * calendar, camera and down views the slots 1 to 3, and mapBindings adds the root LinearLayout at
 * slot 0. The private constructor hands slots 1 to 3 to the base class in order. A dirty-flag
 * word, read and written under this binding's lock, marks a pending rebind until executeBindings
 * resets it.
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

public class ActivityPrivacyGatherDownFirstBindingImpl extends ActivityPrivacyGatherDownFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor below.
        sViewsWithIds.put(R.id.stv_calendar, 1);
        sViewsWithIds.put(R.id.stv_camera, 2);
        sViewsWithIds.put(R.id.stv_down, 3);
    }

    public ActivityPrivacyGatherDownFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One root slot plus three ids gives the array length 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyGatherDownFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // Table order and parameter order agree here, so slots 1, 2 and 3 go to calendar, camera
        // and down directly.
        super(bindingComponent, root, 0, (cn.callerio.news.view.textview.SuperTextView) bindings[1], (cn.callerio.news.view.textview.SuperTextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value 1 replaces whatever was pending, and requestRebind then
                // schedules the bindings to execute.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as the writers means a rebind requested on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No expressions are bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
