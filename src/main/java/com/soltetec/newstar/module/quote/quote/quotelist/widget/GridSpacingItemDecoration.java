/*
 * Gives RecyclerView grid items offsets so that columns are separated by spacing and every row
 * after the first gets spacing on top, with no outer margin on the left, right or bottom. Column
 * side offsets are split so each column gives up the same width. A flag carries from one call to
 * the next whether the previous item was in the first column.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing; //间隔
    private int spanCount; // 总列数
    /**
     * Set by a first-column item and read by the following call, so it assumes the call before was
     * for the item just to the left.
     */
    private boolean leftPending = false; // 上一项是否为第一列

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //计算尺寸 = (RecyclerView宽度-间距总宽度)/列数
        int remanWidth = (int) ((parent.getWidth() - (float) spacing * (spanCount - 1)) / spanCount);

        // For example, with width 1000, spacing 30 and 3 columns, remanWidth is (1000-60)/3 = 313
        // and realWidth is 333-313 = 20. Column 0 then gets right 20, column 1 gets left 10 and
        // right 10, and column 2 gets left 20, so each gap sums to 30.
        int realWidth = parent.getWidth() / spanCount - remanWidth;

        int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // Only the first row has no top offset.
        if (adapterPosition < spanCount) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
        if (adapterPosition % spanCount == 0) {//第一列
            outRect.left = 0;
            outRect.right = realWidth;
            leftPending = true;
        } else if ((adapterPosition + 1) % spanCount == 0) {//最后一列
            leftPending = false;
            outRect.right = 0;
            outRect.left = realWidth;
        } else if (leftPending) {
            leftPending = false;
            outRect.left = spacing - realWidth;
            if ((adapterPosition + 2) % spanCount == 0) {
                outRect.right = spacing - realWidth;
            } else {
                outRect.right = spacing / 2;
            }
        } else {
            if ((adapterPosition + 2) % spanCount == 0) {
                leftPending = false;
                outRect.left = spacing / 2;
                outRect.right = spacing - realWidth;
            } else {
                leftPending = false;
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
        outRect.bottom = 0;
    }
}
