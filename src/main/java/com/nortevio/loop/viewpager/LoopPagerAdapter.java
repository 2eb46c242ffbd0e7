/*
 * Wraps another PagerAdapter so a ViewPager can scroll past either end. With two or more items it
 * adds one extra page on each side and maps each virtual position back to an inner position by
 * wrapping around. Item creation and destruction go through that mapping to the inner adapter,
 * while the other callbacks are passed straight through. With cacheEdges on, the objects at
 * virtual positions 1 and realCount are kept instead of destroyed, then handed back on the next
 * instantiate at the same position. Changes in the inner adapter come in through a registered
 * observer, which also empties that cache.
 */
package com.nortevio.loop.viewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

public class LoopPagerAdapter extends PagerAdapter {

    private PagerAdapter innerAdapter;
    /**
     * Keyed by virtual position; an entry is removed when its object is handed back.
     */
    private SparseArray<CachedItem> cachedItems = new SparseArray<CachedItem>();
    private boolean cacheEdges;

    LoopPagerAdapter(PagerAdapter adapter) {
        innerAdapter = adapter;
        // The observer stays registered on the inner adapter for as long as that adapter lives.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    void setCacheEdges(boolean cacheEdges) {
        this.cacheEdges = cacheEdges;
    }

    @Override
    public void notifyDataSetChanged() {
        // A fresh empty cache means no object saved before the change is returned afterwards.
        cachedItems = new SparseArray<CachedItem>();
        super.notifyDataSetChanged();
    }

    int toRealPosition(int position) {
        int realCount = getRealCount();
        // Guards the modulo against division by zero when the inner adapter is empty.
        if (realCount == 0) {
            return 0;
        }
        // Shifts by the leading offset and wraps. With 3 items, virtual 0 gives -1, corrected to 2
        // (the last item); virtual 1 to 3 give 0 to 2; virtual 4 gives 0 (the first item).
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0)
            realPosition += realCount;

        return realPosition;
    }

    private int getLastPosition() {
        // The virtual position of the last real item, so with 3 items the cached edges are 1 and
        // 3.
        return getLeadingOffset() + getRealCount() - 1;
    }

    @Override
    public int getCount() {
        if (innerAdapter.getCount() == 0) {
            return 0;
        }
        // A single item gets no extra pages, and position 0 then maps to item 0.
        if (innerAdapter.getCount() == 1) {
            return 1;
        }
        // One extra page on each side for the looping edges.
        return innerAdapter.getCount() + 2;
    }

    public int getRealCount() {
        return innerAdapter.getCount();
    }

    public PagerAdapter getWrappedAdapter() {
        return innerAdapter;
    }

    @Override
    public int getItemPosition(Object object) {
        return innerAdapter.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // These fragment adapters get the position unchanged.
        int realPosition;
        if (innerAdapter instanceof FragmentPagerAdapter || innerAdapter instanceof FragmentStatePagerAdapter) {
            realPosition = position;
        } else {
            realPosition = toRealPosition(position);
        }
        if (cacheEdges) {
            // The cache is keyed by the virtual position, not by realPosition.
            CachedItem cachedItem = cachedItems.get(position);
            if (cachedItem != null) {
                cachedItems.remove(position);
                return cachedItem.item;
            }
        }

        return innerAdapter.instantiateItem(container, realPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int leadingEdge = getLeadingOffset();
        int lastEdge = getLastPosition();
        // These fragment adapters get the position unchanged.
        int realPosition;
        if (innerAdapter instanceof FragmentPagerAdapter || innerAdapter instanceof FragmentStatePagerAdapter) {
            realPosition = position;
        } else {
            realPosition = toRealPosition(position);
        }
        // Only the first and last real pages are cached; the extra wrap pages 0 and realCount+1
        // are always passed to the inner destroyItem.
        if (cacheEdges && (position == leadingEdge || position == lastEdge)) {
            cachedItems.put(position, new CachedItem(container, realPosition, object));
        } else {
            innerAdapter.destroyItem(container, realPosition, object);
        }
    }

    /**
     * A saved edge page; only item is read back when the page is returned.
     */
    static class CachedItem {
        ViewGroup container;
        int position;
        Object item;

        public CachedItem(ViewGroup container, int position, Object item) {
            this.container = container;
            this.position = position;
            this.item = item;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        innerAdapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return innerAdapter.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        innerAdapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return innerAdapter.saveState();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        innerAdapter.startUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Unlike instantiate and destroy, this passes the virtual position through unmapped.
        innerAdapter.setPrimaryItem(container, position, object);
    }

    private int getLeadingOffset() {
        return 1;
    }

    public int toVirtualPosition(int position) {
        // Inverse of toRealPosition for in-range items: inner 0 becomes virtual 1.
        return position + 1;
    }

}
