/*
 * Adds fragments with custom animations and pops the back stack. OnBackClickListener is the
 * contract for fragments that handle the back key themselves.
 */
package cn.callerio.news.legacy.blankj.util;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** A fragment that handles the back key itself returns true from onBackClick. */
    public interface OnBackClickListener {
        boolean onBackClick();
    }

    /**
     * Adds fragment into the container; addToStack puts it on the back stack so pop removes it.
     */
    public static void add(FragmentManager fm, Fragment fragment, @IdRes int containerId, boolean addToStack,
                           @AnimRes int enterAnim, @AnimRes int exitAnim,
                           @AnimRes int popEnterAnim, @AnimRes int popExitAnim) {
        FragmentTransaction ft = fm.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .add(containerId, fragment, fragment.getClass().getName());
        if (addToStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        // commitAllowingStateLoss lets this run after the state has been saved, at the cost that
        // the change may be lost when the state is restored.
        ft.commitAllowingStateLoss();
    }

    /** Pops the top of the back stack. */
    public static void pop(FragmentManager fm) {
        // Pops at once instead of queueing; with an empty back stack nothing happens.
        fm.popBackStackImmediate();
    }
}
