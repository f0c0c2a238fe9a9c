/*
 * Binds the views of the task-center task list item layout to the typed fields declared by its
 * abstract parent. A static id-to-slot table lets the public constructor fill a 16-entry array
 * from the inflated tree. The private constructor then casts those entries into the parent's
 * fields. The root LinearLayout is held here, because the parent declares no field for it.
 * Rebinding only clears a dirty flag, because no data values are applied.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ItemTaskcenterListTaskItemNewBindingImpl extends ItemTaskcenterListTaskItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root. For example, R.id.score maps to 6, and bindings[6] is cast
        // to JdTextView for the score argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title_group, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.expand_button, 4);
        sViewsWithIds.put(R.id.icon_type, 5);
        sViewsWithIds.put(R.id.score, 6);
        sViewsWithIds.put(R.id.badge, 7);
        sViewsWithIds.put(R.id.content_group, 8);
        sViewsWithIds.put(R.id.progress_group, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.progress_str, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.button, 13);
        sViewsWithIds.put(R.id.child_task_recycler_top, 14);
        sViewsWithIds.put(R.id.child_task_recycler_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 slots hold the root at index 0 plus the 15 ids numbered 1 to 15.
     */
    public ItemTaskcenterListTaskItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTaskcenterListTaskItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order, so each
        // index comes from the id table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (cn.callerio.news.view.CustomClockPacketProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (cn.callerio.news.view.JdTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag attaches this
        // binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag is replaced with the single bit 0x1, and a rebind is requested.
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

    /**
     * Keeps no variables; returns true for any id.
     */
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
     * Clearing the flags under the lock ends the pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
