/*
 * Supplies linear layout managers for the three lists of the set. The head list scrolls
 * horizontally, while the left and content lists keep the default vertical orientation. The base
 * constructor calls these factories, so they run before any field of this subclass is initialized.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultMultiaspectLayoutManagerSet extends MultiaspectLayoutManagerSet {

    public DefaultMultiaspectLayoutManagerSet(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager createHeadLayoutManager(Context context) {
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(context);
        headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return headLayoutManager;
    }

    @Override
    protected RecyclerView.LayoutManager createLeftLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    protected RecyclerView.LayoutManager createContentLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
