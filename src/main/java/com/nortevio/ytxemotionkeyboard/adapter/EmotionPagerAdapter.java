/*
 * Shows the caller's fragment list as ViewPager pages in list order, one page per fragment. The
 * fragments are created and held outside this class, and destroyItem only passes the call on to
 * FragmentPagerAdapter.
 */
package com.nortevio.ytxemotionkeyboard.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class EmotionPagerAdapter extends FragmentPagerAdapter{
    private List<Fragment> fragments = null;
    public EmotionPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The page index maps directly to the list index, so the list order is the page order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {

        return fragments.size();//fragment数量
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }



}
