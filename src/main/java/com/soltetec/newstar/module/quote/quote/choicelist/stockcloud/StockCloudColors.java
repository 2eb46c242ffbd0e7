/*
 * Maps a signed value to one of seven cloud colour resources, split into thirds above zero and
 * thirds below zero, with its own colour at exactly zero, and resolves each resource through the
 * application context.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;

public class StockCloudColors {

    /**
     * Positive values are placed by thirds of maxValue and negative values by thirds of
     * |minValue|. For example, with maxValue 9, the value 7 gets cloud_one, 4 gets cloud_two and 2
     * gets cloud_three. A positive value above maxValue also falls through to cloud_three.
     */
    public static int getCloudColor(double value, double maxValue, double minValue) {
        int color;
        if (value > 0) {
            if (value <= maxValue && value > maxValue * (2.0 / 3)) {
                color = resolveColor(R.color.cloud_one);
            } else if (value <= maxValue * (2.0 / 3) && value > maxValue * (1.0 / 3)) {
                color = resolveColor(R.color.cloud_two);
            } else {
                color = resolveColor(R.color.cloud_three);
            }
        } else if (value < 0) {
            if (Math.abs(value) <= Math.abs(minValue) && Math.abs(value) > Math.abs(minValue * (2.0 / 3))) {
                color = resolveColor(R.color.cloud_seven);
            } else if (Math.abs(value) <= Math.abs(minValue * (2.0 / 3)) && Math.abs(value) > Math.abs(minValue * (1.0 / 3))) {
                color = resolveColor(R.color.cloud_six);
            } else {
                color = resolveColor(R.color.cloud_five);
            }
        } else {
            color = resolveColor(R.color.cloud_four);
        }
        return color;
    }

    /**
     * Uses the application instance rather than a view context, so the colour can be resolved from
     * static code.
     */
    private static int resolveColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(NBApplication.getInstance(), colorRes);
    }
}
