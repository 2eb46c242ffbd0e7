/*
 * Feeds a FragmentPagerAdapter from a list of PagerItem objects and remembers which fragment ended
 * up at each position. The base class may hand back a fragment that the FragmentManager restored
 * instead of calling getItem. For that reason instantiateItem routes through instantiateFragment,
 * which records whatever was returned. getCurrentFragment then reads that record for the position
 * last passed to setCurrentPosition.
 */
package com.nortevio.support.core.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
	private FragmentPagerHelper helper;

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return instantiateFragment(container, position);
	}

	public void setCurrentPosition(int currentPosition) {
		helper.setCurrentPosition(currentPosition);
	}

	public Fragment getCurrentFragment() {
		return helper.getCurrentFragment();
	}

	public TabPagerAdapter(FragmentManager fm, List<PagerItem> items, FragmentFactory factory) {
		super(fm);
		helper = new FragmentPagerHelper(items, factory);
	}

	public Fragment instantiateFragment(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		// The cache is only written when the returned fragment differs from the one already
		// recorded for that tag.
		if (fragment != getCachedFragment(position)) {
			helper.putFragment(position, fragment);
		}
		return fragment;
	}

	public Fragment getCachedFragment(int position) {
		return helper.getCachedFragment(position);
	}

	/**
	 * Called by the base class only when no fragment exists yet for this position; the factory
	 * builds it from the page's tag.
	 */
	@Override
	public Fragment getItem(int position) {
		return helper.createFragment(position);
	}

	@Override
	public int getCount() {
		return helper.getCount();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return helper.getTitle(position);
	}

}
