/*
 * Callback that receives a possibly null list of living rooms and a separate load-finished signal.
 */
package com.soltetec.newstar.module.headline.publisher

import com.sina.ggt.httpprovider.data.LivingRoomBean

interface LivingRoomListener {

    fun onLivingRoomsLoaded(livingRooms: List<LivingRoomBean>?)

    fun onLoadFinished()
}
