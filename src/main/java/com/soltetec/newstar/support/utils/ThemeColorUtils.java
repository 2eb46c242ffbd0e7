/*
 * Picks a rise, fall or neutral price colour for a value. With a plain context it asks
 * QuotationUtils; with a fragment it resolves PriceColorHelper's colour resource against that
 * fragment's theme. Every method narrows the double to float before the lookup.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.module.quote.detail.PriceColorHelper;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.provider.framework.NBLazyFragment;

/**
 * Price colours: red for a rise, green for a fall, the neutral colour for zero; for a context, or
 * from a fragment's theme (PriceColorHelper's colours).
 */
public final class ThemeColorUtils {

    private ThemeColorUtils() {
    }

    public static int getPriceColorForContext(Context context, double value) {
        return QuotationUtils.priceColorOf(context, (float) value);
    }

    /**
     * The base and lazy fragment variants do the same thing and differ only in the fragment type;
     * both go through getThemeColor, so the colour follows that fragment's theme.
     */
    public static int getPriceColorForBaseFragment(NBBaseFragment fragment, double value) {
        return fragment.getThemeColor(PriceColorHelper.getColorRes((float) value));
    }

    public static int getPriceColorForLazyFragment(NBLazyFragment fragment, double value) {
        return fragment.getThemeColor(PriceColorHelper.getColorRes((float) value));
    }
}
