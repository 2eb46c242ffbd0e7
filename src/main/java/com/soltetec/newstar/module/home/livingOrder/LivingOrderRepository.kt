/*
 * Requests the living orders for the signed-in user's room token and flat-maps the response
 * through LivingOrderMapper into header and order entities.
 */
package com.soltetec.newstar.module.home.livingOrder

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.home.LivingOrderSectionEntity
import com.soltetec.newstar.module.me.UserHelper
import rx.Observable

/**
 * LivingOrderRepository
 */
class LivingOrderRepository : LivingOrderContract.Model {

    override fun fetchOrderList(): Observable<ArrayList<LivingOrderSectionEntity>> {
        return HttpApiFactory.getNewStockApi()
            .livingOrders(UserHelper.getInstance().user.roomToken)
            .flatMap(LivingOrderMapper)
    }

}
