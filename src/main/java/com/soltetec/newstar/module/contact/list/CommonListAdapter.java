/*
 * Fills each instrument row from the cached snapshot. It shows the last price, colors the price
 * and change by comparing the price with the reference price, and shows the change as either a
 * percentage or an absolute value. lastPrices keeps the last shown rounded price for each
 * instrument id. updateInstrument sets pendingGradient, and the next bind that finds a changed
 * price plays the gradient flash and clears the flag. Tapping a row opens the chart detail screen
 * with this adapter's pageSource.
 */
package com.soltetec.newstar.module.contact.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.PriceChangeHelper;
import com.nortevio.quotation.SnapshotCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarinex.Contract.model.InstrumentInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.detail.chart.ChartDetailActivity;
import com.soltetec.newstar.module.contact.view.GradientView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Locale;

import quote.DynaOuterClass;

public class CommonListAdapter extends BaseQuickAdapter<InstrumentInfo, BaseViewHolder> {

    /**
     * toggleShowPercent only flips this flag. Rows show the new form the next time they are bound.
     */
    private boolean showPercent = true;
    /**
     * Keyed by instrument id. When no price exists, 0.0 is stored.
     */
    private HashMap<String, Double> lastPrices = new HashMap<>();
    private Context context;
    /**
     * A single flag for the whole adapter, not one per row. So after each updateInstrument at most
     * one row plays the flash.
     */
    private boolean pendingGradient;
    /**
     * Holds the gradient view of whichever row was bound most recently. clearGradient acts only on
     * that view.
     */
    private GradientView gradientView;
    private String pageSource;

    public CommonListAdapter(Context context, int layoutResId, String pageSource) {
        super(layoutResId);
        this.context = context.getApplicationContext();
        this.pageSource = pageSource;
    }

    public CommonListAdapter(Context context, String pageSource) {
        super(R.layout.item_instrument);
        this.context = context.getApplicationContext();
        this.pageSource = pageSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstrumentInfo info) {
        bindInstrument(helper, info);
    }

    protected void bindInstrument(BaseViewHolder helper, InstrumentInfo info) {
        // This local variable shadows the field. The click listener below uses it, so the activity
        // is started from the row view's context.
        Context context = helper.getConvertView().getContext();
        double referencePrice = PriceChangeHelper.getReferencePriceOfSnapshot(info.getMarketId(), info.getInstrumentID());
        Color.parseColor("#333333");
        DynaOuterClass.Dyna dyna = SnapshotCache.getDyna(info.getMarketId(), info.getInstrumentID());
        // A missing snapshot gives 0.0, which every branch below treats as having no price.
        double price = dyna != null ? dyna.getLastPrice() : 0.0;
        gradientView = helper.getView(R.id.gradual);

        int color;
        // Color rules: no price or a price equal to the reference gets the normal color, a higher
        // price gets positive and a lower one gets negative. For example, with a reference of 100,
        // a price of 101 is positive.
        if (price == 0.0) {
            color = context.getResources().getColor(R.color.category_range_normal);
        } else if (price > referencePrice) {
            color = context.getResources().getColor(R.color.category_range_positive);
        } else if (price < referencePrice) {
            color = context.getResources().getColor(R.color.category_range_negative);
        } else {
            color = context.getResources().getColor(R.color.category_range_normal);
        }

        helper.setText(R.id.tv_instrument_name, info.getStaticData().getInstrumentName());
        helper.setText(R.id.tv_instrument_sub_name, info.getStaticData().getInstrumentID());
        // The price is formatted to the contract's decimal count, so 3512.456 with 2 decimals
        // becomes "3512.46". A price that is not positive shows as "--".
        String priceText = price > 0.0 ? String.format("%." + info.getStaticData().getPriceDecimalBitNum() + "f", Double.valueOf(price)) : "--";
        helper.setText(R.id.tv_instrument_price, priceText);
        helper.setTextColor(R.id.tv_instrument_price, color);

        // The price is formatted again with Locale.US so that Double.valueOf can parse it.
        // priceText uses the default locale and could use a comma as the decimal mark.
        double destinationPrice = !"--".equals(priceText) ? Double.valueOf(String.format(Locale.US, "%." + info.getStaticData().getPriceDecimalBitNum() + "f", Double.valueOf(price))) : 0.0;

        Double lastPrice = lastPrices.get(info.getStaticData().getInstrumentID());
        // The flash plays only after updateInstrument, only for an instrument already bound once,
        // and only when its rounded price changed. The direction compares the stored rounded price
        // with the raw new price. For example, going from 10.5 to 10.6 passes true, and any price
        // that did not fall also passes true.
        if (pendingGradient && lastPrice != null && lastPrice.doubleValue() != destinationPrice) {
            if (lastPrice.doubleValue() > price) {
                gradientView.setGradientColor(false);
            } else {
                gradientView.setGradientColor(true);
            }
            gradientView.start();
            pendingGradient = false;
        }
        // Stored after the comparison, so the next bind compares against this value.
        lastPrices.put(info.getStaticData().getInstrumentID(), destinationPrice);
        int bitNum = info.getStaticData().getPriceDecimalBitNum();
        String change;
        if (showPercent) {
            change = String.valueOf(PriceChangeHelper.getChangePercentText(info.getMarketId(), info.getInstrumentID(), bitNum));
        } else {
            double changeVal = PriceChangeHelper.getPriceChange(info.getMarketId(), info.getInstrumentID(), bitNum);
            // A positive change gets a "+" prefix, so 1.5 becomes "+1.5". Negative values and zero
            // keep their own form, so -0.5 stays "-0.5" and 0 is "0.0".
            change = String.valueOf(changeVal > 0.0 ? "+" + changeVal : changeVal);
        }
        helper.setText(R.id.tv_instrument_range, price > 0.0 ? change : "--");
        helper.setTextColor(R.id.tv_instrument_range, color);


        // A new listener is set on every bind and replaces the one from the row's previous item.
        helper.getView(com.soltetec.mars.R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                context.startActivity(ChartDetailActivity.createIntent(context, info.getInstrumentID(), pageSource));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public boolean isShowPercent() {
        return showPercent;
    }

    public void toggleShowPercent() {
        showPercent = !showPercent;
    }

    /**
     * Every row with a matching id is notified. RecyclerView rebinds those rows after this method
     * returns, so setting the flag after the loop still affects that rebind. When there is no
     * data, the method returns before the flag is set.
     */
    public void updateInstrument(String instrumentId) {
        LogUtil.log(TAG, "updateInstrument:" + instrumentId);
        if (getData() == null) return;
        int len = getData().size();
        for (int i = 0; i < len; i++) {
            InstrumentInfo info = getData().get(i);
            if (info.getInstrumentID().equals(instrumentId)) {
                notifyItemChanged(i);
            }
        }
        pendingGradient = true;
    }

    /**
     * Clears only the gradient view of the most recently bound row.
     */
    public void clearGradient() {
        if (gradientView != null) {
            gradientView.clear();
        }

    }
}
