/*
 * Shows a dropdown of three adjustment choices and reports which one the user picks. The
 * constructor inflates the layout, binds the three text views and two dividers, then applies theme
 * colors. The chosen value lives in fqType, which setFqType or a click changes. Showing through
 * the single-argument showAsDropDown recolors the views so the one matching fqType gets the
 * selected color. A click updates fqType, recolors, gives the listener the clicked label and type,
 * then dismisses the popup.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FqTypePopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout container;
    private TextView qfqView;
    private TextView hfqView;
    private TextView bfqView;
    private View divider1;
    private View divider2;
    private OnFqTypeSelectedListener selectListener;
    /**
     * Starts as BFQ, so before any setFqType call or click the BFQ view is the highlighted one.
     */
    private FQType fqType = FQType.BFQ;

    public FqTypePopupWindow(Context context) {
        this(context, 0);
    }

    public FqTypePopupWindow(Context context, int width) {
        super(context);
        // Minimum width of 50dp in pixels; a smaller requested width, such as the 0 passed by the
        // one-argument constructor, is raised to this value, e.g. 150px at a density of 3.
        int popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources()
                .getDisplayMetrics());
        width = (width < popupWidth) ? popupWidth : width;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_fq_container, null);
        setContentView(contentView);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        // Outside touches plus focus let a tap outside close the popup; on older platform versions
        // that only works when a non-null background drawable is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // bindViews must run first because applyTheme dereferences the fields it assigns; running
        // second, applyTheme's bordered drawable replaces both backgrounds bindViews put on the
        // container.
        bindViews();
        applyTheme();
    }

    public void setSelectListener(OnFqTypeSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Only stores the value; the text colors change on the next showAsDropDown(View) call or
     * click.
     */
    public void setFqType(FQType fqType) {
        this.fqType = fqType;
    }

    /**
     * Reads ChartTheme.current on every call, so calling it again after the theme changes recolors
     * the border, labels and dividers; the border width is given in dp and converted to pixels.
     */
    public void applyTheme() {
        // container background
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ChartTheme.current.crosshairTheme.backgroundColor);
        drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ChartTheme.current.crosshairTheme.borderWidth, container.getResources().getDisplayMetrics()),
                ChartTheme.current.crosshairTheme.borderColor);
        container.setBackground(drawable);
        qfqView.setTextColor(ChartTheme.current.crosshairTheme.textColor);
        bfqView.setTextColor(ChartTheme.current.crosshairTheme.textColor);
        hfqView.setTextColor(ChartTheme.current.crosshairTheme.textColor);
        divider1.setBackgroundColor(ChartTheme.current.crosshairTheme.dividerColor);
        divider2.setBackgroundColor(ChartTheme.current.crosshairTheme.dividerColor);
    }

    private void bindViews() {
        container = (LinearLayout) getContentView().findViewById(R.id.ll_tab_container_view);
        qfqView = (TextView) getContentView().findViewById(R.id.qfq);
        hfqView = (TextView) getContentView().findViewById(R.id.hfq);
        bfqView = (TextView) getContentView().findViewById(R.id.bfq);
        divider1 = getContentView().findViewById(R.id.line1);
        divider2 = getContentView().findViewById(R.id.line2);
        container.setBackgroundColor(ChartTheme.current.minuteTheme.backgroundColor);
        qfqView.setOnClickListener(this);
        hfqView.setOnClickListener(this);
        bfqView.setOnClickListener(this);
        // Fills the whole shape with a fixed light color, then strokes its outline 2px wide in the
        // candle divider color; getWidth and getHeight here are the shape's size, not the popup's.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#fafafa"));
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                paint.setColor(ChartTheme.current.candleTheme.dividerColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            }
        });
        container.setBackgroundDrawable(shapeDrawable);
    }

    private void updateTextColors() {
        // Colors come from the minute theme, so once the popup is shown they override the
        // crosshair text colors applyTheme set.
        int normalColor = ChartTheme.current.minuteTheme.textColor;
        int selectedColor = ChartTheme.current.minuteTheme.selectedTextColor;
        // For any non-null fqType exactly one view gets the selected color; with fqType null all
        // three stay normal.
        qfqView.setTextColor(fqType == FQType.QFQ ? selectedColor : normalColor);
        hfqView.setTextColor(fqType == FQType.HFQ ? selectedColor : normalColor);
        bfqView.setTextColor(fqType == FQType.BFQ ? selectedColor : normalColor);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Recolors after super shows the popup; the other show overloads are not overridden and
        // leave the colors as they were.
        super.showAsDropDown(anchor);
        updateTextColors();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Any view that is neither the QFQ nor the HFQ view falls through to BFQ; only the three
        // text views register this listener, so the TextView cast below holds.
        if (v.getId() == R.id.qfq) {
            fqType = FQType.QFQ;
        } else if (v.getId() == R.id.hfq) {
            fqType = FQType.HFQ;
        } else {
            fqType = FQType.BFQ;
        }
        updateTextColors();
        if (selectListener != null) {
            // The listener gets the clicked view's label with the type and runs before dismiss,
            // while the popup is still showing.
            selectListener.onFqTypeSelected(((TextView) v).getText().toString(), fqType);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface OnFqTypeSelectedListener {
        void onFqTypeSelected(String text, FQType fqType);
    }
}
