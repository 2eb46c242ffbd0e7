/*
 * Displays a quote tile whose stock name and code come from XML attributes. The name is shown once
 * inflation finishes, while the price and change views are exposed through getters so callers can
 * fill them in. The constructor reads the attributes before onFinishInflate inflates the child
 * layout, so stockName is already known when it is written to the title.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltetec.newstar.R;

/**
 * @description 行情矩形view
 */
public class QuoteRectangleLayout extends FrameLayout {

    private TextView stockNameText;
    private TextView currentPriceText;
    private TextView upDownText;
    private TextView upDownPercentText;
    private String stockName;
    private String stockCode;

    public QuoteRectangleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuoteRectangleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * This getter and the ones below return null until onFinishInflate has run.
     */
    public TextView getCurrentPriceText() {
        return currentPriceText;
    }

    public TextView getUpDownPercentText() {
        return upDownPercentText;
    }

    public TextView getUpDownText() {
        return upDownText;
    }

    public TextView getStockNameText() {
        return stockNameText;
    }

    public String getStockCode() { return stockCode; }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by position in the styleable array, index 0 as the code and index 1
        // as the name, so these indexes must follow the styleable's order; the array is recycled
        // once both are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QuoteRectangleLayout);
        stockName = array.getString(1);
        stockCode = array.getString(0);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_quote_rectangle, this, true);

        stockNameText = findViewById(com.soltetec.mars.R.id.tv_stock_name);
        currentPriceText = findViewById(com.soltetec.mars.R.id.tv_current_price);
        upDownText = findViewById(R.id.tv_up_down);
        upDownPercentText = findViewById(com.soltetec.mars.R.id.tv_up_down_percent);

        // If the name attribute was not set, stockName is null and the title shows no text.
        stockNameText.setText(stockName);
    }

}
