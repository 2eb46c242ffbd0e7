/*
 * Holds a pager's page list and a cache of the fragments that are actually attached, keyed by each
 * page's tag. Every lookup, creation and title call first maps the position to a tag through the
 * item list, so a position outside the list throws from List.get. The current position starts at 0
 * and is only whatever the caller last set.
 */
package com.nortevio.support.core.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FragmentPagerHelper {
	private int currentPosition;
	/**
	 * Two items that share a tag also share one cache entry.
	 */
	private Map<String, Fragment> fragments = new HashMap<>();
	private FragmentFactory factory;
	private List<PagerItem> items = new ArrayList<>();

	public FragmentPagerHelper(List<PagerItem> items, FragmentFactory factory) {
		this.items = items;
		this.currentPosition = 0;
		this.factory = factory;
	}

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	public Fragment getCurrentFragment() {
		return getCachedFragment(currentPosition);
	}

	/**
	 * Returns null until putFragment has been called for this position's tag.
	 */
	public Fragment getCachedFragment(int position) {
		return fragments.get(getTag(position));
	}

	private String getTag(int position) {
		return items.get(position).tag;
	}

	public void putFragment(int position, Fragment fragment) {
		fragments.put(getTag(position), fragment);
	}

	public Fragment createFragment(int position) {
		return factory.createFragment(getTag(position));
	}

	public int getCount() {
		return items.size();
	}

	public String getTitle(int position) {
		return items.get(position).title;
	}

}
