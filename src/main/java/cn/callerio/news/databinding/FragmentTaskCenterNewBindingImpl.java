/*
 * Builds the fragment_task_center_new binding by mapping its nine views out of an inflated tree,
 * and keeps a single dirty flag to track pending work. mapBindings uses sViewsWithIds to place
 * each view that has an id at a fixed index. The private constructor then casts indices 1 to 8
 * into the parent's typed fields. The layout declares no variables and observes nothing, so
 * executeBindings only resets the flag and writes no view state.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentTaskCenterNewBindingImpl extends FragmentTaskCenterNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow the parent constructor's parameter order, from btnDetails at 1 through
        // taskcenterRefreshLayout at 8, with 0 left for the root.
        sViewsWithIds.put(R.id.btnDetails, 1);
        sViewsWithIds.put(R.id.floatHeader, 2);
        sViewsWithIds.put(R.id.newTaskBack, 3);
        sViewsWithIds.put(R.id.newTaskHeadCoinText2, 4);
        sViewsWithIds.put(R.id.newTaskHeadMoneyText2, 5);
        sViewsWithIds.put(R.id.scoreGroup, 6);
        sViewsWithIds.put(R.id.taskcenterRecyclerView, 7);
        sViewsWithIds.put(R.id.taskcenterRefreshLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTaskCenterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root and the eight ids; the array must reach index 8 so that
        // taskcenterRefreshLayout has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCenterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        // The root is held as mboundView0 even though no public field exposes it; clearing its tag
        // before setRootTag lets the root carry this binding instead.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value makes hasPendingBindings return true.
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
     * Any variable id is accepted and ignored; nothing is stored and no rebind is requested.
     */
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
