/*
 * Pairs a page's tag, which keys its fragment, with its title.
 */
package com.nortevio.support.core.ui;

public class PagerItem {
	public String tag;
	public String title;

	public PagerItem(String tag, String title) {
		this.tag = tag;
		this.title = title;
	}
}
