/*
 * Builds a header for the holdings list with four sortable columns, numbered 1 to 4, and reports
 * each tap as a field number and a sort state. A tap first resets every column's icon, then
 * setType advances the shared sortField/sortState pair. The tapped column then gets the icon for
 * the new state, and finally the listener is called.
 */
package com.belromex.android.simulatetrade.my

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.belromex.android.simulatetrade.R

import kotlinx.android.synthetic.main.my_simulate_hold_header.view.*

/**
 * Desc: 个人模拟交易持仓头部组件
 *
 */
class MySimulateHoldHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // 排序点击回调：(排序字段, 排序状态)
    private var sortListener: ((type: Int, status: Int) -> Unit)? = null
    //默认状态下不排序，显示原始顺序；点击依次为降序、升序，再点击恢复不排序状态
    private var sortState: Int = 0
    // Holds the column tapped most recently, from 1 to 4; 0 means no column has been tapped yet.
    private var sortField: Int = 0

    init {
        orientation = VERTICAL
        // The layout is inflated into this LinearLayout itself, so the synthetic view references
        // resolve against its children.
        View.inflate(context, R.layout.my_simulate_hold_header, this)
    }

    fun setListener(onHeaderTabClick: (type: Int, status: Int) -> Unit) {
        this.sortListener = onHeaderTabClick
    }

    fun setTitle(s: String?) {
        simulate_my_hold_text.text = s
    }

    override fun onClick(view: View?) {
        // All columns are reset first, so at most the tapped column shows a non-default icon. A
        // tap on any other view still resets every icon but does not call the listener.
        resetSortIcons()
        if (view == sort_market_layout) {
            setType(1)
            getImageDrawable().let {
                if (it != null) {
                    sort_market_image.setImageDrawable(it)
                }
            }
            sortListener?.invoke(1, sortState)
        } else if (view == sort_profitloss) {
            setType(2)
            getImageDrawable().let {
                if (it != null) {
                    sort_profitloss.setCompoundDrawables(null, null, it, null)
                }
            }
            sortListener?.invoke(2, sortState)
        } else if (view == sort_hold) {
            setType(3)
            getImageDrawable().let {
                if (it != null) {
                    sort_hold.setCompoundDrawables(null, null, it, null)
                }
            }
            sortListener?.invoke(3, sortState)
        } else if (view == sort_currentprice) {
            setType(4)
            getImageDrawable().let {
                if (it != null) {
                    sort_currentprice.setCompoundDrawables(null, null, it, null)
                }
            }
            sortListener?.invoke(4, sortState)
        }
    }

    fun setType(type: Int) {
        // For example, tapping profit (2) after market (1) gives state 1, and each further tap on
        // profit gives 2, then 3, then 1 again.
        if (this.sortField != type) {
            this.sortField = type
            this.sortState = 1
        } else {
            if (this.sortState < 3) {
                this.sortState++

            } else {
                this.sortState = 1
            }
        }
    }

    private fun getImageDrawable(): Drawable? {
        var drawable: Drawable? = null
        // State 1 maps to the descending icon and state 2 to the ascending icon. Any other state,
        // such as 3 or the initial 0, gets the default icon.
        when (sortState) {
            1 -> {
                drawable = ContextCompat.getDrawable(context, R.mipmap.icon_hold_sort_desc)
            }
            2 -> {
                drawable = ContextCompat.getDrawable(context, R.mipmap.icon_hold_sort_asc)
            }
            else -> {
                drawable = ContextCompat.getDrawable(context, R.mipmap.icon_hold_sort_default)
            }
        }
        drawable?.let {
            // The bounds must be set here because setCompoundDrawables draws the drawable using
            // its existing bounds.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        return drawable
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 加粗
        var tp = simulate_my_hold_text.paint
        // Drawing the title with fill-and-stroke and a 1px stroke thickens the text so it looks
        // bold.
        tp.style = Paint.Style.FILL_AND_STROKE
        tp.strokeWidth = 1.0f
        sort_market_layout.setOnClickListener(this)
        sort_profitloss.setOnClickListener(this)
        sort_hold.setOnClickListener(this)
        sort_currentprice.setOnClickListener(this)
    }

    private fun resetSortIcons() {
        //恢复默认图标
        val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_hold_sort_default)
        drawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        sort_market_image.setImageDrawable(drawable)
        sort_profitloss.setCompoundDrawables(null, null, drawable, null)
        sort_hold.setCompoundDrawables(null, null, drawable, null)
        sort_currentprice.setCompoundDrawables(null, null, drawable, null)
    }
}
