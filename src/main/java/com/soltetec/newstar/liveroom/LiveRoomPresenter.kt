/*
 * Drives a live-room screen by fetching data and reacting to pushed room state. loadLiveRoom and
 * loadRecommendAuthor fetch through LiveRoomRepository and pass results to the LiveRoomView2
 * callbacks, and their subscriptions are registered through addSubscription. subscribeMessages
 * keeps a single push subscription for room-info events and switches the view between video and
 * ended states. That subscription sits in a lateinit field, is replaced on each subscribeMessages
 * call and is released in onDestroy.
 */
package com.soltetec.newstar.liveroom

import com.nortevio.mvp.framework.presenter.ActivityPresenter
import com.soltetec.newstar.liveroom.message.LiveMessageSubscriptions
import com.soltetec.newstar.liveroom.net.ResultException
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.mqttprovider.listener.LiveRoomMessageListener
import com.sina.ggt.mqttprovider.live.LiveSubscription

class LiveRoomPresenter constructor(view: LiveRoomView2) :
    ActivityPresenter<LiveRoomRepository, LiveRoomView2>(LiveRoomRepository(), view) {

    private lateinit var subscription: LiveSubscription

    /**
     * 加载直播间
     * */
    fun loadLiveRoom(roomId: String, periodNo: String?) {
        // The repository already delivers on the main thread, so these callbacks can touch the
        // view directly. The subscriber is typed Any?, so onNext casts the value back to
        // Result<NewLiveRoom>.
        addSubscription(model.getLiveRoom(roomId, periodNo).subscribe(object : ResultSubscriber<Any?>() {
            override fun onNext(t: Any?) {
                @Suppress("UNCHECKED_CAST")
                showResult(t as Result<NewLiveRoom>)
            }

            private fun showResult(result: Result<NewLiveRoom>) {
                // A successful response whose data is null is shown as a load error, the same as a
                // failed request.
                if (result.data != null) {
                    result.data?.let { view.showLiveRoom(it) }
                } else {
                    view?.showLoadError()
                }
            }

            override fun onResultError(t: ResultException?) {
                super.onResultError(t)
                view?.showLoadError()
            }
        }))
    }

    /**
     * 加载推荐作者
     * */
    fun loadRecommendAuthor(roomId: String) {
        addSubscription(
            model.loadRoomAuthor(roomId)
                .subscribe(object : ResultSubscriber<Any?>() {
                    override fun onNext(t: Any?) {
                        @Suppress("UNCHECKED_CAST")
                        showResult(t as Result<RecommendAuthor>?)
                    }

                    private fun showResult(result: Result<RecommendAuthor>?) {
                        if (result != null && result.data != null) {
                            result.data?.let { view.showRecommendAuthor(it) }
                        }
                    }

                    // On failure only the base handling runs, so the view gets no call and the
                    // author section stays as it was.
                    override fun onResultError(t: ResultException?) {
                        super.onResultError(t)
                    }
                })
        )
    }

    /**
     * 订阅直播间消息
     * */
    fun subscribeMessages(roomId: String, periodNo: String) {
        // Cancel the previous subscription first, so that a second call for another room or period
        // does not leave the old listener receiving events.
        if (this::subscription.isInitialized) {
            subscription.unSubscribe()
        }

        subscription = LiveMessageSubscriptions.subscribeRoomInfo(roomId, periodNo, object : LiveRoomMessageListener() {

            override fun onLiveRoomInfo(liveRoom: NewLiveRoom) {
                super.onLiveRoomInfo(liveRoom)

                // Ended is checked first. A living room that is neither video nor text, or a room
                // in any other state, causes no view call.
                if (liveRoom.isLivingEnd()) {
                    view.showLiveEnd(liveRoom)
                } else if (liveRoom.isLiving() && liveRoom.isVideo()){
                    view.showLiveVideo(liveRoom)
                } else if (liveRoom.isLiving() && liveRoom.isText()){
                    view.showLiveEnd(liveRoom)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // The check avoids reading the lateinit field when subscribeMessages was never called.
        if (this::subscription.isInitialized) {
            subscription.unSubscribe()
        }
    }

}
