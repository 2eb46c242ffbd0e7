/*
 * Shows a drop-down of five minute-period text tabs under an anchor tab and reports the one
 * tapped. Each tab's tag holds a period code. A click records the tab in selectedView, repaints
 * the colours, resolves the tag to a PeriodType for the listener, and then dismisses the popup.
 * The owner can also change the colours directly: updateTextColor highlights the current period
 * when the popup opens, and resetTextColors greys every tab.
 */
package com.nortevio.chart.widget.newLineType;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.model.InstrumentInfo;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.theme.ChartTheme;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LineTypeMorePopup extends PopupWindow implements View.OnClickListener {

    private TextView tab1m;
    private TextView tab5m;
    private TextView tab15m;
    private TextView tab30m;
    private TextView tab60m;

    private View line0;
    private View line1;
    private View line2;
    private View line3;
    private LinearLayout container;

    private TextView selectedView;
    private OnItemSelectListener listener;
    private InstrumentInfo config;

    /**
     * The popup is at least 67dp wide. For example, at density 2 the minimum is 134px, so an
     * anchor of 150px gives 150 and an anchor of 100px gives 134.
     */
    public LineTypeMorePopup(Context context, int anchorWidth) {
        super(context);
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                67, context.getResources().getDisplayMetrics());
        setWidth(anchorWidth >= minWidth ? anchorWidth : minWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout is inflated with no parent, so its root layout params are not applied; width
        // and height come from the setWidth and setHeight calls.
        setContentView(LayoutInflater.from(context).inflate(R.layout.td_pop_window_line_type_tab_container, null));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        bindViews();
        // The background is transparent, so only the inflated layout's own drawing shows around
        // the tabs.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The popup is resized only when its current width differs from the anchor width, and it still
     * keeps the 67dp minimum.
     */
    public void updateWidth(int anchorWidth) {
        View contentView = getContentView();
        if (contentView != null) {
            int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    67, contentView.getResources().getDisplayMetrics());
            if (getWidth() != anchorWidth) {
                setWidth(Math.max(anchorWidth, minWidth));
            }
        }
    }

    public void setConfig(InstrumentInfo config){
        this.config = config;
    }
    /**
     * The five tab fields must be bound here before any colour method runs. Every colour method
     * dereferences them, except resetTextColors, which checks them first.
     */
    private void bindViews() {
        container = (LinearLayout) getContentView().findViewById(R.id.ll_tab_container_view);
        tab1m = (TextView) getContentView().findViewById(R.id.tv_1m);
        tab5m = (TextView) getContentView().findViewById(R.id.tv_5m);
        tab15m = (TextView) getContentView().findViewById(R.id.tv_15m);
        tab30m = (TextView) getContentView().findViewById(R.id.tv_30m);
        tab60m = (TextView) getContentView().findViewById(R.id.tv_60m);

        line0 = getContentView().findViewById(R.id.line0);
        line1 = getContentView().findViewById(R.id.line1);
        line2 = getContentView().findViewById(R.id.line2);
        line3 = getContentView().findViewById(R.id.line3);

        tab1m.setOnClickListener(this);
        tab5m.setOnClickListener(this);
        tab15m.setOnClickListener(this);
        tab30m.setOnClickListener(this);
        tab60m.setOnClickListener(this);
        refreshTextColors();
    }

    /**
     * Both colour methods read ChartTheme.defaultTheme each time, so calling this after a theme
     * change picks up the new colours.
     */
    public void refreshTextColors() {
        applyTextColors();
    }

    /**
     * The tab whose reference equals selectedView gets the selected colour and every other tab
     * gets the normal one. While selectedView is null, all five are normal.
     */
    private void applyTextColors() {
        int normalColor = ChartTheme.defaultTheme.axisColors.textColor;
        int selectedColor = ChartTheme.defaultTheme.axisColors.selectedColor;
        tab1m.setTextColor((selectedView == tab1m) ? selectedColor : normalColor);
        tab5m.setTextColor((selectedView == tab5m) ? selectedColor : normalColor);
        tab15m.setTextColor((selectedView == tab15m) ? selectedColor : normalColor);
        tab30m.setTextColor((selectedView == tab30m) ? selectedColor : normalColor);
        tab60m.setTextColor((selectedView == tab60m) ? selectedColor : normalColor);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The cast holds because only the five TextView tabs register this listener. The tag must
        // be a String period code for PeriodType.fromCode.
        selectedView = (TextView) v;
        applyTextColors();
        if (listener != null) {
            listener.onItemSelected(selectedView.getText().toString(),
                    PeriodType.fromCode(((String) selectedView.getTag())));
        }
        // The popup is dismissed after the listener has run, so the owner's dismiss listener fires
        // after the selection has been reported.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Called by the owner when a tab outside this popup is chosen. If any tab is not bound yet, it
     * returns without changing any colour.
     */
    void resetTextColors() {
        if (tab1m == null) {
            return;
        }
        if (tab5m == null) {
            return;
        }
        if (tab15m == null) {
            return;
        }
        if (tab30m == null) {
            return;
        }
        if (tab60m == null) {
            return;
        }
        int normalColor = ChartTheme.defaultTheme.axisColors.textColor;
        tab1m.setTextColor(normalColor);
        tab5m.setTextColor(normalColor);
        tab15m.setTextColor(normalColor);
        tab30m.setTextColor(normalColor);
        tab60m.setTextColor(normalColor);
    }

    /**
     * This only paints matching tabs in the selected colour and never clears the others. The owner
     * calls it right after showing the popup, with the period of its current tab. The first tab's
     * tag is compared exactly; the other tags are compared ignoring case.
     */
    void updateTextColor(PeriodType lineType) {
        String type = lineType.code;
        String tag1m = (String) tab1m.getTag();
        String tag5m = (String) tab5m.getTag();
        String tag15m = (String) tab15m.getTag();
        String tag30m = (String) tab30m.getTag();
        String tag60m = (String) tab60m.getTag();
        int selectedColor = ChartTheme.defaultTheme.axisColors.selectedColor;

        if (type.equals(tag1m)) {
            tab1m.setTextColor(selectedColor);
        }
        if (type.equalsIgnoreCase(tag5m)) {
            tab5m.setTextColor(selectedColor);
        }
        if (type.equalsIgnoreCase(tag15m)) {
            tab15m.setTextColor(selectedColor);
        }
        if (type.equalsIgnoreCase(tag30m)) {
            tab30m.setTextColor(selectedColor);
        }
        if (type.equalsIgnoreCase(tag60m)) {
            tab60m.setTextColor(selectedColor);
        }
    }

    /**
     * displayName is the clicked tab's visible text, and lineType is the PeriodType parsed from
     * that tab's tag.
     */
    public interface OnItemSelectListener {
        void onItemSelected(String displayName, PeriodType lineType);
    }

}
