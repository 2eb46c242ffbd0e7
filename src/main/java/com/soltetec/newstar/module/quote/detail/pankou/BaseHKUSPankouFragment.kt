/*
 * Shows a stock's quote panel. Once the view exists, it builds a PankouPanel over the common
 * pankou layout and hides the news row. After that, subclasses push the price header through
 * updatePrice and the detail rows through setListData. Both of those depend on the panel and views
 * that initPankou prepared. When the fragment pauses, a panel dialog that is showing gets
 * dismissed.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.support.widget.AutofitDinTextView
import com.soltetec.newstar.support.widget.DinlTextView

open class BaseHKUSPankouFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {

    /**
     * Stays null until initPankou runs, and stays null if no fragmentManager was available at that
     * point.
     */
    protected var pankouPanel: PankouPanel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that requireView() already has a view for initPankou to search.
        initPankou()
    }

    /**
     * Subclasses override this to build the panel differently. An override replaces this whole
     * body, including hiding the news row, so it has to repeat that step itself.
     */
    protected open fun initPankou() {
        pankouPanel = fragmentManager?.let {
            PankouPanel(requireView().findViewById<ConstraintLayout>(R.id.common_pankou_layout), it)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_deliver_news).visibility = View.GONE
    }

    /**
     * Passes the rows to the panel as its dialog's left-side items. initPankou must have set
     * pankouPanel before this is called.
     */
    fun setListData(stockListData: MutableList<PanKouData>) {
        pankouPanel!!.setDialogLeftItems(stockListData)
    }

    /**
     * Writes the same price, change and percentage, all in one colour, to both the tv_ and hk_tv_
     * view sets. Every one of those ids has to exist in the inflated layout.
     */
    fun updatePrice(price: String, change: String, changePercent: String, changeColor: Int) {
        requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).text = price
        requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).setTextColor(changeColor)
        requireView().findViewById<DinlTextView>(R.id.tv_change).text = change
        requireView().findViewById<DinlTextView>(R.id.tv_change).setTextColor(changeColor)
        requireView().findViewById<DinlTextView>(R.id.tv_change_percent).text = changePercent
        requireView().findViewById<DinlTextView>(R.id.tv_change_percent).setTextColor(changeColor)


        requireView().findViewById<AutofitDinTextView>(R.id.hk_tv_current_price).text = price
        requireView().findViewById<AutofitDinTextView>(R.id.hk_tv_current_price).setTextColor(changeColor)
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change).text = change
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change).setTextColor(changeColor)
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change_percent).text = changePercent
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change_percent).setTextColor(changeColor)
        // Long prices get a smaller font: "12345.678" has 9 characters, which is over 7, so both
        // price views get 25sp, while "10.52" has 5 characters and gets 30sp.
        if (price.length > 7) {
            requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).textSize = 25f
            requireView().findViewById<AutofitDinTextView>(R.id.hk_tv_current_price).textSize = 25f
        } else {
            requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).textSize = 30f
            requireView().findViewById<AutofitDinTextView>(R.id.hk_tv_current_price).textSize = 30f
        }
    }

    override fun onPause() {
        super.onPause()

        // Dismisses only when the inner dialog is actually showing; a null anywhere in the chain
        // skips the dismiss.
        if (pankouPanel?.dialog?.dialog?.isShowing == true) {
            pankouPanel?.dialog?.dismiss()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_pankou_common_new
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
