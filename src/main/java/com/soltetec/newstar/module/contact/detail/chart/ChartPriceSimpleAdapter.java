/*
 * Subclass of ChartPriceAdapter whose onDataBound hook does nothing, so it binds only what the
 * base class binds.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import android.content.Context;
import android.view.ViewGroup;

import com.nortevio.quotation.QuoteSnapshot;
import com.quarinex.Contract.model.InstrumentInfo;

import quote.DynaOuterClass;

public class ChartPriceSimpleAdapter extends ChartPriceAdapter {

    public ChartPriceSimpleAdapter(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    protected void onDataBound(InstrumentInfo contract, QuoteSnapshot quote, DynaOuterClass.Dyna dyna) {

    }
}
