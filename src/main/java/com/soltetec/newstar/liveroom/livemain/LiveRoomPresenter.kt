/*
 * Drives the live room's chat area: history comments, pushed live messages, sending with a local
 * echo, the notice, the author card and event reports. loadRoom starts the history request and
 * then opens the live message subscription. When the history request ends, with or without error,
 * the notice is loaded, and when that ends the enter event is reported, so these run in a fixed
 * order. Event reports go through the model's thumbUp or reportPeriod and are sent only for
 * logged-in users with a period number. Rx requests are tracked with addSubscription, while the
 * message subscription is held apart and ended separately.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.liveroom.helper.LiveRoomAdPrefs
import com.soltetec.newstar.liveroom.message.LiveMessageSubscriptions
import com.soltetec.newstar.liveroom.net.ResultException
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.mqttprovider.listener.LiveRoomMessageListener
import com.sina.ggt.mqttprovider.live.LiveSubscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 聊天区域presenter
 */
class LiveRoomPresenter(view: LiveRoomCommentView) : Presenter<LiveRoomModel, LiveRoomCommentView>(LiveRoomModel(), view) {

    /**
     * Not tracked by addSubscription, so clearSubscriptions leaves it open; subscribeMessages and
     * onDestroy end it.
     */
    private var subscription: LiveSubscription? = null//直播间消息订阅

    /**
     * 加载作者
     */
    fun loadAuthor(roomId: String) {
        // Fetches the room's author and passes it to the view.
        addSubscription(model.loadRoomAuthor(roomId).subscribe(object : ResultSubscriber<Result<RecommendAuthor>>() {
            override fun onResult(result: Result<RecommendAuthor>) {
                val author: RecommendAuthor? = result.data

                // A result without data leaves the view unchanged.
                if (author != null) {
                    view.setRecommendAuthor(author)
                }

            }
        }))
    }

    fun subscribeMessages(liveRoom: NewLiveRoom) {
        // Ends the previous subscription so only one message stream feeds the view.
        if (subscription != null) {
            subscription?.unSubscribe()
        }
        val period: NewPreviousVideo? = liveRoom.periodBean
        val periodNo = period?.periodNo

        // With no period number no new subscription is opened.
        if (periodNo != null) {
            subscription = LiveMessageSubscriptions.subscribeLive(liveRoom.roomId, periodNo, object : LiveRoomMessageListener() {
                override fun onMessage(comment: NewLiveComment) {
                    super.onMessage(comment)
                    // Pushed comments whose creator equals the current user's roomToken are
                    // dropped.
                    if (comment.createUser == AppRouterFacade.getUser().roomToken) return
                    // filterMessage decides which remaining comments reach the view.
                    if (comment.filterMessage()) {
                        view?.addComment(comment)
                    }
                }

                override fun onlineCountChanged(count: Int) {
                    super.onlineCountChanged(count)
                    view?.showOnlineCount(count)
                }
            })
        }

    }

    /**
     * 上报进入直播间
     */
    fun reportEnter(liveRoom: NewLiveRoom) {
        // Sends nothing when logged out or when the room has no period number.
        if (!AppRouterFacade.isLogin()) return
        val period = liveRoom.periodBean
        val periodNo: String? = period?.periodNo
        periodNo?.let {
            addSubscription(model.thumbUp(liveRoom.roomId, it, "enter", "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EnterSubscriber()))
        }
    }

    /**
     * 上报直播间分享
     */
    fun reportShare(liveRoom: NewLiveRoom) {
        if (!AppRouterFacade.isLogin()) return
        val period = liveRoom.periodBean
        val periodNo: String? = period?.periodNo
        periodNo?.let {
            addSubscription(model.thumbUp(liveRoom.roomId, it, "share", "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShareSubscriber()))
        }
    }


    /**
     * 上报点赞
     */
    fun reportThumbUp(liveRoom: NewLiveRoom) {
        if (!AppRouterFacade.isLogin()) return
        val period = liveRoom.periodBean
        val periodNo: String? = period?.periodNo
        periodNo?.let {
            addSubscription(model.thumbUp(liveRoom.roomId, it, "thumb_up", "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ThumbUpSubscriber()))
        }
    }

    /**
     * 加载作者卡片
     */
    fun loadAuthorCard(authorId: String, liveRoom: NewLiveRoom) {
        // Unlike AuthorPresenter, earlier card requests are not cancelled here.
        addSubscription(model.getAuthorDetail(authorId)
                .subscribe(object : ResultSubscriber<Result<RecommendAuthor>>() {
                    override fun onResult(result: Result<RecommendAuthor>) {
                        view.showRecommendAuthor(result.data)
                        // After showing the card, reports online for the room's period, if it has
                        // one.
                        val periodNo = liveRoom.periodBean?.periodNo
                        periodNo?.let {
                            reportOnline(liveRoom.roomId, it)
                        }
                    }
                }))
    }

    /**
     * 上报在线
     */
    fun reportOnline(roomId: String, periodNo: String) {
        if (!AppRouterFacade.isLogin()) return
        addSubscription(model.reportPeriod(roomId, periodNo)
                .subscribe(PeriodSubscriber()))
    }

    /**
     * 发送消息
     */
    fun sendTextMessage(roomId: String, message: String, periodNo: String) {

        // The request starts first, but the comment is shown at once without waiting for the
        // server's reply.
        val subscription = model.postMessage(roomId, message, periodNo)
                .subscribe(MessageSendSubscriber())

        val comment = NewLiveComment()
        val user = AppRouterFacade.getUser()
        comment.time = System.currentTimeMillis()
        comment.content = message
        comment.messageType = NewLiveComment.TYPE_TEXT
        // The local copy uses the user's nickname and avatar as its author.
        comment.createUser = user.nickname
        comment.userAvatar = user.headImage
        comment.userName = user.nickname

        view.showPinnedComment(comment)
        view.addComment(comment)

        addSubscription(subscription)
    }

    /**
     * 加载历史评论
     */
    fun loadHistoryComments(liveRoom: NewLiveRoom) {
        // fetchComments may return null, in which case nothing is subscribed.
        val subscription = model.fetchComments(liveRoom.roomId, Long.MAX_VALUE, liveRoom.getPeriodNo())
        addSubscription(subscription?.subscribe(object : ResultSubscriber<List<NewLiveComment>>() {
            override fun onResult(result: List<NewLiveComment>) {
                // An empty history adds nothing but still moves on to the notice.
                if (result.isNotEmpty()) {
                    view.addComments(result)
                }
                loadNotice(liveRoom)
            }

            override fun onResultError(exception: ResultException) {
                super.onResultError(exception)
                // A failed history load still loads the notice, keeping the chain going.
                loadNotice(liveRoom)
            }
        }))
    }

    /**
     * 加载房间
     */
    fun loadRoom(liveRoom: NewLiveRoom) {
        // History is requested before the live subscription opens, and neither call waits for the
        // other.
        loadHistoryComments(liveRoom)
        subscribeMessages(liveRoom)
    }

    /**
     * 加载公告
     */
    fun loadNotice(liveRoom: NewLiveRoom) {
        addSubscription(model.loadNotice()
            .subscribe(object : ResultSubscriber<Result<String>>() {
                override fun onResult(result: Result<String>) {
                    val message = result.data
                    if (message != null) {
                        // Shown only when the configuration returns data, prefixed with the system
                        // announcement label.
                        view.showNotice("系统公告：$message")
                    }
                    // Enter is reported whether or not a notice is configured.
                    reportEnter(liveRoom)
                }

                override fun onResultError(exception: ResultException) {
                    super.onResultError(exception)
                    // A failed notice request still reports enter.
                    reportEnter(liveRoom)
                }
            }))
    }

    /**
     * Shows the empty state only when LiveRoomAdPrefs says the ad was shown; otherwise it does
     * nothing.
     */
    fun refreshChatIfNeeded() {
        if (LiveRoomAdPrefs.isAdShown()) {
            view.showEmptyState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the tracked Rx requests; the message subscription needs its own unSubscribe.
        clearSubscriptions()
        subscription?.unSubscribe()
    }

    /**
     * Enter, thumb-up, online and share replies are received and ignored.
     */
    class EnterSubscriber : ResultSubscriber<Result<String>>() {
        override fun onResult(result: Result<String>) {
        }
    }

    /**上报点赞**/
    class ThumbUpSubscriber : ResultSubscriber<Result<String>>() {
        override fun onResult(result: Result<String>) {
        }
    }

    /**在线状态回调**/
    class PeriodSubscriber : ResultSubscriber<Result<String>>() {
        override fun onResult(result: Result<String>?) {
        }
    }

    /**
     * 发言回调
     **/
    class MessageSendSubscriber : ResultSubscriber<Result<String>>() {
        override fun onResult(result: Result<String>) {
            // Code -5 shows the too-frequent toast. Any other negative code shows the server
            // message, or a fallback text when that message is empty (e.g. -3 with an empty
            // message). Zero or positive codes show nothing.
            if (result.code == -5) {//太频繁
                CustomToastUtils.showCenterToast("您发言太频繁了，休息一下吧～")
            } else if (result.code < 0) {
                CustomToastUtils.showCenterToast(if (result.message.isNullOrEmpty())
                    "系统升级中，暂时无法发言"
                else
                    result.message)
            }
        }
    }

    /**
     * 分享成功回调
     */
    class ShareSubscriber : ResultSubscriber<Result<String>>() {
        override fun onResult(result: Result<String>) {
        }
    }
}
