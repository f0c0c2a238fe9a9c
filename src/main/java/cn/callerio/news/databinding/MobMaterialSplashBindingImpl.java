/*
 * Builds the concrete binding for mob_material_splash. A static table gives each view id a slot
 * from 1 to 20, and mapBindings fills a 21-entry array from the inflated tree with the root in
 * slot 0. The constructor then passes the slots to the parent as typed views and keeps the root
 * itself. With no variables in the layout, the only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobMaterialSplashBindingImpl extends MobMaterialSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.cl_splash_material_result is stored as slot 2, and bindings[2] is the
        // fourth parent argument, so it becomes clSplashMaterialResult.
        sViewsWithIds.put(R.id.fl_splash_material_container, 1);
        sViewsWithIds.put(R.id.cl_splash_material_result, 2);
        sViewsWithIds.put(R.id.cl_splash_material_picture, 3);
        sViewsWithIds.put(R.id.iv_splash_material_background, 4);
        sViewsWithIds.put(R.id.iv_splash_material_picture, 5);
        sViewsWithIds.put(R.id.fl_splash_material_video, 6);
        sViewsWithIds.put(R.id.pb_splash_material_loading, 7);
        sViewsWithIds.put(R.id.iv_splash_material_platform, 8);
        sViewsWithIds.put(R.id.cl_splash_material_detail, 9);
        sViewsWithIds.put(R.id.iv_splash_material_app, 10);
        sViewsWithIds.put(R.id.tv_splash_material_title, 11);
        sViewsWithIds.put(R.id.tv_splash_material_description, 12);
        sViewsWithIds.put(R.id.tv_splash_material_action, 13);
        sViewsWithIds.put(R.id.iv_splash_material_ripple, 14);
        sViewsWithIds.put(R.id.fl_splash_material_template, 15);
        sViewsWithIds.put(R.id.shareViewContainer, 16);
        sViewsWithIds.put(R.id.cl_material_splash_action, 17);
        sViewsWithIds.put(R.id.tv_material_splash_count_down, 18);
        sViewsWithIds.put(R.id.tv_material_splash_close, 19);
        sViewsWithIds.put(R.id.vi_material_splash_divider, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 21 slots are needed: 20 ids plus slot 0 for the root.
     */
    public MobMaterialSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MobMaterialSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed; each cast must match the real view class at
        // its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            );
        // The root is kept only in this class because the parent declares no field for it. Its
        // plain tag is reset to null, and setRootTag then attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving mDirtyFlags at 1, and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is nothing else here to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from construction until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and answers true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no view properties or expressions to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
