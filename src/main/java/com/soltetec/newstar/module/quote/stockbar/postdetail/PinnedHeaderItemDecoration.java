/*
 * Paints a sticky header over a RecyclerView whose adapter is a StockBarPointDetailAdapter. On
 * each draw pass it starts from the first attached child and searches back for the nearest item of
 * view type 1. It creates and binds a fresh view holder for that item, measures it, and draws it
 * at the top of the list, sometimes shifted upward. headerRect records the painted area and
 * becomes null when no header item exists at or above the first child.
 */
package com.soltetec.newstar.module.quote.stockbar.postdetail;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Objects;

/**
 * 悬浮标题
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds the area covered by the last drawn header, from the list's top to the header's visible
     * bottom.
     */
    private Rect headerRect = null;

    /**
     * Left empty so items get no extra offsets; the header is painted over the rows rather than
     * taking up space.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() instanceof StockBarPointDetailAdapter) {
            // 具体在adapter中的position
            if (parent.getChildCount() > 0) {
                StockBarPointDetailAdapter adapter = (StockBarPointDetailAdapter) parent.getAdapter();
                View item = parent.getChildAt(0);
                // If the child has no adapter position this is -1, the backward search never runs,
                // and headerRect is cleared.
                int position = parent.getChildAdapterPosition(item);
                int fPosition = findPinnedHeaderPosition(position, adapter);
                if (fPosition != -1) {
                    // A new holder is created and bound on every draw call, so the header content
                    // reflects the adapter's data at fPosition for that frame.
                    BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(fPosition));
                    adapter.onBindViewHolder(holder, fPosition);
                    View fItemView = holder.itemView;
                    layoutPinnedHeader(fItemView, parent);
                    // Stays zero unless the first child's top lies strictly between 0 and the
                    // header height. For example, top 20 with height 60 gives -40, so the header
                    // is drawn from -40 to 20.
                    int viewBottom = 0;
                    // Since item is child 0, only the first iteration can match.
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        if (item == parent.getChildAt(i)) { // 到下一个吸顶位置了，本次的位移就是 item.getTop() - sFItemView.getHeight()
                            int top = parent.getChildAt(i).getTop();
                            int bottom = fItemView.getHeight();
                            if (top < bottom && top > 0) {
                                viewBottom = top - bottom;
                            }
                        }
                    }

                    // Saving and restoring around translate and clip keeps later drawing on this
                    // canvas from being shifted or clipped.
                    int saveCount = c.save();
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) fItemView.getLayoutParams();
                    // Throws NullPointerException with this message if the bound header view has
                    // no layout params, because the left margin is needed for the translation.
                    Objects.requireNonNull(lp, "PinnedHeaderItemDecoration");
                    c.translate(lp.leftMargin, viewBottom);
                    c.clipRect(0, 0, parent.getWidth(), fItemView.getMeasuredHeight());
                    fItemView.draw(c);
                    c.restoreToCount(saveCount);
                    if (headerRect == null) {
                        headerRect = new Rect();
                    }
                    // The bottom is the header's visible edge: its measured height plus the zero
                    // or negative shift.
                    headerRect.set(0, 0, parent.getWidth(), fItemView.getMeasuredHeight() + viewBottom);

                } else {
                    headerRect = null;
                }
            }

        }
    }

    /**
     * 往前寻找有没有吸顶的View
     *
     * @param pos            当前屏幕的第一个View
     * @param adapterCurrent 适配器
     * @return 吸顶的View的Position
     */
    private int findPinnedHeaderPosition(int pos, StockBarPointDetailAdapter adapterCurrent) {
        // Walks backwards from pos to 0 and returns the first index of view type 1, which is the
        // closest header at or above pos; a pos of -1 returns -1 immediately.
        for (int i = pos; i >= 0; i--) {
            if (adapterCurrent.getItemViewType(i) == 1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 测量吸顶View
     *
     * @param fItemView      吸顶的View
     * @param adapterCurrent 所在的RecyclerView
     */
    private void layoutPinnedHeader(View fItemView, RecyclerView adapterCurrent) {
        // Measures only when layout is requested. Width is exactly the list's width minus the
        // horizontal margins; height is exact when the layout params give a positive height,
        // otherwise unspecified so the content decides.
        if (fItemView.isLayoutRequested()) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) fItemView.getLayoutParams();
            Objects.requireNonNull(lp, "PinnedHeaderItemDecoration");
            int widthSpec = View.MeasureSpec.makeMeasureSpec(adapterCurrent.getMeasuredWidth() - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY);
            int heightSpec;
            if (lp.height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            fItemView.measure(widthSpec, heightSpec);
            fItemView.layout(0, 0, fItemView.getMeasuredWidth(), fItemView.getMeasuredHeight());
        }
    }
}
