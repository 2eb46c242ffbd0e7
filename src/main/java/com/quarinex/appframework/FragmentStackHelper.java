/*
 * Static helpers over a FragmentManager: popping the back stack and finding the fragment in the
 * shared container, which BaseActivity and ActivityHelper treat as the top fragment.
 */
package com.quarinex.appframework;

import com.soltetec.newstar.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentStackHelper {

    /**
     * The container the screens show their fragments in, as FragmentUtils uses by default.
     */
    private static int fragmentContainerId = R.id.fragment_container;

    public static boolean popFragment(FragmentManager fragmentManager) {
        int size = fragmentManager.getBackStackEntryCount();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        boolean popped = true;
        // With at most one entry the pop is only queued and popped stays true; otherwise the pop
        // runs at once and its result is returned.
        if (size <= 1) {
            fragmentManager.popBackStack();
        } else {
            popped = fragmentManager.popBackStackImmediate();
        }
        fragmentTransaction.commit();
        return popped;
    }

    public static Fragment getTopFragment(FragmentManager fragmentManager) {
        return findFragmentById(fragmentManager, fragmentContainerId);
    }

    public static Fragment findFragmentById(FragmentManager fragmentManager, int id) {
        return fragmentManager.findFragmentById(id);
    }
}
