/*
 * Concrete binding for the dialog_article_relate_red layout. The static tables tell mapBindings
 * which slot of an eight-entry array each view lands in, and the constructor casts those slots
 * into the parent's fields. The included binding is observed as local field 0; when it reports a
 * whole-object change, a dirty bit is set and a rebind is requested. There are no variables or
 * expressions of its own, so executeBindings only clears the flags and runs the included binding's
 * pending work.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.callerio.news.BR;
import cn.callerio.news.R;

public class DialogArticleRelateRedBindingImpl extends DialogArticleRelateRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the view that holds the include, and its mob_view_dialog_list_flow binding
        // goes into slot 2. Slots 3 to 7 come from the id table below, which gives eight slots in
        // all with the root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {2},
            new int[] {cn.callerio.news.R.layout.mob_view_dialog_list_flow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_reward_double_info, 3);
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
        sViewsWithIds.put(R.id.tv_dialog_reward, 5);
        sViewsWithIds.put(R.id.tv_dialog_look, 6);
        sViewsWithIds.put(R.id.iv_dialog_close, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogArticleRelateRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogArticleRelateRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with the tables. For example, R.id.iv_dialog_close maps to 7, so
        // bindings[7] is cast to ImageView, and a mismatched view class would throw
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.listFlowMediaContainer);
        setRootTag(root);
        // invalidateAll reads listFlowMediaContainer, which the super constructor has already
        // assigned, so this call must stay after super.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh. It overwrites the field instead of OR-ing
                // into it, which also discards the all-ones starting value.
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
        // Pending work in the included binding also counts, so this binding reports itself dirty
        // until the child has run.
        if (listFlowMediaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe against one lifecycle.
        listFlowMediaContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and requests no rebind.
                return onChangeListFlowMediaContainer((cn.callerio.news.databinding.MobViewDialogListFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListFlowMediaContainer(cn.callerio.news.databinding.MobViewDialogListFlowBinding ListFlowMediaContainer, int fieldId) {
        // Only BR._all sets flag 0 (0x1) and returns true. For example, flags at 0x2 become 0x3.
        // Any other field id is ignored.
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
        // The flags are cleared first, then the included binding executes, so its views refresh in
        // the same pass.
        executeBindingsOn(listFlowMediaContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listFlowMediaContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
