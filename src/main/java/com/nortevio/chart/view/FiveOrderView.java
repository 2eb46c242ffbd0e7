/*
 * A compound view that inflates a layout of five sell rows and five buy rows, each with name,
 * value and number text views, which findViews looks up once. updateOrderBook posts its work to
 * the UI thread. There, the sell values take the snapshot's prev-prefixed price fields and the
 * sell numbers take the matching prev time fields, while the buy rows take the current-session
 * fields. Every price goes through setPriceView and is coloured against prevClose. The name views
 * are found but not written by this code.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.model.QuoteSnapshot;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.PriceChangeUtils;

public class FiveOrderView extends LinearLayout {
    
    /**
     * Name column of the sell rows, levels 5 down to 1; like all the fields below, it is set only
     * by findViews.
     */
    private TextView sell5Name;
    private TextView sell4Name;
    private TextView sell3Name;
    private TextView sell2Name;
    private TextView sell1Name;
    
    /**
     * Value column of the sell rows; each is written through setPriceView.
     */
    private TextView sell5Value;
    private TextView sell4Value;
    private TextView sell3Value;
    private TextView sell2Value;
    private TextView sell1Value;
    
    /**
     * Number column of the sell rows; each shows a time field of the snapshot as plain text.
     */
    private TextView sell5Number;
    private TextView sell4Number;
    private TextView sell3Number;
    private TextView sell2Number;
    private TextView sell1Number;
    
    private TextView buy5Name;
    private TextView buy4Name;
    private TextView buy3Name;
    private TextView buy2Name;
    private TextView buy1Name;
    
    private TextView buy5Value;
    private TextView buy4Value;
    private TextView buy3Value;
    private TextView buy2Value;
    private TextView buy1Value;
    
    private TextView buy5Number;
    private TextView buy4Number;
    private TextView buy3Number;
    private TextView buy2Number;
    private TextView buy1Number;

    public FiveOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FiveOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated children become children of this layout and
        // findViews can find them.
        LayoutInflater.from(context).inflate(R.layout.td_widget_five_order, this, true);
        findViews();
    }

    /**
     * Must run after inflation; an id missing from the layout leaves its field null.
     */
    private void findViews() {
        sell5Name = (TextView) findViewById(R.id.tv_sell5_name);
        sell4Name = (TextView) findViewById(R.id.tv_sell4_name);
        sell3Name = (TextView) findViewById(R.id.tv_sell3_name);
        sell2Name = (TextView) findViewById(R.id.tv_sell2_name);
        sell1Name = (TextView) findViewById(R.id.tv_sell1_name);

        sell5Value = (TextView) findViewById(R.id.tv_sell5_value);
        sell4Value = (TextView) findViewById(R.id.tv_sell4_value);
        sell3Value = (TextView) findViewById(R.id.tv_sell3_value);
        sell2Value = (TextView) findViewById(R.id.tv_sell2_value);
        sell1Value = (TextView) findViewById(R.id.tv_sell1_value);

        sell5Number = (TextView) findViewById(R.id.tv_sell5_number);
        sell4Number = (TextView) findViewById(R.id.tv_sell4_number);
        sell3Number = (TextView) findViewById(R.id.tv_sell3_number);
        sell2Number = (TextView) findViewById(R.id.tv_sell2_number);
        sell1Number = (TextView) findViewById(R.id.tv_sell1_number);

        buy5Name = (TextView) findViewById(R.id.tv_buy5_name);
        buy4Name = (TextView) findViewById(R.id.tv_buy4_name);
        buy3Name = (TextView) findViewById(R.id.tv_buy3_name);
        buy2Name = (TextView) findViewById(R.id.tv_buy2_name);
        buy1Name = (TextView) findViewById(R.id.tv_buy1_name);

        buy5Value = (TextView) findViewById(R.id.tv_buy5_value);
        buy4Value = (TextView) findViewById(R.id.tv_buy4_value);
        buy3Value = (TextView) findViewById(R.id.tv_buy3_value);
        buy2Value = (TextView) findViewById(R.id.tv_buy2_value);
        buy1Value = (TextView) findViewById(R.id.tv_buy1_value);

        buy5Number = (TextView) findViewById(R.id.tv_buy5_number);
        buy4Number = (TextView) findViewById(R.id.tv_buy4_number);
        buy3Number = (TextView) findViewById(R.id.tv_buy3_number);
        buy2Number = (TextView) findViewById(R.id.tv_buy2_number);
        buy1Number = (TextView) findViewById(R.id.tv_buy1_number);

    }

    public void updateOrderBook(QuoteSnapshot snapshot) {
        // Held in a final local so the anonymous Runnable can read it; its fields are read when
        // the runnable runs, not when it is posted.
        final QuoteSnapshot finalSnapshot = snapshot;
        // Posting defers the updates to the UI thread, so this method can be called from any
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                //卖
                setPriceView(sell5Value, finalSnapshot.prevLast, finalSnapshot.prevClose);
                // Here the price and the base are both prevClose, so this cell always gets
                // getCompareColor's equal-price colour.
                setPriceView(sell4Value, finalSnapshot.prevClose, finalSnapshot.prevClose);
                setPriceView(sell3Value, finalSnapshot.prevLow, finalSnapshot.prevClose);
                setPriceView(sell2Value, finalSnapshot.prevHigh, finalSnapshot.prevClose);
                setPriceView(sell1Value, finalSnapshot.prevOpen, finalSnapshot.prevClose);

                // Each time value is printed with String.valueOf, without formatting.
                sell5Number.setText(String.valueOf(finalSnapshot.prevLastTime));
                sell4Number.setText(String.valueOf(finalSnapshot.prevCloseTime));
                sell3Number.setText(String.valueOf(finalSnapshot.prevLowTime));
                sell2Number.setText(String.valueOf(finalSnapshot.prevHighTime));
                sell1Number.setText(String.valueOf(finalSnapshot.prevOpenTime));
                //买
                setPriceView(buy5Value, finalSnapshot.last, finalSnapshot.prevClose);
                setPriceView(buy4Value, finalSnapshot.close, finalSnapshot.prevClose);
                setPriceView(buy3Value, finalSnapshot.low, finalSnapshot.prevClose);
                setPriceView(buy2Value, finalSnapshot.high, finalSnapshot.prevClose);
                setPriceView(buy1Value, finalSnapshot.open, finalSnapshot.prevClose);

                buy5Number.setText(String.valueOf(finalSnapshot.lastTime));
                buy4Number.setText(String.valueOf(finalSnapshot.closeTime));
                buy3Number.setText(String.valueOf(finalSnapshot.lowTime));
                buy2Number.setText(String.valueOf(finalSnapshot.highTime));
                buy1Number.setText(String.valueOf(finalSnapshot.openTime));
            }
        });
    }

    /**
     * A price of zero or less shows "--" in the theme's gray. Otherwise it is formatted to 2
     * digits, and getCompareColor(price, base) picks the colour; for example, 10.5 against a base
     * of 10 is coloured as a rise.
     */
    public void setPriceView(TextView textView, float price, float base) {
        if (price <= 0) {
            textView.setText("--");
            textView.setTextColor(ChartTheme.defaultTheme.baseColors.gray);
        } else {
            textView.setText(PriceChangeUtils.formatValue(price, true, 2));
            textView.setTextColor(PriceChangeUtils.getCompareColor(price, base));
        }
    }

}
