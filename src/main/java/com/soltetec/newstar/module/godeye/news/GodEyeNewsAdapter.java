/*
 * Binds each news item to one row layout: an image loaded through Glide, a title, the text content
 * and, for items tied to a stock, a price with its percent change, a company line and a risk-count
 * link. Price and change come from a separate Stock list handed in through setStocks, which
 * rebinds every row. Rows are matched to that list by comparing the item's stock code with each
 * Stock's symbol. Clicks on the row's views are routed to one OnNewsClickListener set through
 * setListener, and a click does nothing while no listener is set.
 */
package com.soltetec.newstar.module.godeye.news;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.StockPriceChange;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.utils.StockColorUtils;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class GodEyeNewsAdapter extends BaseQuickAdapter<GodEyeHomeResult.Blacklist, BaseViewHolder> {
    private Context context;
    /**
     * Receives every row click; while it is null, the handlers installed in setClickListeners do
     * nothing.
     */
    private OnNewsClickListener listener;
    /**
     * Quote source for the price views; it is null until setStocks is called, and bindNews skips
     * the price step while it is null.
     */
    private List<Stock> stocks;

    /**
     * Only onShareClick can be called with an item whose stock is null, because bindNews removes
     * the other click targets for such items.
     */
    protected interface OnNewsClickListener {
        void onNewsClick(GodEyeHomeResult.Blacklist news);

        void onShareClick(GodEyeHomeResult.Blacklist news);

        void onCompanyClick(GodEyeHomeResult.Blacklist news);
    }

    public GodEyeNewsAdapter(Context context) {
        super(R.layout.item_godeye_news);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GodEyeHomeResult.Blacklist item) {
        bindNews(helper, item);
    }

    /**
     * Image, title and content are set for every item before any branching, so the early return
     * for items without a stock still leaves those three filled.
     */
    protected void bindNews(BaseViewHolder helper, GodEyeHomeResult.Blacklist news) {
        Glide.with(context)
                .asBitmap()
                .load(news.listImage)
                .into((ImageView) helper.getView(R.id.iv_hint));

        helper.setText(R.id.tv_type, news.listTitle);

        // The lookup runs only when a stock list is present and the item has a stock.
        if (stocks != null && news.stock != null) {
            // When no Stock in the list matches, the price and rate views are not written in this
            // bind.
            Stock stock = findStock(news.stock.code, stocks);
            if (stock != null) {
                double newPrice = getLastPrice(stock);
                double prePrice = getPreClosePrice(stock);
                // Both prices fall back to 0 when the quotation or statistics part of the Stock is
                // missing (see getLastPrice and getPreClosePrice).
                String changeStr = QuotationUtils.formatPercentChange((float) newPrice, (float) prePrice, 2);
                helper.setText(com.soltetec.mars.R.id.tv_price, QuotationUtils.formatNumber(newPrice, false, 2));
                helper.setText(R.id.tv_rate, changeStr);

                // One color, chosen from the stock's price change, is applied to both the rate and
                // the price so the two always match.
                int color = StockColorUtils.colorForChange(StockPriceChange.getPriceChange(stock));
                helper.setTextColor(R.id.tv_rate, color);
                helper.setTextColor(com.soltetec.mars.R.id.tv_price, color);
            }
        }

        helper.setText(com.soltetec.mars.R.id.tv_content, news.content);

        // Items without a stock clear the company line, the risk text and the stock-dependent
        // click targets (news clicks open the stock's risks), then stop here.
        if (news.stock == null) {
            TextView tvRisk = helper.getView(R.id.tv_rinsk_num);
            // Handlers are installed first and the stock-dependent ones are removed right after,
            // which leaves only the two share targets active for this row.
            setClickListeners(helper, news, tvRisk);
            helper.setText(R.id.tv_compony, "");
            tvRisk.setText("");
            tvRisk.setOnClickListener(null);
            helper.getView(R.id.iv_right_arrow).setVisibility(View.GONE);
            helper.getView(R.id.iv_right_arrow).setOnClickListener(null);
            helper.getView(R.id.tv_compony).setOnClickListener(null);
            helper.getView(com.soltetec.mars.R.id.tv_content).setOnClickListener(null);
            return;
        }

        //股票名称和代码
        String nameAndCodeStr = context.getResources().getString(R.string.godeye_risk_compony, news.stock.name, news.stock.code);
        AutofitTextView autofitTextView = helper.getView(R.id.tv_compony);
        autofitTextView.setText(nameAndCodeStr);

        //查看风险数量
        TextView tvReadRisk = helper.getView(R.id.tv_rinsk_num);

        // Installs every click handler; the else branch below may remove the risk and arrow
        // handlers again.
        setClickListeners(helper, news, tvReadRisk);

        // With a positive count, the risk text and the arrow both open the news through
        // onNewsClick; with a count of zero or less they are cleared and the arrow is hidden.
        if (news.stock.riskCount > 0) {
            //查看个风险
            SpannableString clickReadRisk = new SpannableString(context.getString(R.string.godeye_read_risk, news.stock.riskCount));
            String prefix = context.getString(R.string.godeye_read_risk_prefix);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.god_eye_add_risknum_prefix));
            // Colors from the end of the prefix to the end of the text, so the prefix keeps the
            // view's own color; e.g. a 3-character prefix in a 9-character string colors indexes 3
            // to 8. This needs the formatted text to be at least as long as the prefix.
            clickReadRisk.setSpan(foregroundColorSpan, prefix.length(), clickReadRisk.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvReadRisk.setText(clickReadRisk);
            helper.getView(R.id.iv_right_arrow).setVisibility(View.VISIBLE);
        } else {
            //查看其他风险
            tvReadRisk.setText(R.string.godeye_other_risk);
            helper.getView(R.id.iv_right_arrow).setVisibility(View.GONE);
            helper.getView(R.id.iv_right_arrow).setOnClickListener(null);
            tvReadRisk.setOnClickListener(null);
        }
    }


    /**
     * Wires six views: the risk text and the arrow go to onNewsClick through dispatchNewsClick,
     * the company line to onCompanyClick, the share area and share icon to onShareClick, and the
     * content text to onNewsClick. Each handler captures the row's current item, so rebinding a
     * recycled row replaces the handlers.
     */
    private void setClickListeners(BaseViewHolder helper, final GodEyeHomeResult.Blacklist news, TextView tvReadRisk) {

        tvReadRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchNewsClick(news);
            }
        });

        helper.getView(R.id.iv_right_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchNewsClick(news);
            }
        });

        //查看公司详情
        helper.getView(R.id.tv_compony).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCompanyClick(news);
                }
            }
        });

        helper.getView(R.id.v_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(news);
                }
            }
        });

        helper.getView(R.id.iv_share_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(news);
                }
            }
        });

        helper.getView(com.soltetec.mars.R.id.tv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewsClick(news);
                }
            }
        });
    }

    /**
     * Shared by the risk text and the arrow; it does nothing while no listener is set.
     */
    private void dispatchNewsClick(final GodEyeHomeResult.Blacklist news) {
        if (listener != null) {
            listener.onNewsClick(news);
        }
    }

    public void setListener(OnNewsClickListener listener) {
        this.listener = listener;
    }


    /**
     * Linear scan that returns the first Stock whose symbol equals code, or null when none does or
     * the list is empty; code must not be null, since equals is called on it.
     */
    public static Stock findStock(String code, List<Stock> stocks) {
        for (Stock stock : stocks) {
            if (code.equals(stock.symbol)) {
                return stock;
            }
        }
        return null;
    }


    /**
     * Falls back to 0 when the Stock has no quotation data yet, so the row shows a 0 price instead
     * of failing.
     */
    public static double getLastPrice(Stock stock) {
        if (stock.dynaQuotation == null) {
            return 0d;
        }
        return stock.dynaQuotation.lastPrice;
    }

    /**
     * Uses the same fallback of 0 when the Stock carries no statistics.
     */
    public static double getPreClosePrice(Stock stock) {
        if (stock.statistics == null) {
            return 0d;
        }
        return stock.statistics.preClosePrice;
    }

    /**
     * Replaces the quote list and rebinds all rows, so prices and rates are recomputed from the
     * new list.
     */
    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
        notifyDataSetChanged();
    }

}
