/*
 * Builds the concrete binding for the reward dialog. A static table gives each view id a slot,
 * mapBindings walks the inflated tree once to fill a 17-slot array, and the constructor casts each
 * slot into the parent's fields. The layout has no variables and no observed fields, so the dirty
 * flag only records whether a first bind is pending. Construction sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogHomeRewardBreadScoreBindingImpl extends DialogHomeRewardBreadScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_num_anchor, 2);
        sViewsWithIds.put(R.id.title_num, 3);
        sViewsWithIds.put(R.id.anchor, 4);
        sViewsWithIds.put(R.id.price_group, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.article_group2, 7);
        sViewsWithIds.put(R.id.article_cover2, 8);
        sViewsWithIds.put(R.id.article_title2, 9);
        sViewsWithIds.put(R.id.article_desc2, 10);
        sViewsWithIds.put(R.id.article_group1, 11);
        sViewsWithIds.put(R.id.article_cover1, 12);
        sViewsWithIds.put(R.id.article_title1, 13);
        sViewsWithIds.put(R.id.article_desc1, 14);
        sViewsWithIds.put(R.id.button, 15);
        sViewsWithIds.put(R.id.button_text, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHomeRewardBreadScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids in the table; a smaller count would leave the higher
        // slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogHomeRewardBreadScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Each argument's index follows the table:
        // for example, R.id.price is put at 6, so bindings[6] becomes price.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[12]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.callerio.news.view.FakeBoldTextView) bindings[16]
            , (cn.callerio.news.view.BoldItalicTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[1]
            , (cn.callerio.news.view.BoldItalicTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The root comes from slot 0 and is cast to ConstraintLayout, so the layout's top element
        // must stay that type or construction throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding. On older platforms
        // setRootTag writes that same plain tag, so reversing the two calls would erase the
        // binding reference.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a bind as pending and schedules it, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules the bind for a later frame
        // rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions, views keep whatever state callers gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
