/*
 * Pull-down refresh header for SmartRefreshLayout. It shows a 35dp loading image at the bottom
 * center of a transparent RelativeLayout and scales the image with the drag percent while pulling.
 * The animation runs during refresh and stops on finish, which also hides the image, or when the
 * state returns to None. The refresh layout drives it through the RefreshHeader callbacks. The
 * drawable is started or stopped only when it implements Animatable.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.soltetec.newstar.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Function: 下拉刷新
 *
 */
public class HeaderRefreshView extends RelativeLayout implements RefreshHeader {

    private ImageView loadingView;

    public HeaderRefreshView(Context context) {
        this(context, null);
    }

    public HeaderRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeaderRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Bottom gravity keeps the image at the lower edge as the header is pulled open.
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.parseColor("#00000000"));
        // 35dp is converted to pixels for the screen density, for example 70px at density 2.0.
        LayoutParams params = new LayoutParams((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
        loadingView = new ImageView(getContext());
        loadingView.setImageResource(R.drawable.anim_drop_loading);
        loadingView.setLayoutParams(params);
        addView(loadingView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Returning to None stops the animation but leaves the visibility as it is.
            case None:
                Drawable animatable = loadingView.getDrawable();
                if (animatable instanceof Animatable) {
                    ((Animatable) animatable).stop();
                }
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Scale is capped at 1.2: a percent of 1.5 scales the image to 1.2, while 0.5 halves it.
        if (percent > 1.2f) {
            percent = 1.2f;
        }
        // Made visible here because onFinish hides the image.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setScaleX(percent);
        loadingView.setScaleY(percent);
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        //显示并开始加载动画
        loadingView.setVisibility(View.VISIBLE);
        Drawable animatable = loadingView.getDrawable();
        if (animatable instanceof Animatable) {
            ((Animatable) animatable).start();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        //停止加载动画并隐藏
        Drawable animatable = loadingView.getDrawable();
        if (animatable instanceof Animatable) {
            ((Animatable) animatable).stop();
        }
        loadingView.setVisibility(View.GONE);
        // 0 is the delay in milliseconds the layout waits before closing the header.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
