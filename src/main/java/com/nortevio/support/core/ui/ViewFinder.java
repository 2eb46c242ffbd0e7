/*
 * Returns findViewById cast to the caller's type; a wrong type fails where the result is assigned.
 */
package com.nortevio.support.core.ui;

import android.view.View;

public class ViewFinder {

	public static <V extends View> V findView(View view, int id) {
		return (V) view.findViewById(id);
	}
}
