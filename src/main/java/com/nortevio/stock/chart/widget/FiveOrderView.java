/*
 * Shows a five-level order book as five sell rows and five buy rows, each made of a name, a price
 * and a volume TextView. The constructor inflates the layout and gathers the views into per-column
 * lists ordered level 1 to level 5. Only after that does it apply theme colours and text sizes,
 * because both steps walk those lists. setData posts its work to the view's queue. It writes
 * mmp.buyDatas into the buy lists and mmp.sellDatas into the sell lists by position, colouring
 * each price against categoryInfo.preClose. Zero prices and zero volumes show as "--".
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.lorneza.data.Mmp;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class FiveOrderView extends LinearLayout {
    /**
     * Supplies preClose, the reference price that every level's price colour is compared against.
     * The posted runnable in setData dereferences it, so it must be assigned before that runnable
     * runs.
     */
    public CategoryInfo categoryInfo;
    /**
     * Index 0 holds level 1 and index 4 holds level 5, matching positions in the incoming data
     * lists. These empty lists are replaced in initViews.
     */
    private List<TextView> sellNameViews = new ArrayList<>();
    private List<TextView> sellValueViews = new ArrayList<>();
    private List<TextView> sellNumberViews = new ArrayList<>();
    private List<TextView> buyNameViews = new ArrayList<>();
    private List<TextView> buyValueViews = new ArrayList<>();
    private List<TextView> buyNumberViews = new ArrayList<>();

    /**
     * initViews fills the per-level fields from level 5 down to level 1, but it lists them from 1
     * to 5.
     */
    private TextView sellNameView5;
    private TextView sellNameView4;
    private TextView sellNameView3;
    private TextView sellNameView2;
    private TextView sellNameView1;

    private TextView sellValueView5;
    private TextView sellValueView4;
    private TextView sellValueView3;
    private TextView sellValueView2;
    private TextView sellValueView1;

    private TextView sellNumberView5;
    private TextView sellNumberView4;
    private TextView sellNumberView3;
    private TextView sellNumberView2;
    private TextView sellNumberView1;

    private TextView buyNameView5;
    private TextView buyNameView4;
    private TextView buyNameView3;
    private TextView buyNameView2;
    private TextView buyNameView1;

    private TextView buyValueView5;
    private TextView buyValueView4;
    private TextView buyValueView3;
    private TextView buyValueView2;
    private TextView buyValueView1;

    private TextView buyNumberView5;
    private TextView buyNumberView4;
    private TextView buyNumberView3;
    private TextView buyNumberView2;
    private TextView buyNumberView1;

    /**
     * Separator view looked up by the id line. Only its background colour is set, in applyTheme.
     */
    private View dividerLine;

    public FiveOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. initViews must follow inflate because findViewById searches the inflated
     * children. applyTheme and applyTextSize must follow initViews because their loops iterate
     * lists that are empty until then.
     */
    public FiveOrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToRoot true places the layout's views directly under this
        // LinearLayout, so findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(R.layout.widget_stock_five_order, this, true);
        initViews();
        applyTheme();
        applyTextSize();
    }

    private void initViews() {
        sellNameView5 = (TextView) findViewById(R.id.tv_sell5_name);
        sellNameView4 = (TextView) findViewById(R.id.tv_sell4_name);
        sellNameView3 = (TextView) findViewById(R.id.tv_sell3_name);
        sellNameView2 = (TextView) findViewById(R.id.tv_sell2_name);
        sellNameView1 = (TextView) findViewById(R.id.tv_sell1_name);
        // Lists.newArrayList keeps argument order, so sellNameView1 lands at index 0, matching
        // data index 0 in setData.
        sellNameViews = Lists.newArrayList(sellNameView1, sellNameView2, sellNameView3, sellNameView4, sellNameView5);

        sellValueView5 = (TextView) findViewById(R.id.tv_sell5_value);
        sellValueView4 = (TextView) findViewById(R.id.tv_sell4_value);
        sellValueView3 = (TextView) findViewById(R.id.tv_sell3_value);
        sellValueView2 = (TextView) findViewById(R.id.tv_sell2_value);
        sellValueView1 = (TextView) findViewById(R.id.tv_sell1_value);
        sellValueViews = Lists.newArrayList(sellValueView1, sellValueView2, sellValueView3, sellValueView4, sellValueView5);

        sellNumberView5 = (TextView) findViewById(R.id.tv_sell5_number);
        sellNumberView4 = (TextView) findViewById(R.id.tv_sell4_number);
        sellNumberView3 = (TextView) findViewById(R.id.tv_sell3_number);
        sellNumberView2 = (TextView) findViewById(R.id.tv_sell2_number);
        sellNumberView1 = (TextView) findViewById(R.id.tv_sell1_number);
        sellNumberViews = Lists.newArrayList(sellNumberView1, sellNumberView2, sellNumberView3, sellNumberView4, sellNumberView5);

        buyNameView5 = (TextView) findViewById(R.id.tv_buy5_name);
        buyNameView4 = (TextView) findViewById(R.id.tv_buy4_name);
        buyNameView3 = (TextView) findViewById(R.id.tv_buy3_name);
        buyNameView2 = (TextView) findViewById(R.id.tv_buy2_name);
        buyNameView1 = (TextView) findViewById(R.id.tv_buy1_name);
        buyNameViews = Lists.newArrayList(buyNameView1, buyNameView2, buyNameView3, buyNameView4, buyNameView5);

        buyValueView5 = (TextView) findViewById(R.id.tv_buy5_value);
        buyValueView4 = (TextView) findViewById(R.id.tv_buy4_value);
        buyValueView3 = (TextView) findViewById(R.id.tv_buy3_value);
        buyValueView2 = (TextView) findViewById(R.id.tv_buy2_value);
        buyValueView1 = (TextView) findViewById(R.id.tv_buy1_value);
        buyValueViews = Lists.newArrayList(buyValueView1, buyValueView2, buyValueView3, buyValueView4, buyValueView5);

        buyNumberView5 = (TextView) findViewById(R.id.tv_buy5_number);
        buyNumberView4 = (TextView) findViewById(R.id.tv_buy4_number);
        buyNumberView3 = (TextView) findViewById(R.id.tv_buy3_number);
        buyNumberView2 = (TextView) findViewById(R.id.tv_buy2_number);
        buyNumberView1 = (TextView) findViewById(R.id.tv_buy1_number);
        buyNumberViews = Lists.newArrayList(buyNumberView1, buyNumberView2, buyNumberView3, buyNumberView4, buyNumberView5);

        dividerLine = findViewById(R.id.line);
    }

    /**
     * Public, so it can be called again after ChartTheme.current changes. It colours the
     * background, the divider, and the name and volume columns. Price columns are left alone here
     * because setData colours each price individually.
     */
    public void applyTheme() {
        setBackgroundColor(ChartTheme.current.backgroundTheme.backgroundColor);
        dividerLine.setBackgroundColor(ChartTheme.current.iconTheme.lineColor);
        int textColor = ChartTheme.current.backgroundTheme.textColor;
        for (TextView textView : buyNameViews) {
            textView.setTextColor(textColor);
        }
        for (TextView textView : buyNumberViews) {
            textView.setTextColor(textColor);
        }
        for (TextView textView : sellNameViews) {
            textView.setTextColor(textColor);
        }
        for (TextView textView : sellNumberViews) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * Gives all six columns the same size. TextView.setTextSize(float) interprets the value in
     * scaled pixels.
     */
    private void applyTextSize() {
        int textSize = ChartTheme.current.backgroundTheme.textSize;
        for (TextView textView : buyNameViews) {
            textView.setTextSize(textSize);
        }
        for (TextView textView : buyNumberViews) {
            textView.setTextSize(textSize);
        }
        for (TextView textView : sellNameViews) {
            textView.setTextSize(textSize);
        }
        for (TextView textView : sellNumberViews) {
            textView.setTextSize(textSize);
        }
        for (TextView textView : buyValueViews) {
            textView.setTextSize(textSize);
        }
        for (TextView textView : sellValueViews) {
            textView.setTextSize(textSize);
        }
    }

    /**
     * A null mmp is ignored. A null or empty side leaves that side's previous text in place. Row i
     * receives element i, so each list may hold at most five entries.
     */
    public void setData(final Mmp mmp) {
        if (mmp == null) return;
        // The work runs later on the UI thread. mmp is final so the runnable can capture it, and
        // its lists are read when the runnable runs, not when setData is called.
        post(new Runnable() {
            @Override
            public void run() {
                if (mmp.buyDatas != null) {
                    List<Mmp.Data> sDatas = mmp.buyDatas;
                    int dataSize = sDatas.size();
                    if (dataSize > 0) {
                        for (int i = 0; i < dataSize; i++) {
                            Mmp.Data data = sDatas.get(i);
                            // For example, a price of 0 shows "--", and any other price is
                            // formatted by DecimalUtil with two decimal places.
                            buyValueViews.get(i).setText(formatPrice((float) data.price));
                            // getPriceColor compares against categoryInfo.preClose, read at run
                            // time, so a later preClose change only affects later updates.
                            buyValueViews.get(i).setTextColor(getPriceColor((float) data.price, categoryInfo.preClose));
                            buyNumberViews.get(i).setText(formatVolume(data.volume));
                        }
                    }
                }
                if (mmp.sellDatas != null) {
                    List<Mmp.Data> bDatas = mmp.sellDatas;
                    int dataSize = bDatas.size();
                    if (dataSize > 0) {
                        for (int i = 0; i < dataSize; i++) {
                            Mmp.Data data = bDatas.get(i);
                            sellValueViews.get(i).setText(formatPrice((float) data.price));
                            sellValueViews.get(i).setTextColor(getPriceColor((float) data.price, categoryInfo.preClose));
                            sellNumberViews.get(i).setText(formatVolume(data.volume));
                        }
                    }
                }
            }
        });
    }

    /**
     * A zero price marks an empty level and gets the plain text colour. Any other price is
     * coloured by QuoteFormatter.colorOfChange from its relation to preClose.
     */
    private int getPriceColor(float price, float preClose) {
        if (price == 0) {
            return ChartTheme.current.backgroundTheme.textColor;
        } else {
            return QuoteFormatter.colorOfChange(price, preClose);
        }
    }

    /**
     * Uses an exact comparison, so only a price of exactly 0 shows "--".
     */
    private String formatPrice(float price) {
        return price == 0 ? "--" : DecimalUtil.formatScale(price, 2);
    }

    // volume is shown in lots of 100
    private String formatVolume(long volume) {
        // volume / 100 is long integer division, so 12,345 becomes 123 before the unit is added,
        // and 1 to 99 become 0. Only an input of exactly 0 shows "--".
        return volume == 0 ? "--" : QuoteFormatter.formatVolumeWithUnit(volume / 100, 1, false);
    }
}
