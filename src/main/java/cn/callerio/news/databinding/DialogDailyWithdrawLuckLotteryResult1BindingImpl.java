/*
 * Binds the views of a dialog layout that has no binding expressions. The static block maps each
 * view id to a slot. The public constructor has mapBindings fill a 12-slot array from the root
 * view, and the private constructor passes the typed views to the superclass. After that, the
 * binding cycle only changes mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. No text or
 * image is written to any view here.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogDailyWithdrawLuckLotteryResult1BindingImpl extends DialogDailyWithdrawLuckLotteryResult1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the layout root, so the eleven ids use slots 1 to 11; mapBindings
        // places each view it finds into the slot listed for that view's id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.rewardResultTitleText, 2);
        sViewsWithIds.put(R.id.rewardResultText, 3);
        sViewsWithIds.put(R.id.rewardResultLabel, 4);
        sViewsWithIds.put(R.id.rewardResultTipsText, 5);
        sViewsWithIds.put(R.id.actionButtonGroup, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
        sViewsWithIds.put(R.id.actionButtonLabel, 8);
        sViewsWithIds.put(R.id.closeIconNew, 9);
        sViewsWithIds.put(R.id.closeIcon, 10);
        sViewsWithIds.put(R.id.rewardResultDescText, 11);
    }

    public DialogDailyWithdrawLuckLotteryResult1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the 11 ids mapped above, so it must cover the highest
        // index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDailyWithdrawLuckLotteryResult1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of one id. For example, bindings[7] is the view with
        // R.id.actionButton. If the view's type in the layout differs from the cast, a
        // ClassCastException is thrown. bindings[0] is the root ConstraintLayout, passed last. The
        // count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's plain tag before setRootTag links this binding to the root view, so
        // the view can later be mapped back to this object.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones initial value, so the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from racing with the clear in executeBindings or the read in
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flag is the whole pass, and hasPendingBindings returns
        // false from then on.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
