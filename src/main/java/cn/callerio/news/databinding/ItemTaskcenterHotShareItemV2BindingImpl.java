/*
 * Connects the v2 hot-share layout to thirty-two typed view references and tracks a single dirty
 * flag, with no variables or observable fields bound. The static table gives each view id a slot,
 * and mapBindings fills an array of those slots from the inflated tree. The private constructor
 * casts every slot into the superclass fields, clears the root's tag, attaches this binding to the
 * root and requests a first pass. Each pass only resets the flag.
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

public class ItemTaskcenterHotShareItemV2BindingImpl extends ItemTaskcenterHotShareItemV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids use slots 1 through 32. Adding a view means
        // taking slot 33 and raising the array size too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_hot_share_short_bg, 1);
        sViewsWithIds.put(R.id.task_hot_share_full_bg, 2);
        sViewsWithIds.put(R.id.task_hot_share_title, 3);
        sViewsWithIds.put(R.id.count_down_group, 4);
        sViewsWithIds.put(R.id.count_down_hour, 5);
        sViewsWithIds.put(R.id.count_down_minutes, 6);
        sViewsWithIds.put(R.id.count_down_seconds, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.red_dot, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.anchor1, 11);
        sViewsWithIds.put(R.id.anchor2, 12);
        sViewsWithIds.put(R.id.anchor3, 13);
        sViewsWithIds.put(R.id.progress1, 14);
        sViewsWithIds.put(R.id.progress2, 15);
        sViewsWithIds.put(R.id.task_hot_item1_group, 16);
        sViewsWithIds.put(R.id.task_hot_share_task1_title_lay, 17);
        sViewsWithIds.put(R.id.task_hot_share_task1_title, 18);
        sViewsWithIds.put(R.id.task_hot_share_task1_des, 19);
        sViewsWithIds.put(R.id.task_hot_share_task1_tips, 20);
        sViewsWithIds.put(R.id.task_hot_item2_group, 21);
        sViewsWithIds.put(R.id.task_hot_share_task2_title_lay, 22);
        sViewsWithIds.put(R.id.task_hot_share_task2_title, 23);
        sViewsWithIds.put(R.id.task_hot_share_task2_des, 24);
        sViewsWithIds.put(R.id.task_hot_share_task2_tips, 25);
        sViewsWithIds.put(R.id.task_hot_item3_group, 26);
        sViewsWithIds.put(R.id.task_hot_share_task3_title_lay, 27);
        sViewsWithIds.put(R.id.task_hot_share_task3_title, 28);
        sViewsWithIds.put(R.id.task_hot_share_task3_des, 29);
        sViewsWithIds.put(R.id.task_hot_share_task3_tips, 30);
        sViewsWithIds.put(R.id.button, 31);
        sViewsWithIds.put(R.id.button_hand, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTaskcenterHotShareItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is thirty-two mapped ids plus the root at slot 0. A size smaller than the highest
        // slot plus one would leave no room for button_hand at slot 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemTaskcenterHotShareItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: bindings[11], 12 and
        // 13 (the anchors) go first and bindings[3] goes last. Plain View casts for the anchors
        // and progress slots accept any view, while the other casts throw ClassCastException if
        // the layout's class differs.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[5]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[6]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (cn.callerio.news.view.JdTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (cn.callerio.news.view.JdTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (cn.callerio.news.view.JdTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The root ConstraintLayout stays private here. It is a different view from content, which
        // sits at slot 10.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed by mapBindings, so it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 replaces the all-ones starting value, and requestRebind
                // then schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true from construction until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, since this layout has nothing to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
