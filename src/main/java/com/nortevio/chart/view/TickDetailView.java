/*
 * Shows up to 20 ticks in rows that are created once in the constructor. updateTicks posts its
 * work to the UI thread and fills row i from tick i. The time text is cut at its last colon, the
 * timestamp is shown as a number, and the price is shown to two decimals, coloured against
 * basePrice. Rows beyond the length of the list keep their previous content.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.model.Tick2;
import com.nortevio.chart.theme.ChartTheme;

import java.util.List;

public class TickDetailView extends LinearLayout {

    private LinearLayout rootView;

    public TickDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.td_widget_tick_detail, this, true);
        rootView = (LinearLayout) findViewById(R.id.ll_root_view);

        // The number of rows is fixed at 20, and updateTicks stops at the same limit.
        for (int i = 0; i < 20; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.td_item_widget_tick_detail, rootView, false);
            rootView.addView(view);
        }
    }

    public void updateTicks(List<Tick2> ticks, double basePrice) {
        final List<Tick2> finalTicks = ticks;
        final double finalBasePrice = basePrice;
        post(new Runnable() {
            @Override
            public void run() {
                //更新数据
                for (int i = 0; i < finalTicks.size(); i++) {
                    // Ticks past the twentieth have no row to go in, so filling stops there.
                    if (i >= 20) {
                        return;
                    }
                    // "09:30:15" becomes "09:30". A name without ':' makes substring throw,
                    // because lastIndexOf returns -1.
                    String time = finalTicks.get(i).name;
                    ((TextView) rootView.getChildAt(i).findViewById(R.id.tick_detail_time))
                            .setText(time.substring(0, time.lastIndexOf(":")));
                    ((TextView) rootView.getChildAt(i).findViewById(R.id.tick_detail_new_hand))
                            .setText(String.valueOf(finalTicks.get(i).timestamp));
                    setPriceColor(((TextView) rootView.getChildAt(i).findViewById(R.id.tick_detail_price_position))
                            , finalTicks.get(i).value, finalBasePrice);
                }
            }
        });
    }

    /**
     * Zero shows "--" in a fixed gray. Otherwise the price is coloured red above the base, green
     * below it and gray when equal; for example, 10.5 against a base of 10 shows "10.50" in red.
     */
    private void setPriceColor(TextView view, double price, double preClose) {
        int priceColor = Color.parseColor("#aaaaaa");
        if (price == 0) {
            view.setText("--");
            view.setTextColor(priceColor);
            return;
        }
        if (preClose == price) {
            priceColor = ChartTheme.defaultTheme.baseColors.gray;
        } else if (price > preClose) {
            priceColor = ChartTheme.defaultTheme.baseColors.red;
        } else if (price < preClose) {
            priceColor = ChartTheme.defaultTheme.baseColors.green;
        }
        view.setText(String.format("%.2f", price));
        view.setTextColor(priceColor);
    }

}
