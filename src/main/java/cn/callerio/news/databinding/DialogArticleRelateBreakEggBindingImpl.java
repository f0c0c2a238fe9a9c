/*
 * Resolves all 23 view references of DialogArticleRelateBreakEggBinding from an inflated tree
 * whose root is a FrameLayout, with no variables or observable fields. A static table assigns each
 * view id a slot. mapBindings walks the tree once and fills a 24-entry array, and the private
 * constructor casts each entry to the type its superclass field expects. One dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings, and the binding pass only clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogArticleRelateBreakEggBindingImpl extends DialogArticleRelateBreakEggBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 23 in the order the superclass constructor lists its views; slot 0
        // is kept for the root.
        sViewsWithIds.put(R.id.bottomRewardScore, 1);
        sViewsWithIds.put(R.id.closeView, 2);
        sViewsWithIds.put(R.id.egg1Container, 3);
        sViewsWithIds.put(R.id.egg1NormalImg, 4);
        sViewsWithIds.put(R.id.egg1OpenLottieView, 5);
        sViewsWithIds.put(R.id.egg1RewardLayout, 6);
        sViewsWithIds.put(R.id.egg1RewardText, 7);
        sViewsWithIds.put(R.id.egg2Container, 8);
        sViewsWithIds.put(R.id.egg2LimitLayout, 9);
        sViewsWithIds.put(R.id.egg2LimitTextView, 10);
        sViewsWithIds.put(R.id.egg2NormalImg, 11);
        sViewsWithIds.put(R.id.egg2OpenLottieView, 12);
        sViewsWithIds.put(R.id.egg2RewardLayout, 13);
        sViewsWithIds.put(R.id.egg2RewardText, 14);
        sViewsWithIds.put(R.id.egg3Container, 15);
        sViewsWithIds.put(R.id.egg3LimitLayout, 16);
        sViewsWithIds.put(R.id.egg3LimitTextView, 17);
        sViewsWithIds.put(R.id.egg3NormalImg, 18);
        sViewsWithIds.put(R.id.egg3OpenLottieView, 19);
        sViewsWithIds.put(R.id.egg3RewardLayout, 20);
        sViewsWithIds.put(R.id.egg3RewardText, 21);
        sViewsWithIds.put(R.id.hammerLottieView, 22);
        sViewsWithIds.put(R.id.loadingLayout, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogArticleRelateBreakEggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus 23 id slots. It must grow with every id added to the table, or
        // the highest slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogArticleRelateBreakEggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot number its id received above. A type that differs from the view
        // actually in the layout throws ClassCastException here at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            );
        // The root is also a FrameLayout but sits at slot 0, separate from the three group
        // containers.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root, where a
        // later bind on the same view looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass and replaces the all-ones initial flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so this write cannot race the check in hasPendingBindings or the
                // clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the scheduled pass can take the lock itself when
        // it clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still due; after construction this holds until
            // executeBindings runs.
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
        // The superclass was given zero local fields, so nothing is observed and no change calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions bind any of the 23 views, so clearing the flag is the whole pass;
            // callers set view state themselves.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
