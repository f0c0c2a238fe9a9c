/*
 * Connects the fragment_red_packet_first layout to its sixteen views; no data variables are bound.
 * The constructor asks mapBindings to fill a 17-slot array from the inflated tree, with view ids
 * placed by sViewsWithIds. It passes slots 1 to 16 to the parent and keeps slot 0, a FrameLayout,
 * as the root. A single dirty flag, read and written under this object's lock, records whether a
 * bind pass is pending; executeBindings only clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentRedPacketFirstBindingImpl extends FragmentRedPacketFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here set both the array index and the order of the casts in the private
        // constructor. For example, tvMoney is slot 13, so bindings[13] is cast to TextView and
        // becomes the thirteenth view argument.
        sViewsWithIds.put(R.id.btnView, 1);
        sViewsWithIds.put(R.id.ivClosePacket, 2);
        sViewsWithIds.put(R.id.ivHomeAd, 3);
        sViewsWithIds.put(R.id.ivRedDown, 4);
        sViewsWithIds.put(R.id.ivRedPacket, 5);
        sViewsWithIds.put(R.id.ivStart, 6);
        sViewsWithIds.put(R.id.llLogin, 7);
        sViewsWithIds.put(R.id.llRedNews, 8);
        sViewsWithIds.put(R.id.llRedUp, 9);
        sViewsWithIds.put(R.id.llResult, 10);
        sViewsWithIds.put(R.id.redPacketFromText, 11);
        sViewsWithIds.put(R.id.tvInviteCode, 12);
        sViewsWithIds.put(R.id.tvMoney, 13);
        sViewsWithIds.put(R.id.tvPass, 14);
        sViewsWithIds.put(R.id.tvPrompt, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRedPacketFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus slot 0 for the root; adding an id needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRedPacketFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root while its views were being located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules never meets half-built
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes go through the lock shared with hasPendingBindings and executeBindings, so a flag
        // set on one thread is seen on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from a call to invalidateAll until the next executeBindings resets the flag to
     * 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false because the constructor registered 0 observed fields, so no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a bind pass does, because the layout has no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
