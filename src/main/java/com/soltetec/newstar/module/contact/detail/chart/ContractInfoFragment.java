/*
 * Shows a contract's static information for one instrument id and builds its content lazily.
 * onCreateView returns only an outer layout. The first time the page becomes visible, it registers
 * on EventBus, inflates the content layout into that root if it is empty, creates a
 * ContractInfoView and binds the contract's static data from ContractManager. The fragment stays
 * registered until onInvisibleFinal. Meanwhile, InstrumentKey events for the same id, which
 * ChartDetailPresenter posts after loading a trade date, rebind the data while the page is
 * visible.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.model.InstrumentInfo;
import com.quarinex.appframework.LazyFragment;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.detail.event.InstrumentKey;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContractInfoFragment extends LazyFragment {

    private ContractInfoView contractInfoView;
    private String instrumentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority; the saved state is read only when there are none, and
        // onSaveInstanceState writes the same key for that case.
        Bundle args = (getArguments() != null) ? getArguments() : savedInstanceState;
        instrumentId = args.getString("key_instrument_id");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_instrument_id", instrumentId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_contract_info, container, false);
    }

    @Override
    protected void onPreFirstVisible() {
        super.onPreFirstVisible();
        EventBus.getDefault().register(this);
        ViewGroup rootView = (ViewGroup) getView();
        // Content is inflated only into an empty root, so existing children are not duplicated.
        if (rootView.getChildCount() == 0) {
            LayoutInflater.from(getActivity()).inflate(R.layout.in_contract_info, rootView, true);
        }
        contractInfoView = new ContractInfoView(getActivity(), rootView);
        registerToParent();
    }

    @Override
    protected void onInvisibleFinal() {
        super.onInvisibleFinal();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binding is skipped until the view exists and ContractManager knows the instrument; either
     * gap leaves the view unbound until the next matching InstrumentKey.
     */
    private void registerToParent() {
        if (contractInfoView == null) return;
        InstrumentInfo mInstrumentInfo = ContractManager.getInstance().getContractByInstrumentId(instrumentId);
        if (mInstrumentInfo == null) return;
        contractInfoView.bindContract(mInstrumentInfo.getStaticData());
    }

    @Subscribe
    public void onTradeDateChanged(InstrumentKey instrumentKey) {
        // Only the instrument id is compared, not the market.
        if (!instrumentKey.instrument.equals(instrumentId)) {
            return;
        }
        if (isCurrentlyVisible()) {
            registerToParent();
        }
    }
}
