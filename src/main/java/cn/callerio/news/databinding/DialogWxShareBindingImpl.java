/*
 * Concrete binding for dialog_wx_share. It finds each view that has an id once, passes the views
 * to the parent constructor in field order, and then starts a rebind cycle that has nothing to
 * bind. The static id table maps resource ids to slots in the array that mapBindings fills, and
 * the private constructor reads those slots. One dirty-flag word, guarded by the instance lock, is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings. No
 * variables or observed fields are bound, so that cycle only toggles the flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogWxShareBindingImpl extends DialogWxShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root layout, so the
        // highest mapped slot, 16, makes the array size 17 that is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_wx_close, 1);
        sViewsWithIds.put(R.id.dialog_wx_root, 2);
        sViewsWithIds.put(R.id.dialog_wx_bg, 3);
        sViewsWithIds.put(R.id.dialog_wx_title1_lay, 4);
        sViewsWithIds.put(R.id.dialog_wx_title1_text, 5);
        sViewsWithIds.put(R.id.dialog_wx_title2_lay, 6);
        sViewsWithIds.put(R.id.dialog_wx_title2_text, 7);
        sViewsWithIds.put(R.id.wx_share_title_center, 8);
        sViewsWithIds.put(R.id.wx_share_article_change, 9);
        sViewsWithIds.put(R.id.wx_share_article_img, 10);
        sViewsWithIds.put(R.id.wx_share_article_title, 11);
        sViewsWithIds.put(R.id.wx_share_article_desc, 12);
        sViewsWithIds.put(R.id.wx_share_button_lay, 13);
        sViewsWithIds.put(R.id.wx_share_button, 14);
        sViewsWithIds.put(R.id.wx_share_button_bottom, 15);
        sViewsWithIds.put(R.id.dialog_check_hand, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogWxShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array with views found under root, putting each id listed in
        // sViewsWithIds into its mapped slot. sIncludes is null because no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogWxShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not in slot order. For
        // example, R.id.dialog_check_hand maps to 16, so bindings[16] becomes the first argument,
        // dialogCheckHand. The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then records this binding on root so that a
        // later bind on that view can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with executeBindings. Bit 0x1 is the only
                // flag value this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is written, so executing pending bindings
            // leaves every view as it was inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
