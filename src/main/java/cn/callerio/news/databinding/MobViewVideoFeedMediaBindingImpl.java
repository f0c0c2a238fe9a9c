/*
 * Holds the concrete binding behind MobViewVideoFeedMediaBinding, whose constructor receives
 * twenty-five child views. A static table assigns those view ids slots 1 to 25. mapBindings fills
 * a 26-slot array from the inflated tree, and the private constructor casts each slot to its
 * widget type in the call to the parent constructor. It then keeps slot 0, the root
 * ConstraintLayout. With no variables or observed fields, a long dirty flag under
 * synchronized(this) is the only state: all bits are set at first, it is 1 after invalidateAll and
 * 0 after executeBindings.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobViewVideoFeedMediaBindingImpl extends MobViewVideoFeedMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot is filled by an id lookup or is the root.
        sIncludes = null;
        // The ids are numbered 1 to 25 in alphabetical order, and the parent constructor's
        // parameters follow the same order. Adding an id therefore means shifting every later
        // index and its cast together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clVideoFeedMediaContainer, 1);
        sViewsWithIds.put(R.id.clVideoFeedMediaDisplay, 2);
        sViewsWithIds.put(R.id.clVideoFeedMediaInfo, 3);
        sViewsWithIds.put(R.id.clVideoFeedMediaInfoMore, 4);
        sViewsWithIds.put(R.id.clVideoFeedMediaMaterial, 5);
        sViewsWithIds.put(R.id.flVideoFeedMediaMaterial, 6);
        sViewsWithIds.put(R.id.flVideoFeedMediaTemplate, 7);
        sViewsWithIds.put(R.id.flVideoFeedMediaVideo, 8);
        sViewsWithIds.put(R.id.ivVideoFeedMediaCover, 9);
        sViewsWithIds.put(R.id.ivVideoFeedMediaMore, 10);
        sViewsWithIds.put(R.id.ivVideoFeedMediaPicture, 11);
        sViewsWithIds.put(R.id.ivVideoFeedMediaPlatform, 12);
        sViewsWithIds.put(R.id.ivVideoFeedMediaPlay, 13);
        // materialMarketingWidget does not follow the VideoFeedMedia naming but still takes slot
        // 14, which the constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.materialMarketingWidget, 14);
        sViewsWithIds.put(R.id.pbVideoFeedMediaProgress, 15);
        sViewsWithIds.put(R.id.tvVideoFeedMediaCompany, 16);
        sViewsWithIds.put(R.id.tvVideoFeedMediaDesc, 17);
        sViewsWithIds.put(R.id.tvVideoFeedMediaDownload, 18);
        sViewsWithIds.put(R.id.tvVideoFeedMediaLink, 19);
        sViewsWithIds.put(R.id.tvVideoFeedMediaPermission, 20);
        sViewsWithIds.put(R.id.tvVideoFeedMediaPlatform, 21);
        sViewsWithIds.put(R.id.tvVideoFeedMediaPrivacy, 22);
        sViewsWithIds.put(R.id.tvVideoFeedMediaPublisher, 23);
        sViewsWithIds.put(R.id.tvVideoFeedMediaTitle, 24);
        sViewsWithIds.put(R.id.tvVideoFeedMediaVersion, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobViewVideoFeedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MobViewVideoFeedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1-5 are cast to ConstraintLayout, 6-8 to FrameLayout, 9 to the app's
        // CircleImageView, 10-14 to AppCompatImageView, 15 to ProgressBar and 16-25 to
        // AppCompatTextView. A type change in the layout must be mirrored here, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Slot 0 is the root itself; its plain tag is cleared and setRootTag then attaches this
        // binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a change made by another thread is seen
            // consistently.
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
        // The constructor registers 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated by it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
