/*
 * Shows a bar of chart period tabs (average, day, week, month and minute periods) and keeps
 * exactly one of them as selectedTab. In portrait, the minute periods sit behind a group tab that
 * opens LineTypeMorePopup; in landscape, five separate minute tabs are shown instead. Direct tab
 * clicks, popup choices and selectLineType calls all go through updateTabSelection and then notify
 * the PairChangeListener with the new and the old period. While the popup is open, the host
 * window's alpha is lowered. It is restored in onDismiss, which only works after setmWindow has
 * supplied a window.
 */
package com.nortevio.chart.widget.newLineType;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.nortevio.chart.R;
import com.nortevio.chart.listener.PairChangeListener;
import com.nortevio.chart.model.InstrumentInfo;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.DisplayUtils2;
import com.nortevio.chart.widget.lineType.LineTypeTab;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class LineTypeTabContainer extends LinearLayout implements View.OnClickListener, PopupWindow.OnDismissListener, LineTypeMorePopup.OnItemSelectListener {

    private LineTypeTab avgTab;
    private LineTypeTab oneDayTab;
    private LineTypeTab oneWeekTab;
    private LineTypeTab oneMonthTab;
    private LineTypeTab moreTab;

    private LineTypeTab min60Tab;
    private LineTypeTab min30Tab;
    private LineTypeTab min15Tab;
    private LineTypeTab min5Tab;
    private LineTypeTab min1Tab;

    private LineTypeMorePopup moreMenu;

    private InstrumentInfo config;

    /**
     * The window is the host window whose alpha is dimmed while the popup is open. If it is left
     * null, no dimming happens.
     */
    public Window window;

    /**
     * Every minute code, including k1m, maps to moreTab. So selectLineType sends all minute
     * periods through the popup path even in landscape.
     */
    protected Map<String, LineTypeTab> tabsByType = new HashMap<>();
    protected LineTypeTab selectedTab;

    /**
     * Starts as the EMPTY listener, so clicks can notify it without a null check unless null is
     * set explicitly.
     */
    protected PairChangeListener lineTypeChangeListener = PairChangeListener.EMPTY;

    public void setOnLineTypeChangeListener(PairChangeListener listener) {
        this.lineTypeChangeListener = listener;
    }

    public LineTypeTabContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTypeTabContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.td_widget_stock_line_type_tab_container, this);
        bindViews();
        // The default selection runs before the background is set, so selectedTab is non-null
        // before any click or showMoreMenu can use it.
        selectDefaultTab();
        setBackgroundDrawable(getBgDrawable());
    }

    private void bindViews() {
        avgTab = (LineTypeTab) findViewById(R.id.tv_AVG);
        oneDayTab = (LineTypeTab) findViewById(R.id.tv_1d);
        oneWeekTab = (LineTypeTab) findViewById(R.id.tv_1w);
        oneMonthTab = (LineTypeTab) findViewById(R.id.tv_1M);
        moreTab = (LineTypeTab) findViewById(R.id.tv_mm);

        min60Tab = (LineTypeTab) findViewById(R.id.tv_60m);
        min30Tab = (LineTypeTab) findViewById(R.id.tv_30m);
        min15Tab = (LineTypeTab) findViewById(R.id.tv_15m);
        min5Tab = (LineTypeTab) findViewById(R.id.tv_5m);
        min1Tab = (LineTypeTab) findViewById(R.id.tv_1m);

        avgTab.setOnClickListener(this);
        oneDayTab.setOnClickListener(this);
        oneWeekTab.setOnClickListener(this);
        oneMonthTab.setOnClickListener(this);
        moreTab.setOnClickListener(this);

        min60Tab.setOnClickListener(this);
        min30Tab.setOnClickListener(this);
        min15Tab.setOnClickListener(this);
        min5Tab.setOnClickListener(this);
        min1Tab.setOnClickListener(this);

        tabsByType.put(PeriodType.avg.code, avgTab);
        tabsByType.put(PeriodType.k1d.code, oneDayTab);
        tabsByType.put(PeriodType.k1w.code, oneWeekTab);
        tabsByType.put(PeriodType.k1M.code, oneMonthTab);
        tabsByType.put(PeriodType.k1m.code, moreTab);
        tabsByType.put(PeriodType.k5m.code, moreTab);
        tabsByType.put(PeriodType.k15m.code, moreTab);
        tabsByType.put(PeriodType.k30m.code, moreTab);
        tabsByType.put(PeriodType.k60m.code, moreTab);
    }

    private ShapeDrawable getBgDrawable() {
        // The shape draws with the container's own width and height rather than the bounds it is
        // given. It fills the background and then draws a strip of lineWidth pixels along the
        // bottom.
        return new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setColor(ChartTheme.defaultTheme.gridColors.background);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                paint.setColor(ChartTheme.defaultTheme.gridColors.lineColor);
                // A bottom line of the grid line colour, lineWidth pixels high.
                canvas.drawRect(0, getHeight() - ChartTheme.defaultTheme.gridColors.lineWidth, getRight(), getBottom(), paint);
            }
        });
    }

    /**
     * Selected states are set for the visible tabs, and then selectTabForType points selectedTab
     * at the matching tab. For example, k15m in portrait marks only moreTab and leaves selectedTab
     * as moreTab with code 15m. In landscape, only min15Tab is marked.
     */
    private void updateTabSelection(PeriodType lineType) {
        avgTab.setSelected(avgTab.getLineType() == lineType);
        oneDayTab.setSelected(oneDayTab.getLineType() == lineType);
        oneWeekTab.setSelected(oneWeekTab.getLineType() == lineType);
        oneMonthTab.setSelected(oneMonthTab.getLineType() == lineType);

        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            moreTab.setSelected(moreTab.getLineType() == lineType
                    || PeriodType.k5m == lineType
                    || PeriodType.k15m == lineType
                    || PeriodType.k30m == lineType
                    || PeriodType.k60m == lineType);
            // The group tab's text is set even when the chosen period is not a minute period.
            moreTab.setContentText(lineType);
        } else {
            min1Tab.setSelected(PeriodType.k1m == lineType);
            min5Tab.setSelected(PeriodType.k5m == lineType);
            min15Tab.setSelected(PeriodType.k15m == lineType);
            min30Tab.setSelected(PeriodType.k30m == lineType);
            min60Tab.setSelected(PeriodType.k60m == lineType);
        }

        selectTabForType(lineType);
    }

    /**
     * Codes with no mapped tab are ignored. Minute periods skip the popup and go straight to
     * onItemSelected, which does nothing if the period is already current. The other periods call
     * performClick, which runs onClick and notifies the listener again even if that tab is already
     * selected.
     */
    public void selectLineType(PeriodType lineType) {
        LineTypeTab tab = tabsByType.get(lineType.code);
        if (tab != null) {
            // minute types live in the "more" popup menu
            if (tab == moreTab) {
                onItemSelected(lineType.displayName, lineType);
            } else {
                tab.performClick();
            }
        }
    }

    /**
     * The popup is created on first use and then reused. Its width is matched to moreTab on every
     * show, since moreTab can be re-laid out between shows.
     */
    private void showMoreMenu(View anchor) {
        if (moreMenu == null) {
            moreMenu = new LineTypeMorePopup(getContext(), moreTab.getWidth());
            moreMenu.setConfig(this.config);
            moreMenu.setOnItemSelectListener(this);
            moreMenu.setOnDismissListener(this);
        }
        moreMenu.updateWidth(moreTab.getWidth());
        setWindowBackgroundAlpha(0.7f);
        // The negative x offset moves the popup 13dp to the left of the anchor's left edge.
        moreMenu.showAsDropDown(anchor, -(int) DisplayUtils2.dpToPx(getContext().getResources(), 13), 0);
        // The current period is highlighted after the popup is shown. Colours from an earlier pick
        // stay until resetMoreMenuColors clears them.
        moreMenu.updateTextColor(selectedTab.getLineType());
    }

    public void setmWindow(Window mWindow) {
        this.window = mWindow;
    }

    /**
     * Lowering params.alpha (0.7 here) dims the whole host window, and onDismiss puts it back to
     * 1.0.
     */
    private void setWindowBackgroundAlpha(float alpha) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    protected void selectDefaultTab() {
        selectedTab = avgTab;
        updateTabSelection(selectedTab.getLineType());
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // A group tab opens the popup and does not change the selection. A selection only happens
        // later, through onItemSelected.
        if (v instanceof LineTypeTab) {
            LineTypeTab tab = (LineTypeTab) v;
            if (tab.isGroup()) {
                showMoreMenu(v);
            } else {
                // The old tab is captured before selectedTab is overwritten, so the listener
                // receives the pair (new, old).
                LineTypeTab oldTab = selectedTab;
                selectedTab = (LineTypeTab) v;
                updateTabSelection(selectedTab.getLineType());
                if (lineTypeChangeListener != null) {
                    lineTypeChangeListener.onPairChanged(selectedTab.getLineType(), oldTab.getLineType());
                }
                // The choice was not made in the popup, so its highlight is cleared. The next open
                // re-highlights it only if a minute period is current.
                resetMoreMenuColors();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemSelected(String text, PeriodType lineType) {
        // For example, if the current period is avg and the user picks 5m, then oldPeriod is avg.
        // moreTab takes code 5m and its text, and the listener gets (k5m, avg). Picking the
        // current period again does nothing.
        if (lineType != selectedTab.getLineType()) {
            PeriodType oldPeriod = selectedTab.getLineType();

            selectedTab = moreTab;

            selectedTab.setLineType(lineType.code);
            selectedTab.setLineTypeText(text);
            updateTabSelection(selectedTab.getLineType());
            if (lineTypeChangeListener != null) {
                lineTypeChangeListener.onPairChanged(selectedTab.getLineType(), oldPeriod);
            }
        }
    }

    public void resetMoreMenuColors() {
        if (moreMenu == null) {
            return;
        }
        moreMenu.resetTextColors();
    }

    /**
     * k1m has no case here, so selectedTab keeps whatever the caller set. The other minute periods
     * also rewrite moreTab's line type.
     */
    private void selectTabForType(PeriodType lineType) {
        switch (lineType) {
            case avg:
                selectedTab = avgTab;
                break;
            case k1d:
                selectedTab = oneDayTab;
                break;
            case k1w:
                selectedTab = oneWeekTab;
                break;
            case k1M:
                selectedTab = oneMonthTab;
                break;
            case k5m:
            case k15m:
            case k30m:
            case k60m:
                selectedTab = moreTab;
                selectedTab.setLineType(lineType.code);
                break;
        }
    }

    @Override
    public void onDismiss() {
        setWindowBackgroundAlpha(1.0f);
    }

    /**
     * Never null, because the constructor always selects avgTab first.
     */
    public PeriodType getCurrentLineType() {
        return selectedTab.getLineType();
    }

    /**
     * Only tab visibility is switched here. The selected states follow the new orientation the
     * next time updateTabSelection runs, because it reads the orientation at call time.
     * Orientations other than portrait and landscape leave visibility unchanged.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            moreTab.setVisibility(VISIBLE);
            min60Tab.setVisibility(GONE);
            min30Tab.setVisibility(GONE);
            min15Tab.setVisibility(GONE);
            min5Tab.setVisibility(GONE);
            min1Tab.setVisibility(GONE);

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            moreTab.setVisibility(GONE);
            min60Tab.setVisibility(VISIBLE);
            min30Tab.setVisibility(VISIBLE);
            min15Tab.setVisibility(VISIBLE);
            min5Tab.setVisibility(VISIBLE);
            min1Tab.setVisibility(VISIBLE);
        }
    }
}
