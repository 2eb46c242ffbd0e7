/*
 * Shows the contracts the user has selected rather than one market's cache. An empty result
 * switches the progress view to its empty state. A login, or being logged in when the view is
 * created, syncs groups through ContractSyncHelper and then reloads the list.
 */
package com.soltetec.newstar.module.contact.list;

import com.quarinex.Contract.data.ContractCustomUtil;
import com.quarinex.Contract.helper.ContractCallback;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.contact.helper.ContractSyncHelper;
import com.soltetec.newstar.module.me.UserHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CustomListFragment extends CommonListFragment {

    public static CustomListFragment newInstance(String marketId, String source) {
        CustomListFragment fragment = new CustomListFragment();
        // Reuses the base bundle so the argument keys match what CommonListFragment reads.
        fragment.setArguments(CommonListFragment.newInstance(marketId, source).getArguments());
        return fragment;
    }

    @Override
    protected List<InstrumentInfo> isEffectivelyVisible() {
        if (UserHelper.getInstance().isLogin()) {
            return ContractCustomUtil.getSelectedContractItems(NBApplication.getInstance());
        } else {
             // When logged out, the selection is cleared and refreshed from the context before it
             // is read.
             ContractCustomUtil.clearSelectedContracts();
             ContractCustomUtil.refreshSelectedContract(getContext());
            return ContractCustomUtil.getSelectedContractItems(NBApplication.getInstance());
        }
    }

    @Override
    public void onContractsUpdated(List<InstrumentInfo> contracts) {
        if (contracts == null || contracts.size() == 0) {
            progressContent.showEmpty();
        } else {
            progressContent.showContent();
        }
    }

    /**
     * Any BooleanEvent with enabled set starts a group sync.
     */
    @Subscribe
    public void onLoginStatus(BooleanEvent booleanEvent) {
        if (booleanEvent.enabled) {
            registerToParent();
        }
    }

    @Override
    public void registerToParent() {
        ContractSyncHelper.fetchAndSaveGroups(new ContractCallback() {
            @Override
            public void onResult(boolean success) {
                // Reloads only after a successful sync; a failed sync leaves the current list in
                // place.
                if (success) {
                    unregisterFromParent();
                }
            }
        });
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
    }
}
