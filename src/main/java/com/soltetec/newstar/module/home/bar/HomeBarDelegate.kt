package com.soltetec.newstar.module.home.bar

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.logutil.LogUtil
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.android.kotlin.ext.choose
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.message.event.MessageListEvent
import com.soltetec.newstar.module.message.event.SystemMessageEvent
import com.soltetec.newstar.module.message.helper.RedDotHelper
import com.soltetec.newstar.module.message.news.MainMessageActivity
import com.soltetec.newstar.module.message.news.MessageCountViewModel
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.repository.CacheManager
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.soltetec.newstar.support.widget.UPMarqueeView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import rx.android.schedulers.AndroidSchedulers

/**
 * 首页搜索Bar
 *
 * source 来源
 * hideMessageEntry 隐藏消息入口
 */
class HomeBarDelegate constructor(
    val activity: FragmentActivity,
    private val backgroundColor: Int = Color.WHITE,
    private val alpha: Int = 255,
    private val hideMessageEntry: Boolean = false,
    val source: String
) : ViewDelegate<StatefulPresenter<*, *>>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_home_bar, container, false)
    }

    private val messageViewModel: MessageCountViewModel by lazy {
        MessageCountViewModel[activity]
    }

    private lateinit var statusBarView: View //状态栏
    private lateinit var containerView: View //bar容器
    private lateinit var mvMarquee: UPMarqueeView // 轮播控件
    private lateinit var messageView: ImageView // 消息图标
    private lateinit var messageDotView:  TextView // 消息红点

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        bindViews()
        updateMessageDot()
    }

    private fun bindViews() {
        statusBarView = contentView.findViewById(R.id.view_status_bar)
        containerView = contentView.findViewById(R.id.ll_container)
        mvMarquee = contentView.findViewById(R.id.up_marquee_view)
        mvMarquee.setInterval(30 * 1000)

        messageView = contentView.findViewById(R.id.iv_message)
        messageDotView = contentView.findViewById(R.id.iv_message_dot)

        //处理布局参数
        setMarqueeQuotes(null)
        val params = statusBarView.layoutParams as LinearLayout.LayoutParams
        params.height = StatusBarUtils.getStatusBarHeight(context!!)
        statusBarView.layoutParams = params
        mvMarquee.isSelected = false

        //事件处理
        mvMarquee.setOnItemClickListener { _, _ ->
            context!!.startActivity(SearchActivity.newIntent(context, source))
        }
        messageView.setOnClickListener { view ->
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_messagepage")
                .withParam("source", source)
                .withParam("status", if (RedDotHelper.getRedDotCount() > 0) "unread" else "read")
                .track()
            //没登陆跳转登陆,登陆后跳消息中心
            val isLogin = UserHelper.getInstance().isLogin
            isLogin.choose({
                OneKeyLoginManager.getInstance().login(activity, "message_center")
            }, {
                activity.startActivity(Intent(context, MainMessageActivity::class.java))
            })
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        messageView.setVisible(!hideMessageEntry)

        //默认的背景颜色
        setContainerBackground(this.backgroundColor, this.alpha)

        messageViewModel.unreadCount.observe(activity, Observer {
            messageDotView.setVisible(it > 0)
        })
    }

    fun resumeIfReady() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requestUnreadCount()
        updateMessageDot()
    }

    fun pauseAndStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun updateMessageDot() {
        if (hideMessageEntry) {
            messageDotView.visibility = View.GONE
            return
        }
        //请求热门信息
        updateHotTitle()
    }

    private fun updateHotTitle() {
        LogUtil.log("HomeBarDelegate updateHotTitle", " ")
        CacheManager.getInstance().hotRepository.fetchAndCache().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<List<Quotation>>() {
            override fun onNext(quotations: List<Quotation>) {
                setMarqueeQuotes(quotations)
            }

            override fun onRequestError(e: ApiException?) {
                setMarqueeQuotes(null)
            }
        })
    }

    private fun setMarqueeQuotes(quotations: List<Quotation>?) {
        val views = java.util.ArrayList<View>()
        if (quotations.isNullOrEmpty()) {
            val hotSearch = context.getString(R.string.home_recommend_search_hint)
            addMarqueeItem(views, hotSearch)
        } else {
            quotations?.forEach { quotation ->
                val hotSearch = "${"\u90fd\u5728\u641c\uff1a"}${quotation?.name}"
                addMarqueeItem(views, hotSearch)
            }
        }
        mvMarquee.setViews(views)
    }

    private fun addMarqueeItem(views: MutableList<View>, name: String) {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_home_search_text, null)
        val tvName = view.findViewById<TextView>(R.id.tv_search)
        tvName.text = name
        views.add(view)
    }

    fun setContainerBackground(color: Int, alpha: Int) {
        containerView.backgroundColor = color
        val background = containerView.background
        background.alpha = alpha
        messageView.isSelected = alpha > 125
    }

    private fun requestUnreadCount() {
        messageViewModel.refreshUnreadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMessageEvent(event: SystemMessageEvent) {
        requestUnreadCount()
        updateMessageDot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMMessageEvent(event: MessageListEvent) {
        updateMessageDot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        updateHotTitle()
    }

}
