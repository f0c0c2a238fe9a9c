/*
 * Builds the fragment_debug_app_info binding over a LinearLayout root and keeps one dirty flag,
 * because the layout binds no data. mapBindings fills sixteen slots: the root at slot 0 and the
 * fifteen TextViews at slots 1 to 15. The private constructor hands those fifteen to the
 * superclass in slot order, registers itself on the root and calls invalidateAll.
 * hasPendingBindings then stays true until executeBindings clears the flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentDebugAppInfoBindingImpl extends FragmentDebugAppInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers the fifteen view ids from 1 to 15 and leaves slot 0 for the root, so the array
        // needs sixteen entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAndroidId, 1);
        sViewsWithIds.put(R.id.tvChannel, 2);
        sViewsWithIds.put(R.id.tvDeviceBrand, 3);
        sViewsWithIds.put(R.id.tvDeviceModel, 4);
        sViewsWithIds.put(R.id.tvIid, 5);
        sViewsWithIds.put(R.id.tvImei, 6);
        sViewsWithIds.put(R.id.tvInnerVersion, 7);
        sViewsWithIds.put(R.id.tvOaid, 8);
        sViewsWithIds.put(R.id.tvOsApi, 9);
        sViewsWithIds.put(R.id.tvOsVersion, 10);
        sViewsWithIds.put(R.id.tvSmId, 11);
        sViewsWithIds.put(R.id.tvUmengChannel, 12);
        sViewsWithIds.put(R.id.tvUuid, 13);
        sViewsWithIds.put(R.id.tvVersion, 14);
        sViewsWithIds.put(R.id.tvVersionCode, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDebugAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root. Adding an id above means raising this
        // count and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDebugAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All fifteen casts are to TextView, so a slot mix-up does not throw. It silently puts one
        // view into another's field. For example, swapping the numbers of two ids above would swap
        // their fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the views have been located.
        this.mboundView0.setTag(null);
        // Links the root view to this binding for later lookup.
        setRootTag(root);
        // Called after every field is assigned. It replaces the flag's all-ones start value with 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because nothing else can become dirty. The lock orders this
                // write with the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a rebind request and the next binding pass.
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
        // Returns false because the binding registers no observable fields (count 0), so this
        // never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
