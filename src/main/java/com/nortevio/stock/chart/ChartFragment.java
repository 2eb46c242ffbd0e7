/*
 * Drives a stock chart screen that switches between an intraday line (LineType.avg), a five-day
 * line (avg5d) and candlestick views for every other line type. Each set of chart views is
 * inflated lazily from its own ViewStub the first time that line type is shown. A
 * StockChartDataCache created in onViewCreated loads quotes and, while the fragment is resumed,
 * calls back onQueryStarted, onDataLoaded and onQuoteData. Those callbacks pull the cached list
 * for the current line type and adjustment type and push it into the matching adapters. The fields
 * lineType, currentTab and fqType hold the selection state that nearly every method reads;
 * onLineTypeChanged and switchTab change it, then reload data and relabel the views.
 */
package com.nortevio.stock.chart;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.nortevio.stock.chart.fragment.IndividualDetailFragment;
import com.nortevio.stock.chart.indicator.IndicatorCache;
import com.nortevio.stock.chart.listener.ActivationListener;
import com.nortevio.stock.chart.listener.AmbitionController;
import com.nortevio.stock.chart.listener.ChartTapListener;
import com.nortevio.stock.chart.listener.DragListener;
import com.nortevio.stock.chart.listener.HighlightGestureListener;
import com.nortevio.stock.chart.listener.HighlightStateListener;
import com.nortevio.stock.chart.listener.IndicatorPanelListener;
import com.nortevio.stock.chart.listener.KlineGestureListener;
import com.nortevio.stock.chart.listener.LineTypeListener;
import com.nortevio.stock.chart.listener.OnIndexChangedListener;
import com.nortevio.stock.chart.listener.TjxController;
import com.nortevio.stock.chart.model.Amount;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.IndexLabel;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.SinaResult;
import com.nortevio.stock.chart.model.TimerAxis;
import com.nortevio.stock.chart.network.ApiClient;
import com.nortevio.stock.chart.quote.QuoteCallbacks;
import com.nortevio.stock.chart.quote.StockChartDataCache;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.view.AvgChartFlashView;
import com.nortevio.stock.chart.view.AvgChartView;
import com.nortevio.stock.chart.view.AvgVolumnChartView;
import com.nortevio.stock.chart.view.IndexChartView;
import com.nortevio.stock.chart.view.KlineChartView;
import com.nortevio.stock.chart.view.adapter.AvgChartAdapter;
import com.nortevio.stock.chart.view.adapter.AvgLineChart;
import com.nortevio.stock.chart.view.adapter.AvgVolumeChartAdapter;
import com.nortevio.stock.chart.view.adapter.KLineChartAdapter;
import com.nortevio.stock.chart.widget.AvgMarkView;
import com.nortevio.stock.chart.widget.FqTypePopupWindow;
import com.nortevio.stock.chart.widget.IndexTabContainer;
import com.nortevio.stock.chart.widget.KlineMarkView;
import com.nortevio.stock.chart.widget.LineTypeTabContainer;
import com.nortevio.stock.chart.widget.LineTypeWindow;
import com.lorneza.data.GkpResponse;
import com.lorneza.data.Stock;
import com.lorneza.data.StockFundamental;
import com.lorneza.data.index.TJX.TJXHttpBean;
import com.lorneza.data.result.FdResult;
import com.lorneza.httpprovider.ApiFactory;
import com.github.mikephil.charting.charts.Chart;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * One object receives the data-cache callbacks, the gesture callbacks and both tab listeners;
 * onViewCreated wires the gesture helpers and the line-type tabs to it, initKlineViews wires the
 * index tabs, and onResume registers it with the data cache until onPause clears it.
 */
public class ChartFragment extends Fragment implements
        QuoteCallbacks.QuoteListener,
        QuoteCallbacks.QuoteDataCallback,
        DragListener,
        HighlightStateListener,
        KlineGestureListener.ChartCallback,
        ChartTapListener,
        OnIndexChangedListener,
        LineTypeListener {
    /**
     * Read from the fragment arguments in onViewCreated. Many methods dereference it without a
     * null check, so they may only run after onViewCreated.
     */
    protected CategoryInfo categoryInfo;
    /**
     * Trading amounts fetched by loadAmounts and handed to klineMarkView; stays null or empty
     * until a successful result arrives, which lets the next refresh retry.
     */
    private List<Amount> amounts;
    private TimerAxis timerAxis;
    /**
     * Selected chart period: avg and avg5d pick the intraday views, any other value picks the
     * kline views.
     */
    private LineType lineType = LineType.avg;
    /**
     * Sub-chart indicator last reported by onIndexChanged; getIndexType falls back to it before
     * indexTabContainer exists, and initKlineViews restores the tab from it.
     */
    private String indexType = "VOLUME";
    /**
     * Main-chart tab such as "DK", "KP", "TJX", "TJQ" or "MA"; "DK" forces QFQ in currentFQType
     * and disables several tab features.
     */
    private String currentTab = "VOLUME";
    /**
     * A TJX or TJQ tab asked for while logged out; onResume switches to it once login and
     * permission are present, otherwise clears it.
     */
    private String pendingTjType = null;
    /**
     * Adjustment chosen in the popup; currentFQType only returns it when isLineTypeAvailable holds
     * for the current line type.
     */
    private FQType fqType = FQType.QFQ;
    /**
     * When true, updateIndividualDetail removes the detail child fragment, refreshDetailData does
     * nothing, and isLoading reports true.
     */
    private boolean detailDisabled;
    private ActivationListener loginChecker;

    /**
     * Created once per fragment instance in onViewCreated (the field outlives view recreation),
     * with quote push started there and stopped in onDestroy.
     */
    private StockChartDataCache dataManager;
    private Subscription amountSubscription = null;
    private Subscription minuteSubscription = null;
    /**
     * Receives highlight, drag, tap and line-change events; each direct call on it is
     * null-checked.
     */
    private IndicatorPanelListener chartCallback;
    /**
     * While true, updateTaijiHint returns at once and leaves the hint as it is.
     */
    private boolean hintSuppressed = false;
    /**
     * Flags applied to the detail fragment only at the moment updateIndividualDetail creates it.
     */
    private boolean pendingShowDetail;
    private boolean pendingHideDetail;

    /**
     * Stored only; a detail fragment that already exists is not updated by this setter.
     */
    public void setPendingShowDetail(boolean pendingShowDetail) {
        this.pendingShowDetail = pendingShowDetail;
    }

    public void setPendingHideDetail(boolean pendingHideDetail) {
        this.pendingHideDetail = pendingHideDetail;
    }

    /**
     * Called right after IndividualDetailFragment.newInstance and before the commit, so the
     * settings are on the instance before it is attached. The two flags are independent and both
     * may apply.
     */
    private void applyPendingDetail() {
        if (individualDetailFragment == null) {
            return;
        }
        if (pendingShowDetail) {
            individualDetailFragment.setScrollEnabled(true);
        }
        if (pendingHideDetail) {
            individualDetailFragment.setFixedSize(true);
        }
    }

    /**
     * onViewCreated reads the "CategoryInfo" key back with getArguments() and no null check, so
     * instances must be created through this factory.
     */
    public static ChartFragment newInstance(CategoryInfo categoryInfo) {
        ChartFragment chartFragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CategoryInfo", categoryInfo);
        chartFragment.setArguments(bundle);
        return chartFragment;
    }

    /**
     * Changes the shared categoryInfo object in place; for a fresh instance it is a no-op until
     * onViewCreated has loaded categoryInfo.
     */
    public void setCategoryEi(int ei) {
        if (categoryInfo != null) {
            categoryInfo.ei = ei;
        }
    }

    /**
     * Its result drives both what is requested and which results onDataLoaded accepts, so changing
     * these rules changes which callbacks are drawn. Examples: currentTab "DK" gives QFQ whatever
     * the line type; a line type passing isLineTypeAvailable gives the user's fqType; anything
     * else gives BFQ.
     */
    private FQType currentFQType() {
        if (currentTab.equals("DK")) {
            return FQType.QFQ;
        }
        if (isLineTypeAvailable(lineType)) {
            return fqType;
        }
        return FQType.BFQ;
    }

    /**
     * True only when the quote source is CategoryInfo.QUOTE_SINA and
     * ChartDataUtil.isIndividualDaily accepts this line type and stock id.
     */
    private boolean isLineTypeAvailable(LineType lineType) {
        return categoryInfo.getQuoteSrc() == CategoryInfo.QUOTE_SINA && ChartDataUtil.isIndividualDaily(lineType, categoryInfo.id);
    }

    /**
     * Null until initTimerAxis runs on the first query start or data load; the init*Views methods
     * hand it to the adapters.
     */
    public TimerAxis getTimerAxis() {
        return timerAxis;
    }

    public void setChartCallback(IndicatorPanelListener chartCallback) {
        this.chartCallback = chartCallback;
    }

    public LineType getLineType() {
        return lineType;
    }

    private FqTypePopupWindow fqPopup;

    /**
     * The popup is built once; its initial selection comes from currentFQType at creation only.
     * Opening dims the activity window to 0.6 alpha and the dismiss listener restores 1. A
     * selection updates the label, stores fqType, hides the network reminder and reloads a NORMAL
     * query with the chosen type.
     */
    private void showFqPopup() {
        if (fqPopup == null) {
            fqPopup = new FqTypePopupWindow(getActivity());
            fqPopup.setSelectListener(new FqTypePopupWindow.OnFqTypeSelectedListener() {
                @Override
                public void onFqTypeSelected(String text, FQType fqType) {
                    fqTextView.setText(text);
                    // The listener parameter shadows the field, so the qualified name is needed to
                    // store the selection.
                    ChartFragment.this.fqType = fqType;
                    refreshOnUiThread(QueryType.NORMAL);
                    dataManager.loadQuotes(lineType, QueryType.NORMAL, fqType);
                }
            });
            fqPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1);
                }
            });
            fqPopup.setFqType(currentFQType());
        }
        setWindowAlpha(0.6f);
        fqPopup.showAsDropDown(fqTextView);
    }

    /**
     * Returns when categoryInfo or dataManager is missing. The popup is created once, but
     * updateVisibility runs on every show because the supported items depend on the lineType and
     * currentTab at that moment. The arrow icon turns to its up form while open and resetGkpImage
     * restores it on dismiss. The 4dp offset becomes pixels by density, e.g. 12 px at density 3.
     */
    private void showIndexPopup(View anchor) {
        if(categoryInfo == null || dataManager == null)
            return;
        if (indexPopup == null) {
            indexPopup = new LineTypeWindow(getContext(),
                    Boolean.valueOf(dataManager.supportsGkp(lineType, currentTab)),
                    Boolean.valueOf(dataManager.supportsTjx(lineType)));
            indexPopup.setOnItemClickListener(type -> onTjSelected(type));
            indexPopup.setOnDismissListener(() -> resetGkpImage());
        }
        indexPopup.updateVisibility(
                dataManager.supportsGkp(lineType, currentTab),
                dataManager.supportsTjx(lineType));
        indexPopup.setSelectedType(klineAdapter.getIndicatorName());
        gkpImage.setImageResource(R.drawable.ic_kp_s_up);
        int yOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics());
        indexPopup.showAsDropDown(anchor, 0, yOffset);
    }

    /**
     * Popup item clicks go through the same gating as any tab change.
     */
    private void onTjSelected(String type) {
        handleTabSelection(type);
    }

    private void resetGkpImage() {
        gkpImage.setImageResource(R.drawable.ic_kp_s);
    }

    /**
     * TJX and TJQ are gated: when logged out the type is kept in pendingTjType, login is requested
     * and the method returns, so onResume can finish the switch; when logged in without permission
     * a dialog is shown and nothing is remembered. The onTjxSelected and onTjqSelected hooks fire
     * before these checks, so they also fire for refused attempts. With no tjxController every
     * type switches directly.
     */
    private void handleTabSelection(String type) {
        if (tjxController != null) {
            if ("TJX".equals(type)) {
                tjxController.onTjxSelected();
            }
            if ("TJQ".equals(type)) {
                tjxController.onTjqSelected();
            }
            if ("TJX".equals(type)) {
                if (!tjxController.isLoggedIn()) {
                    pendingTjType = "TJX";
                    tjxController.requestLogin();
                    return;
                } else if (!tjxController.hasTjxPermission()) {
                    tjxController.showTjxPermissionDialog();
                    return;
                }
            }
            if ("TJQ".equals(type)) {
                if (!tjxController.isLoggedIn()) {
                    pendingTjType = "TJQ";
                    tjxController.requestLogin();
                    return;
                } else if (!tjxController.hasTjqPermission()) {
                    tjxController.showTjqPermissionDialog();
                    tjxController.onTjqPermissionRequested();
                    return;
                }
            }
            if ("MA".equals(type)) {
                tjxController.onMaSelected();
            }
        }
        switchTab(type);
    }

    /**
     * Clears any pending TJ type, records the tab, and for k1d outside DK, k15m and k60m also
     * saves it in the tab container. It then sets the adapter indicator, resets the top label with
     * no values, recomputes the indicator lines over the adapter's current data with
     * currentFQType, redraws, and clears any highlight.
     */
    private void switchTab(String type) {
        pendingTjType = null;
        currentTab = type;
        if(lineTypeTabContainer != null && lineTypeTabContainer.getCurrentTab() != null) {
            lineTypeTabContainer.getCurrentTab().setCurrentIndex(currentTab);
            if((LineType.k1d.equals(lineType) && !"DK".equals(currentTab))
                    || LineType.k15m.equals(lineType)
                    || LineType.k60m.equals(lineType)){
                lineTypeTabContainer.setSaveK1dK15mK60mIndex(currentTab);
            }
        }
        klineAdapter.setIndicatorName(type);
        drawTopLabels(null, type, gkpLabel, markLabelView);
        updateTabLabel();
        // The indicator lines are rebuilt from data already in the adapter, so switching tabs
        // needs no new network request.
        IndicatorCache.getIndicator(categoryInfo.id, type).setIndexLines(
                categoryInfo.id, lineType, klineAdapter.getDataList(), currentFQType()
        );
        klineAdapter.notifyChanged();
        resetGestureHelpers();
    }

    /**
     * Concatenates each label text plus a space and records each start offset; every colour span
     * runs from its start to the next start, the last one to the end. Example: labels "A1" and
     * "B22" give content "A1 B22 ", offsets [0, 3], spans [0, 3) and [3, 7). With null labels the
     * offset array is empty and the value view gets empty text.
     */
    private void drawTopLabels(List<IndexLabel> labels, String indexType, TextView gkpLabel, TextView gkpValue) {
        String label = getTabTitle(indexType);
        StringBuilder content = new StringBuilder();
        int[] pointer = new int[0];
        if (labels != null) {
            pointer = new int[labels.size()];
            for (IndexLabel b : labels) {
                pointer[labels.indexOf(b)] = content.length();
                content.append(b.text + " ");
            }
        }
        Log.i("OnDrawTopLabel", content.toString());

        SpannableString ss = new SpannableString(content.toString());
        for (int i = 0; i < pointer.length; i++) {
            int end = i + 1 >= pointer.length ? content.length() : pointer[i + 1];
            ForegroundColorSpan span = new ForegroundColorSpan(labels.get(i).color);
            ss.setSpan(span, pointer[i], end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (gkpLabel != null) {
            gkpLabel.setText(label);
        }
        if (gkpValue != null) {
            gkpValue.setText(ss);
        }
    }

    /**
     * Maps TDX, CBX, TJX and TJQ to fixed titles; any other type, including "MA" and "DK", falls
     * back to "MA".
     */
    private String getTabTitle(String type) {
        if ("TDX".equals(type)) {
            return "通道线";
        }
        if ("CBX".equals(type)) {
            return "成本线";
        }
        if ("TJX".equals(type)) {
            return "太极线";
        }
        if ("TJQ".equals(type)) {
            return "太极趋";
        }
        return "MA";
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup; does nothing once
     * detached from the activity.
     */
    private void setWindowAlpha(float alpha) {
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * Recomputes the kline page size as screen width in dp divided by 7, e.g. 1080 px at density 3
     * is 360 dp, giving 51 points per page. The avg volume chart is set to 80dp, or 53dp in
     * portrait unless the theme style is HTZ.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        chartSizer.setDefaultPageSize(
                (int) (getContext().getResources().getDisplayMetrics().widthPixels /
                        getContext().getResources().getDisplayMetrics().density / 7));
        if (!ChartDataUtil.isAvgType(lineType)) {
            // A NORMAL refresh resets the gesture range to the new page size from cached data,
            // with no network request.
            refreshKlineData(QueryType.NORMAL); // 刷新Adapter
        }
        updateFullScreenButton();

        refreshAmbitionIcon();

        if (avgVolumnChartView != null) {
            ViewGroup.LayoutParams layoutParams = avgVolumnChartView.getLayoutParams();
            layoutParams.height = com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(getContext(), 80f);
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (ChartTheme.current.style != ChartTheme.ThemeStyle.HTZ){
                    layoutParams.height = com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(getContext(), 53f);
                }
            }
            avgVolumnChartView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only swaps the image when the logo is already visible and showIndexAmbition is set; whether
     * it is visible is decided in updateAmbitionIcon.
     */
    private void refreshAmbitionIcon() {
        if (ambitionNoLoginLogo != null && ambitionController != null) {
            if (ambitionNoLoginLogo.getVisibility() == View.VISIBLE && categoryInfo != null && categoryInfo.showIndexAmbition) {
                ambitionNoLoginLogo.setImageResource(ambitionController.getLogoResId());
            }
        }
    }

    /**start*******************图表*****************/
    private ViewGroup chartContainer;
    private KlineChartView klineChartView;
    private IndexChartView subKlineChartView;
    private LineTypeTabContainer lineTypeTabContainer;

    // 均价页面
    private View netReminderView;
    private IndividualDetailFragment individualDetailFragment;
    private ViewGroup avgDetailContainer;
    private AvgChartFlashView avgChartFlashView;
    private AvgChartView avg5ChartView;
    private ViewGroup avgChartContainer;
    private ViewGroup avg5ChartContainer;
    private ViewGroup klineChartContainer;
    private AvgVolumnChartView avgVolumnChartView;
    private AvgVolumnChartView avg5VolumnChartView;
    private IndexTabContainer indexTabContainer;
    private KlineMarkView klineMarkView;
    private AvgMarkView avgMarkView;

    private ProgressBar progressBar;
    private LineTypeWindow indexPopup;
    private TextView fqTextView;
    private LinearLayout dkTipLayout;
    private LinearLayout kpTipLayout;
    private TextView tjxQuestionView;
    private LinearLayout gkpLabelLayout;
    private TextView gkpLabel;
    private ImageView gkpImage;
    private TextView markLabelView;
    private TextView ambitionWarningView;
    private TextView ambitionParameterView;
    private AmbitionController ambitionController;
    private TjxController tjxController;
    private ImageView ambitionNoLoginLogo;
    private ImageView taijiHintImage;
    private ImageView fullScreenView;
    private ObjectAnimator hintAnimator;
    private boolean ambitionSelected;

    private AvgChartAdapter avgAdapter;
    private AvgChartAdapter avg5Adapter;
    private AvgLineChart klineAdapter;
    private AvgVolumeChartAdapter avgVolumnAdapter;
    private AvgVolumeChartAdapter avg5VolumnAdapter;
    private KLineChartAdapter klineVolumnAdapter;
    private KlineGestureListener chartSizer;
    private HighlightGestureListener avgGestureHelper;
    private HighlightGestureListener avg5GestureHelper;

    /**
     * The axis depends on categoryInfo, so it is built lazily on the first query callback rather
     * than at field initialisation.
     */
    protected void initTimerAxis() {
        timerAxis = TimerAxis.buildFromBondCategory(categoryInfo.getBondCategory(), true);
    }

    /**
     * Last pushed quote from onQuoteData; its high is passed to the detail fragment when it is
     * shown or refreshed.
     */
    private QuoteData latestQuote;

    /**
     * Builds the axis if needed. Only NORMAL queries show the network reminder overlay, which
     * stays up until data arrives (hideLoadingAsync) or another request starts
     * (refreshOnUiThread).
     */
    @Override
    public void onQueryStarted(String stockId, LineType lineType, QueryType type, FQType fqType) {
        if (timerAxis == null) {
            initTimerAxis();
        }
        if (type == QueryType.NORMAL) {
            showReminderAsync();
        }
    }

    /**
     * Ignores null lists and any result whose stock id, adjustment type or line type no longer
     * matches the current selection, so a result for an earlier selection is not drawn into the
     * current view. An empty FUTURE result is dropped silently; an empty HISTORY result only
     * clears the loading state because there is nothing earlier to show.
     */
    @Override
    public void onDataLoaded(List<QuoteData> quoteDataList, String stockId, LineType lineType, QueryType queryType, FQType fqType) {
        if (quoteDataList == null) {
            return;
        }
        if (!categoryInfo.id.equals(stockId) || currentFQType() != fqType || ChartFragment.this.lineType != lineType) {
            return;
        }
        if (queryType == QueryType.FUTURE && quoteDataList.isEmpty()) {
            return;
        }
        if (queryType == QueryType.HISTORY && quoteDataList.isEmpty()) {
            hideLoadingAsync();
            return;
        }
        long t = System.currentTimeMillis();
        if (timerAxis == null) {
            initTimerAxis();
        }
        // Inflation is posted to the UI thread, while the adapters filled below already exist from
        // onViewCreated.
        initChartViewsOnUi();
        if (this.lineType == LineType.avg) {
            refreshAvgData();
        } else if (ChartFragment.this.lineType == LineType.avg5d) {
            refreshAvg5Data();
        } else {
            refreshKlineData(queryType);
        }
        hideLoadingAsync();
        Log.d("ChartFragment", "display onReceiverData use time: "
                + (System.currentTimeMillis() - t) + "," + lineType + queryType);
    }

    /**
     * Shows exactly the container for the given line type and hides the others; containers still
     * inside an uninflated stub are null and skipped.
     */
    private void updateAvgContainers(LineType lineType) {
        if (viewDestroyed) {
            return;
        }
        if (avgChartContainer != null) {
            avgChartContainer.setVisibility(lineType == LineType.avg ? View.VISIBLE : View.GONE);
        }
        if (avg5ChartContainer != null) {
            avg5ChartContainer.setVisibility(lineType == LineType.avg5d ? View.VISIBLE : View.GONE);
        }
        if (klineChartContainer != null) {
            klineChartContainer.setVisibility(
                    lineType == LineType.avg || lineType == LineType.avg5d ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * getActivity() must be non-null here. lineType is read when the runnable runs, not when it is
     * posted, so it inflates views for the type current at that moment, and the viewDestroyed
     * check covers a view torn down in between.
     */
    private void initChartViewsOnUi() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed) {
                    return;
                }
                long t = System.currentTimeMillis();
                if (ChartFragment.this.lineType == LineType.avg) {
                    initAvgViews();
                } else if (ChartFragment.this.lineType == LineType.avg5d) {
                    initAvg5Views();
                } else {
                    initKlineViews();
                }
                updateAvgContainers(lineType);
                //初始化kline需要的时间
                long t1 = System.currentTimeMillis();
                Log.d("ChartFragment", "display initKLineChartView " + lineType + " use time: "
                        + (t1 - t));
            }
        });
    }

    /**
     * Forwards to the tab container; has no effect before onCreateView has found it.
     */
    public void setKpVisible(boolean isVisible) {
        if (lineTypeTabContainer != null) {
            lineTypeTabContainer.setKPVisiable(isVisible);
        }
    }

    /**
     * Hides the reminder and requests a NORMAL load for the current line type and effective
     * adjustment; the results come back through onQueryStarted and onDataLoaded.
     */
    protected void refreshData() {
        refreshOnUiThread(QueryType.NORMAL);
        dataManager.loadQuotes(lineType, QueryType.NORMAL, currentFQType());
    }

    private void hideLoadingAsync() {
        getActivity().runOnUiThread(() -> hideLoadingView());
    }

    /**
     * progressBar is found in onCreateView, so the viewDestroyed guard is what keeps this posted
     * call from touching a torn-down layout.
     */
    private void hideLoadingView() {
        if (viewDestroyed) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (netReminderView != null) {
            netReminderView.setVisibility(View.GONE);
        }
    }

    /**
     * The chart views are inflated first so the reminder is shown over the right stub set; both
     * runnables are posted to the UI thread in this order.
     */
    private void showReminderAsync() {
        if (viewDestroyed) {
            return;
        }
        initChartViewsOnUi();
        getActivity().runOnUiThread(() -> showReminderView());
    }

    /**
     * showNetReminder inflates the reminder stub on the first call only; the progress bar is
     * hidden because the reminder replaces it.
     */
    private void showReminderView() {
        if (getView() != null) {
            showNetReminder(getView());
            netReminderView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the reminder on the UI thread; skipped once the view is destroyed.
     */
    private void refreshOnUiThread(final QueryType type) {
        if (viewDestroyed) {
            return;
        }
        getActivity().runOnUiThread(() -> hideNetReminder());
    }

    private void hideNetReminder() {
        if (netReminderView != null) {
            netReminderView.setVisibility(View.GONE);
        }

    }

    /**
     * Set in onDestroyView and cleared in onViewCreated; every posted runnable and init method
     * checks it because the view may be gone by the time they run.
     */
    private boolean viewDestroyed;

    /**
     * Inflates the kline stub only while both kline views are null; onDestroyView nulls them so a
     * recreated view gets a fresh stub. The adapters receive the axis and categoryInfo here, and
     * initMarkViews runs first because klineMarkView is bound below.
     */
    private void initKlineViews() {
        if (viewDestroyed) {
            return;
        }
        initMarkViews();
        if (klineChartView == null && subKlineChartView == null) {
            ViewStub stub = (ViewStub) getView().findViewById(R.id.stub_kline_view);
            View inflate = stub.inflate();
            klineChartContainer = (ViewGroup) inflate.findViewById(R.id.kline_chart_view_container);
            klineChartView = (KlineChartView) inflate.findViewById(R.id.chart_module_kline_chart_view);
            subKlineChartView = (IndexChartView) inflate.findViewById(R.id.chart_sub_kline_chart_view);
            indexTabContainer = (IndexTabContainer) inflate.findViewById(R.id.chart_sub_index_tab_container);
            fqTextView = (TextView) inflate.findViewById(R.id.tv_fq);

            markLabelView = (TextView) inflate.findViewById(R.id.mark_label);
            dkTipLayout = (LinearLayout) inflate.findViewById(R.id.ll_dk_tip);
            initAmbitionViews(inflate);

            gkpLabel = (TextView) inflate.findViewById(R.id.tv_gkp_label);
            gkpImage = (ImageView) inflate.findViewById(R.id.tv_gkp_image);
            gkpLabelLayout = (LinearLayout) inflate.findViewById(R.id.tv_gkp_label_layout);
            taijiHintImage = (ImageView) inflate.findViewById(R.id.iv_check_taiJi_line_bottom);
            tjxQuestionView = (TextView) inflate.findViewById(R.id.tv_tjx_question);
            taijiHintImage.setOnClickListener(v -> onCheckTaijiClick(v));
            gkpLabelLayout.setOnClickListener(v -> onGkpLabelClick(v));
            kpTipLayout = (LinearLayout) inflate.findViewById(R.id.ll_kp_tip);

            fqTextView.setBackgroundColor(ChartTheme.current.crosshairTheme.backgroundColor);
            fqTextView.setTextColor(ChartTheme.current.crosshairTheme.textColor);
            if (!"DK".equals(currentTab)) {
                isLineTypeAvailable(lineType);
            }
            // 复权切换始终隐藏
            fqTextView.setVisibility(View.GONE);
            // The label follows fqType: QFQ, HFQ, and any other value falls through to the third
            // label.
            fqTextView.setText(fqType == FQType.QFQ ? "前复权" : (fqType == FQType.HFQ ? "后复权" : "不复权"));
            fqTextView.setOnClickListener(v -> onFqClick(v));

            kpTipLayout.setVisibility("KP".endsWith(currentTab) ? View.VISIBLE : View.GONE);

            klineMarkView.bindChart(klineChartView);

            indexTabContainer.setOnIndexChangedListener(this);

            // Restores the sub-chart tab saved in indexType, which survives view recreation.
            setIndexTab(indexType);

            /**************初始化主图**************/
            klineChartView.setOnChartGestureListener(chartSizer);
            klineAdapter.setTimerAxis(getTimerAxis());
            klineAdapter.setCategoryInfo(categoryInfo);
            klineChartView.setChartAdapter(klineAdapter);

            /**************初始化副图**************/
            subKlineChartView.setOnChartGestureListener(chartSizer);
            klineVolumnAdapter.setTimerAxis(getTimerAxis());
            klineVolumnAdapter.setCategoryInfo(categoryInfo);
            subKlineChartView.setChartAdapter(klineVolumnAdapter);

            chartSizer.setResetOnRelease(false);
            // The chart reports its visible values through this listener and drawMaLabel renders
            // them into markLabelView.
            klineChartView.setOnDrawLabelListener(labels -> drawMaLabel(labels));
        }
    }

    /**
     * Opens the indicator popup anchored to the label layout rather than the hint image, then
     * dismisses the hint.
     */
    private void onCheckTaijiClick(View view) {
        showIndexPopup(gkpLabelLayout);
        hideTaijiHint();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onGkpLabelClick(View view) {
        showIndexPopup(view);
        hideTaijiHint();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFqClick(View view) {
        showFqPopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Prefixes the line type's MA name, then appends each label in its own colour followed by
     * three spaces. When labels is null or empty it returns before setText, so the previous text
     * stays. Example: "X5:10" and "X10:11" give "<name>:   X5:10   X10:11   ".
     */
    private void drawMaLabel(List<IndexLabel> labels) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(lineType.getMaName() + ":   ");
        if (labels == null || labels.size() <= 0) {
            return;
        } else {
            for (int i = 0; i < labels.size(); i++) {
                SpannableString ss = new SpannableString(labels.get(i).text);
                ss.setSpan(new ForegroundColorSpan(labels.get(i).color), 0,
                        labels.get(i).text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(ss);
                ssb.append("   ");
            }
        }
        markLabelView.setText(ssb);
    }

    /**
     * Acts only while the hint is on screen (isShown also needs visible ancestors); it notifies
     * the controller, hides the image and stops the bounce animation.
     */
    private void hideTaijiHint() {
        if (taijiHintImage.isShown()) {
            if (tjxController != null) {
                tjxController.onHintDismissed();
            }
            taijiHintImage.setVisibility(View.GONE);
            cancelHintAnimation();
        }
    }

    /**
     * These views come from the kline stub; their clicks are forwarded to ambitionController only
     * when it is set, and tracking runs either way.
     */
    private void initAmbitionViews(View view) {
        ambitionParameterView = (TextView) view.findViewById(R.id.tv_index_ambition_parameter);
        ambitionWarningView = (TextView) view.findViewById(R.id.tv_index_ambition_warning);
        ambitionNoLoginLogo = (ImageView) view.findViewById(R.id.iv_index_ambition_nologin_logo);
        ambitionParameterView.setOnClickListener(v -> onAmbitionParameterClick(v));
        ambitionWarningView.setOnClickListener(v -> onAmbitionWarningClick(v));
        ambitionNoLoginLogo.setOnClickListener(v -> onAmbitionLogoClick(v));
    }

    private void onAmbitionParameterClick(View view) {
        if (ambitionController != null) {
            ambitionController.onParameterClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAmbitionWarningClick(View view) {
        if (ambitionController != null) {
            ambitionController.onWarningClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAmbitionLogoClick(View view) {
        if (ambitionController != null) {
            ambitionController.onLogoClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Inflates the intraday stub once. The detail container is shown only for individual
     * quotations while detail is not disabled, and the right offset of both charts follows whether
     * it is actually on screen. The HTZ theme drops the container padding.
     */
    private void initAvgViews() {
        if (viewDestroyed) {
            return;
        }
        initMarkViews();
        if (avgChartFlashView == null && avgVolumnChartView == null) {
            ViewStub viewStub = (ViewStub) getView().findViewById(R.id.stub_avg_view);
            View inflate = viewStub.inflate();
            avgChartFlashView = (AvgChartFlashView) inflate.findViewById(R.id.chart_avg_view);
            avgChartContainer = (ViewGroup) inflate.findViewById(R.id.chart_avg_view_container);
            if (ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ) {
                avgChartContainer.setPadding(0, 0, 0, 0);
            }
            avgVolumnChartView = (AvgVolumnChartView) inflate.findViewById(R.id.avg_volumn_chart_view);
            avgDetailContainer = (ViewGroup) inflate.findViewById(R.id.fl_individual_detail_container);
            avgDetailContainer.setVisibility(!detailDisabled && categoryInfo.getQuotationType() == QuotationType.INDIVIDUAL ? View.VISIBLE : View.GONE);
            setAvgOffsetRight(avgDetailContainer.isShown());
            avgChartFlashView.setOnChartGestureListener(avgGestureHelper);
            avgAdapter.setCategoryInfo(categoryInfo);
            avgAdapter.setTimerAxis(getTimerAxis());
            avgChartFlashView.setChartAdapter(avgAdapter);
            updateMarkView();

            avgVolumnChartView.setOnChartGestureListener(avgGestureHelper);
            avgVolumnAdapter.setTimerAxis(getTimerAxis());
            avgVolumnAdapter.setCategoryInfo(categoryInfo);
            avgVolumnChartView.setChartAdapter(avgVolumnAdapter);
            avgGestureHelper.setResetImmediately(false);
            if (categoryInfo.getQuotationType() == QuotationType.INDIVIDUAL) {
                updateIndividualDetail();
            }
        }
    }

    /**
     * No effect until the intraday views have been inflated.
     */
    public void setFlashVisible(boolean isVisible) {
        if (avgChartFlashView != null) {
            avgChartFlashView.setFlashVisibility(isVisible);
        }
    }

    /**
     * Same pattern as initAvgViews for the five-day stub, without a detail panel.
     */
    private void initAvg5Views() {
        if (viewDestroyed) {
            return;
        }
        initMarkViews();
        if (avg5ChartView == null && avg5VolumnChartView == null) {
            ViewStub viewStub = (ViewStub) getView().findViewById(R.id.stub_avg5_view);
            View inflate = viewStub.inflate();
            avg5ChartView = (AvgChartView) inflate.findViewById(R.id.chart_avg5_view);
            avg5ChartContainer = (ViewGroup) inflate.findViewById(R.id.chart_avg5_view_container);
            avg5VolumnChartView = (AvgVolumnChartView) inflate.findViewById(R.id.avg5_volumn_chart_view);
            avg5ChartView.setOnChartGestureListener(avg5GestureHelper);
            avg5Adapter.setTimerAxis(getTimerAxis());
            avg5Adapter.setCategoryInfo(categoryInfo);
            avg5ChartView.setChartAdapter(avg5Adapter);
            updateMarkView();

            avg5VolumnChartView.setOnChartGestureListener(avg5GestureHelper);
            avg5VolumnAdapter.setTimerAxis(getTimerAxis());
            avg5VolumnAdapter.setCategoryInfo(categoryInfo);
            avg5VolumnChartView.setChartAdapter(avg5VolumnAdapter);
        }
    }

    /**
     * When detail is disabled the child fragment is removed and the transaction executed at once
     * before the container collapses. Otherwise the fragment is looked up by tag, so one restored
     * by the child FragmentManager is reused; a new one gets the pending flags before commit, and
     * executePendingTransactions makes it attached before its listener is set. An existing
     * fragment whose view has no parent is put back into the container.
     */
    private void updateIndividualDetail() {
        if (viewDestroyed) {
            return;
        }
        if (detailDisabled) {
            Fragment f1 = getChildFragmentManager()
                    .findFragmentByTag(IndividualDetailFragment.class.getSimpleName());
            if (f1 != null) {
                getChildFragmentManager().beginTransaction().remove(f1).commit();
                getChildFragmentManager().executePendingTransactions();
            }
            avgDetailContainer.setVisibility(View.GONE);
            setAvgOffsetRight(false);
        } else {
            individualDetailFragment = (IndividualDetailFragment) getChildFragmentManager()
                    .findFragmentByTag(IndividualDetailFragment.class.getSimpleName());
            if (individualDetailFragment == null) {
                individualDetailFragment = IndividualDetailFragment.newInstance(categoryInfo);
                applyPendingDetail();
                getChildFragmentManager().beginTransaction().replace(R.id.fl_individual_detail_container,
                        individualDetailFragment, IndividualDetailFragment.class.getSimpleName()).commit();
                getChildFragmentManager().executePendingTransactions();
                individualDetailFragment.setDetailListener(chartCallback);
            } else {
                // Returns before showing the container or adjusting the full-screen button when
                // either view is missing.
                if (individualDetailFragment.getView() == null || getView() == null) {
                    return;
                }
                if (individualDetailFragment.getView().getParent() == null) {
                    ViewGroup viewGroup = (ViewGroup) getView().findViewById(R.id.fl_individual_detail_container);
                    viewGroup.addView(individualDetailFragment.getView());
                }
            }
            avgDetailContainer.setVisibility(View.VISIBLE);
            setAvgOffsetRight(true);
            if (latestQuote != null) {
                individualDetailFragment.onScrollOffset(latestQuote.high);
            }
            // The five-order refresh is skipped for categories where isHkUsHsgt is true;
            // refreshDetailData uses the same rule.
            if (!categoryInfo.isHkUsHsgt()) {
                individualDetailFragment.refreshFiveOrder();
            }
        }
        updateFullScreenButton();
    }

    /**
     * Both intraday views must already be inflated; every caller reaches this only after
     * initAvgViews created them.
     */
    private void setAvgOffsetRight(boolean isIndividual) {
        avgChartFlashView.setAvgChartViewOffsetRight(isIndividual);
        avgVolumnChartView.setOffsetRight(isIndividual);
    }

    /**
     * Both mark views live in one stub, so inflating it once serves both chart kinds; amounts may
     * still be null here and loadAmounts sets them later.
     */
    private void initMarkViews() {
        if (viewDestroyed) {
            return;
        }
        if (avgMarkView == null && klineMarkView == null) {
            ViewStub viewStub = (ViewStub) getView().findViewById(R.id.stub_mark_view);
            View inflate = viewStub.inflate();
            avgMarkView = (AvgMarkView) inflate.findViewById(R.id.avg_mark_view);
            klineMarkView = (KlineMarkView) inflate.findViewById(R.id.kline_mark_view);
            klineMarkView.setType(categoryInfo.getQuotationType());
            klineMarkView.setAmounts(amounts);
        }
    }

    /**
     * Binds the intraday mark view to whichever chart matches lineType; the flag is true for index
     * quotations.
     */
    private void updateMarkView() {
        if (avgMarkView != null) {
            if (lineType == LineType.avg && avgChartFlashView != null) {
                avgMarkView.bindChart(avgChartFlashView.getAvgChartView(), categoryInfo.getQuotationType() == QuotationType.INDEX);
            } else if (lineType == LineType.avg5d && avg5ChartView != null) {
                avgMarkView.bindChart(avg5ChartView, categoryInfo.getQuotationType() == QuotationType.INDEX);
            }
        }
    }

    /**
     * Does nothing unless lineType is avg and the cache holds data for it; the price and volume
     * adapters receive the same list.
     */
    protected void refreshAvgData() {
        if (this.lineType == LineType.avg) {
            List<QuoteData> quotes;
            quotes = dataManager.getQuoteData(LineType.avg, currentFQType());
            if (quotes == null) {
                return;
            }
            updateMarkView();
            avgAdapter.setData(quotes, categoryInfo, LineType.avg);
            avgVolumnAdapter.setData(quotes, categoryInfo, LineType.avg);
        }
    }

    protected void refreshAvg5Data() {
        if (lineType == LineType.avg5d) {
            List<QuoteData> quotes;
            quotes = dataManager.getQuoteData(LineType.avg5d, currentFQType());
            if (quotes == null) {
                return;
            }
            updateMarkView();
            avg5Adapter.setData(quotes, categoryInfo, LineType.avg5d);
            avg5VolumnAdapter.setData(quotes, categoryInfo, LineType.avg5d);
        }
    }

    /**
     * With an empty gesture helper (data count 0) every query is treated as NORMAL. NORMAL resets
     * the page to the default size, FUTURE grows the data count, HISTORY shifts the range by the
     * new size. The main adapter takes (start, end) while the volume adapter takes (start, end -
     * start), a count: start 40 and end 100 give (40, 100) and (40, 60). FUTURE uses updateData
     * without gkp or TJX labels; other types reload everything.
     */
    protected void refreshKlineData(QueryType type) {
        List<QuoteData> quotes;
        List<GkpResponse.DataBean> p;
        List<TJXHttpBean> labels;
        quotes = dataManager.getQuoteData(lineType, currentFQType());
        p = dataManager.getGkpDataList();
        // TJX labels are taken for currentTab so loadData can draw them on the main chart.
        labels = dataManager.attachTjxLabels(quotes, lineType, currentTab);
        // 更换数据
        if (quotes == null) {
            return;
        }

        int dataSize = quotes.size();

        if (chartSizer.getDataCount() == 0) {
            type = QueryType.NORMAL;
        }
        // 初次加载数据
        if (type == QueryType.NORMAL) {
            klineAdapter.setPointCount(chartSizer.getPageSize());
            klineVolumnAdapter.setPointCount(chartSizer.getPageSize());

            chartSizer.resetData(dataSize);
        } else if (type == QueryType.FUTURE) {
            chartSizer.updateDataCount(dataSize);
        } else if (type == QueryType.HISTORY) {
            chartSizer.shiftRange(dataSize);
        }
        klineAdapter.setRange(chartSizer.getStartIndex(), chartSizer.getEndIndex());
        if (type == QueryType.FUTURE) {
            klineAdapter.updateData(quotes, categoryInfo, lineType, currentTab, currentFQType());
        } else {
            klineAdapter.loadData(quotes, categoryInfo, lineType, currentTab, currentFQType(), p, labels);
        }

        klineVolumnAdapter.setRange(chartSizer.getStartIndex(), chartSizer.getEndIndex() - chartSizer.getStartIndex());
        if (type == QueryType.FUTURE) {
            // The volume chart uses the sub-chart indicator from getIndexType, while the main
            // chart uses currentTab.
            klineVolumnAdapter.updateData(quotes, categoryInfo, lineType, getIndexType(), currentFQType());
        } else {
            klineVolumnAdapter.loadData(quotes, categoryInfo, lineType, getIndexType(), currentFQType(), p, labels);
        }
        refreshAmountAndShares();
    }

    /**
     * Prefers the live tab container and falls back to the saved indexType before it is inflated.
     */
    private String getIndexType() {
        if (indexTabContainer != null) {
            return indexTabContainer.getCurrentIndexType();
        }
        return indexType;
    }

    /**
     * Reloads only when the refresh matches the current line type and effective adjustment.
     */
    @Override
    public void onRefresh(LineType type, FQType fqType) {
        if (type != lineType || fqType != currentFQType())
            return;
        dataManager.loadQuotes(lineType, QueryType.NORMAL, fqType);
    }

    /**
     * History paging runs only for daily line types from the CategoryInfo.QUOTE_SINA source, and
     * only while isHistoryFetched is false for this line type and adjustment.
     */
    @Override
    public void onReachStart() {
        Log.i("ChartFragment", "=====onQueryHistory=====");
        if (ChartDataUtil.isDailyType(lineType) && categoryInfo.getQuoteSrc() == CategoryInfo.QUOTE_SINA) {
            if (!dataManager.isHistoryFetched(lineType, currentFQType())) {
                refreshOnUiThread(QueryType.HISTORY);
                dataManager.loadQuotes(lineType, QueryType.HISTORY, currentFQType());
            }
        }
    }

    @Override
    public void onReachEnd() {
        Log.i("ChartFragment", "=====onQueryFuture=====");
    }

    /**
     * A double tap on the sub chart is consumed; elsewhere the result comes from
     * chartCallback.isLineVisible for the current orientation, or false when no callback is set.
     */
    @Override
    public boolean onDoubleTap(Chart chart, MotionEvent event) {
        Log.i("ChartFragment", "=====onRequestedOrientation=====");
        if (chart == subKlineChartView && subKlineChartView != null)
            return true;
        if (chartCallback != null) {
            return chartCallback.isLineVisible(getResources().getConfiguration().orientation);
        } else {
            return false;
        }
    }

    /**
     * A single tap on the sub chart steps to the next visible indicator tab; other charts leave
     * the tap unhandled.
     */
    @Override
    public boolean onSingleTap(Chart chart, MotionEvent event) {
        if (chart == subKlineChartView && subKlineChartView != null) {
            indexTabContainer.selectNextVisibleTab();
            return true;
        }
        return false;
    }

    @Override
    public void onHighlightStart() {
        Log.i("ChartFragment", "=====onShowHighLight=====");
        // Stops ancestors from intercepting touches so moving the crosshair is not taken over by a
        // scrolling parent; onHighlightEnd releases this.
        chartContainer.requestDisallowInterceptTouchEvent(true);
        if (chartCallback != null) {
            chartCallback.onOpen();
        }
    }

    @Override
    public void onHighlightEnd() {
        Log.i("ChartFragment", "=====onHideHighLight=====");
        chartContainer.requestDisallowInterceptTouchEvent(false);
        if (chartCallback != null) {
            chartCallback.onClose();
        }
    }

    /**
     * Records the sub-chart indicator, recomputes its lines over the volume adapter's current data
     * and redraws. ambitionSelected is updated only on k1d outside DK, so onLineTypeChanged can
     * reselect AMBITION when the user returns to that view.
     */
    @Override
    public void onIndexChanged(View finalTab, String oriIndex, String index) {
        indexType = index;
        klineVolumnAdapter.setIndicatorName(index);
        IndicatorCache.getIndicator(categoryInfo.id, index).setIndexLines(
                categoryInfo.id, lineType, klineVolumnAdapter.getDataList(), currentFQType()
        );
        klineVolumnAdapter.notifyChanged();
        resetGestureHelpers();
        updateAmbitionState(index);
        if ((LineType.k1d.equals(lineType) && !"DK".equals(ChartFragment.this.currentTab))) {
            ambitionSelected = "AMBITION".equals(index);
        }
    }

    /**
     * Shows or hides the AMBITION views and calls the controller hook only when AMBITION is
     * chosen.
     */
    private void updateAmbitionState(String indexType) {
        updateAmbitionViews("AMBITION".equals(indexType));
        if ("AMBITION".equals(indexType)) {
            if (ambitionController != null) {
                ambitionController.onAmbitionSelected();
            }
        }
    }

    /**
     * Clears the highlight on the gesture helper that belongs to the current lineType, so callers
     * must run it before changing lineType to clear the old view.
     */
    private void resetGestureHelpers() {
        if (lineType == LineType.avg) {
            if (avgGestureHelper != null) {
                avgGestureHelper.clearHighlight();
            }
        } else if (lineType == LineType.avg5d) {
            if (avg5GestureHelper != null) {
                avg5GestureHelper.clearHighlight();
            }
        } else {
            if (chartSizer != null) {
                chartSizer.clearHighlight();
            }
        }
    }

    /**
     * Does nothing before onCreateView has found the tab container.
     */
    private void updateLineTabs() {
        if (lineTypeTabContainer == null) {
            return;
        }
        lineTypeTabContainer.updateTabs(lineType, currentTab);
    }

    /**
     * Skips before onViewCreated has created the adapters and for a null or empty type.
     */
    private void setIndexTab(String indexType) {
        if (klineVolumnAdapter == null) {
            return;
        }
        if (indexType == null || indexType.isEmpty()) {
            return;
        }
        indexTabContainer.setCurrentTabIndex(indexType);
    }

    /**********end************图表**************/

    @Override
    public void onDrag() {
        // While dragging, ancestors are kept from intercepting touches and the panel is told to
        // reset; onDragEnd releases the parent and asks the panel to refresh.
        chartContainer.requestDisallowInterceptTouchEvent(true);
        if (chartCallback != null) {
            chartCallback.onReset();
        }
    }

    @Override
    public void onDragEnd() {
        chartContainer.requestDisallowInterceptTouchEvent(false);
        if (chartCallback != null) {
            chartCallback.refresh();
        }
    }

    @Override
    public void onQuoteData(QuoteData quote) {
        // Stores the quote, then redraws only the views for the current line type from the cache.
        this.latestQuote = quote;
        if (klineAdapter != null) {
            klineAdapter.setQuote(quote);
        }
        if (avgVolumnAdapter != null) {
            // Both volume adapters take the quote's open value through setBarWidth.
            avgVolumnAdapter.setBarWidth(latestQuote.open);
        }
        if (avg5VolumnAdapter != null) {
            avg5VolumnAdapter.setBarWidth(latestQuote.open);
        }

        if (ChartDataUtil.isAvgType(lineType)) {
            if (lineType == LineType.avg) {
                refreshDetailData();
                refreshAvgData();
            } else {
                refreshAvg5Data();
            }
        } else {
            // Kline views redraw with FUTURE so only the tail of the data moves. k1d with the DK
            // tab then requests FUTURE QFQ data, and minute line types request FUTURE BFQ data.
            refreshKlineData(QueryType.FUTURE);
            if (lineType == LineType.k1d && currentTab.equals("DK")) {
                dataManager.loadQuotes(lineType, QueryType.FUTURE, FQType.QFQ);
            }
            if (ChartDataUtil.isMinuteType(lineType)) {
                dataManager.loadQuotes(lineType, QueryType.FUTURE, FQType.BFQ);
            }
        }
    }

    /**
     * Skips when detail is disabled, the fragment is missing or not added, or isHkUsHsgt is true;
     * a missing quote passes 0 as the offset.
     */
    private void refreshDetailData() {
        if (categoryInfo == null || detailDisabled) {
            return;
        }
        if (individualDetailFragment == null || !individualDetailFragment.isAdded()) {
            return;
        }
        if (categoryInfo.isHkUsHsgt()) {
            return;
        }
        individualDetailFragment.onScrollOffset(latestQuote != null ? latestQuote.high : 0);
        individualDetailFragment.resumeDetail();
        individualDetailFragment.refreshFiveOrder();
    }

    /**
     * Called after each kline refresh and once in onViewCreated; each loader decides for itself
     * whether a request is needed.
     */
    private void refreshAmountAndShares() {
        loadAmounts();
        loadShareOut();
    }

    /**
     * Prevents a second amounts request while one is in flight; cleared on success, failure and
     * error.
     */
    private boolean amountLoading;

    /**
     * Runs only for the CategoryInfo.QUOTE_SINA source and only when no amounts are held and none
     * are loading. The request runs on the io scheduler. A failed or unsuccessful result leaves
     * amounts empty, so a later refresh tries again.
     */
    public void loadAmounts() {
        if (categoryInfo.getQuoteSrc() == CategoryInfo.QUOTE_SINA) {
            if ((amounts == null || amounts.isEmpty()) && !amountLoading) {
                amountLoading = true;
                ApiClient.getSinaApi().getAmountBySymbol(categoryInfo.id)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<SinaResult<List<Amount>>>() {
                            @Override
                            public void onNext(SinaResult<List<Amount>> amountResult) {
                                handleAmounts(amountResult);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                amountLoading = false;
                            }

                            public void handleAmounts(SinaResult<List<Amount>> amountResult) {
                                amountLoading = false;
                                if (amountResult.isSuccess()) {
                                    amounts = amountResult.result.data;
                                    if (klineMarkView != null) {
                                        klineMarkView.setAmounts(amounts);
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        }
    }

    /**
     * Requests the share count only for non-HS categories whose shareOut is not yet positive;
     * until a result sets it, each kline refresh repeats the request. Errors are only logged.
     */
    private void loadShareOut() {
        if (categoryInfo.type != CategoryInfo.HS_TYPE && categoryInfo.shareOut <= 0) {
            Stock stock = categoryInfo.getStock();
            ApiFactory.getStockApi().getFdStockDetail(stock.symbol, stock.market)
                    .subscribe(new Subscriber<FdResult<StockFundamental>>() {
                        @Override
                        public void onNext(FdResult<StockFundamental> stockFundamentalFdResult) {
                            handleShareOut(stockFundamentalFdResult);
                        }

                        @Override
                        public void onCompleted() {
                            Log.d("ChartFragment", "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("ChartFragment", e.toString());
                        }

                        public void handleShareOut(
                                FdResult<StockFundamental> stockFundamentalFdResult) {
                            // The total share text from the response is parsed into a double and
                            // stored on the shared categoryInfo.
                            categoryInfo.shareOut = Double
                                    .parseDouble(stockFundamentalFdResult.data.getData()
                                            .getTotalShare());
                        }
                    });
        }
    }

    /**
     * 可见时间更新数据
     */
    public void onVisibleRefresh() {
        // Reloads only when detail is disabled and the fragment is currently visible.
        if (detailDisabled && isVisible()) {
            refreshData();
        }
    }

    /**
     * The flag is stored regardless; when visible, the detail panel is rebuilt only if the
     * intraday views exist, and data is reloaded.
     */
    public void setDetailDisabled(boolean disabled) {
        this.detailDisabled = disabled;
        if (isVisible()) {
            if (avgDetailContainer != null) {
                updateIndividualDetail();
            }
            refreshData();
        }
    }

    @Override
    public boolean isLoading() {
        // Reports the detailDisabled flag to the gesture listener contract.
        return detailDisabled;
    }

    public void setLoginChecker(ActivationListener listener) {
        this.loginChecker = listener;
    }

    /**
     * Only the DK tab shows the login overlay; every other tab hides it.
     */
    private void updateLoginView(String index) {
        if ("DK".equals(index)) {
            showLoginView();
        } else {
            hideLoginView();
        }
    }

    public void hideLoginView() {
        stub_text.setVisibility(View.GONE);
    }

    /**
     * Login overlay found in onCreateView; its button is looked up each time showLoginView shows
     * it.
     */
    ConstraintLayout stub_text;
    Button loginButton;

    /**
     * Needs a view and a loginChecker; when already active the overlay is hidden instead. The
     * overlay gets a click listener so clicks on it are consumed rather than reaching the chart
     * beneath.
     */
    private void showLoginView() {
        View view = getView();
        if (view == null) {
            return;
        }
        if (loginChecker == null) {
            return;
        }
        if (loginChecker.isActive()) {
            hideLoginView();
            return;
        }
        stub_text.setVisibility(View.VISIBLE);
        stub_text.setOnClickListener(v -> onLoginViewClick(v));
        loginButton = (Button) view.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(v -> onLoginButtonClick(v));
    }

    private static void onLoginViewClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Activation is left to the loginChecker; onResume hides the overlay once it reports active.
     */
    private void onLoginButtonClick(View view) {
        loginChecker.onActivate();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only the views that persist across line types are looked up here; chart, mark and reminder
     * views stay in ViewStubs until first needed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long t = System.currentTimeMillis();
        View inflate = inflater.inflate(R.layout.fragment_stock_chart2, container, false);
        Log.i("ChartFragment", "display layout use time: " + (System.currentTimeMillis() - t));
        inflate.findViewById(R.id.ll_chart_container).setBackgroundColor(ChartTheme.current.iconTheme.panelColor);
        lineTypeTabContainer = (LineTypeTabContainer) inflate.findViewById(R.id.line_type_tab_container);
        progressBar = (ProgressBar) inflate.findViewById(R.id.chart_module_progress_bar);
        chartContainer = (ViewGroup) inflate.findViewById(R.id.fl_chart);
        stub_text = (ConstraintLayout) inflate.findViewById(R.id.cl_login_view);
        fullScreenView = (ImageView) inflate.findViewById(R.id.iv_full_screen);
        fullScreenView.setImageResource(ChartTheme.current.iconTheme.fullScreenIcon);
        fullScreenView.setOnClickListener(v -> onFullScreenClick(v));
        return inflate;
    }

    /**
     * Requests the opposite of the current orientation from the activity.
     */
    private void onFullScreenClick(View view) {
        int nextOrientation = getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        getActivity().setRequestedOrientation(nextOrientation);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Inflates the reminder stub once per view; later calls return because netReminderView is
     * already set, and a tap on it reloads data.
     */
    private void showNetReminder(View contentView) {
        if (viewDestroyed) {
            return;
        }
        if (netReminderView != null) {
            return;
        }
        ViewStub stub = (ViewStub) contentView.findViewById(R.id.stub_net_reminder);
        View inflate = stub.inflate();
        Resources res = getResources();
        ChartTheme.IconTheme theme = ChartTheme.current.iconTheme;
        netReminderView = inflate.findViewById(R.id.rl_net_remind);
        netReminderView.setBackgroundColor(theme.backgroundColor);
        ImageView remindImage = (ImageView) netReminderView.findViewById(R.id.iv_net_remind);
        remindImage.setImageDrawable(res.getDrawable(theme.remindIcon));
        netReminderView.setOnClickListener(v -> onNetReminderClick(v));
    }

    private void onNetReminderClick(View view) {
        refreshData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears viewDestroyed and loads categoryInfo before anything else. The data cache is created
     * only when absent, while adapters and gesture helpers are rebuilt for every new view so they
     * bind to fresh chart views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDestroyed = false;
        categoryInfo = getArguments().getParcelable("CategoryInfo");
        lineTypeTabContainer.setCategoryInfo(categoryInfo);
        lineTypeTabContainer.setmWindow(getActivity().getWindow());
        lineTypeTabContainer.setDKVisiable(categoryInfo.hasDk());

        lineTypeTabContainer.setOnLineTypeChangeListener(this);

        if (dataManager == null) {
            dataManager = StockChartDataCache.getInstance(categoryInfo, "ChartFragment");
            dataManager.shouldLoadRemote(lineType);
            dataManager.startQuotePush();
        }
        klineAdapter = new AvgLineChart(getActivity());
        klineVolumnAdapter = new KLineChartAdapter(getActivity());
        avgAdapter = new AvgChartAdapter(getActivity());
        avgVolumnAdapter = new AvgVolumeChartAdapter(getActivity());
        avg5Adapter = new AvgChartAdapter(getActivity());
        avg5VolumnAdapter = new AvgVolumeChartAdapter(getActivity());
        chartSizer = new KlineGestureListener();
        chartSizer.setCallback(this);
        chartSizer.setTapListener(this);
        chartSizer.setStateListener(this);
        chartSizer.setDragListener(this);
        // Page size is screen width in dp divided by 7, the same formula used in
        // onConfigurationChanged.
        chartSizer.setDefaultPageSize((int)(getContext().getResources().getDisplayMetrics().widthPixels /
                getContext().getResources().getDisplayMetrics().density / 7));
        avgGestureHelper = new HighlightGestureListener();
        avgGestureHelper.setTapListener(this);
        avgGestureHelper.setStateListener(this);

        avg5GestureHelper = new HighlightGestureListener();
        // The intraday helper gets the same setting later, in initAvgViews.
        avg5GestureHelper.setResetImmediately(false);
        avg5GestureHelper.setTapListener(this);
        avg5GestureHelper.setStateListener(this);

        updateLineTabs();
        refreshAmountAndShares();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views lets the init methods inflate fresh stubs in the next view;
        // viewDestroyed stops runnables already posted.
        viewDestroyed = true;
        klineChartView = null;
        subKlineChartView = null;
        avgChartFlashView = null;
        avgVolumnChartView = null;
        avg5ChartView = null;
        avg5VolumnChartView = null;
        avgMarkView = null;
        klineMarkView = null;
        netReminderView = null;
        avgDetailContainer = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loginChecker != null && loginChecker.isActive()) {
            hideLoginView();
        }
        // Finishes a TJ switch started while logged out, but only when login and the matching
        // permission are now present; otherwise the pending type is dropped.
        if (pendingTjType != null && tjxController != null && tjxController.isLoggedIn()) {
            if ("TJX".equals(pendingTjType) && tjxController.hasTjxPermission()) {
                switchTab(pendingTjType);
            } else if ("TJQ".equals(pendingTjType) && tjxController.hasTjqPermission()) {
                switchTab(pendingTjType);
            } else {
                pendingTjType = null;
            }
        }

        // Callbacks are registered only while resumed, matching onPause, so loads finishing while
        // paused are not drawn.
        if (dataManager != null) {
            dataManager.setReceiver((QuoteCallbacks.QuoteListener) this);
            dataManager.setQuoteCallback((QuoteCallbacks.QuoteDataCallback) this);
        }
        long t = System.currentTimeMillis();
        refreshData();
        long t1 = System.currentTimeMillis();
        Log.i("ChartFragment", "display onViewCreated use time: " + (t1 - t));
        dataManager.loadToday();
        // The Taiji hint is shown only on k1d outside DK when categoryInfo.showTJX is set.
        updateTaijiHint(categoryInfo != null && categoryInfo.showTJX && LineType.k1d.equals(lineType) && !"DK".equals(currentTab));
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters both callbacks before asking the cache to load history.
        if (dataManager != null) {
            dataManager.setReceiver((QuoteCallbacks.QuoteListener) null);
            dataManager.setQuoteCallback((QuoteCallbacks.QuoteDataCallback) null);
            dataManager.loadHistory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the quote push that onViewCreated started.
        if (dataManager != null) {
            dataManager.stopQuotePush();
        }
    }

    /**
     * On DK the label is hidden and the DK tip shown; on other tabs the DK tip is hidden and the
     * label is hidden too when the line type is not available.
     */
    private void updateFqVisibility() {
        if (fqTextView != null) {
            if (currentTab.equals("DK")) {
                fqTextView.setVisibility(View.GONE);
                dkTipLayout.setVisibility(View.VISIBLE);
            } else {
                if (isLineTypeAvailable(lineType)) {
                    dkTipLayout.setVisibility(View.GONE);
                } else {
                    fqTextView.setVisibility(View.GONE);
                    dkTipLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Each show cancels any previous animator, then creates and starts a new infinite one. It
     * cycles a 20px bounce every 2s.
     */
    private void updateTaijiHint(boolean show) {
        // Returns early when the controller disables the hint or hintSuppressed is set. Hiding
        // also drops minuteSubscription on k15m and k60m.
        if (tjxController != null && tjxController.isHintDisabled()) {
            return;
        }
        if (hintSuppressed) {
            return;
        }
        if (!show && taijiHintImage != null) {
            taijiHintImage.setVisibility(View.GONE);
            if (LineType.k15m.equals(lineType) || LineType.k60m.equals(lineType)) {
                unsubscribeSafely(minuteSubscription);
            }
            return ;
        }
        if (show && taijiHintImage != null) {
            taijiHintImage.setVisibility(View.VISIBLE);
            cancelHintAnimation();
            hintAnimator = ObjectAnimator
                    .ofFloat(taijiHintImage, "translationY", 0f, 20f, 0f);
            hintAnimator.setDuration(2000);
            hintAnimator.setInterpolator(new LinearInterpolator());
            hintAnimator.setRepeatCount(-1);
            hintAnimator.setRepeatMode(ValueAnimator.RESTART);
            hintAnimator.start();
        }
    }

    private void cancelHintAnimation() {
        if (hintAnimator != null) {
            hintAnimator.cancel();
        }
    }

    /**
     * Unsubscribes only a live subscription, so null or finished ones are ignored.
     */
    private void unsubscribeSafely(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void setGkpLabelVisible(boolean isVisible) {
        gkpLabelLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs the kline label views and the data cache. Because && binds tighter than ||, the label
     * shows when TJX is supported outside DK, or when gkp is supported in any tab. The title
     * follows currentTab and the help mark appears only for TJX and TJQ.
     */
    private void updateTabLabel() {
        if (gkpLabel == null || tjxQuestionView == null || taijiHintImage == null) {
            return ;
        }
        if (dataManager == null) {
            return ;
        }
        if (dataManager.supportsTjx(lineType) && !"DK".equals(currentTab)
                || dataManager.supportsGkp(lineType, currentTab)) {
            setGkpLabelVisible(true);
        } else {
            setGkpLabelVisible(false);
            tjxQuestionView.setVisibility(View.GONE);
            return ;
        }
        gkpLabel.setText(getTabTitle(currentTab));
        tjxQuestionView.setVisibility("TJX".equals(currentTab)
                || "TJQ".equals(currentTab) ? View.VISIBLE : View.GONE);
        tjxQuestionView.setOnClickListener(v -> onTjQuestionClick(v));
    }

    /**
     * Shows the description for whichever TJ tab is current; other tabs only track the click.
     */
    private void onTjQuestionClick(View view) {
        if (tjxController != null) {
            if ("TJX".equals(currentTab)) {
                tjxController.showTjxDescription();
            } else if ("TJQ".equals(currentTab)) {
                tjxController.showTjqDescription();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The AMBITION tab is shown only for k1d outside DK, on HS_TYPE individual stocks with
     * showIndexAmbition set; otherwise it and its views are hidden.
     */
    private void updateIndexTab() {
        if (indexTabContainer == null) {
            return;
        }
        if (!LineType.k1d.equals(lineType) || "DK".equals(currentTab) ||
                categoryInfo == null || categoryInfo.type != CategoryInfo.HS_TYPE ||
                QuoteFormatter.quotationTypeOf(categoryInfo.id) != QuotationType.INDIVIDUAL ||
                !categoryInfo.showIndexAmbition) {
            indexTabContainer.setTabVisibility("AMBITION", View.GONE);
            updateAmbitionViews(false);
            return;
        }
        indexTabContainer.setTabVisibility("AMBITION", View.VISIBLE);
        updateAmbitionViews("AMBITION".equals(indexTabContainer.getCurrentIndexType()));
    }

    private void updateAmbitionViews(boolean isAmbition) {
        if (ambitionParameterView != null) {
            ambitionParameterView.setVisibility(isAmbition ? View.VISIBLE : View.GONE);
        }
        if (ambitionWarningView != null) {
            ambitionWarningView.setVisibility(isAmbition ? View.VISIBLE : View.GONE);
        }
        updateAmbitionIcon(isAmbition);
    }

    /**
     * The login logo shows only when a controller exists, the user is not logged in and AMBITION
     * is selected.
     */
    public void updateAmbitionIcon(boolean isAmbition) {
        if (ambitionNoLoginLogo != null) {
            if (ambitionController != null && !ambitionController.isLoggedIn() && isAmbition) {
                ambitionNoLoginLogo.setVisibility(View.VISIBLE);
                ambitionNoLoginLogo.setImageResource(ambitionController.getLogoResId());
            } else {
                ambitionNoLoginLogo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No effect before the kline views are inflated.
     */
    private void updateKpTip() {
        if (kpTipLayout == null) {
            return;
        }
        if (currentTab.equals("KP")) {
            kpTipLayout.setVisibility(View.VISIBLE);
        } else {
            kpTipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLineTypeChanged(LineType lineType, LineType originLine, String index) {
        pendingTjType = null;
        long t = System.currentTimeMillis();
        if (ChartFragment.this.lineType == lineType && currentTab.equals(index)) {
            return;
        }
        // Highlights are cleared before lineType changes, since resetGestureHelpers picks its
        // helper from lineType.
        resetGestureHelpers();

        currentTab = index;
        ChartFragment.this.lineType = lineType;
        dataManager.shouldLoadRemote(lineType);

        // 初始化子View对象
        initChartViewsOnUi();

        // 刷新数据
        refreshData();

        updateFqVisibility();

        // 切换Tab标签
        updateTabLabel();
        updateIndexTab();
        updateKpTip();

        // 个股明细
        if (lineType == LineType.avg) {
            refreshDetailData();
        }

        updateLoginView(index);
        if (chartCallback != null) {
            chartCallback.onLineChanged(lineType, index);
        }
        updateFullScreenButton();

        // Both mark views are hidden on every switch so a mark from the old chart is not left on
        // screen.
        if(avgMarkView != null){
            avgMarkView.setVisibility(View.GONE);
        }
        if(klineMarkView != null){
            klineMarkView.setVisibility(View.GONE);
        }

        long t1 = System.currentTimeMillis();
        Log.i("ChartFragment", "display onLineTypeChanged use time: " + (t1 - t));

        // Reselects AMBITION when returning to k1d outside DK after it was last chosen there.
        if ((LineType.k1d.equals(lineType) && !"DK".equals(ChartFragment.this.currentTab)) && ambitionSelected) {
            if (indexTabContainer != null)
                indexTabContainer.selectTab("AMBITION");
        }
        updateTaijiHint(categoryInfo != null && categoryInfo.showTJX && LineType.k1d.equals(lineType) && !"DK".equals(currentTab));
    }

    /**
     * Hidden in landscape. In portrait the right margin is 8dp, plus 126dp when the detail panel
     * is visible on the avg view; at density 3 that is 24 px or 402 px.
     */
    private void updateFullScreenButton() {
        if (fullScreenView == null) {
            return ;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullScreenView.setVisibility(View.GONE);
        } else {
            //全屏按钮处理
            float offset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(8f);
            if (avgDetailContainer != null
                    && avgDetailContainer.getVisibility() == View.VISIBLE
                    && lineType == LineType.avg) {
                offset += com.github.mikephil.charting.utils.Utils.convertDpToPixel(126f);
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fullScreenView.getLayoutParams();
            layoutParams.rightMargin = (int) offset;
            fullScreenView.setLayoutParams(layoutParams);
            fullScreenView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state to the analytics helper only.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards visibility changes to the analytics helper only.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
