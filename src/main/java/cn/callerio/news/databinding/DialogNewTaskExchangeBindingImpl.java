/*
 * Connects the inflated exchange dialog layout to the typed view fields of
 * DialogNewTaskExchangeBinding and tracks whether a rebind is pending. The public constructor has
 * mapBindings walk the view tree into a 20-slot array, placing each view by its id through
 * sViewsWithIds. The private constructor then casts those slots into the superclass fields. The
 * layout declares no variables or observed fields, so a rebind only clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogNewTaskExchangeBindingImpl extends DialogNewTaskExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // use 1 to 19. Changing a number here without changing the matching cast in the private
        // constructor would hand a view to the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_with_draw_lay, 1);
        sViewsWithIds.put(R.id.draw_success_title, 2);
        sViewsWithIds.put(R.id.draw_success_content_lay, 3);
        sViewsWithIds.put(R.id.draw_success_red_lay, 4);
        sViewsWithIds.put(R.id.draw_success_red_text, 5);
        sViewsWithIds.put(R.id.draw_success_red_plus, 6);
        sViewsWithIds.put(R.id.draw_failed_title, 7);
        sViewsWithIds.put(R.id.draw_failed_des_text, 8);
        sViewsWithIds.put(R.id.middle_img, 9);
        sViewsWithIds.put(R.id.llayout_btn, 10);
        sViewsWithIds.put(R.id.text_btn, 11);
        sViewsWithIds.put(R.id.dialog_check_close, 12);
        sViewsWithIds.put(R.id.top_img_bg, 13);
        sViewsWithIds.put(R.id.top_img, 14);
        sViewsWithIds.put(R.id.draw_success_top_lay, 15);
        sViewsWithIds.put(R.id.draw_success_bg, 16);
        sViewsWithIds.put(R.id.draw_success_lef_text, 17);
        sViewsWithIds.put(R.id.draw_success_text, 18);
        sViewsWithIds.put(R.id.tv_extract_rule, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewTaskExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the 19 ids. For example,
        // R.id.dialog_check_close maps to 12, and bindings[12] becomes the first view passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogNewTaskExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The arguments follow the superclass
        // parameter order, not the slot numbers. Any cast throws ClassCastException if the layout
        // holds a different view type under that id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[6]
            , (cn.callerio.news.view.DingTextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next scheduled rebind runs executeBindings once.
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
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only marks the binding clean. After
            // that, hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
