package com.flyco.tablayout.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i;
import androidx.fragment.app.p;

import java.util.ArrayList;

public class FragmentSwitcher {
    private i fragmentManager;
    private ArrayList<Fragment> fragments;
    private int currentIndex;

    // Shows the fragment at pos and hides all others, one transaction per fragment
    public void showFragment(int pos) {
        for (int i = 0; i < fragments.size(); i++) {
            p ft = fragmentManager.a();
            Fragment fragment = fragments.get(i);
            if (i == pos) {
                ft.c(fragment);
            } else {
                ft.b(fragment);
            }
            ft.b();
        }
        // If pos matches no index, every fragment takes the else branch, but currentIndex is still
        // set to pos.
        currentIndex = pos;
    }
}
