/*
 * Fetches live-room details, fills their usable living URLs through UsableUrlMapper, and switches
 * delivery to the Android main thread so presenter callbacks can update the view.
 */
package com.soltetec.newstar.liveroom

import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class LiveRoomRepository : LiveRoomBaseModel() {

    fun getLiveRoom(rooId: String, periodId: String?): Observable<Result<NewLiveRoom>> {
        return LiveApiHolder.getLiveApi()
            .getLiveDetail(rooId, periodId)
            .flatMap { UsableUrlMapper.fillUsableUrls(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

}
