/*
 * Shows one market's three index previews in a pager, with a row of three dot indicators below it.
 * The market is picked by the label that newInstance stores in the arguments. onCreateView reads
 * that label back before onViewCreated builds the pager, so the adapter and the page listener both
 * use it. Each page change moves the enabled dot, saves the page as the MarketType2 entry's
 * selectedIndex, and posts an IndexQuoteItem for that page's index on the default EventBus.
 * onUserVisible posts the current page's index again whenever the fragment becomes visible.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.base.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.nortevio.appframework.Presenter
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexQuoteItem
import com.soltetec.newstar.module.quote.optional.marketIndex.base.market.adapter.MarketPagerAdapter
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketType2
import com.soltetec.newstar.provider.framework.NBLazyFragment
import kotlinx.android.synthetic.main.fragment_base_market.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.support.v4.onPageChangeListener

/**
 * 大盘 基础 页面
 */
class BaseMarketFragment : NBLazyFragment<Presenter<*, *>>() {

    private var marketType: String? = null
    /**
     * Index of the enabled dot, kept within 0..2 because it is only set to 0 or to position % 3.
     */
    private var currentPosition: Int = 0

    companion object {

        fun newInstance(marKetIndexTypeBean: MarketType2): BaseMarketFragment {
            val bundle = Bundle()
            bundle.putString("market_type", marKetIndexTypeBean.label)
            val baseMarketFragment = BaseMarketFragment()
            baseMarketFragment.arguments = bundle
            return baseMarketFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.fragment_base_market, container, false)
        readMarketType()
        return contentView
    }

    private fun readMarketType() {
        // The arguments must be set, which newInstance does, or the !! throws.
        marketType = arguments!!.getString("market_type")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {
        currentPosition = 0;
        // The adapter finds its own MarketType2 entry from the same label.
        view_pager_base_market.adapter = MarketPagerAdapter(childFragmentManager, marketType)
        view_pager_base_market.currentItem = 0
        // With three pages and a limit of 2, every page stays alive once it has been created.
        view_pager_base_market.offscreenPageLimit = 2
        view_pager_base_market.onPageChangeListener {
            onPageSelected { position ->
                point_container.getChildAt(currentPosition)?.let {
                    it.isEnabled = false
                }
                point_container.getChildAt(position % 3)?.let {
                    it.isEnabled = true
                }
                currentPosition = position % 3
                // The selected page is kept on the shared MarketType2 entry, so a recreated
                // fragment reopens on it at the line after this listener.
                MarketType2.findByLabel(marketType)!!.selectedIndex = position
                EventBus.getDefault().post(IndexQuoteItem(marketType ?: "", MarketType2.findByLabel(marketType)!!.indexes[position]))
            }
        }
        // This is set after the listener is attached, so restoring a nonzero index runs
        // onPageSelected and updates currentPosition before the dots are rebuilt below. For
        // example, a saved index of 2 enables the third dot.
        view_pager_base_market.currentItem = MarketType2.findByLabel(marketType)!!.selectedIndex
        point_container.removeAllViews()
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = 8.dp2px()
        for (index in 0..2) {
            val imageView = ImageView(activity!!)
            imageView.setImageResource(R.drawable.circle_indicator)
            if (index != 0) {
                params.leftMargin = margin
            }
            // Only the dot at currentPosition starts enabled; page changes then toggle it through
            // isEnabled.
            imageView.isEnabled = index == currentPosition
            imageView.layoutParams = params
            point_container.addView(imageView)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // The index is taken from currentPosition, which is the page position modulo 3.
        EventBus.getDefault().post(IndexQuoteItem(marketType ?: "", MarketType2.findByLabel(marketType)!!.indexes[currentPosition]))
    }

}
