/*
 * Turns one LimitUpViewBean response into the card models for the limit-up grid, and supplies
 * fixed label lists for the detail screen. Each build function walks one per-day list of the bean.
 * It wraps every entry as a LimitUpChartCommonData holding one or two line values, each with a
 * colour and a line drawable, and pairs that chart list with top and bottom texts. A null list
 * yields an empty chart, and a null headline value yields "--". The last three functions return
 * fixed six-entry lists and share no state.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm

import android.graphics.Color
import com.nortevio.support.core.utils.DecimalUtils
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpChartCommonData
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpChartLineCommonData
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpViewAdapterBean
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpViewBean
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpWindConditionBean
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpWindTitleBean
import kotlin.math.max

object LimitUpDataMapper {

    /**
     * Builds the zrzt card with one line per day, using each day's profitRate as the value (null
     * is read as 0). The headline is zrztProfit with no scaling, passed to DecimalUtils at two
     * places with "%" appended.
     */
    fun buildZrZtViewData(limitUpViewBean: LimitUpViewBean): LimitUpViewAdapterBean {
        val chartDataList = arrayListOf<LimitUpChartCommonData>()
        limitUpViewBean.zrztList?.forEach {
            // Colour and drawable come from the sign of the overall zrztProfit, not each day's
            // rate, so every point shares one style. A null zrztProfit counts as 0.0 and takes the
            // red-line branch.
            val commonData = LimitUpChartCommonData(
                it.tradeTime,
                listOf(LimitUpChartLineCommonData(
                    it.profitRate ?: 0f,
                    if ((limitUpViewBean.zrztProfit ?: 0.0) < 0.0) Color.parseColor("#1BAA3C") else Color.parseColor("#E63535"),
                    if ((limitUpViewBean.zrztProfit
                            ?: 0.0) < 0.0
                    ) R.drawable.bg_limit_up_green_line else R.drawable.bg_limit_up_red_line
                ))
            )
            chartDataList.add(commonData)
        }
        val text1 = limitUpViewBean.zrztProfit?.let {
            DecimalUtils.toScaledString(it, 2) + "%"
        } ?: "--"
        // The second top text is always "--" here; the adapter shows it only in the two-value
        // header used at position 0.
        return LimitUpViewAdapterBean(
            text1, "--", "昨涨停 今表现",
            chartDataList
        )
    }

    /**
     * Builds the open-board card: each day's openBoardRate (null read as 0) becomes a single line
     * with one fixed colour and the yellow-line drawable.
     */
    fun buildOpenBoardViewData(limitUpViewBean: LimitUpViewBean): LimitUpViewAdapterBean {
        val chartDataList = arrayListOf<LimitUpChartCommonData>()
        limitUpViewBean.openBoardProfitList?.forEach {
            val commonData = LimitUpChartCommonData(
                it.tradeTime,
                listOf(LimitUpChartLineCommonData(
                    it.openBoardRate
                        ?: 0f, Color.parseColor("#FC9137"), R.drawable.bg_limit_up_yellow_line
                ))
            )
            chartDataList.add(commonData)
        }

        // openBoardProfit is multiplied by 100 before formatting, so 0.1234 becomes 12.34 and is
        // shown with "%"; zrztProfit above gets no such scaling.
        val text1 = limitUpViewBean.openBoardProfit?.let {
            DecimalUtils.toScaledString(it * 100, 2) + "%"
        } ?: "--"

        // openCount goes into the bottom label and falls back to "--" when null.
        return LimitUpViewAdapterBean(
            text1,
            "--",
            "炸板率(${limitUpViewBean.openCount ?: "--"}只)",
            chartDataList
        )

    }

    /**
     * Builds the zt/dt comparison card, the only card with two lines per day and two headline
     * values.
     */
    fun buildZdFuViewData(limitUpViewBean: LimitUpViewBean): LimitUpViewAdapterBean {
        val chartDataList = arrayListOf<LimitUpChartCommonData>()
        // Both peaks start at 0. A first pass over zdfuList finds the largest ztCount and dtCount
        // (nulls read as 0) before any chart entry is built.
        var highMaxLength = 0f
        var subMaxLength = 0f
        limitUpViewBean.zdfuList?.forEach {
            highMaxLength = max(highMaxLength, it.ztCount ?: 0f)
            subMaxLength = max(subMaxLength, it.dtCount ?: 0f)
        }
        // The series with the larger peak is placed first
        val byZtFirstList = highMaxLength > subMaxLength
        // On a tie, including an empty or null list, byZtFirstList is false and dtCount goes
        // first. For example, peaks of 40 and 40 put dt first, while 50 and 12 put zt first.
        limitUpViewBean.zdfuList?.forEach {
            // ztCount is always drawn red and dtCount green, whichever of them goes first.
            val commonData: LimitUpChartCommonData = if (byZtFirstList) {
                LimitUpChartCommonData(
                    it.tradeTime,
                    listOf(
                        LimitUpChartLineCommonData(
                            it.ztCount
                                ?: 0f, Color.parseColor("#E63535"), R.drawable.bg_limit_up_red_line
                        ),
                        LimitUpChartLineCommonData(
                            it.dtCount
                                ?: 0f, Color.parseColor("#1BAA3C"), R.drawable.bg_limit_up_green_line
                        )
                    )
                )
            } else {
                LimitUpChartCommonData(
                    it.tradeTime,
                    listOf(
                        LimitUpChartLineCommonData(
                            it.dtCount
                                ?: 0f, Color.parseColor("#1BAA3C"), R.drawable.bg_limit_up_green_line
                        ),
                        LimitUpChartLineCommonData(
                            it.ztCount
                                ?: 0f, Color.parseColor("#E63535"), R.drawable.bg_limit_up_red_line
                        )
                    )
                )
            }
            chartDataList.add(commonData)
        }

        // The two headline texts are the bean's totals ztCount and dtCount, each "--" when null.
        return LimitUpViewAdapterBean(
            limitUpViewBean.ztCount?.toString() ?: "--",
            limitUpViewBean.dtCount?.toString() ?: "--",
            "涨跌停对比",
            chartDataList
        )
    }

    /**
     * Returns six header rows, and the second three repeat the first three. windConditions and
     * tabKeys also return six entries, so the same index is valid in all three lists.
     */
    fun windTitles(): List<LimitUpWindTitleBean> {
        val titles = mutableListOf<LimitUpWindTitleBean>()
        titles.add(LimitUpWindTitleBean("股票名称", "最后封板", "最新价", "封单率"))
        titles.add(LimitUpWindTitleBean("股票名称", "最后打开", "最新价", "换手率"))
        titles.add(LimitUpWindTitleBean("股票名称", "最新价", "最新类型", "几天几板"))

        titles.add(LimitUpWindTitleBean("股票名称", "最后封板", "最新价", "封单率"))
        titles.add(LimitUpWindTitleBean("股票名称", "最后打开", "最新价", "换手率"))
        titles.add(LimitUpWindTitleBean("股票名称", "最新价", "最新类型", "几天几板"))
        return titles
    }

    /**
     * Six condition labels, built in the same order as the keys returned by tabKeys.
     */
    fun windConditions(): List<LimitUpWindConditionBean> {
        val items = mutableListOf<LimitUpWindConditionBean>()
        items.add(LimitUpWindConditionBean("涨停"))
        items.add(LimitUpWindConditionBean("涨停打开"))
        items.add(LimitUpWindConditionBean("连续涨停"))

        items.add(LimitUpWindConditionBean("跌停"))
        items.add(LimitUpWindConditionBean("跌停打开"))
        items.add(LimitUpWindConditionBean("连续跌停"))

        return items
    }

    fun tabKeys(): List<String> {
        return listOf("zt", "ztdk", "lxzt", "dt", "dtdk", "lxdt")
    }
}
