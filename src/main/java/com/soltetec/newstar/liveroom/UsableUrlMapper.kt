/*
 * Copies the usable URL list from a room's video config into livingList. When data, roomVideo or
 * config is null, the result passes through unchanged as a one-item Observable.
 */
package com.soltetec.newstar.liveroom

import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

object UsableUrlMapper {

    /**
     * 根据视频配置保存可用的直播地址列表
     * */
    fun fillUsableUrls(result: Result<NewLiveRoom>): Observable<Result<NewLiveRoom>> {
        result.data?.roomVideo?.let { roomVideo ->

            roomVideo.config?.let {
                roomVideo.livingList = it.findUsableUrlList()
            }

        }

        return Observable.just(result)
    }

}
