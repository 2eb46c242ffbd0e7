/*
 * Lists stock search results and highlights the search term in each name and symbol. Tapping a row
 * records the stock in search history under the label of the SearchUsage given to newInstance,
 * then opens that stock's page. When this fragment sits inside SearchHomeFragment, the list is cut
 * to ten entries.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.search.SearchType
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.SearchHomeFragment
import com.soltetec.newstar.support.utils.NetworkUtils
import com.soltetec.newstar.support.utils.SearchHistoryUtils
import com.soltetec.newstar.support.utils.StockColorUtils

class SearchResultAIFragment : BaseSearchResultListFragment<Stock>() {
  companion object {
    /**
     * This is the only place searchUsage is supplied. It is stored as a Serializable under the
     * "searchUsage" key, which the getter below reads back.
     */
    fun newInstance(searchUsage: SearchUsage) =
      SearchResultAIFragment().apply { arguments = Bundle().apply { putSerializable("searchUsage", searchUsage) } }
  }

  /**
   * The value is read from the arguments on every access. requireArguments throws when the
   * fragment has none, so create the fragment through newInstance.
   */
  private val searchUsage: SearchUsage
    get() = requireArguments().getSerializable("searchUsage") as SearchUsage

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    val stock = adapter!!.getItem(position) as Stock
    SearchHistoryUtils.addSearchHistory(activity!!, stock, searchUsage.getLabel())
    NetworkUtils.openStockPage(activity!!, stock, type = "search")
  }

  override fun onCreateAdapter(): BaseQuickAdapter<Stock, BaseViewHolder> {

    return object : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.search_result_ai_item) {

      override fun convert(helper: BaseViewHolder, item: Stock) {
        bindItem(helper, item)
      }

      private fun bindItem(helper: BaseViewHolder, item: Stock) {
        // A row that lacks a name or a symbol is not bound here at all.
        if (!item.name.isNullOrEmpty() && !item.symbol.isNullOrEmpty()) {

          // String.replace swaps every case-sensitive match. For example, name ABC searched with B
          // becomes A, then a font-tagged B, then C, and Html.fromHtml renders the tagged part in
          // that color.
          val name = item.name.replace(searchingWord, "<font color=#1055A3>$searchingWord</font>")
          val symbol = item.symbol.replace(searchingWord, "<font color=#1055A3>$searchingWord</font>")
          helper.getView<TextView>(R.id.tv_stock_name).text = Html.fromHtml(name)
          helper.getView<TextView>(R.id.tv_stock_code).text = Html.fromHtml(symbol)
          helper.getView<ImageView>(R.id.iv).setImageResource(StockColorUtils.exchangeLabelIcon(item))
          // The divider is hidden only on the last row. With 3 items, position 2 gets INVISIBLE,
          // which keeps the divider's space.
          helper.getView<View>(R.id.divider).visibility = if (helper.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
      }
    }
  }

  override fun onSearchType() = SearchType.STOCK

  override fun showSearchResult(list: List<Any?>?) {
    // Inside SearchHomeFragment, a list of 25 is cut to its first 10 and copied into a new
    // ArrayList. Any other parent gets the full list.
    if (parentFragment is SearchHomeFragment && list!!.size > 10) {
      super.showSearchResult(ArrayList(list.subList(0, 10)))
    } else {
      super.showSearchResult(list)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
