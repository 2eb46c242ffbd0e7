/*
 * Draws a horizontal bar split into left, middle and right blocks filled red, grey and green, with
 * slanted edges between them and gap cells cellWidth pixels wide. setLevelPercent stores the
 * ratios and invalidates. onDraw then turns the smoothed LevelPercent getters into widths, decides
 * how many gaps to reserve, and draws each non-empty block as a four-point path with the shared
 * paint and path. Nothing is drawn until a LevelPercent has been set.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.R;

/**
 * Function: 涨跌家数比例图.
 */

public class HorizontalPercentView extends View {

    /**
     * Width in pixels of a gap between adjacent blocks; it is subtracted from the view width
     * before the ratios are applied.
     */
    private float cellWidth = 10f; //表示分割块的宽度
    /**
     * Horizontal shift of a block's bottom edge, which produces the slant.
     */
    private float slantWidth = 10f; //表示倾斜部分的宽度
    private int redColor; //红色
    private int greenColor;//绿色
    private int greyColor; //灰色
    private Paint paint;
    private Path path = new Path();
    private Rect drawRect;
    private LevelPercent levelPercent;

    /**
     * Holds the raw ratios; the getters add smoothing to the two outer parts so that a zero side
     * still shows a sliver. Changing the public fields directly does not redraw the view.
     */
    public static class LevelPercent {
        /**
         * 平滑系数，值越大，说明当设置左右比率为0时偏移越大，视觉效果会越好，但实际比率数据失真也会越大很。
         * 值需要在0到0.5之间，一般来说0.1左右即可。
         */
        private static float smoothing = 0.1f;

        public float leftRatio;
        public float middleRatio;
        public float rightRatio;

        public LevelPercent(float leftRatio, float middleRatio, float rightRatio) {
            this.leftRatio = leftRatio;
            this.middleRatio = middleRatio;
            this.rightRatio = rightRatio;
        }

        public LevelPercent() {
        }

        /**
         * 左部分比率，值in [0, 1]
         */
        public float getLeftRatio() {
            // For example, left 0, middle 0.5 and right 0.5 give 0.1/1.2 ≈ 0.083, 0.5/1.2 ≈ 0.417
            // and 0.6/1.2 = 0.5; when the raw ratios sum to 1, the three getters also sum to 1.
            return (leftRatio + smoothing) / (1 + smoothing * 2);

        }

        /**
         * 中间部分比率，值in [0, 1]
         */
        public float getMiddleRatio() {
            return (middleRatio) / (1 + smoothing * 2);
        }

        /**
         * 右部分比率，值in [0, 1]
         */
        public float getRightRatio() {
            return (rightRatio + smoothing) / (1 + smoothing * 2);
        }
    }

    public HorizontalPercentView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        if (attrs != null) {
            TypedArray a =
                    context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentView);
            // Attributes are read by their position in the styleable array, with 3 px defaults for
            // both sizes and the common quote colors as fallbacks.
            this.cellWidth = a.getDimensionPixelSize(4, 3);
            this.slantWidth = a.getDimensionPixelSize(3, 3);
            this.redColor =
                    a.getColor(2, resources.getColor(R.color.common_quote_red));
            this.greyColor =
                    a.getColor(1, resources.getColor(R.color.common_quote_title_grey));
            this.greenColor =
                    a.getColor(0, resources.getColor(R.color.common_quote_green));
            a.recycle();
        } else {
            this.redColor =
                    getResources().getColor(R.color.common_quote_red);
            this.greyColor =
                    getResources().getColor(R.color.common_quote_title_grey);
            this.greenColor =
                    getResources().getColor(R.color.common_quote_green);
        }
        // The paint is shared by all three blocks; only its color changes between them.
        paint = new Paint();
        paint.setAntiAlias(true);
        path.setFillType(Path.FillType.WINDING);
    }

    public void setLevelPercent(LevelPercent levelPercent) {
        this.levelPercent = levelPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawRect == null) {
            drawRect = new Rect();
            getDrawingRect(drawRect);
        }
        if (levelPercent == null) {
            return;
        }
        int measuredWidth = getMeasuredWidth();//宽度
        float measuredHeight = getMeasuredHeight();
        int gapOneCount = 0;
        int gapTwoCount = 0;
        // A gap is counted beside each outer block whose smoothed ratio is non-zero; with
        // smoothing 0.1 that holds for any raw ratio in [0, 1].
        gapOneCount = levelPercent.getLeftRatio() == 0 ? gapOneCount : gapOneCount + 1;
        gapTwoCount = levelPercent.getRightRatio() == 0 ? gapTwoCount : gapTwoCount + 1;
        // A block that takes the whole bar needs no gaps.
        if (levelPercent.getLeftRatio() == 1 || levelPercent.getRightRatio() == 1 || levelPercent.getMiddleRatio() == 1) {
            gapOneCount = 0;
            gapTwoCount = 0;
        }

        // With no middle block, only one gap is kept, between red and green.
        if (levelPercent.getLeftRatio() != 1 && levelPercent.getRightRatio() != 1 && levelPercent.getMiddleRatio() == 0) {
            gapOneCount = 1;
            gapTwoCount = 0;
        }
        LogUtil.log("HorizontalPercentView", "gapOneCount = " + gapOneCount + "  gapTwoCount=" + gapTwoCount);
        // For example, a width of 300, a cellWidth of 10 and two gaps leave 280 px, so a smoothed
        // left ratio of 0.5 gives a 140 px red block.
        float maxRemoveContentWidth = measuredWidth - cellWidth * (gapOneCount + gapTwoCount);

        float leftWidth = (maxRemoveContentWidth * levelPercent.getLeftRatio());//红色宽度
        float middleWidth = maxRemoveContentWidth * levelPercent.getMiddleRatio();//灰色宽度
        float rightWidth = maxRemoveContentWidth * levelPercent.getRightRatio();//绿色宽度

        if (leftWidth != 0) {//红色块
            path.reset();
            paint.setColor(redColor);
            path.moveTo(0, 0);
            path.lineTo(leftWidth, 0);
            // The red block's right edge slants: the top sits at leftWidth and the bottom sits
            // slantWidth further left, except when the block fills the full width.
            path.lineTo(leftWidth == measuredWidth ? measuredWidth : leftWidth - slantWidth, measuredHeight);
            path.lineTo(0, measuredHeight);
            canvas.drawPath(path, paint);
        }

        if (middleWidth != 0) {//灰色块
            path.reset();
            paint.setColor(greyColor);
            // The grey block starts after the red block and its gap cells; its bottom-left corner
            // is moved left by slantWidth minus cellWidth so that it follows the red slant.
            path.moveTo((cellWidth * gapOneCount) + leftWidth, 0);
            path.lineTo(cellWidth * gapOneCount + leftWidth + middleWidth, 0);
            // The bottom-right corner stops before the green block and its gap; when a gap is
            // reserved it also moves left by slantWidth so the edge matches the green slant.
            if (gapTwoCount == 0) {
                path.lineTo(middleWidth == measuredWidth ? measuredWidth : measuredWidth - rightWidth - cellWidth * gapTwoCount, measuredHeight);
            } else {
                path.lineTo(middleWidth == measuredWidth ? measuredWidth : measuredWidth - rightWidth - slantWidth - cellWidth * gapTwoCount, measuredHeight);
            }
            path.lineTo(leftWidth - (slantWidth - cellWidth) * gapOneCount, measuredHeight);
            canvas.drawPath(path, paint);
        }


        if (rightWidth != 0) {//绿色块
            path.reset();
            paint.setColor(greenColor);
            // Green is right-aligned, and its bottom-left corner sits slantWidth further left,
            // giving the same slant as the other blocks.
            path.moveTo(measuredWidth - rightWidth, 0);
            path.lineTo(measuredWidth, 0);
            path.lineTo(measuredWidth, measuredHeight);
            path.lineTo(measuredWidth - rightWidth - slantWidth, measuredHeight);
            canvas.drawPath(path, paint);
        }
    }
}
