/*
 * Shows a round countdown badge for the launch screen by stacking four children: a filled circle,
 * a centered tip text, a full outer ring and a progress ring on top. The countdown only starts
 * after setCountDownTime and then startTimer are called, in that order. The internal
 * CountDownTimer writes the seconds left into the tip text on each tick. When it finishes it calls
 * the OnCountdownFinishListener. The remaining time is kept in countDownTime, which is shared
 * between the setters and the timer callbacks.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.R;

/**
 * 控制开屏广告的倒计时，包括显示跳过的view，以及倒计时显示的ringView
 */

public class CountdownView extends FrameLayout{

    private CircleBackgroundView backgroundView;
    private RingView outerRing;
    private RingView progressRing;
    /**
     * Replaced by each startTimer call that passes its check; cancelTimer acts only on the most
     * recent instance.
     */
    private CountDownTimer countDownTimer;
    private TextView tipView;
    private long pendingTime = 0L;
    /**
     * Gate read by startTimer: set true by setCountDownTime and cleared in onFinish, so after a
     * countdown completes the time must be set again before another start.
     */
    private boolean counting = false;

    private OnCountdownFinishListener countDownListener;

    /**
     * 默认 3s
     * */
    private long countDownTime = 3000L ;
    /**
     * 顶顿的间隔，默认 1s
     * */
    private long countTimeSpace = 1000L ;

    /**
     * Children are built immediately, so setTip and the other setters can be used as soon as the
     * view is inflated.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Child order is drawing order: later children draw on top, so the progress ring covers the
     * outer ring, and both rings are drawn over the filled circle and the tip text.
     */
    private void initViews(Context context) {
        backgroundView = new CircleBackgroundView(context);
        LayoutParams backgroundViewParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(backgroundView , backgroundViewParams);

        tipView = new TextView(context);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.splash_down_counter_text_size);
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
        tipView.setTextColor(getResources().getColor(R.color.white));
        LayoutParams tipViewParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        tipViewParams.gravity = Gravity.CENTER;
        addView(tipView , tipViewParams);

        outerRing = new RingView(context);
        // setRingColor takes a color resource id and resolves it itself.
        outerRing.setRingColor(R.color.splash_down_counter_out_ring_color);
        // A sweep of 360 degrees draws a complete circle.
        outerRing.setSweepAngle(360);
        LayoutParams outRingParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(outerRing , backgroundViewParams);


        progressRing = new RingView(context);
        progressRing.setSweepAngle(360);
        progressRing.setRingColor(R.color.splash_down_counter_progress_color);
        addView(progressRing , outRingParams);
    }

    /**
     * Only the progress ring is affected; the background, the outer ring and the tip keep their
     * current visibility.
     */
    public void setCountVisible(int visibility) {

        progressRing.setVisibility(visibility);

    }

    public void setCountDownTime(long time) {

        // Arms startTimer but starts nothing; the timer still has to be started explicitly.
        counting =true;
        this.countDownTime = time;

    }

    public void setCountTimeSpace(long timeSpace) { this.countTimeSpace = timeSpace;}

    public void setCountDownListener(OnCountdownFinishListener listener) { this.countDownListener = listener; }

    public void setTip(String tip) {

        if (tipView != null) {
            tipView.setText(tip);
        }

    }

    /**
     *countDownTimer 在 setCountDownTime 设置 countDownTime 好后调用，否则调用时需要更新countDownTime
     * */
    public void startTimer() {

        // A zero or negative time, or a call without a prior setCountDownTime, starts nothing and
        // never fires onFinish.
        if (countDownTime >0 && counting==true) {

            // Ticks come about every countTimeSpace ms for countDownTime ms; with the defaults of
            // 3000 and 1000 that is roughly one tick per second over three seconds.
            countDownTimer = new CountDownTimer(countDownTime, countTimeSpace) {

                    @Override
                public void onTick(long millisUntilFinished) {
                    LogUtil.debug("onTick millisUntilFinished="+millisUntilFinished);
                    // Stores the remaining time, so a startTimer call after cancelTimer resumes
                    // from the last tick instead of the full duration, because counting is still
                    // true.
                    countDownTime = millisUntilFinished;
                    // Integer division floors the value: 2950 ms shows "2s". Below 1000 ms the
                    // text is not updated and keeps its previous value.
                    if (tipView != null && millisUntilFinished >= 1000) {
                        tipView.setText((millisUntilFinished / 1000) + "s");
                    }
                }

                @Override
                public void onFinish() {
                    LogUtil.debug("onFinish");
                    // Cleared before notifying, so a listener that calls startTimer again does
                    // nothing unless it first calls setCountDownTime.
                    counting = false;
                    if (countDownListener != null) countDownListener.onFinish();

                }
            };
            counting = true;
            countDownTimer.start();
        }
    }

    public interface OnCountdownFinishListener {

        void onFinish();

    }

    /**
     * Stops further ticks and onFinish; counting and the last remaining time are left as they are.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     *  展示进度条的背景圆，使用splash_down_counter_bg颜色
     */
    private static class CircleBackgroundView extends View {

        private Paint paint;

        public CircleBackgroundView(Context context) {
            super(context);
            setWillNotDraw(false);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(context.getResources().getColor(R.color.splash_down_counter_bg));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if(paint!=null){
                int strokeWidth = getResources().getDimensionPixelOffset(R.dimen.splash_down_counter_ring_width);
                // Integer radius inset by one ring width: a 100 px wide view with a 6 px ring
                // gives radius 44 centered at (50, 50). The radius uses only the width.
                int radius = getWidth() / 2 - strokeWidth;
                canvas.drawCircle(getWidth()/2f, getHeight()/2f, radius, paint);
            }
        }

    }


    /**
     * 展示进度条的弧状view
     */
    private static class RingView extends View {

        private Paint paint;
        private int sweepAngle;
        /**
         * Filled on the first draw and reused on every later draw.
         */
        private Rect drawingRect;
        private RectF arcRect;
        private int strokeWidth;

        public RingView(Context context) {
            super(context);
            setWillNotDraw(false);
            strokeWidth = getResources().getDimensionPixelOffset(R.dimen.splash_down_counter_ring_width);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(getResources().getColor(R.color.splash_down_counter_bg));
            arcRect = new RectF();


        }

        protected void setRingColor(int color) {
            paint.setColor(getResources().getColor(color));
        }

        protected void setSweepAngle(int sweepAngle) {
            this.sweepAngle = sweepAngle;

        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (drawingRect == null) {
                drawingRect = new Rect();
                getDrawingRect(drawingRect);
            }
            if(paint!=null){
                // Insets the arc bounds by the stroke width on every side, so the stroked ring
                // stays inside the view.
                arcRect.set(drawingRect.left + strokeWidth, drawingRect.top + strokeWidth,
                        drawingRect.right - strokeWidth, drawingRect.bottom - strokeWidth);
                // -90 degrees starts the arc at twelve o'clock, and a positive sweep runs
                // clockwise.
                canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
            }
        }
    }

}
