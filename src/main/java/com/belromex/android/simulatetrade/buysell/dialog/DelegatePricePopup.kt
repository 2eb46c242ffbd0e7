/*
 * Shows a drop-down popup under an anchor view where the user picks limit (0) or market (1)
 * pricing from two radio buttons. Checking or clicking a button restyles the pair on the next UI
 * pass. After a 50 ms delay it reports the type through the listener and closes the popup. The
 * PopupWindow is built on the first show and reused after that. The listener also hears each show
 * and dismiss, so setListener must come before show for onPopupShown to reach it.
 */
package com.belromex.android.simulatetrade.buysell.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belromex.android.simulatetrade.R

/**
 * layout is the anchor: its width sets the popup width, and the popup drops below it.
 */
class DelegatePricePopup(private val context: Context?, private val layout: View) {
    private var contentView: View? = null
    private var listener: DelegatePriceListener? = null

    //popWindow
    private var popupWindow: PopupWindow? = null

    //限价 市价
    private var limitRadio: RadioButton? = null
    private var limitIcon: ImageView? = null
    private var markingRadio: RadioButton? = null
    private var markingIcon: ImageView? = null

    init {
        //获得布局
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_delegate_price, null)

        limitRadio = contentView?.findViewById(R.id.cb_limit)
        limitIcon = contentView?.findViewById(R.id.img_limit)
        markingRadio = contentView?.findViewById(R.id.cb_marking)
        markingIcon = contentView?.findViewById(R.id.img_marking)

        // The restyle is posted so it runs after this callback returns. Unchecking the other
        // button fires that button's listener with false, which only makes the tracking call.
        // Setting this button checked again changes nothing, so it fires no new event.
        limitRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                contentView?.post {
                    markingRadio?.isChecked = false
                    markingIcon?.visibility = View.GONE
                    context?.resources?.getColor(R.color.simulate_333333)?.let { markingRadio?.setTextColor(it) }
                    limitRadio?.isChecked = true
                    limitIcon?.visibility = View.VISIBLE
                    context?.resources?.getColor(R.color.simulate_F43737)?.let { limitRadio?.setTextColor(it) }
                }
                selectAndDismiss(contentView, 0)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }

        // Clicking a button that is already checked fires no checked-change event, so this handler
        // is what reports picking the current type again.
        limitRadio?.setOnClickListener {
            if (this.limitRadio!!.isChecked) {
                selectAndDismiss(contentView, 0)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        markingRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                contentView?.post {
                    limitRadio?.isChecked = false
                    limitIcon?.visibility = View.GONE
                    context?.resources?.getColor(R.color.simulate_333333)?.let { limitRadio?.setTextColor(it) }
                    markingRadio?.isChecked = true
                    markingIcon?.visibility = View.VISIBLE
                    context?.resources?.getColor(R.color.simulate_F43737)?.let { markingRadio?.setTextColor(it) }
                }
                selectAndDismiss(contentView, 1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }

        markingRadio?.setOnClickListener {
            if (this.markingRadio!!.isChecked) {
                selectAndDismiss(contentView, 1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    fun show() {
        if (popupWindow == null) {
            popupWindow =
                PopupWindow(contentView, layout.width + dpToPx(3f), dpToPx(78f))
            popupWindow!!.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.popwindow_background))
            // With a background drawable set, outside touches close the popup, and focus lets the
            // back key close it too.
            popupWindow!!.isOutsideTouchable = true
            popupWindow!!.isFocusable = true
            popupWindow!!.animationStyle = R.style.MyPopupWindow_anim_style
            popupWindow!!.update()
        }
        // Offsets of -2 dp and -1 dp pull the popup left and up so it sits tight against the
        // anchor.
        popupWindow!!.showAsDropDown(layout, -dpToPx(2f), -dpToPx(1f), Gravity.BOTTOM)
        if (listener != null) {
            listener!!.onPopupShown()
        }
        // Each show sets a new dismiss listener in place of the last one; it reads listener only
        // when the popup is dismissed.
        popupWindow!!.setOnDismissListener {
            if (listener != null) {
                listener!!.onPopupDismissed()
            }
        }
    }

    /**
     * Rounds half up: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px. A null context makes the !!
     * throw.
     */
    private fun dpToPx(dp: Float): Int {
        val density = context?.resources?.displayMetrics?.density
        return (dp * density!! + 0.5f).toInt()
    }

    fun setListener(lis: DelegatePriceListener) {
        listener = lis
    }

    /**
     * Both calls go through the same view's queue, so the 50 ms callback runs after the restyle
     * posted just before it. A null contentView means no report and no dismiss.
     */
    private fun selectAndDismiss(contentView: View?, priceType: Int) {
        if (contentView != null) {
            contentView.postDelayed({
                if (listener != null) {
                    listener!!.onPriceTypeSelected(priceType)
                }
                popupWindow?.dismiss()
            }, 50)
        }
    }

    interface DelegatePriceListener {
        fun onPriceTypeSelected(priceType: Int)
        fun onPopupShown()
        fun onPopupDismissed()
    }
}
