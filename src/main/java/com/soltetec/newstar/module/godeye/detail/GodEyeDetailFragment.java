/*
 * Shows the risk detail page for one stock: a header with live price, a grid of risk categories
 * and a list of risk entries gated by the user's permission. The stock arrives as a parcelable
 * under "data" in the arguments. Each time the fragment becomes visible it asks
 * GodEyeDetailPresenter for the blacklist, and the callback showBlackList fills the grid, the
 * permission and expiry views and the list, then builds a one-element stockList for updateStocks
 * so that refreshView can paint price changes. Scroll position toggles a floating toolbar, and an
 * EventBus permission event reopens the page once access is granted.
 */
package com.soltetec.newstar.module.godeye.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.lorneza.StockPriceChange;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateUtils2;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.godeye.GodEyeShareHelper;
import com.soltetec.newstar.module.godeye.detail.category.GodEyeCategoryActivity;
import com.soltetec.newstar.module.godeye.detail.category.GodEyeCatogoryParcel;
import com.soltetec.newstar.module.godeye.main.GodEyePermissionChecker;
import com.soltetec.newstar.module.godeye.news.GodEyeNewsAdapter;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment;
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;
import com.soltetec.newstar.provider.event.UserPermissionEvent;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.soltetec.newstar.support.utils.StockColorUtils;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and as the listener for its own buttons, the scroll view and the
 * category grid; refreshView and getStocks override inherited hooks, and updateStocks and release
 * are inherited and called below.
 */
public class GodEyeDetailFragment extends BaseSubscribeFragment implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, GodEyeDetailView, RiskTypeAdapter.OnCategoryClickListener {

    private ProgressContent progressContent;

    private View noPermissionView;

    private TextView noPermissionText;

    private RecyclerView riskDetailList;

    private GridView riskTypeGrid;

    private RiskTypeAdapter riskTypeAdapter;

    private GodEyeRiskContentAdapter riskContentAdapter;

    private FixedNestedScrollView scrollView;

    private View topContainer;

    /**
     * Stock shown on this page, taken from the arguments; when it is null no header text is set,
     * no request is sent and no stock list is built.
     */
    private GodEyeHomeResult.StockHot stockHot;

    private TextView timeoutDateText;

    private TextView timeoutHintText;

    private TextView nameText;

    private TextView titleText;

    private TextView priceText;

    private TextView upValueText;

    private TextView rateText;

    private View floatToolbar;

    /**
     * Pixel height of the floating toolbar, read once in onCreate; used both as an offset for the
     * scroll threshold and to size the content area.
     */
    private int floatBarHeight = 0;

    /**
     * 仅作为获取变化信息用处, 不可增删
     */
    private List<Stock> stockList;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, which supplies the concrete GodEyeDetailPresenter that
        // onUserVisible casts back to.
        return newPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the unregister in onDestroy; registration is needed for onUserPermission to
        // receive events.
        EventBus.getDefault().register(this);
        // stockHot stays null unless the arguments hold a non-null "data" parcelable.
        if (getArguments() != null && getArguments().getParcelable("data") != null) {
            stockHot = getArguments().getParcelable("data");
        }
        floatBarHeight = getResources().getDimensionPixelSize(R.dimen.godeye_floatbar_h);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_godeye_detail, null, false);
        // initViews must run here because every later callback uses the views it binds.
        initViews(view);
        return view;
    }

    @Override
    public void showBlackList(GodEyeDetailBlackListResult result) {
        // A null response or missing result body is ignored, leaving the loading state shown by
        // onUserVisible on screen.
        if(result == null || result.result == null)return;
        updateBlackList(result);

        // Runs after updateBlackList whether or not the user has permission, so the header price
        // is set up in both cases.
        prepareStockList();
    }

    private void updateBlackList(GodEyeDetailBlackListResult result){
        progressContent.showContent();
        // Categories are replaced only when the list is non-empty; a null or empty list keeps the
        // grid's previous contents.
        if (result.result.category != null && !result.result.category.isEmpty()) {
            riskTypeAdapter.setCategories(result.result.category);
        }
        if (hasPermission(result)) {
            // Must run before the branch below: it makes both expiry views visible, and the
            // forever branch then hides the hint again.
            setPermissionState(true);

            if (isForever(result)) {
                timeoutDateText.setText(R.string.godeye_permission_forever);
                timeoutHintText.setVisibility(View.GONE);
            } else {
                // The expiry time is rendered with the pattern yyyy-MM-dd.
                String endTime = DateUtils2.formatTimeWithPattern(result.result.permission.endTime, "yyyy-MM-dd");
                timeoutDateText.setText(endTime);
                timeoutHintText.setVisibility(View.VISIBLE);
            }

            // With permission but no entries, the empty state is shown and
            // adjustContentHeight(false) is posted after the true one from setPermissionState;
            // posted runnables run in order, so the shorter height wins.
            if(result.result.blacklist == null || result.result.blacklist.isEmpty()){
                progressContent.showEmpty();
                adjustContentHeight(false);
                return;
            }

            if(riskContentAdapter.getData() != null && !riskContentAdapter.getData().isEmpty()){
                riskContentAdapter.setNewData(null);
            }
            riskContentAdapter.setNewData(result.result.blacklist);
            adjustContentHeight(true);
        } else {
            setPermissionState(false);
        }
    }

    private void prepareStockList(){
        if(stockHot != null) {
            // A fresh one-element list is built on every response, using the embedded stock when
            // present, else a Stock assembled from stockHot's own fields with the exchange
            // normalized from market and exchange.
            stockList = new ArrayList<>();
            if (stockHot.stock != null) {
                stockList.add(stockHot.stock);
            } else {
                Stock stock = new Stock();
                stock.ei = stockHot.ei;
                stock.symbol = stockHot.code;
                stock.exchange = StockFormatter.INSTANCE
                        .normalizeExchange(stockHot.market, stockHot.exchange);
                stock.market = stockHot.market;
                stock.name = stockHot.name;
                stockList.add(stock);
            }
            // refreshView and getStocks both read this list, so it is assigned before updateStocks
            // is called.
            updateStocks(stockList);
        }
    }

    /**
     * Switches between the no-permission overlay and the expiry texts, and posts the matching
     * content height.
     */
    private void setPermissionState(boolean hasPermission) {
        if (hasPermission) {
            noPermissionView.setVisibility(View.GONE);
            noPermissionText.setVisibility(View.GONE);
            timeoutDateText.setVisibility(View.VISIBLE);
            timeoutHintText.setVisibility(View.VISIBLE);
            adjustContentHeight(true);
        } else {
            noPermissionView.setVisibility(View.VISIBLE);
            noPermissionText.setVisibility(View.VISIBLE);
            timeoutDateText.setVisibility(View.GONE);
            timeoutHintText.setVisibility(View.GONE);
            adjustContentHeight(false);
        }
    }

    private void adjustContentHeight(boolean hasPermission) {
        // Deferred with post so the scroll view and top container report laid-out heights. With
        // permission the content fills the scroll view minus the floating bar, e.g. 1800 − 150 =
        // 1650 px; without it, the scroll view minus the top container, e.g. 1800 − 600 = 1200 px.
        progressContent.post(new Runnable() {
            @Override
            public void run() {
                if(progressContent == null)return;
                ViewGroup.LayoutParams layoutParams = progressContent.getLayoutParams();
                if(hasPermission)
                    layoutParams.height = scrollView.getHeight() - floatBarHeight;
                else
                    layoutParams.height = scrollView.getHeight() - topContainer.getHeight();
                progressContent.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Both this check and isForever treat a missing permission object as no access and not
     * permanent.
     */
    private boolean hasPermission(GodEyeDetailBlackListResult result) {
        return result.result.permission != null && GodEyePermissionChecker.hasPermission(result.result.permission.permission);
    }

    private boolean isForever(GodEyeDetailBlackListResult result) {
        return result.result.permission != null && GodEyePermissionChecker.isForever(result.result.permission.permission);
    }

    /**
     * Binds views from two resource classes, the app's R and com.soltetec.mars.R; the header and
     * the floating toolbar each get back and share buttons wired to onClick.
     */
    private void initViews(View view) {

        scrollView = view.findViewById(R.id.sv_root);
        scrollView.setOnScrollChangeListener(this);
        topContainer = view.findViewById(R.id.cl_top_container);

        floatToolbar = view.findViewById(R.id.in_float_toolbar);
        view.findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        view.findViewById(R.id.iv_toolbar_share).setOnClickListener(this);
        view.findViewById(com.soltetec.mars.R.id.iv_back).setOnClickListener(this);
        view.findViewById(com.soltetec.mars.R.id.iv_share).setOnClickListener(this);

        nameText = view.findViewById(com.soltetec.mars.R.id.tv_name);
        // Name and title receive the same string formatted from the stock's name and code; both
        // stay unset when stockHot is null.
        if(stockHot != null){
            nameText.setText(getResources().getString(R.string.godeye_risk_compony, stockHot.name, stockHot.code));
        }

        titleText = view.findViewById(com.soltetec.mars.R.id.tv_title);
        if(stockHot != null){
            titleText.setText(getResources().getString(R.string.godeye_risk_compony, stockHot.name, stockHot.code));
        }

        priceText = view.findViewById(com.soltetec.mars.R.id.tv_price);
        upValueText = view.findViewById(R.id.tv_up_value);
        rateText = view.findViewById(R.id.tv_rate);

        timeoutDateText = view.findViewById(R.id.tv_timeout_date);
        timeoutHintText = view.findViewById(R.id.tv_timeout_hint);

        noPermissionText = view.findViewById(R.id.tv_no_permission);
        noPermissionText.setOnClickListener(this);

        riskTypeGrid = view.findViewById(R.id.gv_risk_type);
        riskTypeAdapter = new RiskTypeAdapter(getContext());
        // The fragment is the category listener, so taps on grid cells with risks reach
        // onCategoryClick.
        riskTypeAdapter.setOnCategoryClickListener(this);
        riskTypeGrid.setAdapter(riskTypeAdapter);

        progressContent = view.findViewById(R.id.pc_container);

        riskDetailList = view.findViewById(R.id.rv_risk_detail);
        riskDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        riskContentAdapter = new GodEyeRiskContentAdapter(getContext());
        riskDetailList.setAdapter(riskContentAdapter);

        noPermissionView = view.findViewById(R.id.v_no_permission);
        noPermissionView.setOnClickListener(this);
    }

    @Override
    protected void onUserVisible() {
        // Runs on every visible transition, so returning to the page shows loading and reloads;
        // the result comes back through showBlackList.
        progressContent.showLoading();
        ((GodEyeDetailPresenter) presenter).loadBlackList(UserHelper.getInstance().getUserId(), stockHot);
    }

    @NonNull
    public GodEyeDetailPresenter newPresenter() {
        // Created with no contract; the presenter only needs this view.
        return new GodEyeDetailPresenter(null, this);
    }

    @Override
    public void onCategoryClick(GodEyeDetailBlackListResult.Category category) {
        if (getActivity() == null) {
            return;
        }
        // Passes the category code and the stock's code, market and name to the category screen,
        // after logging a risk_type click carrying the category name.
        GodEyeCatogoryParcel data = new GodEyeCatogoryParcel();
        data.categoryCode = category.code;
        data.stockCode = stockHot.code;
        data.market = stockHot.market;
        data.stockName = stockHot.name;
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("risk_type")
                .withParam("risk_name", category.name)
                .track();
        startActivity(GodEyeCategoryActivity.newIntent(getActivity(), data));
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit wrap the switch, so both run for every click,
        // including ids that match no case.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        switch (v.getId()) {
            // Header and floating toolbar buttons share handlers: back finishes the activity,
            // share logs the stock name and opens the image share.
            case com.soltetec.mars.R.id.iv_back:
            case R.id.iv_toolbar_back:
                if(getActivity() != null) {
                    getActivity().finish();
                }
                break;

            case com.soltetec.mars.R.id.iv_share:
            case R.id.iv_toolbar_share:
                GodEyeShareHelper.trackShareClick(stockHot.name);
                GodEyeShareHelper.share(getActivity(), getFragmentManager());
                break;

            case R.id.tv_no_permission:
            case R.id.v_no_permission:
                // Either no-permission view starts the permission flow with source
                // click_riskstock_button.
                goRiskStockPage("click_riskstock_button");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    private void goRiskStockPage(String source) {
        // Logged-in users get the permission check only when the host is an NBBaseActivity,
        // otherwise nothing happens; logged-out users go to one-key login with source riskstock.
        if (UserHelper.getInstance().isLogin()) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof NBBaseActivity) {
                GodEyePermissionChecker.checkPermission((NBBaseActivity) activity, source);
            }
        } else if (getActivity() != null) {
            //未登录
            OneKeyLoginManager.getInstance().login(getActivity(), "riskstock");
        }
    }

    @Override
    public void refreshView(){
        // Returns until the first response has built stockList; afterwards it paints from the
        // first and only stock.
        if(stockList == null || stockList.isEmpty())return;
        Stock stock = stockList.get(0);
        double lastPirce = GodEyeNewsAdapter.getLastPrice(stock);
        double preClosePrice = GodEyeNewsAdapter.getPreClosePrice(stock);
        // Percent change and price use two decimals; e.g. a last price of 10.5 against a previous
        // close of 10.0 gives a change of 0.5, a 5% rise.
        String rate = QuotationUtils.formatPercentChange((float)lastPirce, (float)preClosePrice, 2);
        String newPrice = QuotationUtils.formatNumber(lastPirce, false, 2);

        priceText.setText(newPrice);
        rateText.setText(rate);

        // The second argument depends on whether the formatted price is the "--" placeholder.
        String upValue = QuotationUtils.formatNumber(lastPirce - preClosePrice, !newPrice.equals("--"), 2);
        upValueText.setText(upValue);

        // One color, chosen from the stock's price change, is applied to all three texts.
        int color = StockColorUtils.colorForChange(StockPriceChange.getPriceChange(stock));
        priceText.setTextColor(color);
        rateText.setTextColor(color);
        upValueText.setTextColor(color);
    }

    @Override
    public List<Stock> getStocks(){
        // Returns the same list instance refreshView reads; null before the first response.
        return stockList;
    }

    public static Fragment newInstance(GodEyeHomeResult.StockHot stockHot) {
        GodEyeDetailFragment fragment = new GodEyeDetailFragment();
        Bundle bundle = new Bundle();
        // Stored under "data", the key onCreate reads back.
        bundle.putParcelable("data", stockHot);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release runs after super.onDestroy and before unregistering from EventBus.
        release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int topH = topContainer.getHeight();
        // Shows the floating toolbar when scrolling down to or past the top container height minus
        // the bar height, e.g. 600 − 150 = 450 px, and hides it when scrolling up to or above that
        // point. The visibility check stops the entry animation from replaying; status bar light
        // mode follows the toolbar.
        if(scrollY > oldScrollY && scrollY >= topH - floatBarHeight && floatToolbar.getVisibility() != View.VISIBLE){
            floatToolbar.setVisibility(View.VISIBLE);
            StatusBarUtils.setStatusBarLightMode(true, getActivity());
            startFloatAnimation(R.anim.top_to_bottom_enter);
        }else if(scrollY < oldScrollY && scrollY <= topH - floatBarHeight){
            floatToolbar.setVisibility(View.GONE);
            StatusBarUtils.setStatusBarLightMode(false, getActivity());
        }
    }

    private void startFloatAnimation(int animRes){
        Animation anim = AnimationUtils.loadAnimation(getContext(), animRes) ;
        floatToolbar.startAnimation(anim);
    }

    @Subscribe
    public void onUserPermission(UserPermissionEvent event) {
        // On any permission event, if the user is now authorized for the risk-stock category, the
        // detail activity is opened again for the same stock and the current one is finished.
        if (UserPermissionManager.getInstance().isAuthorized(StockCategory.GOD_EYE_STOCK)) {
            startActivity(GodEyeDetailActivity.newIntent(getActivity(), stockHot));
            if(getActivity() == null) return;
            getActivity().finish();
        }
    }

}
