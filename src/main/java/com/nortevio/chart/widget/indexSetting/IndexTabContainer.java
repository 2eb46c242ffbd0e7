/*
 * Horizontal strip of index tabs that tracks one selected tab, reports each switch to a
 * ViewStringListener and opens a settings popup for the selected index. The constructor inflates
 * the layout named by the indexLayout attribute and collects the IndexTab children of its first
 * child into tabs by index type. It then builds a settings panel per type through
 * IndexSettingFactory, applies the selectedIndex default, and wires the optional settings button,
 * which reads selectedTab. Tab clicks, selectTab, selectNextTab and setShowVOL all change the
 * selection through performClick, so every switch runs the same click handler.
 */
package com.nortevio.chart.widget.indexSetting;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.nortevio.chart.R;
import com.nortevio.chart.listener.ViewStringListener;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.DisplayUtils2;
import com.nortevio.chart.widget.indexSetting.listener.SettingListenerRegistrar;
import com.nortevio.chart.widget.indexSetting.panel.IndexSettingFactory;
import com.nortevio.chart.widget.indexSetting.panel.IndexSettingView;
import com.nortevio.logutil.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IndexTabContainer extends HorizontalScrollView implements IndexSettingHost, IndexTabSwitcher{
    /**
     * Shared by all instances and keyed by drawable resource id; the weak references let the
     * settings icons be reclaimed, and loadBitmap then decodes them again.
     */
    private static SparseArray<WeakReference<Bitmap>> bitmapCache = new SparseArray<>(2);

    protected IndexTab selectedTab;
    /**
     * Keyed by index type; a later tab with the same type replaces an earlier one.
     */
    protected Map<String, IndexTab> tabs = new HashMap<>();
    /**
     * Holds a panel only for the types the factory could build; a type missing here makes the
     * settings button do nothing.
     */
    private Map<String, IndexSettingView> adapters = new HashMap<>();
    private ImageView settingButton;
    /**
     * Defaults to a no-op listener, so the handlers can call it without setup.
     */
    protected ViewStringListener indexChangedListener = ViewStringListener.EMPTY2;
    private boolean drawBorder = true;
    /**
     * View the settings popup is shown against; starts as this container.
     */
    private View ancher;

    public IndexTabContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexTabContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexTabContainer, defStyleAttr, 0);
        int indexLayoutResId = a.getResourceId(R.styleable.IndexTabContainer_indexLayout, -1);
        String defaultTab = a.getString(R.styleable.IndexTabContainer_selectedIndex);
        // drawBorder keeps its default of true unless this attribute is given.
        if (a.hasValue(R.styleable.IndexTabContainer_drawITCBorder))
            drawBorder = a.getBoolean(R.styleable.IndexTabContainer_drawITCBorder, true);
        a.recycle();

        // -1 is the fallback when indexLayout is missing, so a container without a layout fails at
        // construction.
        if (indexLayoutResId == -1) {
            throw new IllegalArgumentException("IndexTabContainer must set indexLayout property");
        }

        LayoutInflater.from(context).inflate(indexLayoutResId, this, true);
        initBackground();
        // initTabs must run before buildAdapters and initSettingButton, which read tabs and
        // selectedTab.
        initTabs();
        buildAdapters(context, adapters);
        ancher = this;
        setDefaultTab(defaultTab);
        initSettingButton();
    }

    private boolean showVol = true;

    public void setShowVOL(boolean isShowVOL) {
        this.showVol = isShowVOL;
        // Hiding VOLUME also clicks MACD, so the selection moves to the MACD tab; a container
        // without a VOLUME tab ignores the call.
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
    public String getCurrentIndexType() {
        // Returns "EMPTY" when no tab is selected; the click handler records this as the old type.
        if (selectedTab != null) {
            return selectedTab.getIndexType();
        } else {
            return "EMPTY";
        }
    }

    @Override
    public void setAnchor(Object obj) {
        // Non-View arguments are ignored, and the previous anchor is kept.
        if (obj instanceof View) {
            ancher = (View) obj;
        }
    }

    @Override
    public void setOnIndexChangedListener(ViewStringListener l){
        indexChangedListener = l;
    }

    protected void initBackground() {
        // Padding equal to the border width keeps children from drawing over the border lines.
        applyPadding();
        setBackgroundDrawable(new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(ChartTheme.defaultTheme.gridColors.background);
                float width = getWidth();
                float height = getHeight();
                canvas.drawRect(0, 0, width, height, paint);

                // Borders follow screen orientation, not scroll direction: portrait draws top and
                // bottom lines, landscape draws left and right ones. Theme colours and width are
                // read again on every draw.
                if (isDrawBorder()) {
                    float lineWidth = DisplayUtils2.dpToPx(getResources(), ChartTheme.defaultTheme.gridColors.lineWidth);
                    paint.setColor(ChartTheme.defaultTheme.gridColors.lineColor);
                    paint.setStrokeWidth(lineWidth);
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

        // The width in pixels is truncated to int, e.g. 1.5 becomes 1.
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

    // TODO 要想好初始化的顺序 : 否则这个和initTabs之间的顺序会出问题, 这里默认initTabs在前
    private void initSettingButton() {
        settingButton = (ImageView) findViewById(R.id.btn_index_setting);
        // The button is optional in the inflated layout; without it no settings popup can be
        // opened.
        if(settingButton ==null) return;
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With no selected tab there is no panel to open.
                IndexSettingView adapter = selectedTab == null ? null : adapters.get(selectedTab.getIndexType());
                // The instrumentation enter and exit calls are paired on each return path,
                // including this early one.
                if (adapter==null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // createView and the listeners are set before IndexSettingWindow is built, since
                // its constructor calls refresh and getRootView on the panel.
                adapter.setSettingChangeListener(settingListener);
                adapter.createView();

                adapter.setIndexContainer(IndexTabContainer.this);

                adapter.setConfirmListener(indexChangedListener);
                IndexSettingWindow window = new IndexSettingWindow(getContext(), adapter);
                window.show(ancher);
                // After the popup opens, the listener gets onTextReset with the current index
                // type.
                indexChangedListener.onTextReset(IndexTabContainer.this, selectedTab.getIndexType());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Applies the icon for the tab chosen by initTabs and setDefaultTab.
        updateSettingButton(selectedTab);
    }

    public void updateSettingButton(IndexTab selectedTab) {
        // Does nothing when the button or the tab is missing; the parameter shadows the field, so
        // the icon reflects whichever tab is passed.
        if (settingButton!=null&&selectedTab!= null) {
            if (selectedTab.isEnableSetting()) {
                settingButton.setImageBitmap(loadBitmap(ChartTheme.defaultTheme.toolbarColors.settingIcon));
                settingButton.setClickable(true);
            } else {
                settingButton.setImageBitmap(loadBitmap(ChartTheme.defaultTheme.toolbarColors.disabledSettingIcon));
                settingButton.setClickable(false);
            }
        }
    }

    private Bitmap loadBitmap(int resId) {
        Bitmap result;
        // A miss is either no entry or an entry whose bitmap was collected; both cases decode
        // afresh and replace the cache entry.
        if(bitmapCache.get(resId) == null || bitmapCache.get(resId).get() == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // RGB_565 uses two bytes per pixel and has no alpha channel, half the size of
            // ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = false;
            options.inPurgeable = true;
            result = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), resId, options);
            bitmapCache.put(resId, new WeakReference<>(result));
        } else {
            result = bitmapCache.get(resId).get();
        }
        return result;
    }

    private void setDefaultTab(String tabName) {
        // An unknown or empty name keeps the first-child selection from initTabs; whichever tab
        // wins is marked selected.
        if (!TextUtils.isEmpty(tabName) && tabs.get(tabName) != null) {
            selectedTab = tabs.get(tabName);
        }
        if (selectedTab != null) {
            selectedTab.setSelected(true);
        }
    }

    private SettingListenerRegistrar settingListener;
    @Override
    public void setSettingListener(SettingListenerRegistrar l) {
        settingListener = l;
    }

    /**
     * Receives the map to fill, so subclasses can override how it is built; types without a
     * factory panel are logged and skipped.
     */
    protected void buildAdapters(Context context, Map<String, IndexSettingView> adapters) {
        Iterator<String> it = tabs.keySet().iterator();
        while (it.hasNext()) {
            String indexName = it.next();
            IndexSettingView adapter = IndexSettingFactory.create(context, indexName);
            if (adapter == null) {
                LogUtil.d("IndexTabContainer", "could not find indexSettingAdapter of indexName: " + indexName);
                continue;
            }
            adapters.put(indexName, adapter);
        }
    }

    protected void initTabs() {
        if (getChildCount() > 0) {
            // Only the first child is scanned as the tab row; children of the row that are not
            // IndexTab are skipped.
            ViewGroup row = (ViewGroup) getChildAt(0);
            int count = row.getChildCount();
            for(int i=0; i<count; ++i) {
                View view = row.getChildAt(i);
                if(!(view instanceof IndexTab)) {
                    continue;
                }
                IndexTab indexTab = (IndexTab) view;
                tabs.put(indexTab.getIndexType(), indexTab);
                // The selection defaults to the row's child at index 0 only if that child is an
                // IndexTab; otherwise it stays null until setDefaultTab.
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
                        // The old type is read before selectedTab changes, so the listener
                        // receives old then new, e.g. VOLUME then MACD.
                        String oldType = getCurrentIndexType();
                        selectedTab = (IndexTab) v;
                        selectedTab.setSelected(true);
                        if (old != null) old.setSelected(false);
                        updateSettingButton(selectedTab);
                        if (indexChangedListener!=null) {
                            indexChangedListener.onTextChanged(IndexTabContainer.this, oldType, selectedTab.getIndexType());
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
        // Empty or unknown types are ignored.
        if (TextUtils.isEmpty(indexType))return;
        final IndexTab tab = tabs.get(indexType);
        if (tab != null) {
            // performClick runs the click handler at once, so the change event fires before any
            // scrolling.
            tab.performClick();
            // Positions are read in a posted task, which runs after the current message finishes.
            tab.post(new Runnable() {
                @Override
                public void run() {
                    int[] locationTab = new int[2];
                    tab.getLocationOnScreen(locationTab);

                    int[] location = new int[2];
                    IndexTabContainer.this.getLocationOnScreen(location);

                    // Tab right edge vs container right edge. E.g. tab right 520, container right
                    // 480 scrolls by 40.
                    int rightTab = locationTab[0] + tab.getMeasuredWidth();
                    int rightContainer = location[0] + IndexTabContainer.this.getMeasuredWidth();

                    int leftTab = locationTab[0];
                    int leftContainer = location[0];

                    // A tab left edge of 10 with the container's left edge at 30 scrolls by -20,
                    // moving the content right; a fully visible tab causes no scroll.
                    if (rightTab > rightContainer) {     //向左滑动
                        IndexTabContainer.this.scrollBy(rightTab - rightContainer, 0);
                    } else if (leftTab < leftContainer) { //向右滑动

                        IndexTabContainer.this.scrollBy(leftTab - leftContainer, 0);
                    }
                }
            });
        }
    }


        /** 轮选副图索引类型 */
    @Override
    public void selectNextTab(){
        // Requires a selected tab and an inflated row; the selected tab is found by comparing
        // index types.
        ViewGroup row = (ViewGroup) getChildAt(0);
        final int count = row.getChildCount();
        for(int i=0; i<count; ++i){
            View view = row.getChildAt(i);
            if (!(view instanceof IndexTab))continue;
            IndexTab indexTab = (IndexTab) view;
            if (indexTab.getIndexType().equals(selectedTab.getIndexType())){
                // From the row's last child this clicks the child at index 1: with five children,
                // a selection at 4 goes to 1 and a selection at 2 goes to 3.
                if (i == row.getChildCount()-1){    // 最后一个「切换至第一个可见」 默认可见
                    row.getChildAt(1).performClick();
                }else {
                    row.getChildAt(i+1).performClick(); // 切换至下一个可见
                }
                break;
            }
        }
    }
}
