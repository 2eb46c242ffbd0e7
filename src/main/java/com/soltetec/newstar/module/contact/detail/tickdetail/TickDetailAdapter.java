/*
 * Binds tick rows for one contract in a list: time, price and volume columns. The price is
 * coloured against the snapshot reference price that PriceChangeHelper gives for the contract.
 * Prices go up, down or flat against that reference, and each is formatted to the contract's
 * number of price decimals.
 */
package com.soltetec.newstar.module.contact.detail.tickdetail;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.nortevio.quotation.PriceChangeHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.detail.tickdetail.data.TickDetailData;

import java.util.ArrayList;

public class TickDetailAdapter extends BaseQuickAdapter<TickDetailData, BaseViewHolder> {

    private InstrumentInfo contract;

    public TickDetailAdapter(InstrumentInfo contract) {
        super(R.layout.item_tick_detail, new ArrayList<>());
        this.contract = contract;
    }

    @Override
    protected void convert(BaseViewHolder helper, TickDetailData item) {
        bindTick(helper, item);
    }

    /**
     * The time and new-hand values are shown with String.valueOf, so they appear unformatted.
     */
    protected void bindTick(BaseViewHolder helper, final TickDetailData tick) {
        helper.setText(R.id.tick_detail_time, String.valueOf(tick.getTickTime()));

        TextView tv = helper.getView(R.id.tick_detail_price_position);
        bindPrice(tv, tick.getPricePosition());

        helper.setText(R.id.tick_detail_new_hand, String.valueOf(tick.getNewHand()));
    }

    private void bindPrice(TextView tv, double currentPrice) {
        int color = Color.parseColor("#aaaaaa");
        // A zero price is taken as no price and shown as grey "--", which skips the reference
        // lookup and the formatting.
        if (currentPrice == 0f) {
            tv.setText("--");
            tv.setTextColor(color);
            return;
        } else {
            Context context = tv.getContext();
            // The reference price is read again for every bound row, so colours follow the current
            // snapshot at bind time.
            double previousPrice = PriceChangeHelper.getReferencePriceOfSnapshot(contract.getMarketId(), contract.getInstrumentID());

            if (previousPrice == currentPrice) {
                color = Color.parseColor("#aaaaaa");
            } else if (currentPrice > previousPrice) {
                color = context.getResources().getColor(R.color.category_range_positive);
            } else if (currentPrice < previousPrice) {
                color = context.getResources().getColor(R.color.category_range_negative);
            }
            // Builds the format from the contract's decimal count, e.g. 2 gives "%.2f", so 3512.5
            // is shown as "3512.50".
            String format = "%." + contract.getStaticData().getPriceDecimalBitNum() + "f";
            String priceStr = String.format(format, currentPrice);
            tv.setText(priceStr);
            tv.setTextColor(color);
        }
    }
}
