/*
 * Binds instrument rows for the add-contract list, adding a watchlist toggle to the base row.
 * Clicks on the toggle and on the row are passed on as item-child clicks.
 */
package com.soltetec.newstar.module.contact.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quarinex.Contract.data.ContractCustomUtil;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;

public class AddContractAdapter extends CommonListAdapter {
    public AddContractAdapter(Context context) {
        super(context, R.layout.item_instrument, "other");
    }

    /**
     * The toggle starts selected when the instrument is already in the custom list.
     * AddContractListFragment relies on that selected state to decide whether a click adds or
     * removes the instrument. Registering both ids lets the fragment's onItemChildClick receive
     * those clicks.
     */
    @Override
    protected void bindInstrument(BaseViewHolder helper, InstrumentInfo info) {
        super.bindInstrument(helper, info);

        Context context = helper.getConvertView().getContext();
        TextView cbStatus = helper.getView(R.id.cb_instrument_status);
        cbStatus.setVisibility(View.VISIBLE);
        cbStatus.setSelected(ContractCustomUtil.isContractSelected(context, info.getInstrumentID()));
        helper.addOnClickListener(R.id.cb_instrument_status);
        helper.addOnClickListener(com.soltetec.mars.R.id.ll_root_view);
    }
}
