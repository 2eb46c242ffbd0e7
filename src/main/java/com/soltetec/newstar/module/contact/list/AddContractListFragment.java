/*
 * Shows the instrument list with a watchlist toggle on each row. Tapping an unselected toggle adds
 * the instrument, and tapping a selected one removes it. The toggle then follows the callback
 * result, and the group sync helper is updated to match. Tapping elsewhere on the row opens the
 * chart detail screen with the source tag "other".
 */
package com.soltetec.newstar.module.contact.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarinex.Contract.data.ContractCustomUtil;
import com.quarinex.Contract.data.ContractSelectionCallback;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.detail.chart.ChartDetailActivity;
import com.soltetec.newstar.module.contact.helper.ContractSyncHelper;

public class AddContractListFragment extends CommonListFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contract_list, container, false);
    }

    @Override
    public void setupView(View rootView) {
        super.setupView(rootView);
        // Puts the toggle-aware adapter on the list and sends its child clicks to this fragment.
        adapter = new AddContractAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final InstrumentInfo instrument = (InstrumentInfo) adapter.getItem(position);
        if (view.getId() == R.id.cb_instrument_status) {
            // The selected state was set in bindInstrument from the current custom list, so not
            // selected means the click should add the instrument.
            if (!view.isSelected()) {
                //添加自选
                ContractCustomUtil.addSelectedContractWithCallback(getContext(), instrument.getInstrumentID(), new ContractSelectionCallback() {
                    @Override
                    public void onResult(boolean succeed) {
                        // The toggle shows the result of the add call. The group add runs whether
                        // or not it succeeded.
                        view.setSelected(succeed);
                        ContractSyncHelper.addStockToGroup(instrument);
                    }
                });
            } else {
                ContractCustomUtil.removeSelectedContractWithCallback(getContext(), instrument.getInstrumentID(), new ContractSelectionCallback() {
                    @Override
                    public void onResult(boolean succeed) {
                        // The removal reports false, so the toggle goes back to unselected.
                        view.setSelected(succeed);
                        // Removes the instrument from its group whatever the removal result was.
                        ContractSyncHelper.deleteStockFromGroup(instrument);
                    }
                });
            }
        } else if (view.getId() == com.soltetec.mars.R.id.ll_root_view) {
            // Uses the same "other" source tag that AddContractAdapter passes to its base class.
            startActivity(ChartDetailActivity.createIntent(getContext(), instrument.getInstrumentID(), "other"));
        }
    }
}
