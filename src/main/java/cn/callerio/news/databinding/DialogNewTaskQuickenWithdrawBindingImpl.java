/*
 * Fills DialogNewTaskQuickenWithdrawBinding's fourteen view fields from the inflated layout and
 * tracks whether a rebind is pending. mapBindings walks the view tree into a 15-slot array, with
 * the root in slot 0 and each listed id at its mapped slot. The private constructor casts the
 * slots into the superclass fields and keeps the root in mboundView0. With no variables or
 * observed fields, a rebind only clears mDirtyFlags.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogNewTaskQuickenWithdrawBindingImpl extends DialogNewTaskQuickenWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids use slots 1 to 14, and slot 0 is reserved for the root. Each number must match the
        // cast that reads it in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie, 1);
        sViewsWithIds.put(R.id.lottie2, 2);
        sViewsWithIds.put(R.id.lottie_cover, 3);
        sViewsWithIds.put(R.id.lottie_mask, 4);
        sViewsWithIds.put(R.id.anchor1, 5);
        sViewsWithIds.put(R.id.anchor2, 6);
        sViewsWithIds.put(R.id.anchor3, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.text3, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.receive, 13);
        sViewsWithIds.put(R.id.notification, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewTaskQuickenWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root plus fourteen ids. For example, R.id.text3 maps to 10, and
        // bindings[10] is cast to TickerView to become text3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogNewTaskQuickenWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, starting with anchor1 at slot 5. A
        // cast throws ClassCastException if the layout holds another view type under that id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Constraints) bindings[5]
            , (androidx.constraintlayout.widget.Constraints) bindings[6]
            , (androidx.constraintlayout.widget.Constraints) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.callerio.news.view.NotificationHeaderView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.robinhood.ticker.TickerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write visible to the thread that later runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flag, and hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
