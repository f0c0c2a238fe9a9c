/*
 * Concrete binding for activity_browse_lucrative. The constructor walks the inflated tree once
 * with mapBindings, which uses sViewsWithIds to place each view with an id in a fixed array slot,
 * and passes the slots to the parent class. Nothing set through setVariable is stored, so the only
 * binding work is running the pending bindings of whatever the two stubs have inflated.
 * mDirtyFlags records whether that pass is due.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityBrowseLucrativeBindingImpl extends ActivityBrowseLucrativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view; the 7 passed to mapBindings below is
        // the root plus these six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browseView, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.guideStub, 3);
        sViewsWithIds.put(R.id.guideViewStub, 4);
        sViewsWithIds.put(R.id.taskLayout, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrowseLucrativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseLucrativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are wrapped in ViewStubProxy and the rest are cast to the layout's view
        // types. Changing a view's type in the layout requires changing its cast here.
        super(bindingComponent, root, 0
            , (cn.callerio.news.module.browse_profitable.widget.BrowseWebView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.callerio.news.module.browse_profitable.widget.BrowseWebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below stores this binding on the root
        // view so it can be found from that view.
        this.mboundView0.setTag(null);
        // Links each stub proxy to this binding, so a binding later inflated from the stub is tied
        // to it.
        this.guideStub.setContainingBinding(this);
        this.guideViewStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. The field starts with all bits set, and this call
                // narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the dirty flag is set; bindings inside inflated stubs are not
            // checked here.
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
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the stub bindings run, so an invalidateAll made during them
            // leaves a fresh pass pending.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated, so an uninflated stub is skipped.
        if (guideStub.getBinding() != null) {
            executeBindingsOn(guideStub.getBinding());
        }
        if (guideViewStub.getBinding() != null) {
            executeBindingsOn(guideViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
