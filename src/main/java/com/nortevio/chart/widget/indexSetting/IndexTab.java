/*
 * Renders a small selectable tab label for chart index settings. XML attributes set its index
 * type, whether setting is enabled, and whether to draw a border and an indicator. Selecting or
 * deselecting switches the text colour between two resource colours and swaps the background.
 * Unselected tabs get a grid-coloured filled rectangle, and selected tabs get a shape with a
 * bottom indicator bar in the main colour. Both background drawables are built lazily on first use
 * and then reused.
 */
package com.nortevio.chart.widget.indexSetting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.chart.R;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.DisplayUtils2;

public class IndexTab extends TextView {
    private String indexType;
    private boolean enableSetting = true;
    private boolean drawBorder = true;
    private boolean drawIndicator = true;
    /**
     * These colour fields are resolved from resources during construction, before the constructor
     * body calls init.
     */
    int selectedColor = ContextCompat.getColor(getContext(), R.color.tab_select_color);
    int unselectedColor = ContextCompat.getColor(getContext(), R.color.tab_un_selectcolor);
    int mainColor = ContextCompat.getColor(getContext(), R.color.main_color);
    private Drawable unselectedDrawable;
    private Drawable selectedDrawable;

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public boolean isEnableSetting() {
        return enableSetting;
    }

    public void setEnableSetting(boolean enableSetting) {
        this.enableSetting = enableSetting;
    }

    public IndexTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        readAttributes(attrs, defStyle);
        // The 10sp size is set after the XML attributes are applied, so it replaces any text size
        // given in the layout.
        setTextSize(10f);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.IndexTab, defStyle, 0);
        try {
            indexType = typedArray.getString(R.styleable.IndexTab_indexType);
            enableSetting = typedArray.getBoolean(R.styleable.IndexTab_enableSetting, true);
            // drawIndicator and drawBorder keep their field default of true unless the attribute
            // is present.
            if (typedArray.hasValue(R.styleable.IndexTab_drawIndicator)) {
                drawIndicator = typedArray.getBoolean(R.styleable.IndexTab_drawIndicator, true);
            }
            if (typedArray.hasValue(R.styleable.IndexTab_drawBorder)) {
                drawBorder = typedArray.getBoolean(R.styleable.IndexTab_drawBorder, true);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        // The state is changed first, so the helpers below read the new value through
        // isSelected().
        super.setSelected(selected);
        updateTextColor();
        updateBackground();
        invalidate();

    }

    private void updateBackground() {
        if (isSelected()) {
            setBackground(getSelectedDrawable());
        } else {
            if (unselectedDrawable == null) {
                unselectedDrawable = new ShapeDrawable(new Shape() {
                    @Override
                    public void draw(Canvas canvas, Paint paint) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAntiAlias(true);
                        paint.setColor(ChartTheme.defaultTheme.gridColors.background);
                        // The rectangle uses the tab's measured size rather than the drawable's
                        // bounds.
                        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
                    }
                });
            }
            setBackground(unselectedDrawable);
        }

    }

    private void updateTextColor() {
        setTextColor(isSelected() ? selectedColor : unselectedColor);
    }

    private Drawable getSelectedDrawable() {
        if (selectedDrawable == null) {
            IndicatorShape indicatorShape = new IndicatorShape();
            indicatorShape.setStrokeColor(ChartTheme.defaultTheme.axisColors.borderColor);
            // The theme's corner radius is converted from dp to pixels here, while indicatorHeight
            // is passed in dp and converted at draw time.
            indicatorShape.setCornerRadius(DisplayUtils2.dpToPx(getResources(), ChartTheme.defaultTheme.axisColors.cornerRadius));
            indicatorShape.setIndicatorColor(mainColor);
            indicatorShape.setIndicatorHeight(ChartTheme.defaultTheme.axisColors.indicatorHeight);
            selectedDrawable = new ShapeDrawable(indicatorShape);
        }
        // With drawIndicator false, a selected tab gets the unselected drawable instead of the
        // indicator shape.
        return drawIndicator ? selectedDrawable : unselectedDrawable;

    }

    class IndicatorShape extends Shape {
        float indicatorHeight;
        int indicatorColor;
        /**
         * The indicator width is fixed at 14dp, converted to pixels when the shape is created.
         */
        float indicatorWidth = DisplayUtils2.dpToPx(getResources(), 14.0f);
        int fillColor;
        int strokeColor;
        float cornerRadius;

        public void setIndicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
        }

        public void setIndicatorHeight(float indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }

        public void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(fillColor);
            paint.setColor(strokeColor);
            getBottom();
            paint.setColor(indicatorColor);
            // Top edge of the indicator bar: the drawable's height minus the indicator height converted
            // from dp.
            final float heightDp = getHeight() - DisplayUtils2.dpToPx(getResources(), indicatorHeight);
            // Centre the indicator when it is narrower than the tab, else span the full width
            if (indicatorWidth < getWidth()) {
                // For example, a 60px-wide tab with a 42px indicator gives a margin of 9, so the
                // bar spans x 9 to 51.
                float margin = (getWidth() - indicatorWidth) / 2;
                canvas.drawRect(margin, heightDp, getWidth() - margin,
                        getHeight(), paint);
            } else {
                canvas.drawRect(0, heightDp, getWidth(),
                        getHeight(), paint);
            }
        }
    }

}
