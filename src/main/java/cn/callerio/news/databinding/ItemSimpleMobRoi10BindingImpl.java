/*
 * Connects one item layout to twelve typed view references and tracks a single dirty flag, with no
 * variables or observable fields bound. The static table gives each view id a slot in the array
 * that mapBindings fills while walking the inflated tree. The private constructor casts those
 * slots into the superclass fields, clears the root's tag, stores this binding on the root and
 * schedules a first pass. Because no expressions are bound, each later pass only resets the flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ItemSimpleMobRoi10BindingImpl extends ItemSimpleMobRoi10Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids use slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openedLayout, 1);
        sViewsWithIds.put(R.id.openedImageView, 2);
        sViewsWithIds.put(R.id.openedLottieView, 3);
        sViewsWithIds.put(R.id.rewardResultLayout, 4);
        sViewsWithIds.put(R.id.rewardMoneyText, 5);
        sViewsWithIds.put(R.id.rewardMoneyUnit, 6);
        sViewsWithIds.put(R.id.rewardResultLayout1, 7);
        sViewsWithIds.put(R.id.stayOpenLayout, 8);
        sViewsWithIds.put(R.id.stayOpenImage, 9);
        sViewsWithIds.put(R.id.stayOpenLottieView, 10);
        sViewsWithIds.put(R.id.countDownTimeLayout, 11);
        sViewsWithIds.put(R.id.countDownTimeText, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSimpleMobRoi10BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot plus one: 12 mapped ids plus the root at slot 0. A smaller size
        // would leave no room for countDownTimeText at slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSimpleMobRoi10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked. Slots are passed in
        // the superclass parameter order, not slot order, so bindings[11] (the countDownTimeLayout
        // view) goes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (cn.callerio.news.view.BoldItalicTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // attaches this binding to the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. 1 is the only flag this binding uses.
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
        boolean variableSet = true;
            // Accepts every variable id and reports success, because there is no variable to
            // store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
