/*
 * FrameLayout that, once both a width ratio and a height ratio are set, derives its height from
 * the width it is offered and forces its first child to exactly that size. The setters return this
 * so they can be chained before layout.
 */
package com.tencent.liteav.demo.play.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Module:   PlayerContainer
 *
 * Function:  实现播放容器，可以设置长宽比
 *
 */
public class PlayerContainer extends FrameLayout {
    private float widthRatio;
    private float heightRatio;

    public PlayerContainer(Context context) {
        super(context);
    }

    public PlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero, the default for both fields, falls back to ordinary FrameLayout measurement.
        if (widthRatio == 0 || heightRatio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // The incoming height spec is ignored; width 1080 with ratios 16 and 9 gives 1080 * 9 / 16
        // = 607.5, truncated to 607.
        int heightSize = (int) (widthSize * heightRatio / widthRatio);
        setMeasuredDimension(widthSize, heightSize);
        // Only the first child is measured, with EXACTLY specs matching the container.
        if (getChildCount() > 0) {
            int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize,View.MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize,View.MeasureSpec.EXACTLY);
            getChildAt(0).measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    public PlayerContainer setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public PlayerContainer setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        return this;
    }
}
