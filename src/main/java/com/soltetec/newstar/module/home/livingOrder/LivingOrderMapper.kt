/*
 * Turns a response holding a list of living orders into one flat list, putting a header entity
 * before the first order of each day label. It is used as a flatMap function. call forwards to
 * toSections, which writes the formatted start time and the first flag back onto each order. It
 * then emits the finished list once through Observable.just.
 */
package com.soltetec.newstar.module.home.livingOrder

import com.soltetec.newstar.base.support.util.DateUtils
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.home.LivingOrder
import com.sina.ggt.httpprovider.data.home.LivingOrderSectionEntity
import rx.Observable
import rx.functions.Func1

/**
 * LivingOrderMapper
 *
 */
object LivingOrderMapper : Func1<Result<List<LivingOrder>>, Observable<ArrayList<LivingOrderSectionEntity>>> {

    override fun call(t: Result<List<LivingOrder>>): Observable<ArrayList<LivingOrderSectionEntity>> {
        return toSections(t)
    }

    /**
     * 转成分组对象
     */
    fun toSections(result: Result<List<LivingOrder>>): Observable<ArrayList<LivingOrderSectionEntity>> {
        val list = ArrayList<LivingOrderSectionEntity>()
        val orders = result.data
        // Null or empty data skips the loop, so an empty list is emitted.
        if (!orders.isNullOrEmpty()) { //数据
            val titleTimeMap = hashMapOf<String, ArrayList<LivingOrderSectionEntity>>()

            for (order in orders) {
                //加入时间标题
                val titleTime = DateUtils.formatDayLabel(order.startTime)
                val startTime = DateUtils.formatTime(order.startTime)
                order.formatStartTime = startTime
                order.formatStartTitleTime = titleTime
                // The map only records which labels already have a header. With labels A, A, B,
                // the list becomes header A, order 1, order 2, header B, order 3.
                val sections = titleTimeMap[titleTime]
                if (sections.isNullOrEmpty()) { //加入new header
                    list.add(LivingOrderSectionEntity(true, titleTime))
                    val header = arrayListOf<LivingOrderSectionEntity>()
                    header.add(LivingOrderSectionEntity(true, titleTime))
                    order.first = true
                    header.add(LivingOrderSectionEntity(order))
                    titleTimeMap[titleTime] = header
                } else {//加入已有的header
                    order.first = false
                    titleTimeMap[titleTime]?.add(LivingOrderSectionEntity(order))
                }
                list.add(LivingOrderSectionEntity(order))
            }
        }

        return Observable.just(list)
    }
}
