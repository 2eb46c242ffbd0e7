/*
 * Creates and holds one layout manager each for the head, left and content lists. The constructor
 * calls three abstract factories with the same context, in the order head, left, content. The
 * getters hand back the stored instances, and since a layout manager belongs to one RecyclerView
 * at a time, each should be attached to only one.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 用于did列表的各个部分的LayoutManager的管理
 */

public abstract class MultiaspectLayoutManagerSet {
    RecyclerView.LayoutManager headLayoutManager;
    RecyclerView.LayoutManager leftLayoutManager;
    RecyclerView.LayoutManager contentLayoutManager;

    public MultiaspectLayoutManagerSet(Context context) {
        initHeadLayoutManager(context);
        initLeftLayoutManager(context);
        initContentLayoutManager(context);
    }

    /**
     * This is the only protected init step, so it is the one a subclass can override.
     */
    protected void initHeadLayoutManager(Context context) {
        headLayoutManager = createHeadLayoutManager(context);
    }

    private void initLeftLayoutManager(Context context) {
        leftLayoutManager = createLeftLayoutManager(context);
    }

    private void initContentLayoutManager(Context context) {
        contentLayoutManager = createContentLayoutManager(context);
    }

    public RecyclerView.LayoutManager getHeadLayoutManager() {
        return headLayoutManager;
    }

    public RecyclerView.LayoutManager getLeftLayoutManager() {
        return leftLayoutManager;
    }

    public RecyclerView.LayoutManager getContentLayoutManager() {
        return contentLayoutManager;
    }

    protected abstract RecyclerView.LayoutManager createHeadLayoutManager(Context context);

    protected abstract RecyclerView.LayoutManager createLeftLayoutManager(Context context);

    protected abstract RecyclerView.LayoutManager createContentLayoutManager(Context context);
}
