/*
 * Binds dialog_reward_common, which includes mob_view_dialog_list_flow, to its parent's fields.
 * mapBindings walks the inflated tree once into eight slots, with slot 1 holding the binding it
 * creates for the include rather than a view. That nested binding is the only observed field:
 * invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to it. A
 * whole-object change reported from it sets dirty bit 0x1, while bit 0x2 means invalidate all.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.BR;

import cn.callerio.news.R;

public class DialogRewardCommonBindingImpl extends DialogRewardCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (index 0) and its binding goes to slot 1; the
        // six ids take 2 through 7, making the 8 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {1},
            new int[] {R.layout.mob_view_dialog_list_flow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardCommonAction, 2);
        sViewsWithIds.put(R.id.rewardCommonActionLabel, 3);
        sViewsWithIds.put(R.id.rewardCommonAwardAmount, 4);
        sViewsWithIds.put(R.id.rewardCommonClose, 5);
        sViewsWithIds.put(R.id.rewardCommonCountDown, 6);
        sViewsWithIds.put(R.id.rewardCommonTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRewardCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRewardCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, field 0 being the nested binding.
        super(bindingComponent, root, 1
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one so that its rebind requests go through the outer
        // binding.
        setContainedBinding(this.listFlowMediaContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so both bindings are dirty; hasPendingBindings below likewise consults the
        // nested one.
        listFlowMediaContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listFlowMediaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listFlowMediaContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListFlowMediaContainer((cn.callerio.news.databinding.MobViewDialogListFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListFlowMediaContainer(cn.callerio.news.databinding.MobViewDialogListFlowBinding ListFlowMediaContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding's own pending bindings run inside this
        // pass.
        executeBindingsOn(listFlowMediaContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
