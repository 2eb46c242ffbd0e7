/*
 * Holds one adapter each for a head list, a left list and a content list. The constructor creates
 * them once through three abstract factory methods, in the order head, left, content, and the
 * getters return those same instances from then on. The factories run inside the base constructor,
 * so an implementation runs before its own field initializers and must not depend on them.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 用于did列表的具体内容的Adapter的管理
 */

public abstract class MultiaspectAdapterSet {

    RecyclerView.Adapter headAdapter;
    RecyclerView.Adapter leftAdapter;
    RecyclerView.Adapter contentAdapter;

    public MultiaspectAdapterSet() {
        initHeadAdapter();
        initLeftAdapter();
        initContentAdapter();
    }

    /**
     * This is the only protected init step, so it is the one a subclass can override.
     */
    protected void initHeadAdapter() {
        headAdapter = createHeadAdapter();
    }

    private void initLeftAdapter() {
        leftAdapter = createLeftAdapter();
    }

    private void initContentAdapter() {
        contentAdapter = createContentAdapter();
    }

    public RecyclerView.Adapter getHeadAdapter() {
        return headAdapter;
    }

    public RecyclerView.Adapter getLeftAdapter() {
        return leftAdapter;
    }

    public RecyclerView.Adapter getContentAdapter() {
        return contentAdapter;
    }

    protected abstract RecyclerView.Adapter createHeadAdapter();

    protected abstract RecyclerView.Adapter createLeftAdapter();

    protected abstract RecyclerView.Adapter createContentAdapter();
}
