/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

/**
 * A pie (or ring, with a hole) of one data set: slices clockwise from the top, each its share of
 * the sum; values drawn in or beside their slices (as percent with usePercentValues), text in the
 * centre of the hole.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUsePercentValues;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private boolean mHideHighlightSingleTap = true;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Runs after the fields above are set (Chart's constructor calls init() before them).
    {
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    @Override
    public void notifyDataSetChanged() {
        // This stub redraws by itself here, while the library's PieChart recomputes its angles,
        // legend and offsets and leaves calling invalidate() to the app.
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }
    public void setHoleColor(int color) { mHoleColor = color; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterTextSize(float sizeDp) { mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp)); }
    public void setCenterTextColor(int color) { mCenterTextPaint.setColor(color); }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    /**
     * This stub only stores the flag and nothing reads it, so the chart cannot be spun by touch,
     * as the library's PieChart can when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setHideHighlightSingleTapEnabled(boolean enabled) { mHideHighlightSingleTap = enabled; }

    /** The circle the slices fill, inside the extra offsets and the room for outside values. */
    RectF getCircleBox() {
        float left = getPaddingLeft() + mExtraLeftOffset;
        float top = getPaddingTop() + mExtraTopOffset;
        float right = getWidth() - getPaddingRight() - mExtraRightOffset;
        float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset;
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float margin = set != null && set.isDrawValuesEnabled()
                && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? Utils.convertDpToPixel(set.getValueTextSize()) * 2f : 0f;
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - margin);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            drawNoData(canvas);
            return;
        }
        RectF box = getCircleBox();
        float radius = box.width() / 2f;
        float sum = set.getYValueSum();
        float phase = mAnimator.getPhaseY();
        float angle = 270f;
        float gap = radius > 0 ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / radius) : 0f;
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * phase;
            if (sweep > 0) {
                mSlicePaint.setColor(set.getColor(i));
                float drawn = set.getEntryCount() > 1 ? Math.max(0f, sweep - gap) : sweep;
                canvas.drawArc(box, angle + (sweep - drawn) / 2f, drawn, true, mSlicePaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mSlicePaint.setColor(Color.argb(100, Color.red(mHoleColor), Color.green(mHoleColor), Color.blue(mHoleColor)));
            canvas.drawCircle(box.centerX(), box.centerY(), radius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        drawValues(canvas, set, box, sum);
        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            // This stub breaks the centre text only at newlines, while the library lays it out in
            // a StaticLayout that also wraps it to fit inside the hole.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mCenterTextPaint.getFontSpacing();
            float y = box.centerY() - lineHeight * (lines.length - 1) / 2f - (mCenterTextPaint.ascent() + mCenterTextPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, box.centerX(), y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    /** The value (and label) of each slice, at its middle angle, inside or beside the slice. */
    private void drawValues(Canvas canvas, PieDataSet set, RectF box, float sum) {
        if (!set.isDrawValuesEnabled() && !mDrawEntryLabels) return;
        float radius = box.width() / 2f;
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0 ? 0 : Math.abs(e.getValue()) / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep == 0) continue;
            float value = mUsePercentValues ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
            String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler)
                    : String.format(Locale.US, mUsePercentValues ? "%.1f %%" : "%.1f", value);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float x;
            float y;
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float edgeX = box.centerX() + radius * cos;
                float edgeY = box.centerY() + radius * sin;
                float bendX = box.centerX() + radius * 1.15f * cos;
                float bendY = box.centerY() + radius * 1.15f * sin;
                x = bendX + (cos >= 0 ? 1 : -1) * mValuePaint.measureText(text) / 2f;
                y = bendY;
                mLinePaint.setColor(set.getValueLineColor(i));
                canvas.drawLine(edgeX, edgeY, bendX, bendY, mLinePaint);
            } else {
                float r = (inner + radius) / 2f;
                x = box.centerX() + r * cos;
                y = box.centerY() + r * sin;
            }
            mValuePaint.setColor(set.getValueTextColor(i));
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(text, x, y, mValuePaint);
                y += mValuePaint.getFontSpacing();
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                // This stub draws labels with the value paint and the value text colour, while the
                // library draws them with a separate entry-label paint that is white by default.
                canvas.drawText(e.getLabel(), x, y, mValuePaint);
            }
        }
    }
}
