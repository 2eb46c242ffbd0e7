/*
 * Builds a new settings panel for an indicator name; the panel is not yet inflated, so callers
 * must call createView before using its root view.
 */
package com.nortevio.chart.widget.indexSetting.panel;

import android.content.Context;
import android.text.TextUtils;

public class IndexSettingFactory {

    public static IndexSettingView create(Context context, String indexName) {
        // Null or empty names throw IllegalArgumentException. Other names are compared exactly and
        // case-sensitively, so "ma" returns null.
        if (TextUtils.isEmpty(indexName)) {
            throw new IllegalArgumentException("Illegal indexName when create IndexSettingAdapter");
        }
        if (indexName.equals("MA")) {
            return new MaSettingView(context);
        } else if (indexName.equals("BOLL")) {
            return new BollSettingView(context);
        } else if (indexName.equals("BIAS")) {
            return new BiasSettingView(context);
        } else if (indexName.equals("KDJ")) {
            return new KdjSettingView(context);
        } else if (indexName.equals("MACD")) {
            return new MacdSetting(context);
        } else if (indexName.equals("RSI")) {
            return new RsiSetting(context);
        } else if (indexName.equals("CCI")) {
            return new CciSettingView(context);
        } else {
            // Unrecognised names yield null, which callers must handle.
            return null;
        }
    }
}
