/*
 * Builds the concrete fragment_main binding. It first maps the inflated hierarchy into an array
 * indexed by slot, using sViewsWithIds, then passes the array's entries to the parent constructor
 * as typed views. The layout declares no variables and no observable fields, so all binding state
 * is the single mDirtyFlags value. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. Every access to the flag is
 * synchronized on the binding, so a write in one method is seen by the others.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.lav_home maps to
        // 8, and the private constructor passes bindings[8] as lavHome. Slot 0 has no entry here;
        // the constructor reads it into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hideBillingView, 1);
        sViewsWithIds.put(R.id.view_group, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.iv_tab_flag, 4);
        sViewsWithIds.put(R.id.bottom_tab_line, 5);
        sViewsWithIds.put(R.id.bottom_tab_group, 6);
        sViewsWithIds.put(R.id.rl_tab_home, 7);
        sViewsWithIds.put(R.id.lav_home, 8);
        sViewsWithIds.put(R.id.lav_home_black, 9);
        sViewsWithIds.put(R.id.rl_tab_short_video, 10);
        sViewsWithIds.put(R.id.lav_short_video, 11);
        sViewsWithIds.put(R.id.lav_short_video_black, 12);
        sViewsWithIds.put(R.id.rl_tab_extra, 13);
        sViewsWithIds.put(R.id.lav_extra, 14);
        sViewsWithIds.put(R.id.lav_extra_black, 15);
        sViewsWithIds.put(R.id.rl_tab_task, 16);
        sViewsWithIds.put(R.id.lav_task, 17);
        sViewsWithIds.put(R.id.lav_task_black, 18);
        sViewsWithIds.put(R.id.tv_task_tab_guide, 19);
        sViewsWithIds.put(R.id.rl_tab_playlet, 20);
        sViewsWithIds.put(R.id.lav_playlet, 21);
        sViewsWithIds.put(R.id.lav_playlet_black, 22);
        sViewsWithIds.put(R.id.rl_tab_mine, 23);
        sViewsWithIds.put(R.id.lav_mine, 24);
        sViewsWithIds.put(R.id.lav_mine_black, 25);
        sViewsWithIds.put(R.id.mine_tab_point, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is one more than the highest slot, 26, so indices 0 to 26 all fit. Giving a
        // view a new slot number requires raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view's plain tag so that other code can use it. setRootTag then stores the
        // binding on root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, because there are no variables whose changes
                // would need separate bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every variableId is accepted with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and no field change can schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flag. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
