/*
 * Builds the fragment_business_web_view binding from an inflated tree and keeps one dirty flag,
 * because the layout binds no data. mapBindings fills a nine-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 8 are the views that FragmentBusinessWebViewBinding exposes. The
 * private constructor hands them over in slot order, tags the root with this binding and calls
 * invalidateAll. That makes hasPendingBindings true until executeBindings runs and clears the
 * flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentBusinessWebViewBindingImpl extends FragmentBusinessWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 8 to the eight view ids. Slot 0 belongs to the root, so the array
        // holds nine entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBusinessWebViewHeader, 1);
        sViewsWithIds.put(R.id.ivBusinessWebViewBack, 2);
        sViewsWithIds.put(R.id.ivBusinessWebViewFloatBack, 3);
        sViewsWithIds.put(R.id.pbBusinessWebViewProgress, 4);
        sViewsWithIds.put(R.id.svBusinessWebViewLoading, 5);
        sViewsWithIds.put(R.id.tvBusinessWebViewClose, 6);
        sViewsWithIds.put(R.id.tvBusinessWebViewTitle, 7);
        sViewsWithIds.put(R.id.wbBusinessWebViewContent, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBusinessWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus the root slot. It has to change whenever the table above
        // does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts track the table. For example, slot 1 is the header ConstraintLayout, slot 5
        // the MultipleStatusView and slot 8 the WebView. A type mismatch throws ClassCastException
        // here, and a wrong order gives a field the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Puts this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Runs after all fields are set. It lowers the flag from its all-ones start value to 1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. The lock orders this write with the reads
                // in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a rebind request until the next executeBindings.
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
        // Returns false because no observable fields were registered (count 0 in the constructor),
        // so this path never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
