/*
 * Builds a row of a min label, seven equal-width shade cells and a max label. updateRange fills in
 * the labels and colours each cell through StockCloudColors, passing the same (max, min) order the
 * map uses.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudColors;

/**
 * The legend under the cloud map: the shades from the lowest value to the highest, with both ends
 * written as the map writes its values (a percent for sortType 0, an amount otherwise).
 */
public class StockCloudBottomView extends LinearLayout {

    private static final int SHADES = 7;
    private final TextView minView;
    private final TextView maxView;
    private final TextView[] shadeViews = new TextView[SHADES];

    public StockCloudBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minView = new TextView(context);
        addView(minView);
        for (int i = 0; i < SHADES; i++) {
            shadeViews[i] = new TextView(context);
            // Width 0 with weight 1 splits the space left by the two labels evenly among the
            // shades.
            addView(shadeViews[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        maxView = new TextView(context);
        addView(maxView);
    }

    public void updateRange(double maxValue, double minValue, int sortType) {
        minView.setText(format(minValue, sortType));
        maxView.setText(format(maxValue, sortType));
        for (int i = 0; i < SHADES; i++) {
            // Values are evenly spaced from min to max inclusive: for min -2 and max 4, the cells
            // get -2, -1, 0, 1, 2, 3, 4. Equal ends give every cell the same value.
            double value = minValue + (maxValue - minValue) * i / (SHADES - 1);
            shadeViews[i].setBackgroundColor(StockCloudColors.getCloudColor(value, maxValue, minValue));
        }
    }

    private static String format(double value, int sortType) {
        return sortType == 0 ? StockCloudFormatUtils.formatPercent(value) : StockCloudFormatUtils.formatVolumeDefault(value);
    }
}
