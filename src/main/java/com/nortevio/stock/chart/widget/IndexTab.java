/*
 * A TextView tab bound to an index type string, taken from XML attributes or set later. Selection
 * drives its look. setSelected toggles bold, and every dispatchDraw pass re-reads
 * ChartTheme.current. On that pass it applies the selected or normal text colour, then either
 * installs a bar-shaped background or removes the background.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DensityUtil;

public class IndexTab extends TextView {
    private boolean enableSetting = true;
    private String indexType;
    /**
     * Maximum bar width in pixels: 24dp, converted once in initAttributes.
     */
    private float indicatorWidth;
    /**
     * Created on the first selected draw and reused afterwards. Its shape reads theme colours at
     * draw time, so theme changes still appear.
     */
    private Drawable indicatorDrawable;

    public IndexTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public void setEnableSetting(boolean enableSetting) {
        this.enableSetting = enableSetting;
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        loadAttributes(attrs, defStyle);
        indicatorWidth = DensityUtil.dpToPx(getResources(), 24.0F);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        // recycle runs in finally so the TypedArray is returned even if reading fails.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IndexTab, defStyle, 0);
        try {
            indexType = a.getString(R.styleable.IndexTab_indexType);
            // Defaults to true when the attribute is absent.
            enableSetting = a.getBoolean(R.styleable.IndexTab_enableSetting, true);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        // Only the weight changes here. Colour and the indicator follow on the next draw pass.
        setTextBold(isSelected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Theme values are re-read on every draw pass, so a change to ChartTheme.current shows on
        // the next redraw without extra calls.
        super.dispatchDraw(canvas);
        updateTextColor();
        updateIndicator();
    }

    private void updateIndicator() {
        if (isSelected()) {
            if (indicatorDrawable == null) {
                indicatorDrawable = new ShapeDrawable(new Shape() {
                    @Override
                    public void draw(Canvas canvas, Paint paint) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAntiAlias(true);
                        paint.setColor(ChartTheme.current.candleTheme.accentColor);
                        paint.setColor(ChartTheme.current.candleTheme.dividerColor);
                        paint.setColor(ChartTheme.current.candleTheme.indicatorColor);
                        // getWidth() and getHeight() are the shape's size, in the tab's own
                        // coordinates.
                        float top = getHeight() - DensityUtil.dpToPx(getResources(), ChartTheme.current.candleTheme.indicatorHeight);
                        // For example, a 200 px wide tab with indicatorWidth 72 (24dp at density
                        // 3) gets left = 64, so the bar spans 64 to 136. A tab no wider than 72
                        // gets a full-width bar.
                        if (indicatorWidth < getWidth()) {
                            float left = (getWidth() - indicatorWidth) / 2;
                            canvas.drawRect(left, top, getWidth() - left, getHeight(), paint);
                        } else {
                            canvas.drawRect(0, top, getWidth(), getHeight(), paint);
                        }
                    }
                });
            }
            // As the background, the shape is sized to the tab's bounds, which is what its
            // getWidth and getHeight calls rely on.
            setBackgroundDrawable(indicatorDrawable);
        } else {
            // Deselected tabs have no background at all.
            setBackground(null);
        }
    }

    private void updateTextColor() {
        if (isSelected()) {
            setTextColor(ChartTheme.current.candleTheme.selectedTextColor);
        } else {
            setTextColor(ChartTheme.current.candleTheme.normalTextColor);
        }
    }

    private void setTextBold(boolean bold) {
        setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

}
