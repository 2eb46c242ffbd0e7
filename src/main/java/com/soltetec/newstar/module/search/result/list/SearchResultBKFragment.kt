/*
 * Lists plate (PlateBean) search results with the search term highlighted in both InstrumentName
 * and InstrumentID. Tapping a row opens QuoteRankActivity. It passes the plate name as title,
 * BK_PLATE_COMPONENT as rankPage and the plate ID as extra.
 */
package com.soltetec.newstar.module.search.result.list

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.module.search.SearchType
import com.sina.ggt.httpprovider.data.search.PlateBean
import org.jetbrains.anko.startActivity

class SearchResultBKFragment : BaseSearchResultListFragment<PlateBean>() {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    val plateBean = adapter!!.getItem(position) as PlateBean
    // Anko's startActivity passes these pairs as intent extras, so QuoteRankActivity must read
    // these exact keys.
    context!!.startActivity<QuoteRankActivity>(
      "title" to plateBean.InstrumentName,
      "rankPage" to PlateComponentType.BK_PLATE_COMPONENT,
      "extra" to plateBean.InstrumentID
    )
  }

  override fun onCreateAdapter(): BaseQuickAdapter<PlateBean, BaseViewHolder> {
    return object : BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.search_result_bk_item) {

      override fun convert(helper: BaseViewHolder, bean: PlateBean?) {
        bindItem(helper, bean)
      }

      private fun bindItem(helper: BaseViewHolder, bean: PlateBean?) {
        // Both InstrumentName and InstrumentID are asserted non-null. Every match of searchingWord
        // is wrapped in the highlight font tag before Html.fromHtml renders it.
        val name = bean!!.InstrumentName!!.replace(searchingWord, "<font color=#1055A3>$searchingWord</font>")

        val symbol = bean.InstrumentID!!.replace(searchingWord, "<font color=#1055A3>$searchingWord</font>")
        helper.getView<TextView>(R.id.tv_stock_name).text = Html.fromHtml(name)
        helper.getView<TextView>(R.id.tv_stock_code).text = Html.fromHtml(symbol)
        // Unlike the AI list, this uses adapterPosition, the item's current place in the adapter
        // data, to hide the last row's divider.
        helper.getView<View>(R.id.divider).visibility = if (helper.adapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
      }
    }
  }

  override fun onSearchType() = SearchType.BK

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
