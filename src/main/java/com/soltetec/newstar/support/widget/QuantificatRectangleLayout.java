/*
 * Shows one stock tile with name, code, current price, today's change and accumulated return. It
 * fills a child layout that it inflates into itself once its own XML inflation finishes. Each
 * setter writes one text view, and for numeric values it also colors that view by comparing two
 * prices through QuotationUtils. Every setter does nothing while its view is still null, so calls
 * made before onFinishInflate are dropped, not queued.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;

public class QuantificatRectangleLayout extends FrameLayout {

    private TextView nameText;
    private TextView codeText;
    private TextView priceText;
    private TextView percentText;
    private TextView accumulatedEarningsText;

    /**
     * Holds the last code passed to setStockCode after inflation, and stays null until then.
     */
    public String stockCode;
    public QuantificatRectangleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QuantificatRectangleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated with attachToRoot true, so the tile's children are added under this FrameLayout
        // and the ids below are looked up in that tree.
        LayoutInflater.from(getContext()).inflate(R.layout.item_vip_grid_item, this, true);
        nameText = findViewById(R.id.tv_tab_title);
        codeText = findViewById(R.id.tv_tab_code);
        priceText = findViewById(R.id.tv_tab_price);
        percentText = findViewById(R.id.tv_tab_percent);
        accumulatedEarningsText = findViewById(R.id.tv_tab_accumulated_earnings);
    }

    /**
     * 设置名字
     * @param name
     */
    public void setName(String name){
        if(nameText != null){
            nameText.setText(name);
        }
    }

    /**
     * 设置代码
     * @param code
     */
    public void setStockCode(String code){
        if(codeText != null){
            // The code is stored only when the view exists, so stockCode stays unset if this runs
            // before inflation.
            this.stockCode = code;
            codeText.setText(code);
        }
    }

    /**
     * 设置现价
     * @param price 现价
     * @param yesterdayClosePrice 昨收价
     */
    public void setPrice(double price, double yesterdayClosePrice){
        if(priceText != null){
            // Formatted to two decimals; the color comes from comparing the price with yesterday's
            // close after both are narrowed to float.
            priceText.setText(QuotationUtils.formatNumber(price, true, 2));
            priceText.setTextColor(QuotationUtils.priceColorChange(NBApplication.getInstance(), (float) price, (float) yesterdayClosePrice));
        }
    }

    /**
     * 设置累计收益率
     * @param currentPrice 现价
     * @param basePrice 基准价
     */
    public void setAccumulatedEarnings(double currentPrice, double basePrice){
        if(accumulatedEarningsText != null){
            // Text and color both derive from the same pair, currentPrice measured against
            // basePrice, with the text rounded to two places.
            accumulatedEarningsText.setText(QuotationUtils.formatPercentChange((float) currentPrice, (float) basePrice, 2));
            accumulatedEarningsText.setTextColor(QuotationUtils.priceColorChange(NBApplication.getInstance(), (float) currentPrice, (float) basePrice));
        }
    }

    /**
     * 设置当日涨幅
     * @param quotation
     */
    public void setPercent(Quotation quotation){
        if(percentText != null){
            // Unlike the other setters, color and text come from the Quotation object itself and
            // not from two passed prices.
            percentText.setTextColor(QuotationUtils.priceColor(NBApplication.getInstance(), quotation));
            percentText.setText(QuotationUtils.formatUpDownPercent(quotation));
        }
    }

}
