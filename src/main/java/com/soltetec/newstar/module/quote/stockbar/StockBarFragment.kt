/*
 * Shows the discussion posts for one stock as a paged list, with a vote panel at the top only for
 * one market code. The fragment reads a Stock from its arguments and asks StockBarPointPresenter
 * for posts and vote info; the presenter answers through the StockBarView2 callbacks. The field
 * `page` tracks the page being requested: reloadPoints resets it to 1, onLoadMoreRequested raises
 * it before each request, and setLoading(false) lowers it again after a failed load. EventBus
 * subscriptions keep like counts in step with other screens and reload the list after a login.
 * Registration happens in onViewCreated and lasts until onDestroy.
 */
package com.soltetec.newstar.module.quote.stockbar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortevio.chart.util.ChartMath
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.stockbar.postdetail.StockBarPointDetailActivity
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import com.sina.ggt.httpprovider.data.stockbar.VoteInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import kotlinx.android.synthetic.main.fragment_stock_bar.*
import kotlinx.android.synthetic.main.stock_bar_view_vote.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StockBarFragment : NBLazyFragment<StockBarPointPresenter>(), BaseQuickAdapter.RequestLoadMoreListener, StockBarView2 {
    private var stock: Stock? = null
    private var voteHeaderView: View? = null
    private var emptyView: View? = null
    private val stockBarPointAdapter by lazy { StockBarPointAdapter() }
    /**
     * The page last requested; a value of 1 tells showPoints to switch from the progress state to
     * the content state.
     */
    private var page = 1
    /**
     * Set by showVoteInfo and read with !! by the vote click handlers, so those clicks rely on
     * vote info having arrived first.
     */
    private var voteId: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stock_bar, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        stock = arguments?.getParcelable("stock")
        // The check is needed because onViewCreated can run again for the same fragment instance
        // while it is still registered, and EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setupVoteHeader()
        reloadPoints()

        // Retry rebuilds the vote header and restarts the list from page 1.
        stock_bar_progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                setupVoteHeader()
                reloadPoints()
            }

            override fun onEmptyClick() {
            }
        })
        // Inflated with no parent because showEmpty attaches it later as the adapter's footer.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_data_view, null)
        emptyView?.findViewById<TextView>(com.soltetec.mars.R.id.tv_empty_name)?.text = "空空如也\r\n" + context?.getString(R.string.desc_no_data)

        stockBarPointAdapter.apply {
            setEnableLoadMore(false)
            setOnLoadMoreListener(this@StockBarFragment, stock_bar_recycler_view)
        }
        stock_bar_recycler_view.adapter = stockBarPointAdapter.apply {
            setLoadMoreView(CustomLoadMoreView(R.string.no_more_data))
            setEnableLoadMore(true)
            // Taps on the title, content or container open the detail screen directly. The comment
            // button goes through openPointDetail, which requires a login and passes true as the
            // extra argument.
            setOnItemChildClickListener { _, childView, position ->
                when (childView?.id) {
                    com.soltetec.mars.R.id.tv_title,
                    com.soltetec.mars.R.id.tv_content,
                    com.soltetec.mars.R.id.ll_container -> {
                        //观点详情
                        SensorsBaseEvent.onEvent("enter_stockpage_topicpage")
                        StockBarPointDetailActivity.start(childView.context, stockBarPointAdapter.data[position].newsId)
                    }
                    com.soltetec.mars.R.id.tv_comment -> {
                        //评论
                        openPointDetail(stockBarPointAdapter.data[position])
                    }
                }
            }
            itemLikeClickListener = { stockbarPoint, position -> likePoint(stockbarPoint, position) }
        }
    }

    private fun setupVoteHeader() {
        // For any other market code no header is added and no vote info is requested. Headers and
        // footers are cleared first so that a retry does not stack a second header; this also
        // removes an empty view left by showEmpty.
        if ("sh000001" == stock?.marketCode) {
            voteHeaderView = LayoutInflater.from(context).inflate(R.layout.stock_bar_view_vote, null)
            stockBarPointAdapter.apply {
                removeAllHeaderView()
                removeAllFooterView()
                addHeaderView(voteHeaderView)
            }
            presenter.loadVoteInfo()
        }
    }

    @SuppressLint("CheckResult")
    private fun reloadPoints() {
        // The local copy lets the mutable property be smart-cast to non-null.
        val stock = stock
        if (stock != null) {
            page = 1
            presenter.loadPoints(stock.code, stock.market, 1, true)
        }
        stock_bar_progress_content.showProgress()
    }

    private fun openPointDetail(point: StockBarPoint) {
        // A user who is not logged in gets the login flow and nothing more; the detail screen is
        // not opened afterwards from here.
        if (!UserHelper.getInstance().isLogin) {
            OneKeyLoginManager.getInstance().login(activity, "other")
            return
        }
        context?.let {
            StockBarPointDetailActivity.start(it, point.newsId, true)
        }
    }

    private fun likePoint(point: StockBarPoint, position: Int) {
        presenter.toggleSupport(point, position)
    }

    override fun createPresenter(): StockBarPointPresenter {
        return StockBarPointPresenter(this)
    }

    /**
     * The page is raised before the request and lowered by setLoading(false) on failure. For
     * example, with page 2 shown, a scroll requests page 3; if that fails, page returns to 2, and
     * the next scroll asks for page 3 again.
     */
    override fun onLoadMoreRequested() {
        val stock = stock
        if (stock != null) {
            page++
            presenter.loadPoints(stock.code, stock.market, page, false)
        }
    }

    /**
     * Results are always appended. Only the first page switches the progress view to content;
     * later pages only extend the list.
     */
    override fun showPoints(listPoints: List<StockBarPoint>, hasMore: Boolean) {
        if (page == 1) {
            stock_bar_progress_content.showContent()
            stockBarPointAdapter.setEnableLoadMore(true)
        }
        stockBarPointAdapter.addData(listPoints)
        stockBarPointAdapter.loadMoreComplete()
    }

    /**
     * Ends the load-more state and shows the empty message as the list footer.
     */
    override fun showEmpty() {
        stock_bar_progress_content.showContent()
        stockBarPointAdapter.loadMoreComplete()
        stockBarPointAdapter.setFooterView(emptyView)
    }

    /**
     * A true flag is handled as a first-page failure: it resets to page 1 and shows the error
     * state, whose retry calls onRetry. A false flag is handled as a load-more failure: it undoes
     * the page increment and shows the adapter's failed-loading footer.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            page = 1
            stock_bar_progress_content.showError()
            stockBarPointAdapter.loadMoreComplete()
        } else {
            page--
            stockBarPointAdapter.loadMoreFail()
        }
    }

    override fun showError() {
    }

    override fun showVoteInfo(info: VoteInfo?) {
        // The info, isEnd and endTime are all forced non-null, so a missing value throws here.
        val voteInfo = info!!
        fl_vote.visibility = View.VISIBLE
        voteId = voteInfo.id
        tv_a_desc.text = voteInfo.answerA
        tv_b_desc.text = voteInfo.answerB
        tv_topic.text = voteInfo.topic
        v_a.text = voteInfo.answerA
        v_b.text = voteInfo.answerB

        // updateVoteState sets which of rl_end and rl_choose_start is visible based on userChoice.
        // For an ended vote, the branch below overrides that visibility again.
        updateVoteState(voteInfo)
        //投票结束了
        if (voteInfo.isEnd!!) {
            tv_time.text = "投票已结束"
            // For an ended vote, the result is shown only when noVote() is false. Otherwise the
            // choose layout stays visible with gray images.
            if (voteInfo.noVote()) {
                rl_end.visibility = View.GONE
                rl_choose_start.visibility = View.VISIBLE
                v_a.setBackgroundResource(R.mipmap.icon_stock_bar_left_gray)
                vs.setImageResource(R.mipmap.icon_stock_bar_vs_gray)
                v_b.setBackgroundResource(R.mipmap.icon_stock_bar_right_gray)

            } else {
                rl_end.visibility = View.VISIBLE
                rl_choose_start.visibility = View.GONE
            }

        } else {
            tv_time.text = "${DateUtils2.formatChineseDateTimeGmt8(voteInfo.endTime!!.toLong())} 截止"
        }
    }

    //userChoice：0 选A，1 选B，3 未投票
    private fun updateVoteState(info: VoteInfo) {
        // Values other than 0, 1 or 3 leave the labels and colors as they were.
        when (info.userChoice) {
            0 -> {
                tv_a.visibility = View.VISIBLE
                tv_b.visibility = View.GONE
                lv_up_progress.setLeftBgColor(ContextCompat.getColor(context!!, R.color.stock_bar_like))
            }
            1 -> {
                tv_a.visibility = View.GONE
                tv_b.visibility = View.VISIBLE
                lv_up_progress.setRightBgColor(ContextCompat.getColor(context!!, R.color.stock_bar_un_like))
            }
            3 -> {
                lv_up_progress.setLeftBgColor(ContextCompat.getColor(context!!, R.color.stock_bar_like))
                lv_up_progress.setRightBgColor(ContextCompat.getColor(context!!, R.color.color_1777FF))
                tv_a.visibility = View.GONE
                tv_b.visibility = View.GONE
            }
        }
        updateVoteProgress(info.answerACount!!, info.answerBCount!!)

        // Vote click listeners are attached only while userChoice is 3. The click handlers pass 0
        // for answer A and 1 for answer B to loadTopicVote.
        if (info.userChoice != 3) {
            rl_choose_start.visibility = View.GONE
            rl_end.visibility = View.VISIBLE
        } else {
            v_a.setOnClickListener {
                if (!UserHelper.getInstance().isLogin) {
                    OneKeyLoginManager.getInstance().login(activity, "other")
                    return@setOnClickListener
                }
                presenter.loadTopicVote(voteId!!, 0)
                SensorsBaseEvent.onEvent("click_topic_interaction", "type", "positive", "title", info.topic, "source", "shangzheng_index")

            }
            v_b.setOnClickListener {
                if (!UserHelper.getInstance().isLogin) {
                    OneKeyLoginManager.getInstance().login(activity, "other")
                    return@setOnClickListener
                }
                presenter.loadTopicVote(voteId!!, 1)
                SensorsBaseEvent.onEvent("click_topic_interaction", "type", "negative", "title", info.topic, "source", "shangzheng_index")

            }
            rl_choose_start.visibility = View.VISIBLE
            rl_end.visibility = View.GONE
        }
    }

    private fun updateVoteProgress(answerA: Int, answerB: Int) {
        // The calculation is queued with post, so it runs later on the UI thread, after any work
        // already pending for cl_percent.
        cl_percent.post {
            val total = ChartMath.sum(answerA.toDouble() + answerB.toDouble())
            // The bar is given A's share of the votes. For example, 30 and 70 votes give a total
            // of 100 and a share of 0.3. With no votes the share is set to 1, which avoids
            // dividing by zero.
            val percent = if (total <= 0) {
                1.toFloat()
            } else {
                ChartMath.divide(answerA.toDouble(), total, 2).toFloat()
            }
            lv_up_progress.setLadderDraw(percent)
        }
    }

    override fun showNoMore() {
        stockBarPointAdapter.loadMoreEnd()
    }

    @Subscribe
    fun onLike(event: StockBarPointLikeEvent) {
        // Only the first post with the same newsId is updated. Its support flag is taken from the
        // event's newsBean and its count from the event's point. If no post matches, nothing
        // changes.
        val data = stockBarPointAdapter.data
        for (point in data) {
            if (point.newsId == event.point.newsId) {
                point.isSupport = event.point.newsBean?.isSupport
                point.supportCount = event.point.supportCount
                stockBarPointAdapter.refresh()
                break
            }
        }
    }

    @Subscribe
    fun onLoginEvent(event: BooleanEvent) {
        // Only a true event reloads the list. The data is cleared first because showPoints
        // appends, and reloadPoints runs only while the view exists because it touches view-bound
        // widgets.
        if (event.enabled) {
            stockBarPointAdapter.data.clear()
            if (view != null) {
                reloadPoints()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here and not in onDestroyView means events can arrive while no view
        // exists, which is why onLoginEvent checks the view.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(stock: Stock): StockBarFragment {
            // Stores the stock under the "stock" key, which onViewCreated reads back.
            return StockBarFragment().apply {
                arguments = Bundle().apply { putParcelable("stock", stock) }
            }
        }

    }
}
