/*
 * A horizontal scroller whose inflated layout holds a row of IndexTab children. The tabs are keyed
 * by index type in layout order, and one of them is tracked as selected. The constructor requires
 * an indexLayout attribute, inflates it and binds the tabs, then applies the optional
 * selectedIndex attribute, otherwise keeping the first child. Clicking a different tab swaps the
 * selection, restyles every tab and reports the old and new types to the listener.
 * setCurrentTabIndex selects silently, while selectTab and selectNextVisibleTab go through
 * performClick so the listener fires.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.listener.OnIndexChangedListener;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DensityUtil;
import com.github.mikephil.charting.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class IndexTabContainer extends HorizontalScrollView {
    /**
     * Starts as DEFAULT rather than null. A null set later is tolerated because the click handler
     * checks for it.
     */
    protected OnIndexChangedListener changeListener = OnIndexChangedListener.DEFAULT;
    protected IndexTab selectedTab;
    /**
     * Insertion order follows child order, which selectNextVisibleTab uses to pair map positions
     * with child indices. A tab whose type repeats an earlier one replaces it in the map.
     */
    protected LinkedHashMap<String, IndexTab> tabMap = new LinkedHashMap<>();

    /**
     * Returns "EMPTY" when no tab is selected, and that value is reported as oldType in that case.
     */
    public String getCurrentIndexType() {
        if (selectedTab != null)
            return selectedTab.getIndexType();
        else
            return "EMPTY";
    }

    public IndexTabContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexTabContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexTabContainer, defStyle, 0);
        // -1 is the default so that a missing attribute can be detected below.
        int layoutId = a.getResourceId(R.styleable.IndexTabContainer_indexLayout, -1);
        String selectIndexType = a.getString(R.styleable.IndexTabContainer_selectedIndex);
        a.recycle();
        if (layoutId == -1) {
            throw new IllegalArgumentException("IndexTabContainer must set indexLayout property");
        }
        LayoutInflater.from(context).inflate(layoutId, this, true);
        bindTabs();
        // An empty or unknown type leaves whatever bindTabs chose, which is the child at position
        // 0 if that child is a tab.
        if (!TextUtils.isEmpty(selectIndexType) && tabMap.get(selectIndexType) != null) {
            selectedTab = tabMap.get(selectIndexType);
        }
        if (selectedTab != null) {
            selectedTab.setSelected(true);
        }
        // The background is drawn by getBgDrawable.
        setBackgroundDrawable(getBgDrawable());
    }

    public void setOnIndexChangedListener(OnIndexChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setTabVisibility(String indexType, int visibility) {
        if (tabMap.get(indexType) != null) {
            tabMap.get(indexType).setVisibility(visibility);
        }
        // Hiding the selected tab moves selection to the next visible one through a click, so the
        // listener is told.
        if (selectedTab == tabMap.get(indexType) && visibility != View.VISIBLE) {
            selectNextVisibleTab();
        }
    }

    /**
     * Scans only the direct children of the container's first child, which must be a ViewGroup.
     * Non-tab children are skipped.
     */
    protected void bindTabs() {
        if (getChildCount() > 0) {
            ViewGroup viewGroup = (ViewGroup) getChildAt(0);
            int childNum = viewGroup.getChildCount();
            for (int i = 0; i < childNum; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof IndexTab) {
                    final IndexTab tab = (IndexTab) child;
                    tabMap.put(tab.getIndexType(), tab);
                    // Only triggers when the child at position 0 is itself a tab. Otherwise no
                    // default selection is made here.
                    if (i == 0) {
                        selectedTab = tab;
                    }
                    tab.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            // Clicking the already-selected tab only restores its selected state
                            // and skips the listener. The tracking exit hook still runs before
                            // returning.
                            if (selectedTab == v) {
                                if (!selectedTab.isSelected()) {
                                    selectedTab.setSelected(true);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                NBSActionInstrumentation.onClickEventExit();
                                return;
                            }
                            IndexTab oldTab = selectedTab;
                            // oldType must be read before selectedTab is reassigned, or the
                            // listener would receive the new type twice.
                            String oldType = getCurrentIndexType();
                            selectedTab = (IndexTab) v;
                            selectedTab.setSelected(true);
                            if (oldTab != null) oldTab.setSelected(false);
                            // Deselects every other tab, not just oldTab, so each tab's state
                            // matches selectedTab.
                            updateSelection();
                            if (changeListener != null) {
                                changeListener.onIndexChanged(IndexTabContainer.this, oldType, selectedTab.getIndexType());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            }
        }
    }

    private void updateSelection() {
        // Unlike bindTabs, this requires the first child to be a LinearLayout.
        LinearLayout viewGroup = (LinearLayout) getChildAt(0);
        int childNum = viewGroup.getChildCount();
        for (int i = 0; i < childNum; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof IndexTab) {
                IndexTab tab = (IndexTab) child;
                tab.setSelected(tab == selectedTab);
            }
        }
    }

    // Selects the given tab without notifying the listener; every other tab is deselected.
    public void setCurrentTabIndex(String indexType) {
        if (indexType == null || indexType.isEmpty()) {
            return;
        }
        IndexTab tab = tabMap.get(indexType);
        if (tab != null) {
            selectedTab = tab;
            updateSelection();
            selectedTab.setSelected(true);
        }
    }

    // Clicks the first visible tab after the selected one, wrapping to the first child at the end.
    public void selectNextVisibleTab() {
        // For example, with tabs A, B and C at child indices 0, 1 and 2, B selected and C hidden:
        // at B, child 2 is hidden, so found is set. At C, no next entry remains, so child 0 (A) is
        // checked and clicked. If no checked child is visible, nothing changes.
        boolean found = false;
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        Iterator<IndexTab> iterator = tabMap.values().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (iterator.next() == selectedTab || found) {
                View childAt;
                if (iterator.hasNext()) {
                    childAt = viewGroup.getChildAt(index + 1);
                } else {
                    childAt = viewGroup.getChildAt(0);
                }
                if (childAt.getVisibility() == View.VISIBLE) {
                    // performClick runs the tab's click listener, so the selection swap and
                    // listener call happen there.
                    childAt.performClick();
                    return;
                }
                found = true;
            }
            index++;
        }
    }

    public void selectTab(String indexType) {
        if (indexType == null || indexType.isEmpty()) {
            return;
        }
        IndexTab tab = tabMap.get(indexType);
        if (tab != null) {
            // Unlike setCurrentTabIndex, this goes through the click handler, so the change
            // listener is notified.
            tab.performClick();
        }
    }

    /**
     * Fills the view with the candle background colour, then draws two divider strips, each half
     * of dividerHeight thick, at the top and bottom edges. For example, with a height of 120 px
     * and a 2 px divider, top is 119, giving a bottom strip from 119 and a top strip from 0 to 1.
     * Both strips are inset by gap on each side: 0 for the HTZ style, otherwise 5.5dp.
     */
    private ShapeDrawable getBgDrawable() {
        return new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                int gap;
                if (ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ) {
                    gap = 0;
                } else {
                    gap = (int) Utils.convertDpToPixel(5.5f);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setColor(ChartTheme.current.candleTheme.backgroundColor);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                paint.setColor(ChartTheme.current.candleTheme.dividerColor);
                float top = getHeight() - DensityUtil.dpToPx(getResources(), ChartTheme.current.candleTheme.dividerHeight) / 2;
                canvas.drawRect(gap, top, getRight() - gap, getBottom(), paint);
                canvas.drawRect(gap, 0, getRight() - gap, getHeight() - top, paint);
            }
        });
    }

}
