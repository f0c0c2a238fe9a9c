/*
 * Connects the fragment_setting layout to its seventeen views without binding any data. The
 * constructor asks mapBindings for an 18-slot array built from the view tree through
 * sViewsWithIds. It passes slots 1 to 17 to the parent and keeps slot 0, a LinearLayout, as the
 * root. hasPendingBindings, invalidateAll and executeBindings coordinate through mDirtyFlags under
 * this object's lock. The only work of a bind pass is to clear that flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets one slot, starting at 1. For example, stvSettingFont is slot 10, so
        // bindings[10] is cast to SuperTextView and becomes the tenth view argument. ttVersion and
        // tvLoginOut take slots 16 and 17 as plain TextViews.
        sViewsWithIds.put(R.id.stvClearCache, 1);
        sViewsWithIds.put(R.id.stvPrivacySetting, 2);
        sViewsWithIds.put(R.id.stvPrivecyUserInfo, 3);
        sViewsWithIds.put(R.id.stvPrivecyUserShare, 4);
        sViewsWithIds.put(R.id.stvPrivecyWeb, 5);
        sViewsWithIds.put(R.id.stvRate, 6);
        sViewsWithIds.put(R.id.stvService, 7);
        sViewsWithIds.put(R.id.stvSettingAutoPlay, 8);
        sViewsWithIds.put(R.id.stvSettingContinuePlay, 9);
        sViewsWithIds.put(R.id.stvSettingFont, 10);
        sViewsWithIds.put(R.id.stvSettingItemAboutus, 11);
        sViewsWithIds.put(R.id.stvSettingNotWifi, 12);
        sViewsWithIds.put(R.id.stvSettingVersion, 13);
        sViewsWithIds.put(R.id.stvUserManager, 14);
        sViewsWithIds.put(R.id.stvUserProtocol, 15);
        sViewsWithIds.put(R.id.ttVersion, 16);
        sViewsWithIds.put(R.id.tvLoginOut, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus seventeen mapped ids. The count must rise whenever an id
        // with a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen SuperTextView casts followed by two TextView casts. This mirrors both the slot
        // numbers and the parent's parameter order, so any change must be made in all three places
        // together.
        super(bindingComponent, root, 0
            , (cn.callerio.news.view.textview.SuperTextView) bindings[1]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[2]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[3]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[4]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[5]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[6]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[7]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[8]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[9]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[10]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[11]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[12]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[13]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[14]
            , (cn.callerio.news.view.textview.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root after mapping, since the views are now held in fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled bind pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the same lock that hasPendingBindings and executeBindings use, so the flag is
        // never read while half updated.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment the flag is set until executeBindings sets it
            // back to 0.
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
        // Nothing is observed, because 0 local fields were registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state; there are no expressions to copy into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
