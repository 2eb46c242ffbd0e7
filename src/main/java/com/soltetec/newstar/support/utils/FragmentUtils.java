/*
 * Replaces the fragment in a container through one transaction helper, with an optional tag, an
 * optional back-stack entry and an optional state-loss commit. The two shorthand methods commit
 * untagged, without a back-stack entry and with a normal commit.
 */
package com.soltetec.newstar.support.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltetec.mars.R;

public class FragmentUtils {

    public static void commitFragment(@NonNull FragmentManager fragmentManager, int containerViewId,
                                      Fragment fragment, String tag, boolean useBackStack, boolean commitAllowingStateLoss) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (TextUtils.isEmpty(tag)) {
            ft.replace(containerViewId, fragment);
        } else {
            ft.replace(containerViewId, fragment, tag);
        }
        if (useBackStack) {
            // The back-stack entry is named after the fragment's class name, so popping by name
            // must use that string.
            ft.addToBackStack(fragment.getClass().getName());
        }
        if (commitAllowingStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
        // Runs the commit at once, so the new fragment is attached when this method returns rather
        // than on a later main-loop pass.
        fragmentManager.executePendingTransactions();
    }

    public static void replaceFragment(@NonNull FragmentManager fragmentManager, int containerViewId, Fragment fragment) {
        commitFragment(fragmentManager, containerViewId, fragment, null, false, false);
    }

    public static void replaceFragmentInContainer(@NonNull FragmentManager fragmentManager, Fragment fragment) {
        commitFragment(fragmentManager, R.id.fragment_container, fragment, null, false, false);
    }

}
