/*
 * Connects the fourteen identified views of the phone-login layout to ActivityLoginByPhoneBinding
 * and keeps the flag the base class checks before rebinding. The public constructor has
 * mapBindings fill a fifteen-slot array, placing views by sViewsWithIds. The private constructor
 * casts slots 1 to 14 into the superclass, and slot 0 is the ConstraintLayout root. invalidateAll
 * sets mDirtyFlags and executeBindings clears it, both under a lock on this object.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityLoginByPhoneBindingImpl extends ActivityLoginByPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids mix camel and snake case, but only the slot number matters. For example,
        // R.id.register_layout goes to slot 9, which the constructor passes as registerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etLoginPhone, 1);
        sViewsWithIds.put(R.id.etLoginPwd, 2);
        sViewsWithIds.put(R.id.ivAgreement, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ivDeletePhone, 5);
        sViewsWithIds.put(R.id.ivDeletePwd, 6);
        sViewsWithIds.put(R.id.llContainer1, 7);
        sViewsWithIds.put(R.id.llContainer2, 8);
        sViewsWithIds.put(R.id.register_layout, 9);
        sViewsWithIds.put(R.id.tvAgreement, 10);
        sViewsWithIds.put(R.id.tv_contact_service, 11);
        sViewsWithIds.put(R.id.tv_forgot_pwd, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.tv_show_password, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginByPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the largest slot, 14, plus the reserved root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: slots 1 and 2 are EditTexts, 3 to 6
        // ImageViews, 7 to 9 LinearLayouts, and 10 to 14 TextViews. The leading 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root now that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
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
        // Nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flags finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
