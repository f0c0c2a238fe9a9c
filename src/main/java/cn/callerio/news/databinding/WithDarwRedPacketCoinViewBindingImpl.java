/*
 * Concrete binding for the withdraw coin layout. The constructor maps the view tree once into a
 * 14-slot array, passes slots 1 to 13 to the parent's view fields and keeps slot 0, the
 * LinearLayout root. With no variables or expressions, its only state is a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set, each under this object's lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class WithDarwRedPacketCoinViewBindingImpl extends WithDarwRedPacketCoinViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table; for example, R.id.rcy goes to slot 4, which the
        // constructor casts to RecyclerView, so these numbers and the casts below must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 1);
        sViewsWithIds.put(R.id.imgRule, 2);
        sViewsWithIds.put(R.id.lottieAction, 3);
        sViewsWithIds.put(R.id.rcy, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.textFirstExtra, 6);
        sViewsWithIds.put(R.id.textMoney, 7);
        sViewsWithIds.put(R.id.textMoneyFlag, 8);
        sViewsWithIds.put(R.id.textName, 9);
        sViewsWithIds.put(R.id.textTabLeft, 10);
        sViewsWithIds.put(R.id.textTabRight, 11);
        sViewsWithIds.put(R.id.withDrawLogo, 12);
        sViewsWithIds.put(R.id.withDrawNotice, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WithDarwRedPacketCoinViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WithDarwRedPacketCoinViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to place the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // Any set bit means a rebind is still owed; with sIncludes null there are no included
            // bindings to ask as well.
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
