/*
 * Supplies the tabs of the stock detail pager, one fragment per title. getCount and getPageTitle
 * read TITLES, and getItem builds the fragment for a position from the stock given to setStock.
 * Some fragments take the Stock object itself; the ones at positions 2 and 3 take it after
 * StockConverter.toQuotation. setStock must run before the pager asks for fragments, because
 * getItem reads the field when it runs.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortevio.logutil.LogUtil;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.detail.funddetail.FundDetailFragment;
import com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsAndReportFragment;
import com.soltetec.newstar.module.quote.detail.hs.HsFinancialFragment;
import com.soltetec.newstar.module.quote.detail.hs.HsIntroductionFragment;
import com.soltetec.newstar.module.quote.detail.individual.ConceptAnalysisFragment;
import com.soltetec.newstar.module.quote.detail.individual.ResearchReportFragment;
import com.soltetec.newstar.module.quote.stockbar.StockBarFragment;
import com.soltetec.newstar.support.utils.StockConverter;

/**
 * 个股详情页面
 */

public class StockDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order of the titles must match the branches in getItem: its length sets the page count,
     * and any position from 6 up gets the financial fragment.
     */
    public static String[] TITLES = new String[]{"资讯", "股圈", "板块", "资金", "研报", "简况", "财务"};
    private Stock stock;

    public StockDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Lowercases market on the caller's Stock object itself; a null stock throws here.
     * FragmentPagerAdapter calls getItem only for fragments it has not created yet, so a later
     * setStock does not reach pages already built.
     */
    public void setStock(Stock stock) {
        if (!TextUtils.isEmpty(stock.market)) {
            stock.market = stock.market.toLowerCase();
        }
        this.stock = stock;
    }

    @Override
    public Fragment getItem(int position) {
        LogUtil.log("===getItem: ", "ConceptAnalysisFragment-" + toString() + ": " + position);
        if (position == 0) {
            return HkUsQuoteNewsAndReportFragment.newInstance(stock);
        } else if (position == 1) {
            return StockBarFragment.newInstance(stock);
        } else if (position == 2) {
            return ConceptAnalysisFragment.newInstance(StockConverter.toQuotation(stock));
        } else if (position == 3) {
            return FundDetailFragment.newInstance(StockConverter.toQuotation(stock));
        } else if (position == 4) {
            return ResearchReportFragment.newInstance(stock);
        } else if (position == 5) {
            return HsIntroductionFragment.newInstance(stock);
        } else {
            // Handles position 6 and any position past it.
            return HsFinancialFragment.newInstance(stock);
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
