/*
 * Holds the text views of a stock's quote summary in a regular set and a set prefixed hk, and
 * fills them from a PanKouModel. Callers bind a set with bindPanKouViews or bindHkPanKouViews
 * before calling the matching update method; an update before binding does nothing, because every
 * write is null-checked. Tapping the root view opens one PankouDialog, reused across taps, but
 * only while the hk set has not been bound. The two setters copy item lists into that dialog.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.soltetec.mars.R

/**
 * @Description:盘口模块
 */
class PankouPanel @JvmOverloads constructor(
    private val rootView: ViewGroup,
    val fragmentManager: FragmentManager?,
    val listener: PankouMoreListener? = null
) {

    /**
     * Null until bindPanKouViews runs.
     */
    private var currentPriceView: TextView? = null
    private var changeView: TextView? = null
    private var changePercentView: TextView? = null

    private var openPriceView: TextView? = null //今开/仓
    private var prevCloseView: TextView? = null //昨收
    private var highPriceView: TextView? = null //最高
    private var lowPriceView: TextView? = null //最低
    private var volumeView: TextView? = null //成交量
    private var volumePerHandView: TextView? = null //成交额/每手


    /**
     * Created once in bindRootClick and kept for the panel's lifetime; its item lists are filled
     * through setDialogLeftItems and setDialogRightItems.
     */
    var dialog: PankouDialog? = null
        private set

    //region
    var hkCurrentPriceView: TextView? = null
        private set
    private var hkChangeView: TextView? = null
    private var hkChangePercentView: TextView? = null

    private var hkOpenPriceView: TextView? = null //今开/仓
    private var hkPrevCloseView: TextView? = null //昨收
    private var hkHighPriceView: TextView? = null //最高
    private var hkLowPriceView: TextView? = null //最低
    private var hkVolumeView: TextView? = null //成交量
    private var hkVolumePerHandView: TextView? = null //成交额/振幅
    //endregion

    init {
        // Runs during construction, so the dialog and the root click listener exist before any
        // view is bound.
        bindRootClick()
    }

    /**
     * Calling this again keeps the existing dialog and only replaces the root click listener.
     */
    fun bindRootClick() {
        if (dialog == null) {
            dialog = PankouDialog()
        }

        rootView.setOnClickListener {
            // A non-null hkCurrentPriceView means the hk views were bound, and then taps do
            // nothing. The isAdded check stops a second tap from adding the dialog again while it
            // is showing. listener.more is called even when the dialog could not be shown, for
            // example when fragmentManager is null.
            if (hkCurrentPriceView == null) {
                if (null != dialog
                    && !dialog!!.isAdded && null != fragmentManager
                ) {
                    dialog!!.showNow(fragmentManager, "PankouDialog")
                }
                listener?.more()
            }
        }
    }

    /**
     * 绑定控件
     * @param contentView　让外面的人只管传布局控件
     */
    fun bindPanKouViews(contentView: View, modelData: PanKouModel, openColor: Int, highColor: Int, lowColor: Int) {
        currentPriceView = contentView.findViewById(R.id.tv_current_price)
        changeView = contentView.findViewById(R.id.tv_change)
        changePercentView = contentView.findViewById(R.id.tv_change_percent)

        openPriceView = contentView.findViewById(R.id.tv_jk)
        prevCloseView = contentView.findViewById(R.id.tv_zs)
        highPriceView = contentView.findViewById(R.id.tv_zuigao)
        lowPriceView = contentView.findViewById(R.id.tv_zuidi)
        volumeView = contentView.findViewById(R.id.tv_cjl)
        volumePerHandView = contentView.findViewById(R.id.tv_perhand)

        // The colors are passed as color ints and applied to the open, high and low values only.
        openPriceView?.setTextColor(openColor)
        highPriceView?.setTextColor(highColor)
        lowPriceView?.setTextColor(lowColor)

        updatePanKouValues(modelData)
    }

    /**
     * 绑定数据
     */
    fun updatePanKouValues(modelData: PanKouModel) {
        openPriceView?.text = modelData.todayOpens
        prevCloseView?.text = modelData.yesterdayClose
        highPriceView?.text = modelData.highest
        lowPriceView?.text = modelData.lowest
        volumeView?.text = modelData.volume
        // In this slot the regular set shows turnover, while the hk set shows amplitude.
        volumePerHandView?.text = modelData.turnover
    }

    /**
     * hk 盘口绑定
     */
    fun bindHkPanKouViews(contentView: View, modelData: PanKouModel, openColor: Int) {
        hkCurrentPriceView = contentView.findViewById(R.id.hk_tv_current_price)
        hkChangeView = contentView.findViewById(R.id.hk_tv_change)
        hkChangePercentView = contentView.findViewById(R.id.hk_tv_change_percent)
        hkOpenPriceView = contentView.findViewById(com.soltetec.newstar.R.id.hk_tv_jk)
        hkPrevCloseView = contentView.findViewById(com.soltetec.newstar.R.id.hk_tv_zs)
        hkOpenPriceView?.setTextColor(openColor)
        hkVolumeView = contentView.findViewById(com.soltetec.newstar.R.id.hk_tv_cjl)
        hkVolumePerHandView = contentView.findViewById(com.soltetec.newstar.R.id.hk_tv_perhand)

        // Fills the hk views right away so that they show data as soon as they are bound.
        updateHkPanKouValues(modelData)
    }

    fun updateHkPanKouValues(modelData: PanKouModel) {
        hkOpenPriceView?.text = modelData.todayOpens
        hkPrevCloseView?.text = modelData.yesterdayClose
        hkHighPriceView?.text = modelData.highest
        hkLowPriceView?.text = modelData.lowest
        hkVolumeView?.text = modelData.volume
        hkVolumePerHandView?.text = modelData.amplitude
    }

    /**
     *　动态设置弹窗的数据
     */
    fun setDialogLeftItems(contentItem:List<PanKouData>){
        // The local copy lets the compiler treat the dialog as non-null. Lists compare by content,
        // so an equal list skips the copy, which also avoids clearing the source when it is the
        // dialog's own list.
        val dialog = this.dialog
        if (dialog != null && dialog.contentItems != contentItem){
            dialog.contentItems.clear()
            dialog.contentItems.addAll(contentItem)
        }
    }
    /**
     * Same rule as setDialogLeftItems, applied to the dialog's ztjyItems list.
     */
    fun setDialogRightItems(ztjyItems:List<PanKouData>){
        val dialog = this.dialog
        if (dialog != null && dialog.ztjyItems != ztjyItems) {
            dialog.ztjyItems.clear()
            dialog.ztjyItems.addAll(ztjyItems)
        }
    }
}
