/*
 * Connects the views of the daily task-center list item to the fields of the abstract binding
 * class. A static table maps each view id to a slot number. The public constructor has the
 * framework walk the inflated tree and fill an array by those slots. The private constructor then
 * casts each slot into the matching typed field. No data values are set; the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ItemTaskcenterListTaskDailyNewBindingImpl extends ItemTaskcenterListTaskDailyNewBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings resolves every slot from sViewsWithIds
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed index into the bindings array; slot 0 is left for the root view.
        // For example, R.id.box_circle_1 maps to 26, and bindings[26] becomes the first view
        // argument passed to the superclass, boxCircle1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.title_icon, 2);
        sViewsWithIds.put(R.id.box_title, 3);
        sViewsWithIds.put(R.id.box_group, 4);
        sViewsWithIds.put(R.id.box_fl1, 5);
        sViewsWithIds.put(R.id.box_iv1, 6);
        sViewsWithIds.put(R.id.box_tv1, 7);
        sViewsWithIds.put(R.id.box_prompt_1, 8);
        sViewsWithIds.put(R.id.box_fl2, 9);
        sViewsWithIds.put(R.id.box_iv2, 10);
        sViewsWithIds.put(R.id.box_tv2, 11);
        sViewsWithIds.put(R.id.box_prompt_2, 12);
        sViewsWithIds.put(R.id.box_fl3, 13);
        sViewsWithIds.put(R.id.box_iv3, 14);
        sViewsWithIds.put(R.id.box_tv3, 15);
        sViewsWithIds.put(R.id.box_prompt_3, 16);
        sViewsWithIds.put(R.id.box_fl4, 17);
        sViewsWithIds.put(R.id.box_iv4, 18);
        sViewsWithIds.put(R.id.box_tv4, 19);
        sViewsWithIds.put(R.id.box_prompt_4, 20);
        sViewsWithIds.put(R.id.box_pb, 21);
        sViewsWithIds.put(R.id.space1, 22);
        sViewsWithIds.put(R.id.space2, 23);
        sViewsWithIds.put(R.id.space3, 24);
        sViewsWithIds.put(R.id.space4, 25);
        sViewsWithIds.put(R.id.box_circle_1, 26);
        sViewsWithIds.put(R.id.box_circle_2, 27);
        sViewsWithIds.put(R.id.box_circle_3, 28);
        sViewsWithIds.put(R.id.box_circle_4, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.notice_group, 31);
        sViewsWithIds.put(R.id.notice_message, 32);
    }

    /**
     * 33 is the array size: the root in slot 0 plus the 32 ids numbered 1 to 32 in the static
     * table. A larger id number would fall outside the array.
     */
    public ItemTaskcenterListTaskDailyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemTaskcenterListTaskDailyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly, so the indices jump
        // around. Each index is the slot that sViewsWithIds gave to that view's id, and
        // bindings[0], the root, becomes rootView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[24]
            , (android.widget.Space) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the root view's own tag before the binding is attached to the root.
        this.rootView.setTag(null);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, whether from the all-ones starting
     * value or from invalidateAll. The value is read under the same lock that writes it.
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

    /**
     * Stores nothing for any variable id; the result is true whatever id or value is passed.
     */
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
     * Pending work only clears the flags, so hasPendingBindings returns false afterward.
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
