/*
 * Lays adapter views out in a horizontal LinearLayout inside a horizontal scroll view. Whenever
 * the adapter or the image size is set, layoutImages asks the adapter for each position's view,
 * passing the row's current child at that index for reuse. A different view that comes back is
 * swapped in, and each view gets the set size, a 4dp gap and the click listener. Finally, children
 * beyond the count are removed.
 */
package com.soltetec.newstar.support.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A single row of images from an ImagePoolAdapterBase, scrolled sideways; a tap on an image tells
 * the listener its position.
 */
public class ImagePoolSingleLayout extends HorizontalScrollView {

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    /**
     * The scroll view's only child; all images live in this row.
     */
    private final LinearLayout row;
    private ImagePoolAdapterBase<?> adapter;
    private OnImageClickListener listener;
    /**
     * Widths and heights are in pixels; 0 or less lets the view's own params decide.
     */
    private int imageWidth;
    private int imageHeight;

    public ImagePoolSingleLayout(Context context) {
        this(context, null);
    }

    public ImagePoolSingleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The size each image is given; 0 keeps the size the adapter's view has. */
    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        layoutImages();
    }

    public void setAdapter(ImagePoolAdapterBase<?> adapter) {
        this.adapter = adapter;
        layoutImages();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    private void layoutImages() {
        // With no adapter the count is 0, so the loop is skipped and every existing image is
        // removed.
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View old = i < row.getChildCount() ? row.getChildAt(i) : null;
            View view = adapter.getView(i, old);
            if (view != old) {
                if (old != null) row.removeViewAt(i);
                // A view still attached elsewhere is detached first, because adding a view that
                // already has a parent throws.
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                row.addView(view, i);
            }
            // Fresh params are made each time. For example, with width 0, a view whose params say
            // 120 keeps 120, and a view with no params wraps its content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    imageWidth > 0 ? imageWidth : view.getLayoutParams() != null ? view.getLayoutParams().width : LayoutParams.WRAP_CONTENT,
                    imageHeight > 0 ? imageHeight : view.getLayoutParams() != null ? view.getLayoutParams().height : LayoutParams.WRAP_CONTENT);
            // Every image after the first is spaced 4dp from the one before.
            if (i > 0) params.leftMargin = (int) (4 * getResources().getDisplayMetrics().density);
            view.setLayoutParams(params);
            final int position = i;
            // The position is captured per view, so a reused view gets a new listener carrying its
            // current index.
            view.setOnClickListener(v -> {
                if (listener != null) listener.onImageClick(position, v);
            });
        }
        while (row.getChildCount() > count) row.removeViewAt(row.getChildCount() - 1);
    }
}
