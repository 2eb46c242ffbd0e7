/*
 * Maps tab positions to market-group stock list fragments and reports tab switches to
 * OptionalTracker. There are two tab orders. The five visible titles match createFragment and
 * onVisibleTabSelected. The three hidden titles (all, Shanghai-Shenzhen, gold) match
 * createVivoFragment and onHiddenTabSelected. A position's fragment, title and tracker label must
 * agree, so changing a title array means changing its matching fragment mapping and callback too.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.soltetec.newstar.module.favorite.OptionalTracker
import com.soltetec.newstar.module.quote.optional.OptionalTabStocksFragment
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.support.pager.TabPagerAdapter

/**
 * Desc: 自选股分类 适配器
 */
class OptionalStockTabAdapter(context: Context, fm: FragmentManager) : TabPagerAdapter(context, fm) {

    /**
     * Follows the hidden title order, so position 2 here is gold (HJ), not Hong Kong. Any other
     * position falls back to ALL.
     */
    override fun createVivoFragment(position: Int): Fragment {
        return when (position) {
            1 -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.HS)
            2 -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.HJ)
            else -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.ALL)
        }
    }

    /**
     * Follows getTabTitles: 0 is all, 1 is HS, 2 is HK, 3 is US and 4 is HJ. Out-of-range
     * positions fall back to ALL.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.HS)
            2 -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.HK)
            3 -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.US)
            4 -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.HJ)
            else -> OptionalTabStocksFragment.newInstance(OptionalStockManager.MarketGroup.ALL)
        }
    }

    override fun getTabTitles(): Array<String> {
        return arrayOf("全部", "沪深", "港股", "美股", "黄金")
    }

    override fun getHiddenTabTitles(): Array<String> {
        return arrayOf("全部", "沪深", "黄金")
    }

    //可见tab 点击回调
    override fun onVisibleTabSelected(position: Int) {
        super.onVisibleTabSelected(position)
        // The label follows the visible order. For example, position 3 sends "meigu", and unknown
        // positions send "all".
        val type = when (position) {
            1 -> "hushen" //沪深
            2 -> "ganggu" //港股
            3 -> "meigu" // 美股
            4 -> "huangjin" //黄金
            else -> "all" //全部
        }
        OptionalTracker.switchOptionalTab(type)
    }

    //隐藏tab 点击回调
    override fun onHiddenTabSelected(position: Int) {
        super.onHiddenTabSelected(position)
        // Uses the hidden order, so position 2 sends "huangjin" here, while the visible callback
        // sends "ganggu" for the same position.
        val type = when (position) {
            1 -> "hushen" //沪深
            2 -> "huangjin" //黄金
            else -> "all" //全部
        }
        OptionalTracker.switchOptionalTab(type)
    }
}
