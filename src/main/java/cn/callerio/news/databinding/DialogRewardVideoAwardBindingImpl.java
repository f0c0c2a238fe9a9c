/*
 * Binds the reward-video award dialog layout to its typed view fields and attaches one included
 * layout, using a bit mask to track whether a rebind is due. The public constructor builds a
 * 12-slot view array from sIncludes and sViewsWithIds. The private constructor passes those slots
 * to the parent in its field order, then calls invalidateAll to schedule the first pass.
 * invalidateAll, onChangeListFlowMediaContainer and executeBindings share mDirtyFlags under a lock
 * on this object. A pass clears the mask and then rebinds the included layout, since this layout's
 * own views carry no bound expressions.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.BR;
import cn.callerio.news.R;

public class DialogRewardVideoAwardBindingImpl extends DialogRewardVideoAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are absent here because
     * the root and the include are found another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits: 0x2 marks a full rebind and 0x1 marks a change reported by the included
     * binding. Starting with every bit set keeps the object dirty until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 holds one include of mob_view_dialog_list_flow, and the binding for
        // that include is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"mob_view_dialog_list_flow"}, new int[] {2}, new int[] {R.layout.mob_view_dialog_list_flow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awardVideoTitle, 3);
        sViewsWithIds.put(R.id.awardVideoScore, 4);
        sViewsWithIds.put(R.id.awardVideoScoreLabel, 5);
        sViewsWithIds.put(R.id.awardVideoAction, 6);
        sViewsWithIds.put(R.id.awardVideoActionLabel, 7);
        sViewsWithIds.put(R.id.actionButtonGroup2, 8);
        sViewsWithIds.put(R.id.awardVideoActionMore, 9);
        sViewsWithIds.put(R.id.awardVideoActionMoreLabel, 10);
        sViewsWithIds.put(R.id.awardVideoClose, 11);
    }

    public DialogRewardVideoAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 to 11, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRewardVideoAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that were used to locate these views, then marks the root as belonging
        // to this binding.
        this.content.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.listFlowMediaContainer);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout as well, so a full rebind reaches both bindings.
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
        // Pending work in the included layout also counts as pending here.
        if (listFlowMediaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id and value is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that both bindings use the same lifecycle owner.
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
        // Only a whole-object change (BR._all) sets the dirty bit; any other field id returns
        // false.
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
            // The mask is cleared before the included binding runs, so a change reported during
            // that run leaves a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(listFlowMediaContainer);
    }
}
