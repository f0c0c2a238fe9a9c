/*
 * Concrete binding for dialog_task_center_first_extract_new that locates its fifteen id views
 * once, when it is constructed, and tracks one dirty bit. The public constructor fills a 16-slot
 * array from the root with mapBindings, and the private one casts slots 1 to 15 into the parent's
 * fields and keeps slot 0 as the root. The layout has no variables or expressions, so
 * invalidateAll only sets the flag and executeBindings only clears it, and the rebind cycle leaves
 * every view unchanged.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogTaskCenterFirstExtractNewBindingImpl extends DialogTaskCenterFirstExtractNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the fifteen ids take slots 1 to 15 in the parent
        // constructor's parameter order.
        sViewsWithIds.put(R.id.animationContent, 1);
        sViewsWithIds.put(R.id.animationIcon1, 2);
        sViewsWithIds.put(R.id.animationIcon2, 3);
        sViewsWithIds.put(R.id.animationIcon3, 4);
        sViewsWithIds.put(R.id.animationIcon4, 5);
        sViewsWithIds.put(R.id.bgCenter, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.dialogContent, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.llayoutBtn, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.notificationText, 12);
        sViewsWithIds.put(R.id.textBottomBtn, 13);
        sViewsWithIds.put(R.id.textBtn, 14);
        sViewsWithIds.put(R.id.textMoeny, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTaskCenterFirstExtractNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root plus fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogTaskCenterFirstExtractNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the class the layout declares for that id; for example slot 11
        // must be a NotificationHeaderView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.callerio.news.view.NotificationHeaderView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup of the root's binding yields this
        // object.
        setRootTag(root);
        // Lowers the all-ones starting flag to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the write cannot race with hasPendingBindings reading the flag or
        // executeBindings resetting it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings has run.
        synchronized(this) {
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

    /**
     * Nothing is observed (local field count 0), so this always returns false and never causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire pass, because no view value is computed from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
