/*
 * Concrete binding for the backdrop layout: eight ids map to slots 1 to 8, mapBindings fills a
 * 9-entry array with the root at slot 0, and the constructor casts each slot into the base fields.
 * With no variables or expressions, the only state is the dirty-flag word, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears, each under the instance lock.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.module.market.R;

public class MarketBackdropBindingImpl extends MarketBackdropBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backdrop, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.result, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.close, 8);
    }

    public MarketBackdropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MarketBackdropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor: closeButton comes from slot
        // 8, root from 0, statusView from 2 and titleView from 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears any tag the root carried so setRootTag can store this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x1 and requests the first rebind.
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
            // Any nonzero flag word means a rebind is still pending.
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
