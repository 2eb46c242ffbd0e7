/*
 * Binds one watchlist risk row per item: name, code and risk count come from the row itself, while
 * price and percent change are filled only when setStocks has supplied a quote whose code matches
 * the row. Rows and quotes arrive separately, so a row can first be drawn without prices and then
 * be redrawn once setStocks calls notifyDataSetChanged.
 */
package com.soltetec.newstar.module.godeye.risk;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.lorneza.StockPriceChange;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.godeye.news.GodEyeNewsAdapter;
import com.soltetec.newstar.support.utils.StockColorUtils;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;

import java.util.List;

public class GodEyeOptionalRiskAdapter extends BaseQuickAdapter<GodEyeHomeResult.Stock, BaseViewHolder> {
    /**
     * Quote objects searched by code on every bind; while this is null, bindStock fills only the
     * text fields.
     */
    private List<Stock> stocks;
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, GodEyeHomeResult.Stock stock) {
        bindStock(helper, stock);
    }

    public GodEyeOptionalRiskAdapter(Context context){
        super(R.layout.item_godeye_risk);
        this.context = context;
    }

    protected void bindStock(BaseViewHolder helper, GodEyeHomeResult.Stock openNews) {
        helper.setText(R.id.tv_company, openNews.name);
        helper.setText(com.soltetec.mars.R.id.tv_code, openNews.code);
        helper.setText(R.id.tv_risk, String.valueOf(openNews.riskCount));


        Stock stock = null;
        if (stocks != null && (stock = GodEyeNewsAdapter.findStock(openNews.code, stocks)) != null) {
            double price = GodEyeNewsAdapter.getLastPrice(stock);
            // Last price and previous close are narrowed to float for the percent text, while the
            // price text keeps the double and shows two decimals.
            float lastPrice = (float) price;
            float preClose = (float) StockPriceChange.getPreClosePrice(stock);
            String rate = QuotationUtils.formatPercentChange(lastPrice, preClose, 2);
            helper.setText(com.soltetec.mars.R.id.tv_price, QuotationUtils.formatNumber(price, false, 2));
            helper.setText(R.id.tv_rate, rate);

            // One color, chosen from the price change, is applied to both price and rate so the
            // two always agree.
            int color = StockColorUtils.colorForChange(StockPriceChange.getPriceChange(stock));
            helper.setTextColor(com.soltetec.mars.R.id.tv_price, color);
            helper.setTextColor(R.id.tv_rate, color);
        }
    }

    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
        notifyDataSetChanged();
    }
}
