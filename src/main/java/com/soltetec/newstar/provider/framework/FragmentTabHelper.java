/*
 * Shows one fragment at a time in a container, treating the registered fragments as tabs indexed
 * by the order they were added. The fragments and tags lists run in parallel and stay the same
 * length because addFragment appends to both. switchTo adds the target on first use, hides the
 * others, shows the target and commits at once.
 */
package com.soltetec.newstar.provider.framework;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabHelper {
    private int containerId;
    /**
     * -1 means no tab has been shown yet, so the first switchTo runs the hide loop.
     */
    private int currentIndex = -1;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private List<String> tags = new ArrayList<>();

    public FragmentTabHelper(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    // Reuses a fragment already restored under the same tag
    public void addFragment(Fragment fragment, String tag) {
        Fragment old = this.fragmentManager.findFragmentByTag(tag);
        if (old != null) {
            fragment = old;
        }
        this.fragments.add(fragment);
        this.tags.add(tag);
    }

    public Fragment getFragment(int index) {
        // An index at or past the end gives null, but a negative index still throws from the list.
        return index < this.fragments.size() ? this.fragments.get(index) : null;
    }

    public void switchTo(int index) {
        Fragment target;
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // Looking up by tag first means a fragment the manager already holds, for example one
        // restored after recreation, is shown instead of being added twice.
        Fragment targetFragment = this.fragmentManager.findFragmentByTag(this.tags.get(index));
        if (targetFragment == null) {
            targetFragment = this.fragments.get(index);
            transaction.add(this.containerId, targetFragment, this.tags.get(index));
            transaction.hide(targetFragment);
            target = targetFragment;
        } else {
            target = targetFragment;
        }
        if (index != this.currentIndex) {
            for (int i = 0; i < this.fragments.size(); i++) {
                if (i != index && this.fragmentManager.findFragmentByTag(this.tags.get(i)) != null) {
                    transaction.hide(this.fragments.get(i));
                }
            }
        }
        transaction.show(target);
        this.currentIndex = index;
        transaction.commitAllowingStateLoss();
        // Executing pending transactions makes the switch take effect before this method returns.
        this.fragmentManager.executePendingTransactions();
    }

    public int getCount() {
        return this.fragments.size();
    }
}
