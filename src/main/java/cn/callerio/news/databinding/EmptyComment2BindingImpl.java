/*
 * Builds the EmptyComment2 binding from an inflated tree and keeps a single dirty flag, because
 * the layout has nothing to compute. mapBindings fills a twelve-slot array. Slot 0 is the
 * ConstraintLayout root and slots 1 to 11 hold the close icon, three comment text views, three
 * rounded item rows, a header group and title, a title text and a rounded action text. The private
 * constructor passes them to the superclass in slot order, registers itself on the root and
 * schedules a first rebind. hasPendingBindings stays true until executeBindings clears the flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class EmptyComment2BindingImpl extends EmptyComment2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot from 1 to 11, leaving slot 0 for the root. The array size
        // passed below must be 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.commentContent1, 2);
        sViewsWithIds.put(R.id.commentContent2, 3);
        sViewsWithIds.put(R.id.commentContent3, 4);
        sViewsWithIds.put(R.id.commentItem1, 5);
        sViewsWithIds.put(R.id.commentItem2, 6);
        sViewsWithIds.put(R.id.commentItem3, 7);
        sViewsWithIds.put(R.id.headerGroup, 8);
        sViewsWithIds.put(R.id.headerTitle, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.toComment, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmptyComment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one for the root. Adding or removing an id above means
        // changing this count and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EmptyComment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers of the table. For example, slots 5 to 7 must be
        // RoundLinearLayout and slot 9 a FakeBoldTextView. A view of another type at one of these
        // slots throws ClassCastException during construction. Each position must also match the
        // parameter order of EmptyComment2Binding, or a field receives the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[5]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[6]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.callerio.news.view.FakeBoldTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so the root carries no tag afterwards.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Comes after every field is assigned. It sets the flag to 1, which replaces the all-ones
        // start value, and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since nothing else can become dirty. The lock keeps this
                // write in step with the reads in the methods below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a rebind request and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, so this never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
