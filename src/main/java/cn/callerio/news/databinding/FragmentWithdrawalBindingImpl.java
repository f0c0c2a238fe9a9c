/*
 * Completes the fragment_withdrawal binding. mapBindings walks an inflated tree and stores the
 * root plus the eleven id-bearing views in a twelve-slot array, and the private constructor casts
 * slots 1 to 11 into the parent's fields. A single dirty flag follows the rebind cycle: it is set
 * to 0x1 at construction, checked by hasPendingBindings and cleared by executeBindings. The layout
 * has no variables or observable fields, so no view values are ever written.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index equals the parameter position in the parent constructor; for instance, tvSure
        // is 8 and fills the eighth view parameter.
        sViewsWithIds.put(R.id.fgMoney, 1);
        sViewsWithIds.put(R.id.lottieAction, 2);
        sViewsWithIds.put(R.id.textMoney, 3);
        sViewsWithIds.put(R.id.textTabLeft, 4);
        sViewsWithIds.put(R.id.textTabLeftLabel, 5);
        sViewsWithIds.put(R.id.textTabRight, 6);
        sViewsWithIds.put(R.id.textTabRightLabel, 7);
        sViewsWithIds.put(R.id.tvSure, 8);
        sViewsWithIds.put(R.id.withDrawNotice, 9);
        sViewsWithIds.put(R.id.withdrawSwitchMethod, 10);
        sViewsWithIds.put(R.id.withdrawUserName, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is 1 for the root plus the 11 ids; the array size must stay above the largest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the widget types in the layout. Slots 4 and 6 must hold RoundTextView
        // instances, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout is held only here; clearing its tag and then calling setRootTag
        // attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Locking on this, just as invalidateAll and executeBindings do, makes this read see the
        // latest write of the long flag from any thread.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
