/*
 * Builds the Fragment for a pager page from that page's tag.
 */
package com.nortevio.support.core.ui;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
	Fragment createFragment(String tag);
}
