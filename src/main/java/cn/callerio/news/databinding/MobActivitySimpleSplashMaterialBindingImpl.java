/*
 * Concrete binding for mob_activity_simple_splash_material. mapBindings walks the root hierarchy
 * into a 15-slot array, placing the fourteen identified views by sViewsWithIds and the root in
 * slot 0. The private constructor casts slots 1 to 14 for the parent and keeps the root
 * ConstraintLayout in its own private field, because the parent declares no field for it. The only
 * state is a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and no data reaches the views.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobActivitySimpleSplashMaterialBindingImpl extends MobActivitySimpleSplashMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 14; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLight1, 1);
        sViewsWithIds.put(R.id.backgroundLight2, 2);
        sViewsWithIds.put(R.id.titleBarContainer, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.taskTitle, 6);
        sViewsWithIds.put(R.id.taskDesc, 7);
        sViewsWithIds.put(R.id.taskCardLayout, 8);
        sViewsWithIds.put(R.id.currentRoundText, 9);
        sViewsWithIds.put(R.id.taskProgress, 10);
        sViewsWithIds.put(R.id.taskContainer, 11);
        sViewsWithIds.put(R.id.showMobButton, 12);
        sViewsWithIds.put(R.id.bottomDescText, 13);
        sViewsWithIds.put(R.id.mobMediaContainer, 14);
    }
    /**
     * Holds the root ConstraintLayout from slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobActivitySimpleSplashMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MobActivitySimpleSplashMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by argument order. For example, ivBack is the fifth argument
        // but reads bindings[4], and bottomDescText, the third, reads bindings[13].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (cn.callerio.news.view.CustomClockPacketProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings first runs.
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
        // Reads the flag under the lock that its writers hold.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so executing only clears the pending flag.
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
