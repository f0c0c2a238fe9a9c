/*
 * Builds a DialogCheckInBinding from an inflated dialog_check_in view tree. A static table maps
 * each of 49 view ids to a slot, mapBindings fills a 50-element array from the tree, and the
 * constructor casts each slot to its declared type and passes it on in slot order. The layout has
 * no variables or observed fields, so the only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the object's lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogCheckInBindingImpl extends DialogCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings in the constructor; the slot numbers here must match the bindings[]
     * indexes used in the super call below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, so numbering starts at 1 and runs in the same
        // order as the superclass constructor's parameters.
        sViewsWithIds.put(R.id.dialogCheckButton, 1);
        sViewsWithIds.put(R.id.dialogCheckClose, 2);
        // Each day block takes six consecutive slots, so day n's container sits at 3 + 6 × (n −
        // 1): day 1 at 3, day 3 at 15, day 7 at 39.
        sViewsWithIds.put(R.id.dialogCheckDay1, 3);
        sViewsWithIds.put(R.id.dialogCheckDay1Got, 4);
        sViewsWithIds.put(R.id.dialogCheckDay1Hint, 5);
        sViewsWithIds.put(R.id.dialogCheckDay1Num, 6);
        sViewsWithIds.put(R.id.dialogCheckDay1Title, 7);
        sViewsWithIds.put(R.id.dialogCheckDay1Yuan, 8);
        sViewsWithIds.put(R.id.dialogCheckDay2, 9);
        sViewsWithIds.put(R.id.dialogCheckDay2Got, 10);
        sViewsWithIds.put(R.id.dialogCheckDay2Hint, 11);
        sViewsWithIds.put(R.id.dialogCheckDay2Num, 12);
        sViewsWithIds.put(R.id.dialogCheckDay2Title, 13);
        sViewsWithIds.put(R.id.dialogCheckDay2Yuan, 14);
        sViewsWithIds.put(R.id.dialogCheckDay3, 15);
        sViewsWithIds.put(R.id.dialogCheckDay3Got, 16);
        sViewsWithIds.put(R.id.dialogCheckDay3Hint, 17);
        sViewsWithIds.put(R.id.dialogCheckDay3Num, 18);
        sViewsWithIds.put(R.id.dialogCheckDay3Title, 19);
        sViewsWithIds.put(R.id.dialogCheckDay3Yuan, 20);
        sViewsWithIds.put(R.id.dialogCheckDay4, 21);
        sViewsWithIds.put(R.id.dialogCheckDay4Got, 22);
        sViewsWithIds.put(R.id.dialogCheckDay4Hint, 23);
        sViewsWithIds.put(R.id.dialogCheckDay4Num, 24);
        sViewsWithIds.put(R.id.dialogCheckDay4Title, 25);
        sViewsWithIds.put(R.id.dialogCheckDay4Yuan, 26);
        sViewsWithIds.put(R.id.dialogCheckDay5, 27);
        sViewsWithIds.put(R.id.dialogCheckDay5Got, 28);
        sViewsWithIds.put(R.id.dialogCheckDay5Hint, 29);
        sViewsWithIds.put(R.id.dialogCheckDay5Num, 30);
        sViewsWithIds.put(R.id.dialogCheckDay5Title, 31);
        sViewsWithIds.put(R.id.dialogCheckDay5Yuan, 32);
        sViewsWithIds.put(R.id.dialogCheckDay6, 33);
        sViewsWithIds.put(R.id.dialogCheckDay6Got, 34);
        sViewsWithIds.put(R.id.dialogCheckDay6Hint, 35);
        sViewsWithIds.put(R.id.dialogCheckDay6Num, 36);
        sViewsWithIds.put(R.id.dialogCheckDay6Title, 37);
        sViewsWithIds.put(R.id.dialogCheckDay6Yuan, 38);
        sViewsWithIds.put(R.id.dialogCheckDay7, 39);
        sViewsWithIds.put(R.id.dialogCheckDay7Got, 40);
        sViewsWithIds.put(R.id.dialogCheckDay7Hint, 41);
        sViewsWithIds.put(R.id.dialogCheckDay7Num, 42);
        sViewsWithIds.put(R.id.dialogCheckDay7Title, 43);
        sViewsWithIds.put(R.id.dialogCheckDay7Yuan, 44);
        // After the last day block (slots 39 to 44) come the standalone views in slots 45 to 49.
        sViewsWithIds.put(R.id.dialogCheckHand, 45);
        sViewsWithIds.put(R.id.dialogCheckRoot, 46);
        sViewsWithIds.put(R.id.dialogCheckTitleNum, 47);
        sViewsWithIds.put(R.id.notification, 48);
        sViewsWithIds.put(R.id.notificationText, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry once the layout is inflated; it resolves the views, then delegates to the
     * private constructor that stores them.
     */
    public DialogCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 is the 49 id slots plus slot 0; adding a view id means updating this count,
        // the table and the super call together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private DialogCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.dialogCheckDay3Got maps to slot 16, so bindings[16] is cast to
        // ImageView and passed as the sixteenth view argument, landing in dialogCheckDay3Got; a
        // type that does not match the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        // Slot 0 is the tree's top ConstraintLayout, kept privately because the superclass has no
        // field for it; it is not dialogCheckRoot, which comes from slot 46.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so it can be found from the view later;
        // invalidateAll comes last so any rebind it requests sees fully set fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x1 is enough because the layout has only one dirty flag; requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since the flag starts at all ones
     * and invalidateAll leaves it non-zero.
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
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered (local field count 0), so no change notice is acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears the dirty flag, which turns
     * hasPendingBindings false.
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
