/*
 * Shows a stock-diagnosis screen: a headline stock with score, profit percent and description, a
 * usage counter, and a list of stocks filled by `AiExaminePresenter`. On view creation it wires
 * views and clicks, styles the status bar, records the circle's start margin, and asks the
 * presenter for data. The presenter answers through the `AiExamineView` callbacks:
 * `showFirstStock` runs the spinning-circle and score animation, `showStockWithStats` fills the
 * same views without it, and `showStats` sets the counters. Once stats have arrived, each later
 * `onResume` asks for a refresh. Taps on the headline card open stock detail; taps on the code
 * field or exam button open search.
 */
package com.soltetec.newstar.module.quote.select.examine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.logutil.LogUtil;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.lorneza.data.Stock;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.base.support.widget.DinTextView;
import com.soltetec.newstar.module.quote.select.examine.presenter.AiExaminePresenter;
import com.soltetec.newstar.module.quote.select.examine.view.AiExamineView;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.module.search.SearchUsage;
import com.soltetec.newstar.provider.finder.FinderPointManager;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.support.utils.AppBarUtils;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.ExamNumTextView;
import com.soltetec.newstar.support.widget.ExamRaiseRateAnimTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.quote.select.StarStock;
import com.sina.ggt.sensorsdata.SensorsBaseEvent;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.HashMap;
import java.util.Map;

public class AiExamineFragment extends NBBaseFragment implements View.OnClickListener, AiExamineView {
    private RecyclerView stockList;
    private ExamRaiseRateAnimTextView scoreText;
    private TextView nameText;
    private TextView percentText;
    private ImageView innerCircleView;
    private ImageView outerCircleView;
    private AppBarLayout appBarLayout;
    private TitleBar titleBar;
    private View circleLayout;
    private TextView examResultText;
    private ViewGroup.MarginLayoutParams circleLayoutParams;

    private TextView moreText;
    private NestedScrollView scrollView;
    private RotateAnimation outerRotation;
    private RotateAnimation innerRotation;
    /**
     * Scroll distance in pixels at which the title bar switches from the light style to the dark
     * style.
     */
    private float titleBarHeight;
    private TextView codeText;
    private TextView examButton;
    private ExamNumTextView examNumText;
    private DinTextView historyExamineText;
    private StarStock currentStock;
    private AnimatorSet animatorSet;
    private int leftMarginOrigin;
    private TextView contentText;
    /**
     * Stays false until the presenter first delivers stats, so the `onResume` that follows first
     * creation does not load a second time.
     */
    private boolean needRefresh;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ai_examine;
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        //init
        needRefresh = false;
        // These two colors feed `applyStatusBarStyle`: the status bar and title bar start
        // transparent, and the toolbar color is set to white.
        int transparentColor = getResources().getColor(android.R.color.transparent);
        int whiteColor = getResources().getColor(R.color.white);
        titleBarHeight = getResources().getDimensionPixelSize(R.dimen.common_search_header_height);
        //find Views
        appBarLayout = contentView.findViewById(com.soltetec.mars.R.id.app_bar_layout);
        titleBar = contentView.findViewById(com.soltetec.mars.R.id.title_bar);
        circleLayout = contentView.findViewById(R.id.layout_circle);
        outerCircleView = contentView.findViewById(R.id.iv_outter_circle);
        innerCircleView = contentView.findViewById(R.id.iv_inner_circle);

        percentText = contentView.findViewById(com.soltetec.mars.R.id.tv_percent);
        scoreText = contentView.findViewById(R.id.tv_score);
        nameText = contentView.findViewById(com.soltetec.mars.R.id.tv_name);

        contentText = contentView.findViewById(com.soltetec.mars.R.id.tv_content);
        moreText = contentView.findViewById(R.id.tv_more);
        stockList = contentView.findViewById(com.soltetec.mars.R.id.rv_stock);
        stockList.setFocusableInTouchMode(false);
        stockList.requestFocus(); //view list into the top

        scrollView = contentView.findViewById(R.id.nsv_view);
        codeText = contentView.findViewById(com.soltetec.mars.R.id.tv_code);
        examButton = contentView.findViewById(com.soltetec.mars.R.id.tv_exam);
        examNumText = contentView.findViewById(R.id.tv_exam_num);
        historyExamineText = contentView.findViewById(R.id.tv_history_examine);
        examResultText = contentView.findViewById(R.id.tv_exam_result);

        //set listener
        moreText.setOnClickListener(this);
        codeText.setOnClickListener(this);
        examButton.setOnClickListener(this);
        View aiButton = contentView.findViewById(R.id.ai_ll);
        aiButton.setOnClickListener(this);
        // Each scroll moves the toolbar alpha and may swap the title bar style. See
        // `onScrollChanged`.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        applyStatusBarStyle(transparentColor, whiteColor);
        // Needs `circleLayout`, found above, to record its starting left margin before any
        // animation. After this, the counter gets a blank placeholder and the first load runs with
        // `false`.
        initCircleMargin();
        //加载数据
        examNumText.setNumber("      ");
        ((AiExaminePresenter) presenter).loadData(false);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtil.d("AiExamineFragment", "scrollY = " + scrollY);
        // The toolbar alpha follows `scrollY` against `titleBarHeight`, so the bar fades in as the
        // content scrolls under it.
        AppBarUtils.updateToolbarAlpha(appBarLayout, scrollY, titleBarHeight);
        // Example: with a 48px header, scrollY 60 gives the black back icon and title, and scrollY
        // 30 gives the white ones.
        if (scrollY > titleBarHeight) {
            titleBar.setLeftIcon(R.mipmap.iv_left_back_black);
            titleBar.setTitleColor(Color.BLACK);
        } else {
            titleBar.setLeftIcon(R.mipmap.ic_back_wht);
            titleBar.getTvTitle().setTextColor(Color.WHITE);
        }
    }

    private void applyStatusBarStyle(int statusBarColor, int toolbarColor) {
        StatusBarUtils.setTransparent(getActivity());
        // The title starts white over the transparent bar. `onScrollChanged` switches it to black
        // once the header has scrolled past.
        titleBar.getTvTitle().setTextColor(Color.WHITE);
        titleBar.setTitleBarBgColor(statusBarColor);
        setStatusBarColor(statusBarColor);
        AppBarUtils.setToolbarColor(appBarLayout, toolbarColor);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole switch, so every click is measured whichever
        // branch runs.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ai_ll:
            case R.id.tv_more:
                // `currentStock` is set only once the presenter delivers a stock, so taps on the
                // card or "more" before that do nothing.
                if (currentStock != null) {
                    ((AiExaminePresenter) presenter).openStockDetail(currentStock, "other");
                    trackStockCard(currentStock);
                }
                break;
            case com.soltetec.mars.R.id.tv_code:
                openSearch();
                SensorsBaseEvent.onEvent("click_zhengu_input");
                break;
            // The code field and the exam button both open the same search screen. They differ
            // only in the event name reported.
            case com.soltetec.mars.R.id.tv_exam:
                openSearch();
                SensorsBaseEvent.onEvent("click_zhengu_button");
                break;
            default:
                break;
        }
        // Runs for every click, including ids the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    private void trackStockCard(StarStock currentStock) {
        // A minimal `Stock` with only market and symbol, built so `StockConverter` can work out
        // the quote type and market category for the event.
        Stock stock = new Stock();
        stock.market = currentStock.market;
        stock.symbol = currentStock.symbol;

        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_zhengu_stockcard")
                .withParam("position", "zhengu_head")
                .withParam("market_type", StockConverter.getQuoteType(stock))
                .withParam("stock_code", currentStock.symbol)
                .withParam("stock_name", currentStock.stock)
                .withParam("market_type", StockConverter.getMarketCategory(stock))
                .track();
    }

    private void openSearch() {
        // Opens search in AI-examine mode with source "other". The two fixed strings are passed to
        // `NetworkUtils.startActivity` with the intent.
        NetworkUtils.startActivity((NBBaseActivity) getActivity(),
                SearchActivity.newIntent(getContext(), SearchUsage.AI_EXAMINE, "other"),
                "\u5927\u6570\u636e\u8bca\u80a1\u4e3b\u9875",
                "\u7acb\u5373\u8bca\u80a1");
    }

    private void initCircleMargin() {
        // Saves the margin set by the layout, which `startAnimations` uses as the end value of its
        // margin animator.
        circleLayoutParams = (ViewGroup.MarginLayoutParams) circleLayout.getLayoutParams();
        leftMarginOrigin = circleLayoutParams.leftMargin;
    }

    public AiExaminePresenter newPresenter() {
        return new AiExaminePresenter(getActivity(), this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return stockList;
    }

    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showStats(String num, String history) {
        // The first stats delivery sets the flag that turns on reloads in `onResume`.
        needRefresh = true;
        examNumText.setNumber(num);
        // An empty or null history string leaves the text already shown, while the counter above
        // is still updated.
        if (TextUtils.isEmpty(history)) {
            return;
        }
        // 填写增加的案例数
        historyExamineText.setText(history);
    }

    @Override
    public void showErrorState() {
        // The presenter sets getErrorView() as the list's empty view after this.
    }

    @Override
    public View getErrorView() {
        // Inflates a new view on each call. Its retry button reruns the first-load request.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_error_view_new, null, false);
        view.findViewById(R.id.tv_retry).setOnClickListener(this::onRetryClick);
        return view;
    }

    private void onRetryClick(View v) {
        ((AiExaminePresenter) presenter).loadData(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.widget_empty_view_new, null, false);
    }

    @Override
    public void showFirstStock(StarStock starStock) {
        // Reports the diagnosis event before the views change. The stock is stored so later card
        // taps can open it, and then the animation starts.
        trackStockDiagnose(starStock.getStock());
        nameText.setText(starStock.getStock());
        currentStock = starStock;
        startAnimations(starStock);
    }

    /**
     * 展示股票信息和统计数据
     */
    @Override
    public void showStockWithStats(StarStock starStock, String num, String history) {
        // Same data as `showFirstStock`, but the score is set straight away without the rotations
        // or margin animator, and the stats are applied in the same call.
        currentStock = starStock;
        nameText.setText(starStock.getStock());
        examResultText.setText(starStock.getDescription());
        // The profit value is turned into a string and then formatted as a signed percent.
        percentText.setText(AmountFormatUtils.formatSignedPercent(starStock.getProfit() + ""));
        scoreText.setRaiseRate(DecimalUtil.formatScale(starStock.getScore(), 0));
        this.showStats(num, history);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only animations that were created, because `startAnimations` may never have run
        // and the views may be unset.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (outerRotation != null) {
            outerRotation.cancel();
        }
        if (innerRotation != null) {
            innerRotation.cancel();
        }
        if (scoreText != null) {
            scoreText.cancelAnimation();
        }
    }

    private void trackStockDiagnose(String stockName) {
        Map<String, String> properties = new HashMap<>();
        // Milliseconds since the epoch, sent as a string.
        String time = String.valueOf(System.currentTimeMillis());
        properties.put("diagnose_time", time);
        properties.put("stock_name", stockName);
        // Tracking errors are only logged, so `showFirstStock` still goes on to show the stock.
        try {
            FinderPointManager.getInstance().trackEvent("stock_diagnose", properties);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * 展示股票信息和动画
     */
    private void startAnimations(StarStock starStock) {
        circleLayout.setVisibility(View.VISIBLE);
        // The rotations are built once and reused on later calls. Each one turns a full circle
        // around the view's centre every 1600ms and repeats until it is cancelled.
        if (outerRotation == null) {
            outerRotation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            outerRotation.setDuration(1600);
            outerRotation.setInterpolator(new LinearInterpolator());
            outerRotation.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (innerRotation == null) {
            // Runs from 360 to 0, so the inner ring turns the other way from the outer ring.
            innerRotation = new RotateAnimation(360, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            innerRotation.setRepeatCount(ValueAnimator.INFINITE);
            innerRotation.setInterpolator(new LinearInterpolator());
            innerRotation.setDuration(1600);
        }
        outerCircleView.startAnimation(outerRotation);
        innerCircleView.startAnimation(innerRotation);
        percentText.setText(AmountFormatUtils.formatSignedPercent(starStock.getProfit() + "")); //盈利率
        examResultText.setText(starStock.getDescription());
        // The score is formatted to zero decimal places.
        scoreText.setRaiseRate(DecimalUtil.formatScale(starStock.getScore(), 0)); //动画，滚动到了starStock.getScore()值

        // The rotations stop only when the score count animation ends, so the circles spin exactly
        // as long as the number is counting.
        scoreText.setAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                outerRotation.cancel();
                innerRotation.cancel();
            }
        });
        // A new set is made on each call, and `onDestroy` cancels the one stored here.
        animatorSet = new AnimatorSet();
        // Animates from the circle's current left margin back to the margin saved in
        // `initCircleMargin`, over the same 1600ms as one rotation.
        ValueAnimator alphaAnim = ValueAnimator.ofInt(circleLayoutParams.leftMargin, leftMarginOrigin).setDuration(1600);
        alphaAnim.addUpdateListener(AiExamineFragment::onAnimatorUpdate);
        animatorSet.playSequentially(alphaAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // On cancel, the circle is put back to full opacity so it is not left faded.
                circleLayout.setAlpha(1);
            }
        });
        scoreText.applyDinTypeface();
        animatorSet.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only reloads after stats have been shown once. The reload passes `true`, unlike the
        // first load.
        if (needRefresh) {
            ((AiExaminePresenter) presenter).loadData(true);
        }
    }

    private static void onAnimatorUpdate(ValueAnimator valueAnimator) {
    }
}
