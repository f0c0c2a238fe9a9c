/*
 * Concrete binding for the media assist item layout: three ids map to slots 1 to 3, mapBindings
 * fills a 4-entry array with the FrameLayout root at slot 0, and the constructor casts each slot
 * into the base fields. No variables are bound, so the only state is the dirty flags, set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.module.market.R;

public class ViewMediaAssistBindingImpl extends ViewMediaAssistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mediaAssistContainer, 1);
        sViewsWithIds.put(R.id.mediaAssistIcon, 2);
        sViewsWithIds.put(R.id.mediaAssistCoin, 3);
    }

    public ViewMediaAssistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMediaAssistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // coin is the first argument but reads slot 3; container reads 1 and icon 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears any existing tag so setRootTag can store this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests the first rebind.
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
        // No observable fields are tracked, so a field change never asks for a rebind.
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
