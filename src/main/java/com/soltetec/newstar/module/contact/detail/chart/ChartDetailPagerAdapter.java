/*
 * Supplies one chart page per instrument id to a ViewPager: getCount reports the list size, and
 * getItem builds a new ChartDetailFragment for the id at that position, which
 * FragmentStatePagerAdapter may destroy and rebuild as pages scroll.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图表的滑动分页adapter
 */

public class ChartDetailPagerAdapter extends FragmentStatePagerAdapter {

    List<String> instrumentIds = new ArrayList<>();

    public ChartDetailPagerAdapter(FragmentManager fragmentManager, List<String> instrumentIds) {
        super(fragmentManager);
        // The caller's list is stored by reference, so the page count follows whatever that list
        // holds when getCount is next called.
        this.instrumentIds = instrumentIds;
    }

    @Override
    public Fragment getItem(int i) {
        return ChartDetailFragment.newInstance(instrumentIds.get(i));
    }

    @Override
    public int getCount() {
        return instrumentIds.size();
    }

}
