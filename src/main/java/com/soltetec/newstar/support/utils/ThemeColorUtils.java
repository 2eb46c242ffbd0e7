package com.soltetec.newstar.support.utils;

import android.content.Context;

import com.nortevio.ngt.quotation.utils.QuotationUtils;

/**
 * Price colours for a context: red for a rise, green for a fall, the neutral colour for zero.
 */
public final class ThemeColorUtils {

    private ThemeColorUtils() {
    }

    public static int getPriceColorForContext(Context context, double value) {
        return QuotationUtils.priceColorOf(context, (float) value);
    }
}
