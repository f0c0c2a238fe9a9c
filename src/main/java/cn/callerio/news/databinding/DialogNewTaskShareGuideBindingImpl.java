/*
 * Maps an inflated share-guide dialog tree into a binding with six view fields. mapBindings fills
 * a seven-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to 6 hold the views
 * whose ids sViewsWithIds lists. The private constructor casts each slot and forwards them to the
 * superclass in slot order, then stores the binding on the root and invalidates it. The layout has
 * no variables or observed fields, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogNewTaskShareGuideBindingImpl extends DialogNewTaskShareGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        sViewsWithIds.put(R.id.shareArticle, 3);
        sViewsWithIds.put(R.id.tabAnchor, 4);
        sViewsWithIds.put(R.id.tabGuide, 5);
        // Ids are numbered in alphabetical order, and the casts below follow these numbers. For
        // example, tabAnchor maps to slot 4, which is cast only to View, while lottie maps to slot
        // 2, which is cast to LottieAnimationView.
        sViewsWithIds.put(R.id.videoAd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewTaskShareGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids, so each index from 1 to 6 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewTaskShareGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six casts must stay in the same order as the superclass constructor's parameters, or
        // a view lands in the wrong field or a cast fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; with no variables there are no other flag bits to mark.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing observable is registered.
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
