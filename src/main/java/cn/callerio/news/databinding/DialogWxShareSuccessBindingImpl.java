/*
 * Concrete binding for dialog_wx_share_success. It resolves eleven views with ids into a 12-slot
 * array and passes them to the parent constructor. A dirty-flag word guarded by the instance lock
 * drives the rebind cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view. No variable or observed field is
 * bound.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogWxShareSuccessBindingImpl extends DialogWxShareSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 11, with slot 0 reserved for the root layout, giving the array
        // size of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_wx_close, 1);
        sViewsWithIds.put(R.id.dialog_wx_root, 2);
        sViewsWithIds.put(R.id.dialog_wx_bg, 3);
        sViewsWithIds.put(R.id.wx_share_success_left_score, 4);
        sViewsWithIds.put(R.id.wx_share_success_left_unit, 5);
        sViewsWithIds.put(R.id.wx_share_success_right_unit, 6);
        sViewsWithIds.put(R.id.wx_share_success_right_score, 7);
        sViewsWithIds.put(R.id.wx_share_button_lay, 8);
        sViewsWithIds.put(R.id.wx_share_button, 9);
        sViewsWithIds.put(R.id.wx_share_button_bottom, 10);
        sViewsWithIds.put(R.id.dialog_check_hand, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogWxShareSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the tree under root with no included layouts (sIncludes is
        // null), then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogWxShareSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order, not table order. The right unit is mapped to 6 and the
        // right score to 7, yet bindings[7] is passed before bindings[6] because the score
        // parameter comes first. Likewise wx_share_success_left_score maps to 4 and becomes
        // wxShareSuccessLeftScore.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.callerio.news.view.JdTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (cn.callerio.news.view.JdTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then attaches this binding to root for
        // later lookup by bind.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock so that it cannot interleave with
                // the clear in executeBindings; 0x1 is the only value set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because nothing is bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
