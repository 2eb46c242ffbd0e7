/*
 * Hosts ContractFragment in a bare FragmentActivity and checks that its ViewPager shows the user's
 * own contracts tab first, followed by the market tabs. It also checks that the first tab's list
 * shows the contracts saved through ContractCustomUtil. The selection is written to the
 * Application before the fragment is added, and the list is then polled until its adapter has
 * rows.
 */
package com.soltetec.newstar.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.support.core.ui.TabPagerAdapter;
import com.quarinex.Contract.data.ContractCustomUtil;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.module.contact.list.CommonListAdapter;
import com.soltetec.newstar.module.contact.list.CustomListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The contract pager (nothing in the app creates it yet, so it is hosted here as a page would host
 * it): the user's contracts first, then one tab per market without 纸黄金.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractFragmentTest {

    @Test
    public void theUsersContractsComeFirstThenOneTabPerMarket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Added as the user adds them: the latest first.
        ContractCustomUtil.addSelectedContract(app, "Ag(T+D)", false);
        ContractCustomUtil.addSelectedContract(app, "Au(T+D)", false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContractFragment contracts = new ContractFragment();
        // commitNow attaches the fragment synchronously, so requireView below already finds the
        // pager.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contracts).commitNow();

        ViewPager pager = contracts.requireView().findViewById(com.soltetec.mars.R.id.view_pager);
        TabPagerAdapter tabs = (TabPagerAdapter) pager.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.add(tabs.getPageTitle(i).toString());
        }
        assertEquals("[自选, 上海黄金, 国际数据, 外汇]", titles.toString());

        Fragment mine = null;
        List<InstrumentInfo> rows = new ArrayList<>();
        // The first tab's rows arrive asynchronously. The loop sleeps 20 ms and drains the main
        // looper up to 100 times, about two seconds, and stops as soon as rows is non-empty. If
        // the rows never come, the size assertion below fails.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            mine = tabs.getCurrentFragment();
            // Until the pager has created its current page, getCurrentFragment or that page's view
            // can be null, so the lookup is skipped for that round.
            if (mine != null && mine.getView() != null) {
                RecyclerView list = mine.requireView().findViewById(com.soltetec.mars.R.id.recycler_view);
                rows = ((CommonListAdapter) list.getAdapter()).getData();
            }
        }
        assertTrue(mine instanceof CustomListFragment);
        assertEquals(2, rows.size());
        // Au(T+D) was added second, so index 0 holds it only if the list shows the latest addition
        // first.
        assertEquals("Au(T+D)", rows.get(0).getInstrumentID());
        assertEquals("Ag(T+D)", rows.get(1).getInstrumentID());
    }
}
