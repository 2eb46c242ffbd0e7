/*
 * Renders each search result row as the stock's code and name. Every occurrence of the current
 * keyword is wrapped in a colored font tag and parsed with Html.fromHtml so that matches stand
 * out. The keyword is given at construction and replaced through setKeyword before rows rebind,
 * and convert casts each item to StockBean.
 */
package com.belromex.android.simulatetrade.buysell.search;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sina.ggt.httpprovider.data.search.StockBean;
import com.belromex.android.simulatetrade.R;

/**
 * 交易搜索结果列表adapter
 */

public class ResultAdapter extends BaseQuickAdapter {
    //关键字
    private String keyword;
    public ResultAdapter(Activity activity,String keyword) {
        super(R.layout.sim_search_result_stock_item);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStockItem(helper, (StockBean) item);
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    /**
     * 显示股票
     */
    protected void bindStockItem(BaseViewHolder holder, StockBean searchStock) {

        // Rows with a null bean, symbol or name are left unbound, so a recycled view keeps the
        // text it showed last.
        if (searchStock == null || searchStock.getSymbol() == null || searchStock.getName() == null) {
            return;
        }

        //关键字处理
        String key = TextUtils.isEmpty(keyword) ? "" : keyword;
        //名字
        String stockName = searchStock.getName().replace(key, "<font color=#F44849>" + key + "</font>");
        //代码
        String stockCode = searchStock.getSymbol().replace(key, "<font color=#F44849>" + key + "</font>");

        // Matching is case-sensitive and does not overlap: with keyword "00", symbol "600000"
        // becomes 6, then two highlighted "00" runs, then 0.
        holder.setText(R.id.tv_stock_code, searchStock.getSymbol() == null ? "- -" : Html.fromHtml(stockCode))
                .setText(R.id.tv_stock_name, searchStock.getName() == null ? "- -" : Html.fromHtml(stockName));

    }
}
