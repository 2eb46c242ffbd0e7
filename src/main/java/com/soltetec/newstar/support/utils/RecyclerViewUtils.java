/*
 * Hooks a wrapping adapter's grid and staggered layouts so that whole-row items span every column.
 * attachAdapterWithSpanSize replaces a GridLayoutManager's span lookup with one that asks the
 * callback. setFullSpan marks a single holder in a staggered grid.
 */
package com.soltetec.newstar.support.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Span helpers for adapters that wrap another adapter (headers and footers taking a whole row).
 */
public class RecyclerViewUtils {

    /**
     * The old lookup is passed in so an implementation can defer inner positions to it and return
     * the full span count for its own rows.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    /**
     * Tells the inner adapter it is attached, and on a grid lets callback decide each position's
     * span, given the lookup that was there before.
     */
    public static void attachAdapterWithSpanSize(RecyclerView.Adapter innerAdapter, RecyclerView recyclerView, final SpanSizeCallback callback) {
        // This runs first, so any lookup the inner adapter installs on attach becomes the
        // oldLookup kept below.
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers get only the forwarded attach call.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, oldLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * In a staggered grid, the holder's item spans all columns.
     */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Layout params of other kinds, or null ones, are left unchanged.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
