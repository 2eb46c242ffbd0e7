/*
 * Shows the newest risk news, at most three items, in a list inside a progress container. Each
 * time the page becomes visible to the user, the presenter requests the newest data. showNewest
 * then swaps the rows, builds a Stock list from the items' stocks, passes it to updateStocks and
 * posts a NewsUpdateEvent on the default EventBus. refreshView hands that Stock list to the
 * adapter for the price columns. Row clicks come back through the adapter's listener and open the
 * risk detail page, the stock quote page or the share flow.
 */
package com.soltetec.newstar.module.godeye.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.BasePresenter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.godeye.GodEyeShareHelper;
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.widget.AutoHeightViewPager;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeNewestResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 最新资讯
 */
public class GodEyeNewsFragment extends BaseSubscribeFragment implements GodEyeNewsAdapter.OnNewsClickListener, GodEyeNewsView {

    private ProgressContent progressContent;
    private RecyclerView recyclerView;
    private GodEyeNewsAdapter adapter;
    /**
     * Built in showNewest from the shown items, one Stock per item in the same order; it is null
     * before the first result.
     */
    private List<Stock> stocks;
    /**
     * Optional pager that sizes itself to this page; it is null when the fragment is created
     * without one.
     */
    private AutoHeightViewPager viewPager;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The fragment tells viewPager its view (page 0), so the pager takes its height.
     */
    public static GodEyeNewsFragment newInstance(AutoHeightViewPager viewPager) {
        // A null pager takes the no-argument constructor, so onCreateView skips the pager
        // registration.
        if (viewPager == null) {
            return new GodEyeNewsFragment();
        }

        return new GodEyeNewsFragment(viewPager);
    }

    public GodEyeNewsFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public GodEyeNewsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the fragment stays on the bus for its
        // whole lifetime and not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_godeye_news, null);
        progressContent = (ProgressContent) root.findViewById(R.id.pc_container);
        recyclerView = (RecyclerView) root.findViewById(com.soltetec.mars.R.id.rv_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GodEyeNewsAdapter(getContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Registers the root at position 0 with the pager, so the pager can take its height from
        // this view.
        if (viewPager != null) viewPager.setViewForPosition(root, 0);
        return root;
    }

    /**
     * Reloads on every transition to visible, using the current user id and the app's timeout; the
     * cast relies on createPresenter returning a GodEyeNewsPresenter.
     */
    @Override
    protected void onUserVisible() {
        ((GodEyeNewsPresenter) presenter).loadNewest(UserHelper.getInstance().getUserId(), AppUtils.getTimeoutSeconds());
    }

    public GodEyeNewsPresenter newPresenter() {
        // Created with a null model; the presenter uses only the view and the HTTP API.
        return new GodEyeNewsPresenter(null, this);
    }

    /**
     * Pushes the current stocks to the adapter, which rebinds all rows; before any result arrives,
     * stocks is null and the price step is skipped.
     */
    @Override
    public void refreshView() {
        adapter.setStocks(stocks);
    }

    @Override
    public List<Stock> getStocks() {
        return stocks;
    }

    @Override
    public void showNewest(GodEyeNewestResult godEyeNewestResult) {
        List<GodEyeHomeResult.Blacklist> result = godEyeNewestResult.result;
        // Content is shown if either old rows exist or new rows arrived; with old rows but an
        // empty or null result, the old rows stay shown.
        if ((adapter.getData() != null && !adapter.getData().isEmpty()) ||
                (godEyeNewestResult != null && result != null && !result.isEmpty())) {

            progressContent.showContent();

            // Past this check the result holds at least one item.
            if (result == null || result.isEmpty()) {
                return;
            }

            // Old rows are cleared before the new ones are set, so the list is replaced rather
            // than appended to.
            if (adapter.getData() != null && !adapter.getData().isEmpty()) {
                adapter.setNewData(null);
            }

            // Only the first three items are kept; e.g. a result of 10 items keeps indexes 0 to 2.
            // The stocks and the event below use the same trimmed list.
            if (result.size() > 3) {
                result = result.subList(0, 3);
            }

            adapter.setNewData(result);

            // Builds one Stock per shown item from its stock fields; the code becomes the symbol
            // that the adapter's findStock matches on.
            stocks = new ArrayList<>();
            for (GodEyeHomeResult.Blacklist news : result) {
                Stock stock = new Stock();
                stock.ei = news.stock.ei;
                stock.symbol = news.stock.code;
                stock.exchange = news.stock.exchange;
                stock.market = news.stock.market;
                stock.name = news.stock.name;
                stocks.add(stock);
            }

            updateStocks(stocks);

            // The event carries the first shown item's update time.
            EventBus.getDefault().post(new NewsUpdateEvent(result.get(0).updateTime));
        } else {
            // Reached only when there were no rows before and the result brought none.
            progressContent.showEmpty();
        }
    }

    /**
     * Opens the risk detail page for the item's stock and records the entry together with the
     * stock's name.
     */
    @Override
    public void onNewsClick(GodEyeHomeResult.Blacklist news) {
        GodEyeHomeResult.StockHot data = new GodEyeHomeResult.StockHot();
        data.code = news.stock.code;
        data.ei = news.stock.ei;
        data.exchange = news.stock.exchange;
        data.market = news.stock.market;
        data.name = news.stock.name;
        startActivity(GodEyeDetailActivity.buildIntent(getActivity(), data));
        GodEyeShareHelper.trackResultEnter("riskpage_headline", data.name);
    }

    @Override
    public void onShareClick(GodEyeHomeResult.Blacklist news) {
        // The item is not used, so the share flow is the same for every row.
        GodEyeShareHelper.share(getActivity(), getFragmentManager());
    }

    @Override
    public void onCompanyClick(GodEyeHomeResult.Blacklist news) {
        Stock stock = new Stock();
        stock.symbol = news.stock.code;
        stock.ei = news.stock.ei;
        stock.exchange = news.stock.exchange;
        stock.market= news.stock.market;
        stock.name = news.stock.name;
        // The quote page opens only while the fragment is attached to an activity, but the
        // tracking call below runs either way.
        if (getActivity() != null)
            getActivity().startActivity(QuotationDetailActivity.buildIntent(getActivity(), (Object) stock, "qingbaozhan_homepage"));
        GodEyeShareHelper.trackStockDetailEnter(news.stock.name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        release();
        EventBus.getDefault().unregister(this);
    }
}
