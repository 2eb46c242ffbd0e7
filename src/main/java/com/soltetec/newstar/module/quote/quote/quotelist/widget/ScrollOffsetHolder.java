/*
 * Process-wide holder of one horizontal scroll offset, created lazily on the first getInstance
 * call with the class lock guarding creation.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

public class ScrollOffsetHolder {
    public static ScrollOffsetHolder instance;
    private int offset = 0;

    public static ScrollOffsetHolder getInstance() {
        if (instance == null) {
            synchronized (ScrollOffsetHolder.class) {
                if (instance == null) {
                    instance = new ScrollOffsetHolder();
                }
            }
        }
        return instance;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Only drops the static reference; the next getInstance builds a new holder starting at 0,
     * while references already held keep the old one.
     */
    public void clear() {
        instance = null;
    }
}
