/*
 * Grid adapter that shows each hot stock's name in a text cell and reports taps to an optional
 * listener. BaseQuickAdapter inflates item_gridview_godeye for each item and calls convert, which
 * hands off to convertStock. That method sets the label and attaches a click handler that captures
 * the row's stock. The listener can be set or replaced at any time, because the handler reads the
 * field only when a tap happens.
 */
package com.soltetec.newstar.module.godeye.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;

public class GodEyeHotKeyAdapter extends BaseQuickAdapter<GodEyeHomeResult.StockHot, BaseViewHolder> {

    public GodEyeHotKeyAdapter() {
        super(R.layout.item_gridview_godeye);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GodEyeHomeResult.StockHot stockHot) {
        convertStock(baseViewHolder,stockHot);
    }

    protected void convertStock(BaseViewHolder baseViewHolder, final GodEyeHomeResult.StockHot stockHot) {
        baseViewHolder.setText(com.soltetec.mars.R.id.tv_text, stockHot.name);
        // A new handler is attached on every bind and replaces the previous one on a recycled
        // view, so a tap always reports the stock currently shown.
        baseViewHolder.getView(com.soltetec.mars.R.id.tv_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With no listener set, a tap is still passed to the tracking calls but does
                // nothing else.
                if(listener != null){
                    listener.onStockClick(stockHot);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // The exit call comes last so that the listener callback runs between the
                // instrumentation enter and exit.
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    private StockHotClickListener listener;

    public interface StockHotClickListener {
        void onStockClick(GodEyeHomeResult.StockHot stockHot);
    }

    public void setListener(StockHotClickListener listener) {
        this.listener = listener;
    }




}
