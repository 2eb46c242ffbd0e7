/*
 * Lists stock search results with the searched word highlighted and a watchlist button on each
 * row, and opens the quote detail screen for a chosen stock. The SearchUsage passed to newInstance
 * is read back from the arguments on each access and labels search history entries. When the
 * fragment sits inside SearchHomeFragment, showSearchResult trims results to ten. It also sets the
 * source tag that onItemClick later passes to QuotationDetailActivity. The tv_state button adds a
 * stock that is not yet in OptionalStockStore and refreshes the list; for a stock already added,
 * it acts like a row tap.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.module.favorite.OptionalTracker
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore
import com.soltetec.newstar.module.search.SearchType
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.SearchHomeFragment
import com.soltetec.newstar.support.utils.SearchHistoryUtils
import com.soltetec.newstar.support.utils.StockColorUtils

open class SearchResultStockFragment : BaseSearchResultListFragment<Stock>() {

    companion object {
        /**
         * This key is shared with SearchResultGODEYEFragment, whose newInstance stores its usage
         * under the same name.
         */
        const val KEY_SEARCH_USAGE = "searchUsage"

        fun newInstance(searchUsage: SearchUsage) =
                SearchResultStockFragment().apply { arguments = Bundle().apply { putSerializable(KEY_SEARCH_USAGE, searchUsage) } }
    }

    /**
     * The getter throws if the fragment has no arguments, or if the key is absent and the null
     * cannot be cast to SearchUsage.
     */
    val searchUsage: SearchUsage
        get() = requireArguments().getSerializable(KEY_SEARCH_USAGE) as SearchUsage

    /**
     * The source stays empty until showSearchResult runs, so a click before then passes an empty
     * source.
     */
    private var source = ""

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter ?: throw NullPointerException()
        val stock = adapter.getItem(position) as Stock
        if (activity == null) {
            return
        }
        // The stock is saved to search history before the quote screen opens, with the usage label
        // as its tag.
        SearchHistoryUtils.addSearchHistory(activity ?: throw NullPointerException(), stock, searchUsage.getLabel())
        (activity ?: throw NullPointerException()).startActivity(QuotationDetailActivity.createIntent(activity ?: throw NullPointerException(), stock, source))
    }


    override fun onCreateAdapter(): BaseQuickAdapter<Stock, BaseViewHolder> {
        return object : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.search_result_stock_item) {
            override fun convert(helper: BaseViewHolder, item: Stock) {
                // An empty name clears tv_stock_name, but an empty symbol leaves tv_stock_code
                // with whatever text it already had.
                if (!TextUtils.isEmpty(item.name)) {
                    val name: String = item.name.replace(searchingWord,
                            "<font color=#1055A3>$searchingWord</font>", false)
                    helper.getView<TextView>(R.id.tv_stock_name).text = Html.fromHtml(name)
                } else {
                    helper.getView<TextView>(R.id.tv_stock_name).text = ""
                }
                if (!TextUtils.isEmpty(item.symbol)) {
                    val code: String = item.symbol.replace(searchingWord,
                            "<font color=#1055A3>$searchingWord</font>", false)
                    helper.getView<TextView>(R.id.tv_stock_code).text = Html.fromHtml(code)
                }
                helper.getView<ImageView>(R.id.iv).setImageResource(StockColorUtils.exchangeLabelIcon(item))
                helper.getView<View>(R.id.divider).visibility = if (helper.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE

                // The button's selected state, label and text color all come from this one store
                // lookup. A stock already in the store shows "已添加" in grey, and any other stock
                // shows "+ 自选" in white.
                val isOptional = OptionalStockStore.containsStock(item)
                helper.getView<TextView>(R.id.tv_state).isSelected = isOptional
                helper.setText(R.id.tv_state, if (isOptional) "已添加" else "+ 自选")
                helper.setTextColor(R.id.tv_state, helper.itemView.context.color(if (isOptional) R.color.color_C0C0C0 else R.color.white))

                helper.addOnClickListener(R.id.tv_state)
            }
        }.also {
            // Only tv_state taps are handled here, and taps on any other child view are ignored.
            it.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (view!!.id == R.id.tv_state) {
                    adapter ?: throw NullPointerException()
                    val item = adapter.getItem(position)
                    item as Stock
                    if (!OptionalStockStore.containsStock(item)) {
                        OptionalStockStore.addStock(item)
                        // All rows are rebound, so the added stock's button immediately switches
                        // to its added state.
                        adapter.notifyDataSetChanged()
                        OptionalTracker.addOptional("searchpage", item)
                    } else {
                        // Tapping the button of a stock that is already in the watchlist opens its
                        // quote page, just as a row tap does.
                        this@SearchResultStockFragment.onItemClick(adapter, view, position)
                    }
                }
            }
        }
    }

    override fun onSearchType(): SearchType {
        return SearchType.STOCK
    }


    override fun showSearchResult(data: List<Any?>?) {
        if (parentFragment is SearchHomeFragment) {
            // Inside the search home, 25 results become a new ArrayList of the first 10, and 10 or
            // fewer pass through unchanged. In this branch data!! throws on a null list.
            super.showSearchResult(if (data!!.size > 10) {
                ArrayList(data.subList(0, 10))
            } else data)
        } else {
            super.showSearchResult(data)
        }
        // The source is chosen by the same parent check and is set after the list is handed to the
        // base class.
        source = if (parentFragment is SearchHomeFragment) {
            "search_jilu"
        } else {
            "search_jieguo"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
