/*
 * Turns an inflated fragment layout into a typed set of view references. The public constructor
 * has mapBindings walk the hierarchy once into a 40-slot array, and the private one casts each
 * slot and passes it to the parent class. The one dynamic part is an included timed_record_layout
 * binding, observed as local field 0, so most of the work here is forwarding invalidation, the
 * lifecycle owner and rebinds to it. Two dirty bits, guarded by the object lock, record pending
 * work: 0x1 when the include reports a change and 0x2 after invalidateAll. executeBindings clears
 * both and then runs the include's bindings.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentX5WebviewBindingImpl extends FragmentX5WebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 40 matches the array size passed to mapBindings. setIncludes(1, ...) says the
        // view in slot 1 holds one include of timed_record_layout, whose binding is placed in slot
        // 2; the private constructor later casts that slot to TimedRecordLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"timed_record_layout"},
            new int[] {2},
            new int[] {R.layout.timed_record_layout});
        // Maps each view id to its slot in the bindings array, covering slots 3 to 39. For
        // example, the view with R.id.iv_back lands in bindings[4] and is cast to GrayImageView.
        // Slots 0 to 2 have no entry here, and slot 2 is filled by the include declared above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fv_frame, 7);
        sViewsWithIds.put(R.id.webview_container, 8);
        sViewsWithIds.put(R.id.redpack_progress, 9);
        sViewsWithIds.put(R.id.reg_req_code_gif_view, 10);
        sViewsWithIds.put(R.id.article_record_hint_layout, 11);
        sViewsWithIds.put(R.id.article_record_hint_text, 12);
        sViewsWithIds.put(R.id.ci_main, 13);
        sViewsWithIds.put(R.id.rl_yi_you, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.rl_game, 16);
        sViewsWithIds.put(R.id.iv_refresh, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.rl_game2, 19);
        sViewsWithIds.put(R.id.iv_refresh2, 20);
        sViewsWithIds.put(R.id.iv_close2, 21);
        sViewsWithIds.put(R.id.fl_ad, 22);
        sViewsWithIds.put(R.id.fl_ad_top, 23);
        sViewsWithIds.put(R.id.fl_ad_landscape_top, 24);
        sViewsWithIds.put(R.id.flAdLandscapeBottom, 25);
        sViewsWithIds.put(R.id.teachingVideoRoot, 26);
        sViewsWithIds.put(R.id.teachingVideoTitle, 27);
        sViewsWithIds.put(R.id.teachingVideoContainer, 28);
        sViewsWithIds.put(R.id.teachingVideoContent, 29);
        sViewsWithIds.put(R.id.teachingVideoResult, 30);
        sViewsWithIds.put(R.id.teachingVideoLoading, 31);
        sViewsWithIds.put(R.id.teachingVideoReplay, 32);
        sViewsWithIds.put(R.id.teachingVideoCountDown, 33);
        sViewsWithIds.put(R.id.teachingVideoIcon, 34);
        sViewsWithIds.put(R.id.teachingVideoPrompt, 35);
        sViewsWithIds.put(R.id.teachingVideoDivider, 36);
        sViewsWithIds.put(R.id.teachingVideoClose, 37);
        sViewsWithIds.put(R.id.teachingVideoLottie, 38);
        sViewsWithIds.put(R.id.teachingVideoAction, 39);
    }

    /**
     * Entry point used when the layout is inflated: mapBindings fills an Object array of 40 slots,
     * so that size must stay greater than the highest slot number in either table, which is 39.
     */
    public FragmentX5WebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 after root is the number of locally observed fields: one slot for the included
     * binding, which onFieldChange handles as id 0. The casts must follow the parent constructor's
     * parameter order exactly; moving a slot would put the wrong view in a field or fail with
     * ClassCastException.
     */
    private FragmentX5WebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (cn.callerio.news.view.articledetail.FrameView) bindings[7]
            , (cn.callerio.news.view.GrayImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[16]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[19]
            , (cn.callerio.news.basic.widget.DivideRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ProgressBar) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (cn.callerio.news.view.CustomVideoView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (cn.callerio.news.databinding.TimedRecordLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the tags these two views carried in the layout, so a later getTag call on either
        // returns null.
        this.nonVideoLayout.setTag(null);
        this.rlViewContainer.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // include is routed through this binding.
        setContainedBinding(this.timedRecordLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, which also runs the
        // include.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than ORing it, so afterwards only bit 0x2 is set. The include is
     * invalidated before requestRebind, so the single scheduled pass covers both bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        timedRecordLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero (read under the lock) or if the
     * include still has work. With flags at 0 and an idle include, it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timedRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist here, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the include so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timedRecordLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id yields false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimedRecordLayout((cn.callerio.news.databinding.TimedRecordLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept; for example, flags of 0x2
     * become 0x3. Returning true asks for a rebind, while a nonzero field id returns false and
     * causes none.
     */
    private boolean onChangeTimedRecordLayout(cn.callerio.news.databinding.TimedRecordLayoutBinding TimedRecordLayout, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the include's bindings, so a change reported during that run
     * sets a fresh bit and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(timedRecordLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timedRecordLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
