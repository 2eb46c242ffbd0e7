/*
 * Shows a list of Quotation items as fixed-width cells through the BaseQuickAdapter convert hook.
 * Each cell gets the stock name and code, the change since its selection price, the selection date
 * and an add/added toggle. Tapping add marks the item, sends two analytics events, fills in a
 * missing Shanghai or Shenzhen exchange, hands the stock to OptionalStockManager and redraws every
 * cell. setQuotations replaces the data and then calls refreshAddState, which reads each isAdd
 * flag again from OptionalStockStore, so the flags follow the store after each data swap.
 */
package com.soltetec.newstar.module.quote.select.hotnugget.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class HotNotAccessibleAdapter extends BaseQuickAdapter<Quotation, BaseViewHolder> {

    /**
     * Cell width in pixels, computed once in the constructor, so a later rotation or screen-size
     * change does not update it.
     */
    private int itemWidth;
    /**
     * Application context taken from the context passed in, used only to look up the
     * selection-date string.
     */
    private Context context;

    public HotNotAccessibleAdapter(Context context) {
        super(R.layout.layout_item_no_access);
        this.context = context.getApplicationContext();
        int margin = context.getResources().getDimensionPixelSize(R.dimen.common_list_item_horizontal_margin);
        // Three cells fill the screen width less both side margins; for example, a 1080 px screen
        // with a 30 px margin gives (1080 - 60) / 3 = 340 px per cell.
        itemWidth = (DensityUtils.getScreenWidth(context) - (margin * 2)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, Quotation item) {
        bindItem(helper, item);
    }

    /**
     * The width is set again on every bind because a recycled view keeps whatever layout params it
     * had before.
     */
    protected void bindItem(BaseViewHolder helper, Quotation item) {
        RelativeLayout rlContainer = helper.getView(com.soltetec.mars.R.id.rl_container);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlContainer.getLayoutParams();
        layoutParams.width = itemWidth;
        rlContainer.setLayoutParams(layoutParams);
        //股票涨跌百分比
        bindUpDownPercent(helper,item);
        //日期
        bindDate(helper, item);
        //加自选
        bindAddButton(helper, item);
        ((TextView) helper.getView(com.soltetec.mars.R.id.tv_stock_name)).setText(TextUtils.isEmpty(item.name) ? "--" : item.name);
        ((TextView) helper.getView(R.id.tv_stock_code)).setText(item.code);

    }

    private void bindAddButton(BaseViewHolder helper, Quotation item) {
        AppCompatCheckedTextView checkedTextView = helper.getView(com.soltetec.mars.R.id.tv_add_optional);
        // A cell already added has its click listener cleared; only the add state installs a
        // listener.
        if (item.isAdd) {
            setAddState(checkedTextView, true);
            checkedTextView.setOnClickListener(null);
        } else {
            setAddState(checkedTextView, false);
            checkedTextView.setOnClickListener((View v) -> {
                addToOptional(item, v);
            });
        }
    }

    private void addToOptional(Quotation item, View v) {
        // The flag is set before the redraw, so the rebound cell shows the added state and has no
        // click listener.
        item.isAdd = true;
        //埋点
        Stock stock = StockConverter.toStock(item);
        trackAddOptional(stock);
        // The exchange is filled only when the market is known and the exchange is empty; if
        // neither check matches it stays empty, and if both match Shenzhen wins because it is
        // checked last.
        if (stock != null && !TextUtils.isEmpty(stock.market) && TextUtils.isEmpty(stock.exchange)) {
            if (StockConverter.isShanghai(stock)) {
                stock.exchange = "SHA";
            }
            if (StockConverter.isShenzhen(stock)) {
                stock.exchange = "SZA";
            }
        }
        OptionalStockManager.addStock(stock);
        // Rebinds every cell, not only the tapped one.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each add sends two events: a plain click event first, then one carrying the stock's type,
     * market, name and code.
     */
    private void trackAddOptional(Stock stock) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_jiazixuan_stockdetail_page").track();
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("add_optional")
                .withParam("select_source", "taojin")
                .withParam("source", "xuangu_rgtj")
                .withParam("type", StockConverter.getQuoteType(stock))
                .withParam("market", StockConverter.getMarketCategory(stock))
                .withParam("title", stock.name)
                .withParam("code", stock.getCode())
                .track();
    }

    /**
     * 设置加自选
     *
     * @param checkedTextView 加自选按钮
     * @param isAdd           添加状态
     */
    private void setAddState(AppCompatCheckedTextView checkedTextView, boolean isAdd) {
        Resources resources = checkedTextView.getResources();
        String addStr = resources.getString(R.string.text_add);
        String addedStr = resources.getString(R.string.text_added);
        checkedTextView.setSelected(isAdd);
        checkedTextView.setText(isAdd ? addedStr : addStr);
    }

    private void bindDate(BaseViewHolder helper, Quotation item) {
        String date = "";
        if (!TextUtils.isEmpty(item.selectDate)) {
            // A year-month-day string is cut down to month-day; text that does not match the
            // pattern makes Joda throw IllegalArgumentException, and an empty selectDate fills the
            // string with an empty date.
            DateTime pickDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(item.selectDate);
            date = pickDate.toString("MM-dd");
        }
        TextView selectDate = helper.getView(R.id.tv_date);
        selectDate.setText(context.getResources().getString(R.string.hot_nugget_be_selected, date));
    }

    private void bindUpDownPercent(BaseViewHolder helper, Quotation item) {
        TextView tvUpDownPercent = helper.getView(R.id.tv_up_down_percent_total);
        // An unset selection price or a zero current price shows "--" in the theme text colour
        // instead of a percentage.
        if ("--".equals(item.selectPrice) || TextUtils.isEmpty(item.selectPrice) || item.now == 0) {
            tvUpDownPercent.setText("--");
            tvUpDownPercent.setTextColor(ChartTheme.current.iconTheme.textColor);
        } else {
            float selectPriceF = Float.parseFloat(item.selectPrice);
            // Relative change since selection; for example, selectPrice "10" and now 11 give 0.1,
            // which is scaled to 10 and formatted to two decimals with a "+" added. A zero
            // selection price gives 0 rather than dividing by zero.
            float upDownPercent = selectPriceF == 0 ? 0 : (item.now - selectPriceF) / (selectPriceF);
            //当前的涨跌幅
            String strPrefix = upDownPercent > 0 ? "+" : "";
            int color = QuotationUtils.priceColorOf(NBApplication.getInstance(), upDownPercent);
            tvUpDownPercent.setTextColor(color);
            tvUpDownPercent.setText(strPrefix + DecimalUtil.formatScale(upDownPercent * 100, 2) + "%");
        }
    }

    /**
     * A null list leaves the current data in place, but the flags are still refreshed and every
     * cell is redrawn.
     */
    public void setQuotations(List<Quotation> quotations) {
        if (quotations != null) {
            getData().clear();
            addData(quotations);
        }
        refreshAddState(true);
    }

    /**
     * Every item's isAdd flag is rebuilt from OptionalStockStore; passing false updates the flags
     * without rebinding, leaving the redraw to the caller.
     */
    public void refreshAddState(boolean requestNotify) {
        if (getData()!= null) {
            for (Quotation q : getData()) {
                q.isAdd = OptionalStockStore.containsStock(StockConverter.toStock(q));
            }
        }
        if (requestNotify) {
            notifyDataSetChanged();
        }
    }

}
