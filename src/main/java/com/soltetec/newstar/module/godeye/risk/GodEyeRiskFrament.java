/*
 * Shows the signed-in user's watchlist stocks with their risk counts. When the page becomes
 * visible inside GodEyeActivity, it asks GodEyeRiskPresenter for data, and the presenter answers
 * through showOptionalResult. That method fills the adapter rows and then builds quote objects
 * from the same rows, which go to updateStocks. refreshView passes those objects to the adapter so
 * it can add prices. Tapping a row opens the detail screen. The add-stock button, shown only in
 * the empty state, opens search, or login when the user is not signed in.
 */
package com.soltetec.newstar.module.godeye.risk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.godeye.GodEyeShareHelper;
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity;
import com.soltetec.newstar.module.godeye.main.GodEyeActivity;
import com.soltetec.newstar.module.godeye.main.GodEyePermissionChecker;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment;
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.support.utils.AppUtils;
import com.nortevio.support.core.utils.NetworkUtils;
import com.soltetec.newstar.support.widget.AutoHeightViewPager;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeOptionalResult;
import com.sina.ggt.httpprovider.data.godeye.Permission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GodEyeRiskFrament extends BaseSubscribeFragment implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, GodEyeRiskView {
    private View rootView;
    private ProgressContent progressContent;
    private GodEyeOptionalRiskAdapter adapter;
    private View addStockView;
    /**
     * Optional; when it is set, the inflated root is registered with it as the view for position
     * 1.
     */
    private AutoHeightViewPager viewPager;

    /**数据**/
    private List<Stock> stocks;

    @Override
    public BasePresenter createPresenter() {
        // onUserVisible casts the presenter to GodEyeRiskPresenter, so this must keep returning
        // that type.
        return buildPresenter();
    }

    /**
     * A null pager falls back to the no-argument constructor; with one, the fragment tells the
     * pager its view (page 1).
     */
    public static GodEyeRiskFrament newInstance(AutoHeightViewPager viewPager){
        if(viewPager == null){
            return new GodEyeRiskFrament();
        }
        return new GodEyeRiskFrament(viewPager);
    }

    public GodEyeRiskFrament(){

    }

    public GodEyeRiskFrament(AutoHeightViewPager viewPager){
        this.viewPager = viewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy; without that call the bus would keep a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root.
        rootView = inflater.inflate(R.layout.fragment_godeye_risk, null);
        progressContent = rootView.findViewById(R.id.pc_container);
        RecyclerView containerView = rootView.findViewById(R.id.rv_optional_stock_list);
        containerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new GodEyeOptionalRiskAdapter(getContext());
        adapter.setOnItemClickListener(this);
        containerView.setAdapter(adapter);
        if (viewPager != null) viewPager.setViewForPosition(rootView, 1);
        return rootView;
    }

    private void initAddStockButton(View view) {
        // Runs each time the empty state is shown; the listener is set again on the same view each
        // time.
        addStockView = view.findViewById(com.soltetec.mars.R.id.rl_add_stock);
        addStockView.setOnClickListener(this);
    }

    public GodEyeRiskPresenter buildPresenter() {
        // No model is passed, because the presenter reaches the network API directly and reports
        // only to this view.
        return new GodEyeRiskPresenter(null, this);
    }


    @Override
    public void showOptionalResult(GodEyeOptionalResult result) {

        // The empty state is used only when no rows are on screen and the reply has none either;
        // for example, 3 rows shown and an empty reply skip this branch and end with an empty list
        // in content mode.
        if((adapter.getData() == null || adapter.getData().isEmpty()) &&
                (result == null || result.result == null || result.result.isEmpty())){
            progressContent.showEmpty();
            initAddStockButton(rootView);
            return;
        }

        progressContent.showContent();

        if(result == null || result.result == null){
            return;
        }

        // Clearing before setting resets the base adapter's data before the new list replaces it.
        if(adapter.getData() != null && !adapter.getData().isEmpty()){
            adapter.setNewData(null);
        }

        // A null result keeps the rows already shown and returns before this point.
        adapter.setNewData(result.result);
        // Quote objects are rebuilt from the new rows, so they always follow the list just set.
        loadStocks(result);
    }

    @Override
    protected void onUserVisible() {
        FragmentActivity activity = getActivity();
        if(activity != null && activity instanceof GodEyeActivity){
            // With a network, data is fetched at once; otherwise a fetch still runs if the
            // activity's stored permission passes the check, and if not, a permission request is
            // started.
            if(NetworkUtils.isNetworkAvailable(getActivity())) {
                progressContent.showProgress();
                ((GodEyeRiskPresenter) presenter).fetchOptionalData(UserHelper.getInstance().getUserId(),
                        AppUtils.getTimeoutSeconds());
            }else{
                //查询权限，有权限，请求数据
                Permission permission = ((GodEyeActivity) activity).getPermission();
                if(permission != null &&
                        GodEyePermissionChecker.hasPermission(permission.permission)){
                    progressContent.showProgress();
                    ((GodEyeRiskPresenter) presenter).fetchOptionalData(UserHelper.getInstance().getUserId(),
                            AppUtils.getTimeoutSeconds());
                }else{
                    GodEyePermissionChecker permissionChecker = new GodEyePermissionChecker();
                    permissionChecker.requestPermission(activity);
                }
            }
        }
    }

    private void loadStocks(GodEyeOptionalResult optionalResult) {
        stocks = new ArrayList<>();
        for (GodEyeHomeResult.Stock stock : optionalResult.result) {
            Stock realStock = new Stock();
            realStock.ei = stock.ei;
            realStock.symbol = stock.code;
            // The symbol takes the row's code, which is the value bindStock later uses to look up
            // its quote.
            realStock.exchange = StockFormatter.normalizeExchange(stock.market, stock.exchange);
            realStock.market = stock.market;
            realStock.name = stock.name;
            stocks.add(realStock);
        }
        updateStocks(stocks);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against clicks that arrive after the data has shrunk, where get(position) would
        // throw.
        if(adapter == null || adapter.getData() == null || position >= adapter.getData().size()){
            return;
        }
        GodEyeHomeResult.Stock stock = (GodEyeHomeResult.Stock) adapter.getData().get(position);
        // The detail screen takes a StockHot, so the row's identifying fields are copied across
        // one by one.
        GodEyeHomeResult.StockHot stockHot = new GodEyeHomeResult.StockHot();
        stockHot.exchange = stock.exchange;
        stockHot.name = stock.name;
        stockHot.ei = stock.ei;
        stockHot.code = stock.code;
        stockHot.market = stock.market;
        startActivity(GodEyeDetailActivity.buildIntent(getActivity(), stockHot));
        // The tag names this page and list for tracking; the stock name goes with it.
        GodEyeShareHelper.trackResultEnter("riskpage_optional", stockHot.name);
    }

    @Override
    public void refreshView() {
        // Hands the most recent quote objects to the adapter, which triggers a full redraw; before
        // any data is loaded this passes null.
        adapter.setStocks(stocks);
    }

    @Override
    public List<Stock> getStocks() {
        return stocks;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.soltetec.mars.R.id.rl_add_stock) { //添加自选
            openSearch();
        }
    }

    private void openSearch(){
        if(getActivity() == null){
            return;
        }
        // Signed-in users go straight to search; others are sent to one-key login first.
        if(UserHelper.getInstance().isLogin()){
            getActivity().startActivity(SearchActivity.buildIntent(getContext(), "other"));
        }else{
            OneKeyLoginManager.getInstance().login(getActivity(), " other");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release runs before the bus unregisters, while the fragment is still registered.
        release();
        EventBus.getDefault().unregister(this);
    }
}
