/*
 * Concrete binding for dialog_reward_clock_in that also owns the binding of an included layout and
 * passes lifecycle, invalidation and execution on to it. sIncludes says the view in slot 1 holds
 * mob_view_dialog_list_flow, whose binding goes in slot 2. The other ids take slots 3 to 10 and
 * the root takes 0, for 11 slots. The nested binding is observed as local field 0: a full change
 * there sets dirty flag 0x1L, and the resulting rebind runs the nested binding's pending work
 * through executeBindingsOn.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogRewardClockInBindingImpl extends DialogRewardClockInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count. setIncludes(1, …) places the included layout inside the view at
        // slot 1 and its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {2},
            new int[] {R.layout.mob_view_dialog_list_flow});
        // Each id's slot matches a cast in the private constructor. For example, closeText goes to
        // 10 and is read from bindings[10] as the RoundTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_reward_double_info, 3);
        sViewsWithIds.put(R.id.dialogTitleLayout, 4);
        sViewsWithIds.put(R.id.dialogTitle, 5);
        sViewsWithIds.put(R.id.dialogDesc, 6);
        sViewsWithIds.put(R.id.dialogClose, 7);
        sViewsWithIds.put(R.id.countDownTime, 8);
        sViewsWithIds.put(R.id.dialogTitleIcon, 9);
        sViewsWithIds.put(R.id.closeText, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogRewardClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same 11 as the includes table: the root, the include's parent, the nested binding, and
        // eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRewardClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the only observed field, with id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[2]
            );
        // Here the root is the clRewardDoubleContainer field at slot 0, so its tag is cleared
        // through that field.
        this.clRewardDoubleContainer.setTag(null);
        // Registers the nested binding as observed field 0, so its change notices arrive in
        // onFieldChange.
        setContainedBinding(this.listFlowMediaContainer);
        // The include's parent view is stored only so its layout tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is this binding's own flag (flag 1). The next call separately marks the
                // nested binding dirty.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested binding counts too, even when this binding's own flags are
        // zero.
        if (listFlowMediaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding observes with the same lifecycle owner.
        listFlowMediaContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested binding registered in the constructor. Other ids report
            // no change.
            case 0 :
                return onChangeListFlowMediaContainer((cn.callerio.news.databinding.MobViewDialogListFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListFlowMediaContainer(cn.callerio.news.databinding.MobViewDialogListFlowBinding ListFlowMediaContainer, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            // Sets flag 0 and returns true, which makes the library schedule a rebind. Other field
            // ids return false and trigger nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's flags are cleared first. The nested binding keeps its own flags and
            // clears them in its own executeBindings.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings within this same pass.
        executeBindingsOn(listFlowMediaContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listFlowMediaContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
