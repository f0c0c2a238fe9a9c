/*
 * Concrete binding for item_video_feed. Its constructor walks the inflated view tree once,
 * collects each id-bearing view into an array at the slot given by sViewsWithIds, and passes those
 * views to the parent constructor in slot order. The layout has no variables or expressions, so
 * the only state is mDirtyFlags. invalidateAll marks it dirty and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. All three
 * methods touch the flag while holding the object's lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ItemVideoFeedBindingImpl extends ItemVideoFeedBinding  {

    /**
     * Always null here, because the layout includes no other binding layouts for mapBindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 through 27.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomContainer, 1);
        sViewsWithIds.put(R.id.frameContainer, 2);
        sViewsWithIds.put(R.id.imgContent, 3);
        sViewsWithIds.put(R.id.imgHeader, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
        sViewsWithIds.put(R.id.imgShare, 6);
        sViewsWithIds.put(R.id.imgVideoBtn, 7);
        sViewsWithIds.put(R.id.llayoutFour, 8);
        sViewsWithIds.put(R.id.llayoutOne, 9);
        sViewsWithIds.put(R.id.llayoutThree, 10);
        sViewsWithIds.put(R.id.llayoutTwo, 11);
        sViewsWithIds.put(R.id.lottieCollect, 12);
        sViewsWithIds.put(R.id.lottieFavorite, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.textCollect, 15);
        sViewsWithIds.put(R.id.textComment, 16);
        sViewsWithIds.put(R.id.textFavorite, 17);
        sViewsWithIds.put(R.id.textFavoriteAlready, 18);
        sViewsWithIds.put(R.id.textLike, 19);
        sViewsWithIds.put(R.id.textName, 20);
        sViewsWithIds.put(R.id.textPlayTimes, 21);
        sViewsWithIds.put(R.id.textShare, 22);
        sViewsWithIds.put(R.id.textTime, 23);
        sViewsWithIds.put(R.id.textTitle, 24);
        sViewsWithIds.put(R.id.textWx, 25);
        sViewsWithIds.put(R.id.videoMarkContainer, 26);
        sViewsWithIds.put(R.id.viewLine, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. The slot array has to exist before the parent constructor runs, so it is
     * built inline as the argument to this(...). A Java constructor cannot run statements before
     * that call.
     */
    public ItemVideoFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 28 slots: index 0 for the root plus 27 for the ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class used in the layout, or construction throws
     * ClassCastException. The local field count of 0 means the parent tracks no observable fields
     * for this binding.
     */
    private ItemVideoFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Slot 0 holds the root LinearLayout itself. Its tag is cleared after mapping, and
        // setRootTag then attaches this binding to root so the binding can be found from the view
        // later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 while holding the lock, then calls requestRebind outside it.
     * One bit is enough because the layout has no variables whose changes need separate tracking.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero. There are no included child bindings to consult, so this
     * flag alone decides.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    /**
     * Always returns false, so no observed change ever triggers a rebind. With a local field count
     * of 0, nothing is being observed in the first place.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. The layout has no expressions, so there is nothing to write to
     * the views and a rebind just marks the binding as up to date.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
