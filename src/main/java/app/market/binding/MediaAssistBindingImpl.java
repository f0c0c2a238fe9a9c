/*
 * Concrete binding for the media assist layout: eight ids map to slots 1 to 8, mapBindings fills a
 * 9-entry array with the root at slot 0, and the constructor casts each slot into the base fields.
 * The layout declares no variables or expressions, so executeBindings has nothing to evaluate and
 * the binding's state is only its dirty flags.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.module.market.R;

public class MediaAssistBindingImpl extends MediaAssistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mediaAssistContainer is the pager here; the same id constant names a ConstraintLayout in the
     * item binding, which does not clash because lookups stay within each inflated tree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mediaAssistBackcloth, 1);
        sViewsWithIds.put(R.id.mediaAssistBackground, 2);
        sViewsWithIds.put(R.id.mediaAssistHeard, 3);
        sViewsWithIds.put(R.id.mediaAssistHeardBack, 4);
        sViewsWithIds.put(R.id.mediaAssistLoading, 5);
        sViewsWithIds.put(R.id.mediaAssistContainer, 6);
        sViewsWithIds.put(R.id.mediaAssistPreviousTask, 7);
        sViewsWithIds.put(R.id.mediaAssistNextTask, 8);
    }

    public MediaAssistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MediaAssistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nextTask comes from slot 8 and previousTask from slot 7, matching the base constructor's
        // order rather than the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
