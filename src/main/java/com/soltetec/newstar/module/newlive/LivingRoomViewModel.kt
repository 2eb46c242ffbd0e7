/*
 * Holds live-room screen state as LiveData: online user count, room-ended flag, video-playing
 * flag, a living-status flag and a chosen past video. connectRoom replaces any earlier room
 * subscription with one whose callback writes the online count and status through postValue, which
 * may be called off the main thread; onCleared drops that subscription. Instances come from
 * create, which gives one per owner through ViewModelFactory.
 */
package com.soltetec.newstar.module.newlive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.liveroom.message.LiveMessageSubscriptions
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.mqttprovider.listener.LiveRoomMessageListener
import com.sina.ggt.mqttprovider.live.LiveSubscription

class LivingRoomViewModel : ViewModel() {

    private val onlineUserLive by lazy { MutableLiveData<Int>() }
    private val livingEndLive by lazy { MutableLiveData<Boolean>() }
    private val videoPlayingLive by lazy { MutableLiveData<Boolean>() }
    private val livingStatusLive by lazy { MutableLiveData<Boolean>() }
    private val previousVideoLive by lazy { MutableLiveData<NewPreviousVideo>() }

    private var liveSubscription: LiveSubscription? = null

    fun setVideoPlaying(playing: Boolean) {
        videoPlayingLive.value = playing
    }

    val videoPlaying: MutableLiveData<Boolean>
        get() = videoPlayingLive

    fun setLivingEnd(livingEnd: Boolean) {
        livingEndLive.value = livingEnd
    }

    /**
     * 在线人数
     */
    val onlineUserCount: LiveData<Int>
        get() = onlineUserLive

    fun setOnlineUserCount(count: Int) {
        onlineUserLive.value = count
    }

    val previousVideo: MutableLiveData<NewPreviousVideo>
        get() = previousVideoLive

    val livingStatus: MutableLiveData<Boolean>
        get() = livingStatusLive

    /**
     * Returns "--" when either time is non-positive or the end is not after the start; otherwise
     * formats the difference, e.g. 1000 and 61000 pass 60000 to DateUtils2.
     */
    fun formatLiveDuration(startTime: Long, endTime: Long): String {
        if (startTime <= 0 || endTime <= 0) {
            return "--"
        }

        val time = endTime - startTime
        if (time <= 0) {
            return "--"
        }
        return DateUtils2.formatDuration(time)
    }

    fun connectRoom(roomId: String, periodNo: String) {
        // Drops the previous room's subscription first so only one listener writes into these
        // LiveData.
        liveSubscription?.unSubscribe()
        liveSubscription = LiveMessageSubscriptions.subscribeRoomInfo(roomId, periodNo, object : LiveRoomMessageListener() {
            override fun onLiveRoomInfo(liveRoom: NewLiveRoom) {
                super.onLiveRoomInfo(liveRoom)
                onlineUserLive.postValue(liveRoom.onlineUser)
                // Ended rooms, or live text rooms, set the status true; live video rooms set it
                // false; any other state leaves it unchanged. Reading value first skips a post
                // when it already holds the target.
                if (liveRoom.isLivingEnd() || liveRoom.isLiving() && liveRoom.isText()) {
                    if (livingStatusLive.value != true) {
                        livingStatusLive.postValue(true)
                    }
                } else if (liveRoom.isLiving() && liveRoom.isVideo() && livingStatusLive.value != false) {
                    livingStatusLive.postValue(false)
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        liveSubscription?.unSubscribe()
    }

    companion object {
        fun create(owner: ViewModelStoreOwner): LivingRoomViewModel {
            // Keyed by class within the owner's store, so repeated calls with the same owner
            // return the same instance.
            return ViewModelProvider(owner, ViewModelFactory())[LivingRoomViewModel::class.java]
        }
    }
}
