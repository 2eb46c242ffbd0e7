/*
 * Shows a dropdown of five minute-period labels and reports the chosen period. The constructor
 * raises the width to at least 80dp, inflates the layout, binds the five text views and the
 * dividers, and colors them. A click stores the clicked view in selectedView and highlights only
 * that view. It then passes the view's label and the LineType parsed from its String tag to the
 * listener and dismisses. The owning tab container calls highlightSelected after showing the popup
 * and resetTextColors when a tab outside the popup is picked, so highlighting also follows the
 * container's state.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LineTypePopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout container;
    private TextView minute1View;
    private TextView minute5View;
    private TextView minute15View;
    private TextView minute30View;
    private TextView minute60View;
    private View divider1;
    private View divider2;
    private View divider3;
    private View divider0;
    /**
     * Null until the first click; resetTextColors leaves it set, so a later applyTheme call
     * highlights this view again.
     */
    private TextView selectedView;
    private OnLineTypeSelectedListener selectListener;
    private CategoryInfo categoryInfo;
    /**
     * Kept for resolving the normal and selected text colors from color resources.
     */
    private Context context;

    public void setSelectListener(OnLineTypeSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 创建分钟周期弹窗 宽度不小于80dp
     */
    public LineTypePopupWindow(Context context, int width) {
        super(context);
        this.context = context;

        //Popup按钮窗口默认最小值是80dp
        int popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources()
                .getDisplayMetrics());
        // Example: a requested width of 100px at a density of 2 is raised to 160px; widths at or
        // above the 80dp value are kept.
        width = (width < popupWidth) ? popupWidth : width;

        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_line_type_tab_container, null);
        setContentView(contentView);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(null);
        bindViews();
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    private void bindViews() {
        container = (LinearLayout) getContentView().findViewById(R.id.ll_tab_container_view);
        minute1View = (TextView) getContentView().findViewById(R.id.tv_1m);
        minute5View = (TextView) getContentView().findViewById(R.id.tv_5m);
        minute15View = (TextView) getContentView().findViewById(R.id.tv_15m);
        minute30View = (TextView) getContentView().findViewById(R.id.tv_30m);
        minute60View = (TextView) getContentView().findViewById(R.id.tv_60m);
        divider0 = getContentView().findViewById(R.id.line0);
        divider1 = getContentView().findViewById(R.id.line1);
        divider2 = getContentView().findViewById(R.id.line2);
        divider3 = getContentView().findViewById(R.id.line3);
        minute1View.setOnClickListener(this);
        minute5View.setOnClickListener(this);
        minute15View.setOnClickListener(this);
        minute30View.setOnClickListener(this);
        minute60View.setOnClickListener(this);
        // Runs last so every field it reads is already bound; the constructor needs no separate
        // theme call.
        applyTheme();
    }

    public void applyTheme() {
        divider1.setBackgroundColor(ChartTheme.current.iconTheme.dividerColor);
        divider2.setBackgroundColor(ChartTheme.current.iconTheme.dividerColor);
        divider3.setBackgroundColor(ChartTheme.current.iconTheme.dividerColor);
        // Text colors come from color resources rather than the chart theme; only the divider
        // colors follow ChartTheme.
        updateTextColors();
    }

    private void updateTextColors() {
        int normalColor = ContextCompat.getColor(context, R.color.color_666666);
        int selectedColor = ContextCompat.getColor(context, R.color.primary_color);
        // Views are compared by reference, so with selectedView null every label gets the normal
        // color.
        minute1View.setTextColor(selectedView == minute1View ? selectedColor : normalColor);
        minute5View.setTextColor(selectedView == minute5View ? selectedColor : normalColor);
        minute15View.setTextColor(selectedView == minute15View ? selectedColor : normalColor);
        minute30View.setTextColor(selectedView == minute30View ? selectedColor : normalColor);
        minute60View.setTextColor(selectedView == minute60View ? selectedColor : normalColor);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the five text views register this listener, so the cast holds.
        selectedView = (TextView) v;
        updateTextColors();
        if (selectListener != null) {
            // Each view's tag must be a String, since it is cast before LineType.fromValue turns
            // it into a period.
            selectListener.onLineTypeSelected(selectedView.getText().toString(), LineType.fromValue(((String) selectedView.getTag())));
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 重置 文字颜色 用于在tab处切换为普通周期时重置
     */
    void resetTextColors() {
        // Returns with no change if any of the five views is unbound; otherwise paints all five
        // normal without clearing selectedView.
        if (minute1View == null) {
            return;
        }
        if (minute5View == null) {
            return;
        }
        if (minute15View == null) {
            return;
        }
        if (minute30View == null) {
            return;
        }
        if (minute60View == null) {
            return;
        }
        int normalColor = ContextCompat.getColor(context, R.color.color_666666);
        minute1View.setTextColor(normalColor);
        minute5View.setTextColor(normalColor);
        minute15View.setTextColor(normalColor);
        minute30View.setTextColor(normalColor);
        minute60View.setTextColor(normalColor);
    }

    /**
     * 选中分钟线就给它加选中状态效果
     */
    void highlightSelected(LineType type) {
        // Only adds a highlight: labels already colored stay as they are, so a prior click or
        // resetTextColors decides what else stays highlighted; type and its value must be
        // non-null.
        String lineType = type.value;
        String minute1ViewTag = (String) minute1View.getTag();
        String minute5ViewTag = (String) minute5View.getTag();
        String minute15ViewTag = (String) minute15View.getTag();
        String minute30ViewTag = (String) minute30View.getTag();
        String minute60ViewTag = (String) minute60View.getTag();
        int selectedColor = ContextCompat.getColor(context, R.color.primary_color);
        // The 1-minute tag must match exactly, including case, while the other four tags are
        // compared ignoring case.
        if (lineType.equals(minute1ViewTag)) {
            minute1View.setTextColor(selectedColor);
        }
        if (lineType.equalsIgnoreCase(minute5ViewTag)) {
            minute5View.setTextColor(selectedColor);
        }
        if (lineType.equalsIgnoreCase(minute15ViewTag)) {
            minute15View.setTextColor(selectedColor);
        }
        if (lineType.equalsIgnoreCase(minute30ViewTag)) {
            minute30View.setTextColor(selectedColor);
        }
        if (lineType.equalsIgnoreCase(minute60ViewTag)) {
            minute60View.setTextColor(selectedColor);
        }
    }

    public interface OnLineTypeSelectedListener {
        void onLineTypeSelected(String text, LineType lineType);
    }


}
