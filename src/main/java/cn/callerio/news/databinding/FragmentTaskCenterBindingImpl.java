/*
 * Fills in FragmentTaskCenterBinding by finding its views in an inflated fragment_task_center tree
 * and tracking whether a rebind is pending. The public constructor has mapBindings walk the tree
 * and put each view in the slot that sViewsWithIds assigns to its id. The private constructor then
 * casts those slots into the parent's fields. The only binding state is the mDirtyFlags long: the
 * constructor sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without writing any view values.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentTaskCenterBindingImpl extends FragmentTaskCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids start at 1; for example,
        // floatWindowContainer lands in slot 2 and is later cast to FloatWindowContainer.
        sViewsWithIds.put(R.id.ceilingHeaderViewContainer, 1);
        sViewsWithIds.put(R.id.floatWindowContainer, 2);
        sViewsWithIds.put(R.id.taskcenterRecyclerView, 3);
        sViewsWithIds.put(R.id.taskcenterRefreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root plus the four ids above; a smaller array would leave
        // no slot 4 for taskcenterRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (cn.callerio.news.window.impl.FloatWindowContainer) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // bindings[0] is the root itself, kept privately as a plain FrameLayout; its tag is
        // cleared, and setRootTag then links this binding to the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser has already set every dirty bit; invalidateAll narrows that to 0x1
        // and schedules the first pass.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * hasPendingBindings stays true from construction until this runs; after that the flags read 0
     * and it returns false.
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
