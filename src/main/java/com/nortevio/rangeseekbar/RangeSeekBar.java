/*
 * Draws a horizontal track with a coloured selected segment and one or two round thumbs, and moves
 * the thumbs by touch. All four values are kept as doubles and turned into Integer only when
 * handed out through toValue. valueToX and xToValue map between values and pixels, using the same
 * padding of half the view's height at both ends. A touch picks the nearest thumb, snaps it to a
 * whole value and clamps it so the minimum never passes the maximum. Depending on
 * notifyWhileDragging, the listener hears each change during the drag or only at release.
 */
package com.nortevio.rangeseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.soltetec.newstar.R;

/**
 * A bar with a selected range between an absolute minimum and maximum (from the layout:
 * absoluteMinValue, absoluteMaxValue; singleThumb keeps the minimum at the absolute minimum and
 * only the maximum thumb moves). Values are whole numbers, handed out as Integer, as the indicator
 * settings use them.
 */
public class RangeSeekBar<T extends Number> extends View {
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private double absoluteMin;
    private double absoluteMax;
    private double selectedMin;
    private double selectedMax;
    /**
     * Without layout attributes this stays false, so both thumbs move; when read from a layout it
     * defaults to true.
     */
    private boolean singleThumb;
    /**
     * When false, a drag notifies the listener once, on release; when true, it notifies on every
     * thumb move, including the one at release.
     */
    private boolean notifyWhileDragging;
    /**
     * Set on ACTION_DOWN, so MOVE and UP events that arrive without a DOWN first are ignored.
     */
    private boolean dragging;
    private OnRangeSeekBarChangeListener<T> listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        absoluteMin = 0;
        absoluteMax = 100;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            absoluteMin = a.getInt(R.styleable.RangeSeekBar_absoluteMinValue, 0);
            absoluteMax = a.getInt(R.styleable.RangeSeekBar_absoluteMaxValue, 100);
            singleThumb = a.getBoolean(R.styleable.RangeSeekBar_singleThumb, true);
            a.recycle();
        }
        // The whole range starts out selected.
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(4f);
        thumbPaint.setColor(Color.rgb(0, 122, 255));
    }

    /**
     * Resets the selection to the whole new range without telling the listener; the clamping
     * elsewhere relies on min not exceeding max.
     */
    public void setRangeValues(T min, T max) {
        absoluteMin = min.doubleValue();
        absoluteMax = max.doubleValue();
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        invalidate();
    }

    public T getAbsoluteMinValue() {
        return toValue(absoluteMin);
    }

    public T getAbsoluteMaxValue() {
        return toValue(absoluteMax);
    }

    public T getSelectedMinValue() {
        return toValue(selectedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(selectedMax);
    }

    /**
     * Clamped to [selected minimum, absolute maximum]; the listener hears the value taken.
     */
    public void setSelectedMaxValue(T value) {
        // Example: with a selected minimum of 20 and an absolute maximum of 100, a value of 150
        // becomes 100 and 10 becomes 20. Unlike a drag, the value is not rounded here; the getters
        // round it when handing it out.
        selectedMax = Math.max(selectedMin, Math.min(absoluteMax, value.doubleValue()));
        invalidate();
        notifyListener();
    }

    /**
     * Clamped to [absolute minimum, selected maximum]; the listener hears the value taken.
     */
    public void setSelectedMinValue(T value) {
        selectedMin = Math.max(absoluteMin, Math.min(selectedMax, value.doubleValue()));
        invalidate();
        notifyListener();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setSeekBarLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @SuppressWarnings("unchecked")
    private T toValue(double value) {
        // Rounds half up and boxes as Integer whatever T is, so 49.5 comes out as 50.
        return (T) Integer.valueOf((int) Math.round(value));
    }

    private float padding() {
        // Half the height at each end keeps a thumb of radius height/3 inside the view when it
        // sits at either extreme.
        return getHeight() / 2f;
    }

    private float valueToX(double value) {
        float width = getWidth() - 2 * padding();
        double span = absoluteMax - absoluteMin;
        // A zero span puts every value at the left end instead of dividing by zero. Example: width
        // 300 and height 40 give a padding of 20 and a 260 px track; with the range 0..100, the
        // value 25 maps to 20 + 0.25 × 260 = 85.
        return (float) (padding() + (span == 0 ? 0 : (value - absoluteMin) / span * width));
    }

    private double xToValue(float x) {
        float width = getWidth() - 2 * padding();
        // Before layout, or when the view is no wider than its height, there is no track to map
        // onto.
        if (width <= 0) {
            return absoluteMin;
        }
        // Touches beyond either end clamp to that end. With the sizes above, x = 150 gives (150 −
        // 20) / 260 = 0.5, that is, the value 50.
        double ratio = Math.max(0, Math.min(1, (x - padding()) / width));
        return absoluteMin + ratio * (absoluteMax - absoluteMin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Keeps a scrolling parent from taking over the gesture once the drag has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Applies the release position once more; with notifyWhileDragging set, this
                    // call has already notified, so the check below does not notify a second time.
                    moveThumb(event.getX());
                    if (!notifyWhileDragging) {
                        notifyListener();
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * Moves the thumb nearest to x (the maximum one alone with a single thumb) to the whole value
     * under x.
     */
    private void moveThumb(float x) {
        // Snaps to a whole value, so the thumb jumps between integers while the finger moves
        // smoothly.
        double value = Math.round(xToValue(x));
        // Distances are measured in pixels to each thumb's drawn position; a tie, including both
        // thumbs on the same spot, moves the maximum thumb.
        boolean moveMin = !singleThumb && Math.abs(valueToX(selectedMin) - x) < Math.abs(valueToX(selectedMax) - x);
        if (moveMin) {
            selectedMin = Math.max(absoluteMin, Math.min(selectedMax, value));
        } else {
            selectedMax = Math.max(selectedMin, Math.min(absoluteMax, value));
        }
        invalidate();
        if (notifyWhileDragging) {
            notifyListener();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track runs through the vertical centre, and the selected segment is drawn over the
        // grey line in the thumb colour.
        float cy = getHeight() / 2f;
        float radius = getHeight() / 3f;
        canvas.drawLine(padding(), cy, getWidth() - padding(), cy, linePaint);
        canvas.drawLine(valueToX(selectedMin), cy, valueToX(selectedMax), cy, thumbPaint);
        // In single-thumb mode only the maximum thumb is drawn, since it is the only one a touch
        // can move.
        if (!singleThumb) {
            canvas.drawCircle(valueToX(selectedMin), cy, radius, thumbPaint);
        }
        canvas.drawCircle(valueToX(selectedMax), cy, radius, thumbPaint);
    }
}
