/*
 * Drives the AI stock-examination screen. It builds the list adapter and the RecyclerView when the
 * fragment is created, fetches star stocks through AiExamineModel, and hands the results to
 * AiExamineView and the adapter. loadData has two modes. A refresh replaces the rows and updates
 * the header stock and its stats. A first load appends rows, shows the stats and the first stock,
 * and falls back to the empty or error view. Row taps go from the adapter listener to
 * onStockClick, which opens the stock detail page and records a Sensors Data click event.
 */
package com.soltetec.newstar.module.quote.select.examine.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.android.kotlin.ext.ContextExtKt;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.select.examine.model.AiExamineModel;
import com.soltetec.newstar.module.quote.select.examine.adapter.AiExamineAdapter;
import com.soltetec.newstar.module.quote.select.examine.view.AiExamineView;
import com.soltetec.newstar.provider.framework.NBFragmentPresenter;
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver;
import com.soltetec.newstar.provider.framework.error.ErrorResultException;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sina.ggt.httpprovider.data.quote.select.AIExamineInfo;
import com.sina.ggt.httpprovider.data.quote.select.StarStock;
import com.sina.ggt.httpprovider.data.quote.select.StarStockResult;
import com.sina.ggt.sensorsdata.SensorsDataHelper;
import com.belromex.view.decoration.DecorationStyle;
import com.belromex.view.decoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AiExaminePresenter extends NBFragmentPresenter<AiExamineModel, AiExamineView> {

    /**
     * Used as the context for the divider colour, the layout manager and stock-detail navigation.
     */
    private Activity activity;
    private AiExamineAdapter adapter;

    public AiExaminePresenter(Activity activity, AiExamineView view) {
        super(new AiExamineModel(), view);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, so this must run before any loadData result arrives.
        initView();
    }

    private void initView() {
        adapter = new AiExamineAdapter();
        adapter.setListener(stock -> {
            onStockClick(stock);
        });
        // Turns on the adapter's load-more state, which the error path later marks as failed with
        // loadMoreFail.
        adapter.setEnableLoadMore(true);
        RecyclerView recyclerView = view.getRecyclerView();
        // Adds a transparent 16dp divider, so rows are separated only by empty space.
        recyclerView.addItemDecoration(new DividerItemDecoration(new DecorationStyle() {
            @Override
            public int getDividerSize(int i) {
                return NumberExtKt.dpToPx(16);
            }

            @Override
            public int getDividerColor() {
                return ContextExtKt.getColorCompat(activity, R.color.transparent);
            }

            @Override
            public int getDividerType(int i) {
                return 2;
            }
        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onStockClick(StarStock stock) {
        // "zhengu" is passed through as the source tag of the detail page.
        openStockDetail(stock, "zhengu");
        trackStockClick(stock);
    }

    private void trackStockClick(StarStock stock) {
        // A bare Stock with only market and symbol is enough for StockConverter to derive the
        // quote type and market category sent with the event.
        Stock stock1 = new Stock();
        stock1.market = stock.market;
        stock1.symbol = stock.symbol;
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_zhengu_stockcard")
                .withParam("position", "zhengu_list")
                .withParam("market_type", StockConverter.getQuoteType(stock1))
                .withParam("stock_code", stock.symbol)
                .withParam("stock_name", stock.stock)
                .withParam("market_type", StockConverter.getMarketCategory(stock1))
                .track();
    }

    public void loadData(boolean refresh) {
        clearSubscriptions();
        model
                .fetchStarStocks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleResult((StarStockResult) o);
                    }

                    @Override
                    public void onErrorResult(ErrorResultException e) {
                        // Refresh failures are ignored, so the rows already on screen stay. Only a
                        // first load switches to the error state.
                        if (refresh) {
                            return;
                        }
                        view.hideLoading();
                        view.showErrorState();
                        // The error view becomes the adapter's empty view, which shows while the
                        // list has no rows, and the load-more footer is marked as failed.
                        adapter.setEmptyView(view.getErrorView());
                        adapter.loadMoreFail();
                    }

                    public void handleResult(StarStockResult result) {
                        // A refresh needs a non-empty star list whose first element is non-null.
                        // Otherwise nothing on screen changes.
                        if (refresh) {
                            //处理第一个头部的数据
                            if (result == null || result.data == null || result.data.getStar() == null || result.data.getStar().size() == 0 || result.data.getStar().get(0) == null) {
                                return;
                            } else {
                                String today = result.data.getToday();
                                String total = result.data.getTotal();
                                // Both stats must also be non-empty, or the whole refresh is
                                // dropped, rows included.
                                if (TextUtils.isEmpty(today) || TextUtils.isEmpty(total)) {
                                    return;
                                }
                                view.showStockWithStats(result.data.getStar().get(0), today, total);
                                // Clearing before adding makes a refresh replace the rows instead
                                // of appending them. The first stock appears both in the header
                                // and as the first row.
                                adapter.getData().clear();
                                adapter.addData(result.data.star);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // The loading indicator is hidden on the first load whatever the
                            // outcome.
                            view.hideLoading();
                            // Any code other than 1 is treated as no data and shows the empty
                            // view.
                            if (result.code != 1) {
                                adapter.setEmptyView(view.getEmptyView());
                            } else {
                                if (result != null && result.data != null) {
                                    AIExamineInfo aiExamineinfo = result.data;
                                    List<StarStock> list = aiExamineinfo.getStar();
                                    String today = aiExamineinfo.getToday();
                                    String total = aiExamineinfo.getTotal();
                                    // The stats are shown even when the list is null or empty. The
                                    // early return then leaves the adapter without new rows.
                                    view.showStats(today, total);
                                    if (list == null || list.isEmpty()) return;
                                    adapter.addData(list);
                                    view.showFirstStock(list.get(0));
                                } else {
                                    adapter.setEmptyView(view.getEmptyView());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 股票点击事件
     */
    public void openStockDetail(StarStock stock, String from) {
        // Copies market, symbol and name into a Stock, which NetworkUtils uses to open the detail
        // screen tagged with from.
        Stock stock1 = new Stock();
        stock1.market = stock.market;
        stock1.symbol = stock.symbol;
        stock1.name = stock.stock;
        NetworkUtils.openStockDetail(activity, stock1, from);
    }
}
