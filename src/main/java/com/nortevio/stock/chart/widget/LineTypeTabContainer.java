/*
 * Hosts the chart's row of period and indicator tabs and reports period changes through
 * lineTypeListener. It inflates a portrait or a landscape layout. In portrait the minute periods
 * sit behind one group tab that opens a LineTypePopupWindow; in landscape the five minute tabs are
 * bound directly and the group tab is hidden. currentTab holds the active tab, and clicks on a
 * plain tab or a popup choice change it. Each change re-marks every tab through updateTabs, which
 * may also repoint currentTab, then notifies the listener with the new type, the old type and an
 * indicator id. A configuration change rebuilds the views and reapplies kp and dk visibility, the
 * category info and the day-tab icon.
 */
package com.nortevio.stock.chart.widget;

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

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.listener.LineTypeListener;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LineTypeTabContainer extends LinearLayout implements View.OnClickListener, PopupWindow.OnDismissListener,
        LineTypePopupWindow.OnLineTypeSelectedListener {
    /**
     * Starts as LineTypeListener.EMPTY so notifications have a target before a listener is set.
     */
    protected LineTypeListener lineTypeListener = LineTypeListener.EMPTY;
    private LinearLayout tabContainer;
    private LineTypeTab avgTab;
    private LineTypeTab avg2Tab;
    private LineTypeTab dayTab;
    private LineTypeTab kpTab;
    private LineTypeTab dkTab;
    private LineTypeTab weekTab;
    private LineTypeTab monthTab;
    private LineTypeTab minuteTab;
    private LineTypeTab minute1Tab;
    private LineTypeTab minute5Tab;
    private LineTypeTab minute15Tab;
    private LineTypeTab minute30Tab;
    private LineTypeTab minute60Tab;
    /**
     * Null until a click or updateCurrentTab picks a tab; after a rebuild it can still point to a
     * view from the old layout until refreshSelection repoints it.
     */
    protected LineTypeTab currentTab;
    /**
     * Kept outside the views so bindMinuteTabs can reapply it after re-inflation.
     */
    int dkVisibility = View.VISIBLE;

    private CategoryInfo categoryInfo;
    private LineTypePopupWindow lineTypePopup;
    public Window window;
    /**
     * Held indicator id that getSaveK1dK15mK60mIndex returns for the 15m, 60m and daily tabs when
     * it is TJQ, TJX or MA; starts as MA.
     */
    private String saveIndex = "MA";
    /**
     * Last icon set on the daily tab, reapplied after re-inflation. Null until one is set.
     */
    private Integer dayLabelIcon;

    public LineTypeTabContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTypeTabContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置暂存周期指标
     */
    public void setSaveK1dK15mK60mIndex(String saveIndex) {
        this.saveIndex = saveIndex;
    }

    public void setOnLineTypeChangeListener(LineTypeListener lineTypeListener) {
        this.lineTypeListener = lineTypeListener;
    }

    private void init(Context context) {
        // Order matters: tabs must be bound before refreshSelection reads tabContainer and
        // minuteTab, and bindMinuteTabs runs last so its landscape hiding of the group tab
        // overrides bindTabs making it visible.
        int layoutRes = getLayoutRes();
        LayoutInflater.from(context).inflate(layoutRes, this);
        bindTabs();
        refreshSelection();
        setBackgroundDrawable(getBgDrawable());
        bindMinuteTabs();
    }

    /**
     * 如果是横屏 绑定各分钟周期按钮 并隐藏分钟按钮
     * 如果是竖屏 不做处理 保留分钟按钮
     */
    private void bindMinuteTabs(){

        dkTab.setVisibility(dkVisibility);
        // In portrait the minute tab fields are not assigned here; the group tab and its popup
        // stand for those periods.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            return;
        }else{
            minute1Tab = (LineTypeTab)findViewById(R.id.tv_1m);
            minute5Tab = (LineTypeTab)findViewById(R.id.tv_5m);
            minute15Tab = (LineTypeTab)findViewById(R.id.tv_15m);
            minute30Tab = (LineTypeTab)findViewById(R.id.tv_30m);
            minute60Tab = (LineTypeTab)findViewById(R.id.tv_60m);
            minute1Tab.setOnClickListener(this);
            minute5Tab.setOnClickListener(this);
            minute15Tab.setOnClickListener(this);
            minute30Tab.setOnClickListener(this);
            minute60Tab.setOnClickListener(this);
            // Landscape shows each minute period as its own tab, so the group tab is hidden.
            minuteTab.setVisibility(GONE);
        }
    }

    private int getLayoutRes() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            return R.layout.widget_stock_line_type_tab_container;
        }else{
            return R.layout.widget_stock_line_type_tab_container_land;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dkTab.getVisibility();
        // Only kp visibility is saved here; dk visibility survives in dkVisibility, which init
        // reapplies.
        int kpVisibility = kpTab.getVisibility();
        // Old children are removed first so the new layout is not inflated alongside them.
        removeAllViews();
        init(getContext());
        kpTab.setVisibility(kpVisibility);
        // Reapplied so the usindex hiding and the TJX icon reach the new views; the saved icon is
        // reapplied after it, so the last icon set wins.
        setCategoryInfo(categoryInfo);
        if (dayLabelIcon != null) {
            setLineTypeTab1dLabelIcon(dayLabelIcon);
        }
    }

    private void bindTabs() {
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
        avgTab = (LineTypeTab) findViewById(R.id.tv_AVG);
        avg2Tab = (LineTypeTab) findViewById(R.id.tv_AVG2);
        dayTab = (LineTypeTab) findViewById(R.id.tv_1d);
        kpTab = (LineTypeTab) findViewById(R.id.tv_kp);
        dkTab = (LineTypeTab) findViewById(R.id.tv_dk);
        weekTab = (LineTypeTab) findViewById(R.id.tv_1w);
        monthTab = (LineTypeTab) findViewById(R.id.tv_1M);
        minuteTab = (LineTypeTab) findViewById(R.id.tv_minute);
        avgTab.setOnClickListener(this);
        avg2Tab.setOnClickListener(this);
        dayTab.setOnClickListener(this);
        kpTab.setOnClickListener(this);
        dkTab.setOnClickListener(this);
        weekTab.setOnClickListener(this);
        monthTab.setOnClickListener(this);
        minuteTab.setOnClickListener(this);
        // Forced visible on every bind; landscape layout and usindex category info hide it again
        // afterwards.
        minuteTab.setVisibility(VISIBLE);
    }

    private ShapeDrawable getBgDrawable() {
        Shape shape = new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                // Fills with the candle background, then draws a divider-colored line starting
                // half a pixel above the bottom edge.
                paint.setColor(ChartTheme.current.candleTheme.backgroundColor);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                paint.setColor(ChartTheme.current.candleTheme.dividerColor);
                canvas.drawRect(0, getHeight() - 0.5f, getRight(), getBottom(), paint);
            }
        };
        return new ShapeDrawable(shape);
    }

    public void updateTabs(LineType lineType, String arithmeticId) {
        // Every child of the tab container must be a LineTypeTab. A tab is marked selected only
        // when both its line type and its current index match; for example updateTabs(k1d, "DK")
        // selects just the k1d tab whose index is DK and clears all others.
        for (int i = 0, count = tabContainer.getChildCount(); i < count; i++) {
            LineTypeTab tab = (LineTypeTab) tabContainer.getChildAt(i);
            if (tab.getLineType() == lineType) {
                boolean selected = tab.getCurrentIndex().equals(arithmeticId);
                tab.setSelected(selected);
            } else {
                tab.setSelected(false);
            }
        }
        // In portrait the group tab stands for all minute periods: it is selected when the type is
        // k1m, k5m, k15m, k30m, k60m or its own type and its index matches, and its label is set
        // to the period either way.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            boolean isMinute = minuteTab.getLineType() == lineType
                    || LineType.k1m == lineType
                    || LineType.k5m == lineType
                    || LineType.k15m == lineType
                    || LineType.k30m == lineType
                    || LineType.k60m == lineType;
            boolean isSelected = isMinute && minuteTab.getCurrentIndex().equals(arithmeticId);
            minuteTab.setSelected(isSelected);
            minuteTab.setContentText(lineType);
        }
        updateCurrentTab(lineType, arithmeticId);
    }

    //设置1d的指标为图标的方法
    public void setLineTypeTab1dLabelIcon(int tDraw) {
        // Remembered so onConfigurationChanged can put the icon back on the re-inflated day tab.
        dayLabelIcon = tDraw;
        dayTab.setTopRightImage(tDraw);
    }

    private void showLineTypePopup(View anchor) {
        // Created once, sized from the group tab's width, and reused; it only gets the category
        // info current at creation time.
        if (lineTypePopup == null) {
            lineTypePopup = new LineTypePopupWindow(getContext(), minuteTab.getWidth());
            lineTypePopup.setCategoryInfo(categoryInfo);
            lineTypePopup.setSelectListener(this);
            lineTypePopup.setOnDismissListener(this);
        }
        // Dims the host window while the popup is open; onDismiss restores full opacity.
        setWindowBackgroundAlpha(0.7f);
        // Shifts the popup left by half the group tab's width, e.g. -60px for a 120px-wide tab.
        lineTypePopup.showAsDropDown(anchor, -minuteTab.getWidth() / 2, 0);
        // Needs currentTab set; highlights the popup entry matching the active period after
        // showing.
        lineTypePopup.highlightSelected(currentTab.getLineType());
    }

    public void setmWindow(Window mWindow) {
        this.window = mWindow;
    }

    private void setWindowBackgroundAlpha(float alpha) {
        // Without a window from setmWindow, dimming is skipped.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    protected void refreshSelection() {
        // Does nothing on the first init, since no tab has been chosen yet.
        if (currentTab != null) {
            updateTabs(currentTab.getLineType(), currentTab.getCurrentIndex());
        }
    }

    public LineTypeTab getCurrentTab() {
        return currentTab;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v instanceof LineTypeTab) {
            LineTypeTab tab = (LineTypeTab) v;
            // A group tab opens the popup and switches to its open state; the period only changes
            // later in onLineTypeSelected.
            if (tab.isGroup()) {
                showLineTypePopup(v);
                minuteTab.setDownView(true);
            } else {
                LineTypeTab oldCurrentTab = currentTab;
                currentTab = tab;
                // updateTabs may repoint currentTab, e.g. to the day, DK or KP tab for k1d, before
                // the listener hears the new type; the indicator is computed after currentTab
                // changes, and the popup highlight is cleared since a tab outside the popup now
                // leads.
                updateTabs(currentTab.getLineType(), currentTab.getCurrentIndex());
                if (lineTypeListener != null) {
                    lineTypeListener.onLineTypeChanged(currentTab.getLineType(), oldCurrentTab.getLineType(), getSaveK1dK15mK60mIndex());
                }
                resetPopupTextColors();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onLineTypeSelected(String text, LineType lineType) {
        // Picking the active period does nothing. Otherwise the group tab becomes current and
        // takes the picked type's value, label and indicator. Because currentTab switches first,
        // the indicator is MA for k1m, k5m and k30m; for k15m or k60m it is saveIndex when that is
        // TJQ, TJX or MA. E.g. picking k60m with saveIndex TJX passes TJX to the listener.
        if (lineType != currentTab.getLineType()) {
            LineType oldLineType = currentTab.getLineType();
            currentTab = minuteTab;
            currentTab.setLineType(lineType.value);
            currentTab.setCurrentIndex(getSaveK1dK15mK60mIndex());
            currentTab.setLineTypeText(text);
            updateTabs(currentTab.getLineType(), currentTab.getCurrentIndex());
            if (lineTypeListener != null) {
                lineTypeListener.onLineTypeChanged(currentTab.getLineType(), oldLineType, currentTab.getCurrentIndex());
            }
        }
    }


    /**
     * 获取当前周期要使用的指标 15m、60m和日K优先使用暂存的周期指标
     */
    private String getSaveK1dK15mK60mIndex() {
        // MA when no tab is active, or when the group tab is active on a period other than 15m or
        // 60m.
        if (currentTab == null || (currentTab == minuteTab
                && currentTab.getLineType() != LineType.k15m
                && currentTab.getLineType() != LineType.k60m)) {
            return "MA";
        }
        // The held index wins for 15m, 60m and the day tab only if it is TJQ, TJX or MA;
        // otherwise, such as a held DK, the active tab's own index is returned.
        if ((currentTab.getLineType() == LineType.k15m
                || currentTab.getLineType() == LineType.k60m
                || currentTab == dayTab)
                && (saveIndex != null
                && ("TJQ".equals(saveIndex)
                || "TJX".equals(saveIndex)
                || "MA".equals(saveIndex)))) {
            return saveIndex;
        }
        return currentTab.getCurrentIndex();
    }

    /**
     * 重置 popup text颜色 用于从tab处切换为普通周期时重置
     */
    public void resetPopupTextColors() {
        // No popup exists until the group tab is first clicked.
        if (lineTypePopup == null) {
            return;
        }
        lineTypePopup.resetTextColors();
    }

    private void updateCurrentTab(LineType lineType, String arithmeticId) {
        // Only the first child with a matching line type counts; with no match currentTab is left
        // unchanged.
        for (int i = 0, count = tabContainer.getChildCount(); i < count; i++) {
            LineTypeTab tab = (LineTypeTab) tabContainer.getChildAt(i);
            if (tab.getLineType() != lineType) {
                continue;
            }

            switch (lineType) {
                case k1d:
                    // For k1d the indicator picks the tab: MA, TJX, TJQ, TDX or CBX select the day
                    // tab, DK the DK tab, and any other id the KP tab; arithmeticId must be
                    // non-null here.
                    if (arithmeticId.equals("MA") || arithmeticId.equals("TJX")
                            || arithmeticId.equals("TJQ") || arithmeticId.equals("TDX") || arithmeticId.equals("CBX")) {
                        currentTab = dayTab;
                    } else if (arithmeticId.equals("DK")) {
                        currentTab = dkTab;
                    } else {
                        currentTab = kpTab;
                    }
                    break;
                case k60m:
                    // A 60m selection always maps to the group tab, which is given the k60m type.
                    currentTab = minuteTab;
                    currentTab.setLineType(lineType.value);
                    break;
                default:
                    currentTab = tab;
                    break;
            }
            break;
        }
    }


    /**
     * 设置DK按钮是否显示 并记录其可见性
     */
    public void setDKVisiable(boolean visiable) {
        if (dkTab != null) {
            dkTab.setVisibility(visiable ? View.VISIBLE : View.GONE);
            // Stored so bindMinuteTabs reapplies it after re-inflation.
            dkVisibility = dkTab.getVisibility();
        }
    }

    public void setKPVisiable(boolean visiable) {
        if (kpTab != null) {
            kpTab.setVisibility(visiable ? View.VISIBLE : View.GONE);
        }
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;

        // Matches usindex anywhere in the id, ignoring case, and needs a non-null id; the tabs
        // stay hidden until re-inflation, after which onConfigurationChanged runs this again.
        if (categoryInfo != null && avgTab != null &&
                categoryInfo.id.toLowerCase().contains("usindex")) {
            avg2Tab.setVisibility(View.GONE);
            minuteTab.setVisibility(View.GONE);
        }

        if (categoryInfo != null && categoryInfo.showTJX) {
            setLineTypeTab1dLabelIcon(R.drawable.icon_tjq);
        }
    }

    @Override
    public void onDismiss() {
        // Undoes the dimming from showLineTypePopup and returns the group tab to its closed state.
        setWindowBackgroundAlpha(1f);
        minuteTab.setDownView(false);
    }

}
