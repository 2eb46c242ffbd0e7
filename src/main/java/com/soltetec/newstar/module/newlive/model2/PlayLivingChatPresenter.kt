package com.soltetec.newstar.module.newlive.model2

import com.google.gson.Gson
import com.soltetec.android.kotlin.ext.runOnMainThread
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.newlive.support.subscription.LiveRoomMessageListener2
import com.soltetec.newstar.module.newlive.support.subscription.LiveTopicSubscriber
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.provider.framework.error.ErrorResultException
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.TextImageJson
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.mqttprovider.live.LiveSubscription
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.functions.Consumer

class PlayLivingChatPresenter(view: PlayLivingChatView) : NBFragmentPresenter<LiveCommentModel, PlayLivingChatView>(LiveCommentModel(), view) {

    private var subscription: LiveSubscription? = null

    //用户没有滚动到最下方时累计的未读信息数
    private var pendingCount = 0
    /**
     * These are the sequence numbers of pushed comments already shown, used to drop duplicate
     * pushes. Only addComment fills this set, so comments loaded by loadComments are not in it.
     */
    private val sequenceNos: HashSet<Long> = hashSetOf()
    private val gson: Gson = Gson()


    override fun markStarted() {
        super.markStarted()
        // A tip held back while the page was hidden is shown once the page becomes visible again.
        if (pendingCount > 0 && isStarted()) {
            view.showNewMessageTip()
        }
    }

    /**
     * 加载聊天记录
     */
    fun loadComments(sectionComment: String?, roomToken: String?, currentTime: Long) {
        model.getComments(sectionComment, roomToken, currentTime)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(object : ErrorHandlingObserver<Result<List<NewLiveComment>>>() {
                    override fun onErrorResult(exception: ErrorResultException) {
                        super.onErrorResult(exception)
                        view.showError()
                        view.stopRefresh()
                    }

                    override fun onNext(result: Result<List<NewLiveComment>>) {
                        super.onNext(result)
                        // The content view is shown and refreshing stops even when the result is
                        // not a success; in that case the list is left unchanged.
                        view.showContent()
                        view.stopRefresh()
                        if (result.isNewSuccess() == true) {
                            val comments = result.data
                            if (comments == null || comments.isEmpty()) {
                                view.showEmpty()
                            } else {
                                // The comments are sorted by ascending sequenceNo before display.
                                // Each item is then changed in place with its formatted time and,
                                // for text-image messages, its parsed JSON.
                                val sortedCommets = comments.toMutableList()
                                sortedCommets.sortWith(SequenceComparator)
                                for (tempComment in sortedCommets.toMutableList()) {
                                    //get formatted time
                                    tempComment.timeString = DateUtils2.formatRecentTime(tempComment.time)
                                    if (NewLiveComment.TYPE_TEXT_IMAGE == tempComment.messageType) {
                                        //convert content to object
                                        tempComment.textImageJson = gson.fromJson(tempComment.content, TextImageJson::class.java)
                                    }
                                }
                                view.showComments(sortedCommets)
                            }
                        }
                    }
                })
    }

    /**
     * 按sequenceNo升序排列
     */
    private object SequenceComparator : Comparator<NewLiveComment> {
        override fun compare(c0: NewLiveComment, c1: NewLiveComment) =
                ((c0.sequenceNo) - (c1.sequenceNo)).toInt()
    }

    /**
     * 发言说点啥
     */
    fun sendComment(roomNo: String?, token: String?, comment: String?) {
        model.sendComment(roomNo, token, comment)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(SendCommentObserver())
    }

    /**
     * 发言错误处理
     */
    class SendCommentObserver : ErrorHandlingObserver<Result<String>>() {

        override fun onNext(result: Result<String>) {
            super.onNext(result)
            // -5 must be checked first, because it also matches the general code < 0 failure
            // branch.
            if (result.code == -5) {
                CustomToastUtils.showCenterToast("您发言太频繁了，休息一下吧～")
            } else if (result.code < 0) {//code小于0表示发言失败
                CustomToastUtils.showCenterToast(if (result.message.isNullOrEmpty()) "系统升级中，暂时无法发言" else result.message)
            }
        }
    }

    /**
     * 订阅聊天相关信息
     */
    fun subscribeMessages(token: String?, topicClient: String?) {
        // Drop the previous topic subscription so that calling this again does not leave two
        // listeners delivering every message twice.
        if (subscription != null) {
            subscription?.unSubscribe()
        }
        subscription = LiveTopicSubscriber.subscribeClientTopic(token, topicClient, object : LiveRoomMessageListener2() {

            override fun onCommentReceived(comment: NewLiveComment) {
                super.onCommentReceived(comment)
                // Your own messages are skipped here, which assumes the sender already shows them
                // locally.
                if (comment.createUser == UserHelper.getInstance().roomToken) {
                    //不处理自己发出的消息
                    return
                }

                if ("text_json" == comment.messageType) {//图文信息特殊处理
                    comment.textImageJson = gson.fromJson(comment.content, TextImageJson::class.java)
                }

                //进入直播间和语音播报信息不处理
                if ("enter" != comment.messageType && NewLiveComment.TYPE_VOICE != comment.messageType) {
                    // The same sequenceNo may be pushed more than once, and only the first one is
                    // shown.
                    if (sequenceNos.contains(comment.sequenceNo)) {
                        //已经包含了该评论
                        return
                    }
                    // Like messages pass the duplicate check but are never added, so their
                    // sequenceNo is not recorded.
                    if ("thumb_up" != comment.messageType) {
                        //点赞信息特殊处理
                        addComment(comment)
                    }
                }
            }

            override fun onUserCountReceived(userCount: Int) {
                super.onUserCountReceived(userCount)
                view.updateOnlineCount(userCount)
            }

            override fun onCommentDeleted(comment: NewLiveComment) {
                super.onCommentDeleted(comment)
                // A deleted comment is passed to the view as it is; the view decides how to show
                // the deletion.
                showComment(comment)
            }
        })
    }

    /**
     * 显示评论部分
     */
    fun showComment(comment: NewLiveComment) {
        view.showComment(comment)
    }

    /**
     * 新增评论
     */
    fun addComment(comment: NewLiveComment) {
        // The sequenceNo is recorded before display so a repeated push is rejected by the check in
        // onCommentReceived.
        sequenceNos.add(comment.sequenceNo)
        // This may be called from the message callback, so the view update is posted to the main
        // thread.
        runOnMainThread {
            view.showComment(comment)
        }
        notifyUnread(1)
    }


    /**
     * 显示数据为几条未读信息
     */
    private fun notifyUnread(size: Int) {
        // Unread messages are counted only while the user is scrolled up; at the bottom the new
        // comment is already in view. For example, three pushes while scrolled up give
        // pendingCount 3.
        if (view.isScrolledToBottom() == false) {
            pendingCount += size
        }
        if (pendingCount == 0) {
            return
        }
        // When the page is hidden, the count is kept and the tip is shown later by onUserVisible.
        if (isStarted() == false) {
            return
        }
        runOnMainThread {
            view.showNewMessageTip()
        }
    }

    /**
     * 清除新消息条
     */
    fun resetPendingCount() {
        // Call this when the user reaches the bottom or taps the tip; otherwise the count keeps
        // growing.
        pendingCount = 0
    }

    /**
     * 未读条数提示
     */
    fun getPendingCount() = pendingCount

    override fun onDestroy() {
        super.onDestroy()
        // Stop receiving pushes after destruction so the listener no longer touches the view, and
        // clear the duplicate-check state.
        subscription?.unSubscribe()
        sequenceNos.clear()
    }

    /**
     * 加入直播间
     */
    fun sendEnter(roomNo: String?, token: String?) {
        // This sends an "enter" room message; the result is ignored by EmptyResultConsumer.
        model.sendRoomComment(roomNo, token, "enter")
                .`as`<ObservableSubscribeProxy<Result<String>>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(EmptyResultConsumer)
    }

    private object EmptyResultConsumer : Consumer<Result<String>> {
        override fun accept(t: Result<String>?) {
        }


    }
}
