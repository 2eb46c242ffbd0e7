/*
 * Vertical column of index tabs with the same selection and change-notification logic as the
 * horizontal container, built on NestedScrollView and without a settings button or popup. The
 * constructor inflates the indexLayout layout, collects the IndexTab children of its first child
 * into tabs by index type, and then applies selectedIndex. Every selection change goes through
 * performClick on a tab, so the one click handler updates selectedTab and notifies
 * indexChangedListener. selectTab scrolls vertically to keep the chosen tab in view, and
 * selectNextTab skips children that are not visible.
 */
package com.nortevio.chart.widget.indexSetting;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.nortevio.chart.R;
import com.nortevio.chart.listener.ViewStringListener;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.DisplayUtils2;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class VerticalIndexTabContainer extends NestedScrollView implements IndexTabSwitcher{

    protected IndexTab selectedTab;
    /**
     * Keyed by index type; a later tab with the same type replaces an earlier one.
     */
    protected Map<String, IndexTab> tabs = new HashMap<>();
    protected ViewStringListener indexChangedListener = ViewStringListener.EMPTY2;
    /**
     * False unless the drawITCBorder attribute is set true, so by default no border is drawn and
     * no padding is added.
     */
    private boolean drawBorder;

    public VerticalIndexTabContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalIndexTabContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexTabContainer, defStyleAttr, 0);
        int indexLayoutResId = a.getResourceId(R.styleable.IndexTabContainer_indexLayout, -1);
        String defaultTab = a.getString(R.styleable.IndexTabContainer_selectedIndex);
        if (a.hasValue(R.styleable.IndexTabContainer_drawITCBorder))
            drawBorder = a.getBoolean(R.styleable.IndexTabContainer_drawITCBorder, true);
        a.recycle();

        // A missing indexLayout leaves the -1 fallback, and construction fails.
        if (indexLayoutResId == -1) {
            throw new IllegalArgumentException("VerticalIndexTabContainer must set indexLayout property");
        }

        LayoutInflater.from(context).inflate(indexLayoutResId, this, true);
        initBackground();
        // initTabs must run before setDefaultTab, which overrides the first-child selection only
        // when the name matches a tab.
        initTabs();
        setDefaultTab(defaultTab);
    }

    private boolean showVol = true;
    public void setShowVOL(boolean isShowVOL) {
        this.showVol = isShowVOL;
        // Hiding VOLUME also clicks MACD, so the selection moves to the MACD tab; without a VOLUME
        // tab the call changes nothing visible.
        if (tabs.get("VOLUME") != null) {
            if (isShowVOL) {
                tabs.get("VOLUME").setVisibility(VISIBLE);
            } else {
                tabs.get("VOLUME").setVisibility(GONE);
                tabs.get("MACD").performClick();
            }
        }
    }

    @Override
    public String getCurrentIndexType(){
        // Returns "EMPTY" when no tab is selected; the click handler records this as the old type.
        if (selectedTab!=null){
            return selectedTab.getIndexType();
        }else{
            return "EMPTY";
        }
    }

    @Override
    public void setOnIndexChangedListener(ViewStringListener l){
        indexChangedListener = l;
    }

    protected void initBackground() {
        // Padding equal to the border width keeps children off the lines drawn by the background.
        applyPadding();
        setBackgroundDrawable(new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(ChartTheme.defaultTheme.gridColors.background);
                float width = getWidth();
                float height = getHeight();
                canvas.drawRect(0, 0, width, height, paint);

                if (isDrawBorder()) {
                    float lineWidth = DisplayUtils2.dpToPx(getResources(), ChartTheme.defaultTheme.gridColors.lineWidth);
                    paint.setColor(ChartTheme.defaultTheme.gridColors.lineColor);
                    paint.setStrokeWidth(lineWidth);
                    // Lines follow screen orientation, not scroll direction: portrait gives top
                    // and bottom lines, landscape gives left and right ones.
                    if (isVertical()) {
                        canvas.drawLine(0, 0, width, 0, paint);
                        canvas.drawLine(0, height, width, height, paint);
                    } else {
                        canvas.drawLine(0, 0, 0, height, paint);
                        canvas.drawLine(width, 0, width, height, paint);
                    }
                }
            }
        }));
    }

    private void applyPadding() {
        if (!isDrawBorder())
            return;

        // The pixel width is truncated to int, e.g. 1.5 becomes 1.
        float lineWidth = DisplayUtils2.dpToPx(getResources(), ChartTheme.defaultTheme.gridColors.lineWidth);
        if (isVertical()) {
            setPadding(0, (int) lineWidth, 0, (int) lineWidth);
        } else {
            setPadding((int) lineWidth, 0, (int) lineWidth, 0);
        }
    }

    private boolean isDrawBorder() {
        return drawBorder;
    }

    protected boolean isVertical() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setDefaultTab(String tabName) {
        // An empty or unknown name keeps the selection from initTabs; the chosen tab is then
        // marked selected.
        if (!TextUtils.isEmpty(tabName) && tabs.get(tabName) != null) {
            selectedTab = tabs.get(tabName);
        }
        if (selectedTab != null) {
            selectedTab.setSelected(true);
        }
    }

    protected void initTabs() {
        if (getChildCount() > 0) {
            // Only the first child is scanned; its children that are not IndexTab are skipped.
            ViewGroup col = (ViewGroup) getChildAt(0);
            int count = col.getChildCount();
            for(int i=0; i<count; ++i) {
                View view = col.getChildAt(i);
                if(!(view instanceof IndexTab)) {
                    continue;
                }
                IndexTab indexTab = (IndexTab) view;
                tabs.put(indexTab.getIndexType(), indexTab);
                // The default selection is the child at index 0 only if that child is an IndexTab.
                if(i==0) {
                    selectedTab = indexTab;
                }
                indexTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Clicking the current tab only restores its selected state and fires no
                        // change event.
                        if(selectedTab == v) {
                            if (!selectedTab.isSelected())
                                selectedTab.setSelected(true);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        IndexTab old = selectedTab;
                        // Read before selectedTab changes, so the listener receives the previous
                        // type first.
                        String oldType = getCurrentIndexType();
                        selectedTab = (IndexTab) v;
                        selectedTab.setSelected(true);
                        if (old != null) old.setSelected(false);
                        if (indexChangedListener!=null) {
                            indexChangedListener.onTextChanged(VerticalIndexTabContainer.this, oldType, selectedTab.getIndexType());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }

    @Override
    public void selectTab(final String indexType){
        // Empty or unknown types are ignored; performClick fires the change event before the
        // posted scroll check runs.
        if (TextUtils.isEmpty(indexType))return;
        final IndexTab tab = tabs.get(indexType);
        if (tab != null) {
            tab.performClick();
            tab.post(new Runnable() {
                @Override
                public void run() {
                    int[] locationTab = new int[2];
                    tab.getLocationOnScreen(locationTab);

                    int[] location = new int[2];
                    VerticalIndexTabContainer.this.getLocationOnScreen(location);

                    int bottomTab = locationTab[1] + tab.getMeasuredHeight();
                    int bottomContainer = location[1] + VerticalIndexTabContainer.this.getMeasuredHeight();

                    int topTab = locationTab[1];
                    int topContainer = location[1];

                    // E.g. a tab bottom of 900 with the container bottom at 800 scrolls down by
                    // 100; a tab top of 40 with the container top at 60 scrolls by -20; a fully
                    // visible tab causes no scroll.
                    if (bottomTab > bottomContainer) {     //向上滑动
                        VerticalIndexTabContainer.this.scrollBy(0, bottomTab - bottomContainer);
                    } else if (topTab < topContainer) { //向下滑动

                        VerticalIndexTabContainer.this.scrollBy(0, topTab - topContainer);
                    }
                }
            });
        }
    }

	/** 轮选副图索引类型 */
    @Override
    public void selectNextTab(){
        // Requires a selected tab and an inflated column; the selected tab is found by comparing
        // index types.
        ViewGroup col = (ViewGroup) getChildAt(0);
        final int count = col.getChildCount();
        for(int i=0; i<count; ++i){
            View view = col.getChildAt(i);
            if (!(view instanceof IndexTab))continue;
            IndexTab indexTab = (IndexTab) view;
            if (indexTab.getIndexType().equals(selectedTab.getIndexType())){
                // Probes the following children with wraparound and clicks the first visible one:
                // with four children and the selection at 2, it checks 3, 0, 1 and then 2 itself,
                // whose click only reasserts the selection.
                for (int k = 1; k <= count; ++k) {    // 下个可见，末尾后回到可见第一个
                    View next = col.getChildAt((i + k) % count);
                    if (next.getVisibility() == VISIBLE) {
                        next.performClick();
                        break;
                    }
                }
                break;
            }
        }
    }
}
