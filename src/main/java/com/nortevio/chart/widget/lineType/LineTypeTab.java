/*
 * Tab view for choosing a chart period, configured from XML attributes. It inflates a text label
 * and a down arrow, colours the text by selection state, and draws a centred underline as the
 * selected background. The constructor fills a period-to-label map and resolves colours before
 * reading attributes and inflating, because inflation already applies the text colour. For group
 * tabs, setContentText shows the chosen period's label while the tab is selected, and
 * updateSubText restores the XML label once it is deselected. The background is a
 * StateListDrawable rebuilt on size change, around a lazily cached selected shape.
 */
package com.nortevio.chart.widget.lineType;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.chart.R;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.DisplayUtils2;

import java.util.HashMap;
import java.util.Map;

public class LineTypeTab extends RelativeLayout {
    private TextView textView;
    private ImageView downIcon;

    private Drawable unselectedDrawable;
    private Drawable selectedDrawable;

    private boolean isGroup;
    private String lineType;
    private String lineTypeText;
    private String defaultLineTypeText;
    /**
     * Overwritten by the index attribute in readAttributes, which can be null; getCurrentIndex
     * then falls back to "MA".
     */
    private String index = "MA";

    /**
     * Labels used by setContentText; any period absent from this map falls back to a generic
     * minute label.
     */
    Map<PeriodType, String> lineTypeTexts;
    int selectedColor, unselectedColor, mainColor;

    public LineTypeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineTypeTexts = new HashMap<>();
        lineTypeTexts.put(PeriodType.avg, "分时");
        lineTypeTexts.put(PeriodType.k1d, "日k");
        lineTypeTexts.put(PeriodType.k1w, "周k");
        lineTypeTexts.put(PeriodType.k1M, "月k");
        lineTypeTexts.put(PeriodType.k1m, "1分");
        lineTypeTexts.put(PeriodType.k5m, "5分");
        lineTypeTexts.put(PeriodType.k15m, "15分");
        lineTypeTexts.put(PeriodType.k30m, "30分");
        lineTypeTexts.put(PeriodType.k60m, "60分");

        // Resolved before initAttributes because inflateLayout calls resetDrawables, which reads
        // these colours and mainColor.
        selectedColor = ContextCompat.getColor(getContext(), R.color.tab_select_color);
        unselectedColor = ContextCompat.getColor(getContext(), R.color.tab_un_selectcolor);
        mainColor = ContextCompat.getColor(getContext(), R.color.main_color);

        initAttributes(attrs, 0);
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setLineTypeText(String lineTypeText) {
        this.lineTypeText = lineTypeText;
        if (textView != null) {
            textView.setText(lineTypeText);
        }
    }

    /**
     * Converts the stored string code; lineType is null when neither the attribute nor setLineType
     * supplied it.
     */
    public PeriodType getLineType() {
        return PeriodType.fromCode(lineType);
    }

    public String getCurrentIndex() {
        return TextUtils.isEmpty(index) ? "MA" : index;
    }

    /**
     * Clearing the cache makes the next background build recreate the selected shape with the
     * current theme values and orientation.
     */
    public void resetDrawables() {
        selectedDrawable = null;
        updateBackground();
        updateTextColor();
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        readAttributes(attrs, defStyle);
        inflateLayout();
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // The TypedArray is recycled in finally, so it is released even if a read throws.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LineTypeTab, defStyle, 0);
        try {
            lineType = a.getString(R.styleable.LineTypeTab_lineType);
            // defaultLineTypeText keeps the XML label so updateSubText can restore it after
            // setContentText has replaced the visible text.
            lineTypeText = defaultLineTypeText = a.getString(R.styleable.LineTypeTab_lineTypeText);
            isGroup = a.getBoolean(R.styleable.LineTypeTab_isGroup, false);
            index = a.getString(R.styleable.LineTypeTab_index);
        } finally {
            a.recycle();
        }
    }

    private void inflateLayout() {
        // Inflated with this view as root, so the children are looked up on this view.
        LayoutInflater.from(getContext()).inflate(R.layout.td_widget_stock_line_type, this);
        textView = (TextView) findViewById(R.id.tv_text);
        downIcon = (ImageView) findViewById(R.id.iv_down);

        textView.setText(lineTypeText);
        if (isGroup) {
            downIcon.setVisibility(VISIBLE);
        }
        resetDrawables();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }

    /**
     * The selected state must be added first. A StateListDrawable uses the first matching entry,
     * and the empty state set matches every state.
     */
    private void updateBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, getSelectedDrawable());
        drawable.addState(new int[0], getDrawable());
        setBackgroundDrawable(drawable);
    }

    /**
     * Text colour follows selection; group tabs also revert their label when deselected.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateTextColor();
        updateSubText();
    }

    public boolean isGroup() {
        return isGroup;
    }

    private Drawable getSelectedDrawable() {
        if (selectedDrawable == null) {
            // Portrait orientation turns fill on. The flag is captured when the shape is built, so
            // resetDrawables is needed to pick up a rotation.
            boolean fill = isPortrait();
            SelectedShape shape = new SelectedShape();
            shape.setBorderColor(ChartTheme.defaultTheme.axisColors.borderColor);

            // strokeWidth from the theme is in dp and is converted here; underlineHeight stays in
            // dp and is converted inside draw.
            shape.setStrokeWidth(DisplayUtils2.dpToPx(getResources(), ChartTheme.defaultTheme.axisColors.strokeWidth));
            shape.setUnderlineColor(mainColor);
            shape.setUnderlineHeight(ChartTheme.defaultTheme.axisColors.indicatorHeight);
            shape.setFillEnabled(fill);
            selectedDrawable = new ShapeDrawable(shape);
        }
        return selectedDrawable;
    }

    // The unselected state intentionally gets no background; the shape is only cached.
    private Drawable getDrawable() {
        if (unselectedDrawable == null) {
            unselectedDrawable = new ShapeDrawable(new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    paint.setColor(ChartTheme.defaultTheme.axisColors.background);
                    canvas.drawRect(0, 0, getWidth(), getBottom(), paint);
                    paint.setColor(ChartTheme.defaultTheme.axisColors.borderColor);
                }
            });
        }
        return null;
    }

    private void updateTextColor() {
        setTextColor(isSelected() ? selectedColor : unselectedColor);
    }

    private void setTextColor(int colorResources) {
        textView.setTextColor(colorResources);
    }

    /**
     * Draws the selected-state underline in underlineColor; textWidth, fixed at 14dp, caps its
     * width.
     */
    class SelectedShape extends Shape {
        int solidColor;
        float textWidth, underlineHeight;
        boolean fillEnabled;
        int borderColor, underlineColor;
        float strokeWidth;

        public SelectedShape() {
            textWidth = DisplayUtils2.dpToPx(getResources(), 14f);
        }

        public void setUnderlineColor(int underlineColor) {
            this.underlineColor = underlineColor;
        }

        public void setUnderlineHeight(float underlineHeight) {
            this.underlineHeight = underlineHeight;
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public void setFillEnabled(boolean fillEnabled) {
            this.fillEnabled = fillEnabled;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            paint.setColor(solidColor);
            paint.setColor(borderColor);
            paint.setColor(underlineColor);
            // Underline at the bottom, centred and at most textWidth wide
            float lineTop = getBottom() - DisplayUtils2.dpToPx(getResources(), underlineHeight);
            // Example: a 100 px wide shape with textWidth 28 px gives diff 36, so the underline
            // spans 36 to 64. Once textWidth reaches the width, the underline spans the full
            // width.
            if (textWidth < getWidth()) {
                float diff = (getWidth() - textWidth) / 2;
                canvas.drawRect(diff, lineTop, getWidth() - diff, (float) getBottom(), paint);
            } else {
                canvas.drawRect(0, lineTop, getWidth(), (float) getBottom(), paint);
            }
        }
    }


    protected boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Only a deselected group tab reverts to its XML label; the null checks cover a tab declared
     * without a label attribute.
     */
    private void updateSubText() {
        if (!isGroup || isSelected()) {
            return;
        }
        if (textView != null && defaultLineTypeText != null) {
            textView.setText(defaultLineTypeText);
        }
    }

    /**
     * Only a selected group tab shows the period label, e.g. k5m shows 5分; any period not in
     * lineTypeTexts shows 分钟.
     */
    public void setContentText(PeriodType type) {
        if (!isGroup || !isSelected()) {
            return;
        }
        String text = lineTypeTexts.get(type);
        if (text == null) {
            text = "分钟";
        }
        setLineTypeText(text);
    }
}
