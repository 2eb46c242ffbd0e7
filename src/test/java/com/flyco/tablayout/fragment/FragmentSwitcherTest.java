/*
 * Checks FragmentSwitcher with two plain fragments already committed to an activity. Showing
 * position 1 must hide fragment 0 and leave fragment 1 visible.
 */
package com.flyco.tablayout.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tab switcher over fragments already in the activity: showing a position shows its fragment
 * and hides the others.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentSwitcherTest {

    @Test
    public void showingAPositionShowsItsFragmentAndHidesTheOthers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        // Both fragments are added by tag only, without a container, and committed synchronously
        // before the switcher runs.
        fm.beginTransaction().add(fragments.get(0), "0").add(fragments.get(1), "1").commitNow();

        new FragmentSwitcher(fm, fragments).showFragment(1);
        // Runs whatever showFragment committed, so the hidden states can be read at once.
        fm.executePendingTransactions();

        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
    }
}
