/*
 * Extends FragmentStateAdapter so callers can see which page fragments it has created so far, and
 * records whether pages are created lazily.
 */
package androidx.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's FragmentStateAdapter that also tells which page fragments exist: {@link #getFragments()}
 * maps the item id of each created page to its fragment. It sits in this package to read the
 * adapter's own record of its pages.
 */
public abstract class YouthFragmentStateAdapter extends FragmentStateAdapter {

    /** Pages are created only when ViewPager2 asks for them (always true for this adapter). */
    private final boolean lazyCreate;

    public YouthFragmentStateAdapter(@NonNull Fragment fragment, boolean lazyCreate) {
        super(fragment);
        this.lazyCreate = lazyCreate;
    }

    public boolean isLazyCreate() {
        return lazyCreate;
    }

    /** The created page fragments by item id. */
    @NonNull
    public Map<Long, Fragment> getFragments() {
        // Copies the adapter's own record into a new HashMap on every call, so editing the result
        // never changes the adapter; before any page is created it comes back empty.
        Map<Long, Fragment> map = new HashMap<>();
        for (int i = 0; i < mFragments.size(); i++) {
            map.put(mFragments.keyAt(i), mFragments.valueAt(i));
        }
        return map;
    }
}
