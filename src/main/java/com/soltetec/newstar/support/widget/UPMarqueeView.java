/*
 * Cycles through a list of views with fade animations, flipping every 3 seconds unless setInterval
 * changes the interval. setViews replaces all children and puts a click listener on each one that
 * reports its index.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A vertical marquee: shows its views one after another, turning every interval; a click on the
 * shown view tells the listener its position.
 */
public class UPMarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setInterval(int intervalMillis) {
        setFlipInterval(intervalMillis);
    }

    public void setViews(List<View> views) {
        // Stops and clears first, so a null or empty list leaves the marquee blank and still.
        stopFlipping();
        removeAllViews();
        if (views == null || views.isEmpty()) return;
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final View view = views.get(i);
            // The listener field is read at click time, so the listener can be set before or after
            // setViews.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, view);
            });
            addView(view);
        }
        // A single view has nothing to flip to, so flipping starts only with two or more.
        if (views.size() > 1) startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
