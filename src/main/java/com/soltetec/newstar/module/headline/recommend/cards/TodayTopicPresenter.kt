/*
 * Drives the home-page card for a daily vote topic: it inflates the card, loads the topic through
 * TopicApi, and binds the question, the two answers, the vote state and the percentage bars.
 * pauseAndStop starts the fetch, and its result flows into updateVoteView, which stores the
 * VoteInfo, restyles the buttons, then calls updateVoteState and updatePercent. Tapping an answer
 * goes through checkLoginAndVote to sendVote, and a successful vote result is bound through
 * updateVoteView again. The stored voteInfo supplies the id for the vote request, and each request
 * field holds the in-flight subscription so that a repeat call cancels the older one.
 */
package com.soltetec.newstar.module.headline.recommend.cards

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.nortevio.chart.util.ChartMath
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.android.kotlin.ext.getColorCompat
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.favorite.VoteTracker
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.widget.ExpandableTextView2
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.VoteInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

import rx.Subscription

/**
 * activity is used only as the host for the one-key login screen.
 */
class TodayTopicPresenter(private val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {

    /**
     * Current topic fetch; pauseAndStop unsubscribes it before starting a new one, so only the
     * latest fetch delivers a result.
     */
    private var topicSubscription: Subscription? = null
    /**
     * Current vote request, replaced the same way by sendVote.
     */
    private var voteSubscription: Subscription? = null
    /**
     * Last bound topic, whose id is sent with a vote; it stays null until a fetch or a vote
     * returns data.
     */
    private var voteInfo: VoteInfo? = null

    /**
     * Lazy holder, so TopicApi is only built on the first use of api.
     */
    private val apiProvider = lazy { TopicApi() }
    private val api by apiProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): View {
        // attachToRoot is false, so the inflated card is returned for the caller to attach.
        return inflater.inflate(R.layout.delegate_recommend_today_topic, container, false)
    }

    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Click listeners are set here because the content view exists only once the view has been
        // created.
        resumeIfReady()
    }


    fun resumeIfReady() {
        // Tapping the card or its description records the detail entry and opens the topic web
        // page for the same location key the requests use.
        contentView.findViewById<LinearLayout>(R.id.ll_today_topic_container).setOnClickListener {
            VoteTracker.enterVoteDetail()
            context.startActivity(WebViewActivityUtil.buildTodayTopicIntent(context, TCY_SYTJ_HTHD))
        }
        contentView.findViewById<ExpandableTextView2>(R.id.tv_topic_desc).setOnClickListener {
            VoteTracker.enterVoteDetail()
            context.startActivity(WebViewActivityUtil.buildTodayTopicIntent(context, TCY_SYTJ_HTHD))
        }
    }

    /**
     * 检查登录并投票
     */
    private fun checkLoginAndVote(position: String) {
        val userHelper = UserHelper.getInstance()
        // When logged out, this starts the one-key login and returns without voting; the tap is
        // not replayed, so the user taps again after logging in.
        if (!userHelper.isLogin) {
            OneKeyLoginManager.getInstance().login(activity, "topic_interactive_vote")
            return
        }
        //发送投票
        sendVote(position)
    }

    fun pauseAndStop() {
        // Cancels the earlier fetch, then loads the topic; TopicApi delivers results on the main
        // thread, so handleResult can touch views directly.
        topicSubscription?.unsubscribe()
        topicSubscription = api.fetchTodayTopic(TCY_SYTJ_HTHD)
            .subscribe(object : BaseSubscriber<Result<VoteInfo>>() {
                override fun onNext(t: Result<VoteInfo>) {
                    handleResult(t)
                }

                private fun handleResult(result: Result<VoteInfo>) {
                    // A missing topic hides the whole card, while a topic shows the card and binds
                    // its data.
                    if (result.data == null) {
                        contentView.findViewById<LinearLayout>(R.id.ll_today_topic_container).hide()
                    } else {
                        contentView.findViewById<LinearLayout>(R.id.ll_today_topic_container).show()
                        updateVoteView(result.data)
                    }
                }
            })
    }

    private fun sendVote(position: String) {
        voteSubscription?.unsubscribe()
        // voteInfo?.id is null if no topic has been bound yet.
        voteSubscription = api.postVote(TCY_SYTJ_HTHD, voteInfo?.id, position)
            .subscribe(object : BaseSubscriber<Result<VoteInfo>>() {
                override fun onNext(t: Result<VoteInfo>) {
                    handleResult(t)
                }

                private fun handleResult(result: Result<VoteInfo>) {
                    // Only a success shows the toast and rebinds with the returned VoteInfo; any
                    // other result leaves the card as it is.
                    if (result.isNewSuccess) {
                        CustomToastUtils.showCenterToast("已投票")
                        updateVoteView(result.data)
                    }
                }
            })
    }

    private fun updateVoteView(info: VoteInfo?) {
        // Stored even when null, so a later vote would then send no id.
        voteInfo = info
        if (info != null) {
            // Both buttons are re-enabled and restyled on every bind, because setVoteButtonEnded
            // may have greyed and disabled them during an earlier bind.
            contentView.findViewById<TextView>(R.id.tv_vote_a).isClickable = true
            contentView.findViewById<TextView>(R.id.tv_vote_b).isClickable = true
            setVoteButtonStyle(contentView.findViewById(R.id.tv_vote_a), STYLE_CHOICE_A)
            setVoteButtonStyle(contentView.findViewById(R.id.tv_vote_b), STYLE_CHOICE_B)
            // Runs before the ended branch below, which can override the visibility it sets.
            updateVoteState(info)
            contentView.findViewById<MediumBoldTextView>(R.id.tv_topic_title).text = info.topic
            if (TextUtils.isEmpty(info.description)) {
                contentView.findViewById<ExpandableTextView2>(R.id.tv_topic_desc).hide()
            } else {
                contentView.findViewById<ExpandableTextView2>(R.id.tv_topic_desc).show()
                contentView.findViewById<ExpandableTextView2>(R.id.tv_topic_desc).text = info.description
            }
            contentView.findViewById<TextView>(R.id.tv_v_a).text = info.answerA
            contentView.findViewById<TextView>(R.id.tv_v_b).text = info.answerB
            if (info.isEnd!!) {
                //话题结束
                if (info.noChoice()) {
                    //无人选择：不显示图标
                    contentView.findViewById<ImageView>(R.id.iv_a).visibility = View.GONE
                    contentView.findViewById<ImageView>(R.id.iv_b).visibility = View.GONE
                    contentView.findViewById<TextView>(R.id.tv_vote_a).visibility = View.GONE
                    contentView.findViewById<TextView>(R.id.tv_vote_b).visibility = View.GONE
                    contentView.findViewById<LinearLayout>(R.id.ll_vote_end_a).visibility = View.VISIBLE
                    contentView.findViewById<LinearLayout>(R.id.ll_vote_end_b).visibility = View.VISIBLE
                }
                // Both checks run in turn, so when noChoice and noVote both hold, the result rows
                // end up hidden and the greyed, unclickable buttons are shown.
                if (info.noVote()) {
                    contentView.findViewById<LinearLayout>(R.id.ll_vote_end_a).visibility = View.GONE
                    contentView.findViewById<LinearLayout>(R.id.ll_vote_end_b).visibility = View.GONE
                    setVoteButtonEnded(contentView.findViewById(R.id.tv_vote_a))
                    setVoteButtonEnded(contentView.findViewById(R.id.tv_vote_b))
                }
            } else {
                // Only an open topic gets vote listeners; A sends answer "0" and B sends "1",
                // while the tracking event labels them "1" and "2".
                contentView.findViewById<TextView>(R.id.tv_vote_a).setOnClickListener {
                    SensorsBaseEvent.onEvent("click_vote","source", "main_recommend", "title", "1")
                    checkLoginAndVote("0")
                }
                contentView.findViewById<TextView>(R.id.tv_vote_b).setOnClickListener {
                    SensorsBaseEvent.onEvent("click_vote","source", "main_recommend", "title", "2")
                    checkLoginAndVote("1")
                }
            }
        }
    }

    private fun setVoteButtonStyle(view: TextView, style: Int) {
        // Any style other than STYLE_CHOICE_A gets the un-like colour, and both styles share the
        // same rounded background.
        if (style == STYLE_CHOICE_A) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.stock_bar_like))
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.stock_bar_un_like))
        }
        view.backgroundDrawable =
            ContextCompat.getDrawable(view.context, R.drawable.bg_today_topic_round)
    }

    private fun setVoteButtonEnded(view: TextView) {
        // Forces the button visible, so it can show the closed state even after an earlier step
        // hid it.
        view.visibility = View.VISIBLE
        view.setTextColor(ContextCompat.getColor(view.context, R.color.color_C0C0C0))
        view.backgroundDrawable =
            ContextCompat.getDrawable(view.context, R.drawable.bg_today_topic_round_gray)
        view.isClickable = false
    }

    /**
     * 更新投票状态
     */
    private fun updateVoteState(info: VoteInfo) {
        // A choice of 0 (A) or 1 (B) marks that side's icon and swaps the buttons for the result
        // rows; 3 shows both buttons with no icon; any other value, null included, keeps the
        // current visibility.
        val userChoice = info.userChoice
        if (userChoice == 0) {
            //已选择A
            contentView.findViewById<ImageView>(R.id.iv_a).visibility = View.VISIBLE
            contentView.findViewById<ImageView>(R.id.iv_b).visibility = View.GONE
            showVoteEnded()
        } else if (userChoice == 1) {
            //已选择B
            contentView.findViewById<ImageView>(R.id.iv_a).visibility = View.GONE
            contentView.findViewById<ImageView>(R.id.iv_b).visibility = View.VISIBLE
            showVoteEnded()
        } else if (userChoice == 3) {
            contentView.findViewById<ImageView>(R.id.iv_a).visibility = View.GONE
            contentView.findViewById<ImageView>(R.id.iv_b).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_vote_a).visibility = View.VISIBLE
            contentView.findViewById<TextView>(R.id.tv_vote_b).visibility = View.VISIBLE
            contentView.findViewById<LinearLayout>(R.id.ll_vote_end_a).visibility = View.GONE
            contentView.findViewById<LinearLayout>(R.id.ll_vote_end_b).visibility = View.GONE
        }

        // The percentages are refreshed for every choice value, not only the three handled above.
        val baseCount = info.answerBaseCount!!
        val countA = info.answerACount!!
        val countB = info.answerBCount!!
        updatePercent(baseCount, countA, countB, info.userChoice)
    }

    private fun showVoteEnded() {
        contentView.findViewById<TextView>(R.id.tv_vote_a).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.tv_vote_b).visibility = View.GONE
        contentView.findViewById<LinearLayout>(R.id.ll_vote_end_a).visibility = View.VISIBLE
        contentView.findViewById<LinearLayout>(R.id.ll_vote_end_b).visibility = View.VISIBLE
    }

    private fun updatePercent(baseCount: Int, countA: Int, countB: Int, userChoice: Int?) {
        // The total counts baseCount once for each side: countA + countB + 2 × baseCount.
        val sum = ChartMath.sum(countB.toDouble() + countA.toDouble() + 2.toDouble() * baseCount.toDouble())
        // A zero or negative total shows 100% for A and 0% for B.
        val valueA: Float = if (sum <= 0) {
            1f
        } else {
            // A's share is (countA + baseCount) over the total; for example, baseCount 2, countA 0
            // and countB 4 give 2 / 8 = 0.25, shown as 25% for A and 75% for B.
            ChartMath.divide(countA.toDouble() + baseCount.toDouble(), sum, 2).toFloat()
        }
        // toInt truncates, and B is taken as 1 − A, so the two shares add up to one before
        // truncation.
        val percentA = (valueA * 100).toInt()
        contentView.findViewById<TextView>(R.id.tv_percent_a).text = "$percentA% 支持"
        val valueB = 1 - valueA
        val percentB = (valueB * 100).toInt()
        contentView.findViewById<TextView>(R.id.tv_percent_b).text = "$percentB% 支持"
        contentView.findViewById<ProgressBar>(R.id.percent_view_a).progress = percentA
        contentView.findViewById<ProgressBar>(R.id.percent_view_b).progress = percentB
        // The chosen side's percent is white and the other side's is half-white; any other choice
        // leaves the text colours unchanged.
        when (userChoice) {
            0 -> {
                contentView.findViewById<TextView>(R.id.tv_percent_a).textColor =
                    getColorCompat(
                        context, R.color.white
                    )
                contentView.findViewById<TextView>(R.id.tv_percent_b).textColor =
                    getColorCompat(
                        context, R.color.color_white_half
                    )
            }
            1 -> {
                contentView.findViewById<TextView>(R.id.tv_percent_a).textColor =
                    getColorCompat(
                        context, R.color.color_white_half
                    )
                contentView.findViewById<TextView>(R.id.tv_percent_b).textColor =
                    getColorCompat(
                        context, R.color.white
                    )
            }
        }
    }

    companion object {

        /**
         * Style codes read by setVoteButtonStyle.
         */
        private const val STYLE_CHOICE_A = 0

        private const val STYLE_CHOICE_B = 1

        /**
         * Location key sent with both requests and with the web page intent.
         */
        private const val TCY_SYTJ_HTHD = "tcy_sytj_hthd"

    }
}
