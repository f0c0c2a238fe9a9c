/*
 * Binds the market media screen's layout to its view fields. The static table gives four view ids
 * the slots 1 to 4, and the public constructor has mapBindings fill a five-slot array, with slot 0
 * taken by the root. The private constructor passes those slots to the base class and keeps the
 * root. One dirty-flag word, read and written while synchronized on this binding, tracks whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityMarketMediaBindingImpl extends ActivityMarketMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // The number paired with each id is that view's index in the array mapBindings returns;
        // index 0 is not listed because it always holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marketMediaHeader, 1);
        sViewsWithIds.put(R.id.marketMediaPrompt, 2);
        sViewsWithIds.put(R.id.marketMediaJump, 3);
        sViewsWithIds.put(R.id.marketMediaPlayer, 4);
    }

    public ActivityMarketMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 counts the root slot plus the four ids above, so adding an id to the table
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMarketMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The slots go in the base constructor's parameter order, not slot order: header is slot
        // 1, jump 3, player 4 and prompt 2, and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (cn.callerio.news.video.GSYEmptyVideoPlayer) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then store this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout binds no variables, so any id is reported as set while nothing is stored.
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
            // No expressions are bound here, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
