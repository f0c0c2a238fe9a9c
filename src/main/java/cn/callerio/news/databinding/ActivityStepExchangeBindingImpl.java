/*
 * Binds activity_step_exchange. The static table assigns twenty-six view ids to slots 1 to 26, and
 * mapBindings walks the inflated tree into a twenty-seven-slot array with the root FrameLayout at
 * slot 0. The private constructor casts each slot to the type its parent parameter expects, keeps
 * the root, tags it, and requests a first pass. The layout has no variables or observables, so
 * every later pass only clears the dirty flags.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityStepExchangeBindingImpl extends ActivityStepExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbering is alphabetical by id and must match the cast order below. For example,
        // R.id.seekbar is 16, and the sixteenth argument casts bindings[16] to SeekBar.
        sViewsWithIds.put(R.id.coinBubble1, 1);
        sViewsWithIds.put(R.id.coinBubble2, 2);
        sViewsWithIds.put(R.id.coinBubble3, 3);
        sViewsWithIds.put(R.id.dashboardView, 4);
        sViewsWithIds.put(R.id.flGetReward, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivRewardIcon, 7);
        sViewsWithIds.put(R.id.lottieHand, 8);
        sViewsWithIds.put(R.id.lottieRedPacket, 9);
        sViewsWithIds.put(R.id.lottieWall, 10);
        sViewsWithIds.put(R.id.marqueeView, 11);
        sViewsWithIds.put(R.id.pbRedPacket, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.rippleView, 14);
        sViewsWithIds.put(R.id.rlCountDownRedPacket, 15);
        sViewsWithIds.put(R.id.seekbar, 16);
        sViewsWithIds.put(R.id.statusView, 17);
        sViewsWithIds.put(R.id.syncWechatStep, 18);
        sViewsWithIds.put(R.id.syncWechatStepLottie, 19);
        sViewsWithIds.put(R.id.tvCountDown, 20);
        sViewsWithIds.put(R.id.tvDesc, 21);
        sViewsWithIds.put(R.id.tvGetReward, 22);
        sViewsWithIds.put(R.id.tvMoveSpace, 23);
        sViewsWithIds.put(R.id.tvMoveTime, 24);
        sViewsWithIds.put(R.id.tvStep, 25);
        sViewsWithIds.put(R.id.tvUseQk, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStepExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers the twenty-six mapped views plus the root at slot 0. Adding a view means
        // raising this count, adding a table entry, and inserting a cast at the matching position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStepExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.callerio.news.ui.step.view.StepDashboardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.gongwen.marqueen.SimpleMarqueeView) bindings[11]
            , (cn.callerio.news.ui.step.view.StepRedPacketProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (cn.callerio.news.ui.step.view.StepRippleView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.SeekBar) bindings[16]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // The field initializer has already set every bit; this leaves bit 0 and schedules the
        // first executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the full pass; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
