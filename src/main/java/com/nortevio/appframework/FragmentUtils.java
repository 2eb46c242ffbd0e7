/*
 * Shows fragments by replacing a container's contents, optionally with animations, a tag and a
 * back-stack entry, and pops or looks up fragments. Every showFragment overload ends in the
 * ten-argument version; the overloads without a container id use the default container. Each show
 * runs its transaction at once, so callers such as BackPressHandler can read the current fragment
 * straight afterwards through getCurrentFragment, which uses the same default container.
 */
package com.nortevio.appframework;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    /**
     * Container used by the overloads without a container id and by getCurrentFragment.
     */
    private static final int defaultContainerId = R.id.fragment_container;

    /**
     * 显示fragment
     *
     * @param fm         fragmentManager
     * @param toShow     需要显示的fragment
     * @param containerId    容器
     * @param addToBack  是否添加到回退
     * @param allowLoss  是否允许状态丢失
     * @param showAnimRes     Add动画
     * @param hideAnimRes hide动画
     * @param popShowAnim   pop 回退动画
     * @param popHideAnim   pop 回退退出动画
     */
    public static void showFragment(
            FragmentManager fm,
            int containerId,
            Fragment toShow,
            String tag,
            boolean addToBack,
            boolean allowLoss,
            int showAnimRes,
            int hideAnimRes,
            int popShowAnim,
            int popHideAnim) {

        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        // Animations apply only when both enter and exit resources are positive; the short
        // overloads pass zeros, so they show without animation.
        if (showAnimRes > 0 && hideAnimRes > 0) {
            fragmentTransaction.setCustomAnimations(showAnimRes, hideAnimRes, popShowAnim, popHideAnim);
        }

        // A null or empty tag replaces without a tag, so findFragmentByTag cannot find the
        // fragment later.
        if (TextUtils.isEmpty(tag)) {
            fragmentTransaction.replace(containerId, toShow);
        } else {
            fragmentTransaction.replace(containerId, toShow, tag);
        }

        // The entry is named after the fragment's class name, so two fragments of the same class
        // share a name.
        if (addToBack) {
            fragmentTransaction.addToBackStack(toShow.getClass().getName());
        }

        // commitAllowingStateLoss may run after the state is saved, where commit would throw; the
        // change can then be lost on restore.
        if (allowLoss) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }

        // Runs the transaction now, so the new fragment is already in the container when this
        // returns.
        fm.executePendingTransactions();
    }

    public static void showFragment(
            FragmentManager fm,
            int containerId,
            Fragment toShow,
            String tag,
            boolean addToBack,
            boolean allowLoss) {
        showFragment(fm, containerId, toShow, tag, addToBack, allowLoss, 0, 0, 0, 0);
    }

    public static void showFragment(
            FragmentManager fm,
            int containerId,
            Fragment toShow) {
        FragmentUtils.showFragment(fm, containerId, toShow, null, false, false);
    }

    public static void showFragment(FragmentManager fm,
                                    Fragment toShow,
                                    boolean addToBack) {
        FragmentUtils.showFragment(fm, defaultContainerId, toShow, null, addToBack, false);
    }

    public static void showFragment(FragmentManager fm, Fragment f, String tag, boolean addToBack) {
        FragmentUtils.showFragment(fm, defaultContainerId, f, tag, addToBack, false);
    }

    public static void showFragment(FragmentManager fm, BaseFragment toShow, String tag, boolean addToBackStack, boolean allowStateLoss) {
        FragmentUtils.showFragment(fm, defaultContainerId, toShow, tag, addToBackStack, allowStateLoss);
    }

    public static boolean popFragment(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        FragmentTransaction transaction = fm.beginTransaction();
        boolean isPoped;
        // With one entry or none, the pop is only queued and true is reported even on an empty
        // stack; otherwise popBackStackImmediate pops now and reports whether it did.
        if (count <= 1) {
            fm.popBackStack();
            isPoped = true;
        } else {
            isPoped = fm.popBackStackImmediate();
        }

        transaction.commit();
        return isPoped;
    }

    public static Fragment getCurrentFragment(FragmentManager manager) {
        return getFragment(manager, defaultContainerId);
    }

    public static Fragment getFragment(FragmentManager manager, int fragmentId) {
        return manager.findFragmentById(fragmentId);
    }
}
