/*
 * Concrete binding for layout_reward_view_for_new_task. The constructor maps the view tree once
 * into a 16-slot array. It casts slots 1 to 15 to the declared view types for the parent
 * constructor and keeps slot 0, the ConstraintLayout root, privately. A single dirty flag tracks
 * whether a rebind is pending, and it is read and written only while holding the object's lock.
 * The layout has no expressions, so executeBindings only clears that flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class LayoutRewardViewForNewTaskBindingImpl extends LayoutRewardViewForNewTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are listed alphabetically from background to title. Each slot number must equal
        // the index the constructor reads for that view.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.reward, 10);
        sViewsWithIds.put(R.id.tickerGroup, 11);
        sViewsWithIds.put(R.id.tickerUnitView, 12);
        sViewsWithIds.put(R.id.tickerView, 13);
        sViewsWithIds.put(R.id.tips, 14);
        sViewsWithIds.put(R.id.title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRewardViewForNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the 15 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the layout's view class. For example, slot 8 must hold a
     * CircleProgressBar and slot 13 a TickerView, or construction throws ClassCastException.
     */
    private LayoutRewardViewForNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.callerio.news.view.progressbar.CircleProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root itself. Its tag is cleared, and setRootTag then leaves this binding
        // reachable from root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. The binding stays pending until executeBindings resets the
        // flag to 0.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit while holding the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so a nonzero flag is the only possible pending work.
     */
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
        // The layout declares no variables.
        return true;
    }

    /**
     * Always false: nothing is observed here, so no change can cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no expressions, so rebinding writes nothing to the views and only marks the
     * binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
