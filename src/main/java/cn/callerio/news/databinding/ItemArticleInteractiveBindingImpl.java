/*
 * Sets up the item_article_interactive binding by mapping the root and fourteen id-bearing views
 * from an inflated tree into a fifteen-slot array. It then casts slots 1 to 14 into the parent's
 * fields. Construction marks the binding dirty and requests a rebind. executeBindings then clears
 * the flag, because the layout binds no variables and observes nothing. hasPendingBindings reports
 * whether that clearing has happened yet.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ItemArticleInteractiveBindingImpl extends ItemArticleInteractiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index order follows the parent constructor and starts at 1, because 0 holds the
        // root; for example, ivArticleThumb2 at 9 becomes the ninth view argument.
        sViewsWithIds.put(R.id.articleItemTop, 1);
        sViewsWithIds.put(R.id.articleThumbGroup, 2);
        sViewsWithIds.put(R.id.avatar1, 3);
        sViewsWithIds.put(R.id.avatar2, 4);
        sViewsWithIds.put(R.id.avatar3, 5);
        sViewsWithIds.put(R.id.interactiveMore, 6);
        sViewsWithIds.put(R.id.ivArticleThumb, 7);
        sViewsWithIds.put(R.id.ivArticleThumb1, 8);
        sViewsWithIds.put(R.id.ivArticleThumb2, 9);
        sViewsWithIds.put(R.id.ivArticleThumb3, 10);
        sViewsWithIds.put(R.id.ivDeleteItem1, 11);
        sViewsWithIds.put(R.id.tvArticleTitle, 12);
        sViewsWithIds.put(R.id.tvHotComment, 13);
        sViewsWithIds.put(R.id.tvInviteTime1, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArticleInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: one for the root plus fourteen for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemArticleInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange returning false. Slots 3 to 5 must hold CircleImageView instances, or the
        // casts throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[3]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[4]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root LinearLayout is kept privately; its tag is reset, and setRootTag records this
        // binding on it so the binding can be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; only bit 0 is set here, replacing the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Accepts every variable id without storing anything, since nothing in the layout reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields were registered, so no change notice can ever call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
