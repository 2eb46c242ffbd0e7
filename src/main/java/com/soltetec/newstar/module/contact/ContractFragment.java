/*
 * Shows the market tabs: on first visibility it starts an instrument fetch and builds a ViewPager
 * whose first page is the custom list and whose other pages come from ContractManager's contracts.
 * It rebuilds those tabs whenever an InstrumentRefreshEvent with needRefresh arrives while the
 * view exists. It registers with the default EventBus in onCreate and unregisters in onDestroy.
 * TabPagerAdapter gets this fragment as its FragmentFactory, so createFragment builds each page.
 * The percent switcher label is recomputed from the current page on page selection and on switcher
 * clicks, which needs pagerAdapter to be set first.
 */
package com.soltetec.newstar.module.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.QuoteTimeHelper;
import com.nortevio.support.core.ui.FragmentFactory;
import com.nortevio.support.core.ui.PagerItem;
import com.nortevio.support.core.ui.TabPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarinex.Contract.event.InstrumentRefreshEvent;
import com.quarinex.Contract.event.ContractStateEvent;
import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.data.ContractTradeHelper;
import com.quarinex.Contract.model.MarketInfo;
import com.quarinex.appframework.LazyFragment;
import com.soltetec.newstar.R;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.contact.helper.ContractFetchUtil;
import com.soltetec.newstar.module.contact.list.CommonListFragment;
import com.soltetec.newstar.module.contact.list.CustomListFragment;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.support.widget.YtxLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContractFragment extends LazyFragment implements FragmentFactory {
    private TextView quoteEdit;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private YtxLoadingView loadingView;
    /**
     * Null until setupTabLayoutAndViewPager first runs and replaced on every rebuild; the switcher
     * click checks for null, but updatePercentSwitchText does not, so it may only run after the
     * first tab build.
     */
    TabPagerAdapter pagerAdapter;
    private View percentSwitcherContainer;
    private TextView percentSwitchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events can arrive while no view exists;
        // onRefreshInstrument checks getView for that reason.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_instrument, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        quoteEdit = view.findViewById(R.id.quote_edit);
        tabLayout = view.findViewById(com.soltetec.mars.R.id.tab_layout);
        viewPager = view.findViewById(com.soltetec.mars.R.id.view_pager);
        loadingView = view.findViewById(R.id.ytxLoading);
        percentSwitcherContainer = view.findViewById(R.id.percent_switcher_container);
        percentSwitchText = view.findViewById(R.id.tv_percent_switch);
        // When the user is not logged in, a tap starts the one-key login with this fragment's
        // activity.
        quoteEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserHelper.getInstance().isLogin()){
                    OneKeyLoginManager.getInstance().login(ContractFragment.this.getActivity(),"td quote");
                    return;
                }
            }
        });
        // This only attaches the click listener; the label text is first set when a page is
        // selected or the switcher is tapped.
        setupPercentSwitcher();
    }

    @Override
    protected void onPreFirstVisible() {
        super.onPreFirstVisible();
        fetchInstruments();
        setupTabLayoutAndViewPager();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    private void fetchInstruments(){
        // Passes ContractFetchUtil whether the last contract fetch time stored by
        // ContractTradeHelper falls on today, as judged by QuoteTimeHelper.isToday.
        boolean isToday = QuoteTimeHelper.isToday(ContractTradeHelper.getLastFetchContractTime(getActivity()));
        ContractFetchUtil.fetchAllInstrument(getActivity(),isToday);
    }
    @Subscribe
    public void onContractEvent(ContractStateEvent event){

    }
    @Subscribe
    public void onRefreshInstrument(InstrumentRefreshEvent event){
        LogUtil.debugWithTag("ContractFragment","onRefreshInstrument");
        // getView is null before onViewCreated and after the view is destroyed, and the rebuild
        // touches views, so events that arrive then are ignored.
        if (event.needRefresh && getView() != null) {
            setupTabLayoutAndViewPager();
        }
    }
    private void setupTabLayoutAndViewPager(){
        LogUtil.debugWithTag("ContractFragment","setupTabLayoutAndViewPager");
        // Loading is hidden on every build, including one made from an empty contract list.
        loadingView.stopLoading();
        loadingView.setVisibility(View.GONE);
        List<MarketInfo> list = ContractManager.getInstance().getAllContracts();
        List<PagerItem> pagerItems = new ArrayList<>();
        // The custom tab is always page 0; its id "custom_instrument" is what createFragment
        // matches, and onPageSelected shows quoteEdit only at position 0.
        pagerItems.add(new PagerItem("custom_instrument", "自选"));

        // Every contract becomes a tab in list order unless its description equals the excluded
        // string; for example, contracts A, the excluded one and B give the pages custom, A and B.
        for (int i = 0; i < list.size(); i++) {
            //纸黄金不显示
            if (!"纸黄金".equals(list.get(i).getDesc())) {
                pagerItems.add(new PagerItem(list.get(i).getMarketId(), list.get(i).getDesc()));
            }
        }

        // The adapter is rebuilt from scratch each time, with this fragment supplying page
        // fragments through createFragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pagerItems, this);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager keeps up to three pages on each side of the current page alive, so up to seven
        // page fragments can exist at once.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.debugWithTag("ContractFragment", "onPageSelected: " + position);
                // The adapter is told the selected position before updatePercentSwitchText asks it
                // for the current fragment.
                pagerAdapter.setCurrentPosition(position);

                if (position == 0) {
                    quoteEdit.setVisibility(View.VISIBLE);
                } else {
                    quoteEdit.setVisibility(View.INVISIBLE);
                }
                updatePercentSwitchText();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtil.debugWithTag("ContractFragment", "onPageScrollStateChanged: " + state);

                // At the start of a drag, the current page is told through markUserInvisible; the
                // cast requires the current page fragment to be a CommonListFragment.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    ((CommonListFragment)pagerAdapter.getCurrentFragment()).markUserInvisible();
                }
            }
        });
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public Fragment createFragment(String id) {
        // Ids are compared with equals, so id must not be null; "custom_instrument" gets
        // CustomListFragment, every other market id gets CommonListFragment, and both receive an
        // empty second argument.
        if (id.equals("custom_instrument")) {
            return CustomListFragment.newInstance(id,"");
        } else {
            return CommonListFragment.newInstance(id,"");
        }
    }

    private void setupPercentSwitcher() {
        percentSwitcherContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first tab build find pagerAdapter null and do nothing.
                if (pagerAdapter == null || v != percentSwitcherContainer) {
                    return;
                }

                Fragment currentFragment = pagerAdapter.getCurrentFragment();
                if (currentFragment != null) {
                    ((CommonListFragment)currentFragment).notifyAdapterChanged();
                }

                updatePercentSwitchText();
            }
        });
    }

    /**
     * The current page's isAdapterEmpty result chooses between the range-percent and range-volume
     * labels and is also returned; with no current fragment the text is left unchanged and true is
     * returned.
     */
    public boolean updatePercentSwitchText() {
        Fragment currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment  != null) {
            boolean isRangePercent = ((CommonListFragment) currentFragment).isAdapterEmpty();
            String switchText = getString(isRangePercent ? R.string.price_label_range_percent : R.string.price_label_range_volume);
            percentSwitchText.setText(switchText);
            return isRangePercent;
        } else {
            return true;
        }
    }
}
