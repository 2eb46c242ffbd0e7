package com.soltetec.newstar.support.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.soltetec.newstar.module.quote.detail.PriceColorHelper;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.provider.framework.NBLazyFragment;

/**
 * The colour of a price change: red for a rise, green for a fall, the plain text colour for none
 * (PriceColorHelper's colours), read from the context or from a fragment's theme.
 */
public final class ThemeColorUtils {

    private ThemeColorUtils() {
    }

    public static int getPriceColorForContext(Context context, double value) {
        return ContextCompat.getColor(context, PriceColorHelper.getColorRes((float) value));
    }

    public static int getPriceColorForBaseFragment(NBBaseFragment fragment, double value) {
        return fragment.getThemeColor(PriceColorHelper.getColorRes((float) value));
    }

    public static int getPriceColorForLazyFragment(NBLazyFragment fragment, double value) {
        return fragment.getThemeColor(PriceColorHelper.getColorRes((float) value));
    }
}
