/*
 * Supplies an image pool's item count and each position's view, given a previous view to reuse, or
 * null when there is none.
 */
package com.soltetec.newstar.support.widget.imageview;

import android.view.View;

/**
 * Supplies the views of an image pool: how many, and the view of each (reusing convertView).
 */
public interface ImagePoolAdapterBase<T> {
    int getItemCount();

    View getView(int position, View convertView);
}
