/*
 * Concrete binding for the market layout: fifteen ids map to slots 1 to 15, mapBindings fills a
 * 16-entry array with the root at slot 0, and the constructor casts the slots into the base
 * fields. Two slots get extra handling: the ViewStub is wrapped in a ViewStubProxy tied to this
 * binding, and the reward root is bound through MarketRewardBinding. Since the layout has no
 * expressions, executeBindings only clears the dirty flags and then runs any binding that the
 * inflated stub produced.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.module.market.R;

public class MarketActivityBindingImpl extends MarketActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.marketRewardRoot, 1);
        sViewsWithIds.put(R.id.marketBackcloth, 2);
        sViewsWithIds.put(R.id.marketBackground, 3);
        sViewsWithIds.put(R.id.marketHeard, 4);
        sViewsWithIds.put(R.id.marketHeardBack, 5);
        sViewsWithIds.put(R.id.marketLoading, 6);
        sViewsWithIds.put(R.id.marketAmount, 7);
        sViewsWithIds.put(R.id.marketAmountCoin, 8);
        sViewsWithIds.put(R.id.marketAmountCount, 9);
        sViewsWithIds.put(R.id.marketContainer, 10);
        sViewsWithIds.put(R.id.marketPreviousTask, 11);
        sViewsWithIds.put(R.id.marketNextTask, 12);
        sViewsWithIds.put(R.id.marketCenterGuide, 13);
        sViewsWithIds.put(R.id.marketRewardCoin, 14);
        sViewsWithIds.put(R.id.marketGuide, 15);
    }

    public MarketActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MarketActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order does not follow slot order, e.g. amountLayout comes from slot 7, and
        // nextTask from 12 comes before previousTask from 11. If slot 1 is present,
        // MarketRewardBinding.bind throws NullPointerException when any of its four required
        // children is missing, so the constructor fails rather than leaving rewardView partly set.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , bindings[1] != null ? MarketRewardBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Lets the proxy attach the binding created on inflation to this one, so executeBindings
        // below can reach it.
        this.guide.setContainingBinding(this);
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit; invalidateAll leaves only 0x1 and requests a
        // rebind.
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
        // getBinding is null until the stub is inflated, and stays null if the inflated layout has
        // no binding, so this step is skipped in both cases.
        if (this.guide.getBinding() != null) {
            executeBindingsOn(this.guide.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
