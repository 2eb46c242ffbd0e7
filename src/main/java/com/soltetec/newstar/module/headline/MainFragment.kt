/*
 * Hosts the headline screen: a tab strip over a view pager of news channels, a title bar, and a
 * draggable red-packet button. The pager adapter's tab list is the shared state. The channel
 * dialog, tab-change events and pushed messages each rewrite it, then rebind the tab layout to it.
 * EventBus and the red-packet subscription run from onResume to onStop. The new-message dot
 * subscription starts each time the fragment becomes user-visible and is released in onDestroy.
 * Red-packet pushes decide whether the button shows, and list scroll events slide it to the edge
 * and back.
 */
package com.soltetec.newstar.module.headline

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.marginEnd
import androidx.viewpager.widget.ViewPager
import com.nortevio.appframework.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.inVisible
import androidx.core.view.isInvisible
import com.soltetec.android.kotlin.ext.click
import com.soltetec.android.kotlin.ext.runOnMainThread
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.android.kotlin.ext.gone
import com.sina.ggt.mqttprovider.attention.AttentionMessageListener
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.base.support.widget.DragFloatView
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.headline.model.TabBean
import com.soltetec.newstar.module.headline.tab.SelectTabDialog
import com.soltetec.newstar.module.headline.tab.TabBeanHolder
import com.soltetec.newstar.module.headline.tab.TabType
import com.soltetec.newstar.module.home.mqtt.AttentionSubscriber
import com.soltetec.newstar.module.home.bar.HomeBarDelegate
import com.soltetec.newstar.module.main.adapter.NewsTabPagerAdapter
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.redpack.RedPackageDetailActivity
import com.soltetec.newstar.module.redpack.persent.RedPackBonusEntity
import com.soltetec.newstar.module.redpack.util.ScrollStateEvent
import com.soltetec.newstar.provider.event.MainTabRefreshEvent
import com.soltetec.newstar.provider.event.MainTabVisibilityEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.data.event.FloatLiveVideoEvent
import com.sina.ggt.mqttprovider.attention.AttentionSubscription
import com.sina.ggt.mqttprovider.listener.AttentionReceiveMessageListener
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.support.v4.onPageChangeListener

class MainFragment : NBLazyFragment<Presenter<*, *>>(), SelectTabDialog.TabSelectListener {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_main
    }

    /**
     * Holds the live tab list that every tab operation edits in place; notifyDataSetChanged must
     * follow each edit.
     */
    private lateinit var pagerAdapter: NewsTabPagerAdapter
    private lateinit var barDelegate: HomeBarDelegate
    /**
     * The tab last selected in the pager; null until setupViewPager picks position 1.
     */
    private var currentTab: TabBean? = null
    private var msgSubscription: AttentionSubscription? = null
    private var attentionSubscription: AttentionSubscription? = null
    /**
     * The packet the button currently stands for; the click handler returns early while it is
     * null.
     */
    private var redPackBonus: RedPackBonusEntity? = null
    /**
     * Set while the button is slid to the edge, so repeated drag events do not restart the slide
     * animation.
     */
    private var redPackHidden: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        initBarDelegate()
    }

    private fun initBarDelegate() {
        barDelegate = HomeBarDelegate(requireActivity(), alpha = 255, source = "main").apply {
            attach(
                this@MainFragment,
                requireView().findViewById<LinearLayout>(R.id.ll_main_title_container)
            )
        }
    }

    /**
     * Builds the adapter from the stored channel lists, binds pager and tab strip, opens on
     * position 1, and wires the red-packet and add-channel buttons.
     */
    private fun setupViewPager() {
        setStatusBarColor(Color.WHITE)
        setStatusBarTextColor(true)
        pagerAdapter = NewsTabPagerAdapter(requireActivity(), childFragmentManager, buildTabList(currentTab))

        val viewPager = requireView().findViewById<ViewPager>(R.id.view_page_main)
        viewPager.adapter = pagerAdapter
        // Keeps every page alive, so switching tabs never recreates a channel fragment.
        viewPager.offscreenPageLimit = pagerAdapter.count
        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout_main).apply {
            setViewPager(viewPager, pagerAdapter.getTabTitles())
            viewPager.currentItem = 1
        }
        // The initial selection does not fire onPageSelected, so currentTab is set here by hand.
        currentTab = pagerAdapter.getItemData(1)
        viewPager.onPageChangeListener {
            onPageSelected {
                currentTab = pagerAdapter.getItemData(it)
                // Any page other than 1 hides the main tab (false event). Page 0 also clears the
                // new-message dot that pointDeliver draws.
                if (currentTab == null) return@onPageSelected
                if (it != 1) EventBus.getDefault().post(MainTabVisibilityEvent(false))
                if (it == 0) {
                    requireView().findViewById<SlidingTabLayout>(R.id.tab_layout_main).hideMsg(0)
                }
                // The analytics title is the tab's source, or its route from TabType when the
                // source is empty.
                var title = currentTab?.source.orEmpty()
                if (TextUtils.isEmpty(title)) {
                    title = TabType.getRouteByKey(currentTab?.newsType)
                }
                SensorsBaseEvent.onEvent("switch_main_tab", "title", title)
            }
        }

        requireView().findViewById<DragFloatView>(R.id.red_pack_image).setOnClickListener {
            onRedPackClicked()
        }

        // 选择栏目弹窗
        requireView().findViewById<ImageView>(R.id.iv_add_tab).click(500L) {
            NewsTracker.clickMoreIcon()
            SelectTabDialog.show(childFragmentManager, this@MainFragment, buildTabList(currentTab), SelectTabDialog.loadMoreTabs())
        }
    }

    /**
     * Merges the stored news and custom channel lists through SelectTabDialog, marking currentTab
     * as selected; a null currentTab marks none.
     */
    private fun buildTabList(currentTab: TabBean?): MutableList<TabBean> {
        val newsTabs = SelectTabDialog.loadNewsTabs(requireActivity())
        val customizeTabs = SelectTabDialog.loadCustomizeTabs()
        return SelectTabDialog.markSelectedTab(newsTabs, customizeTabs, currentTab).toMutableList()
    }

    private fun subscribeTabMessages() {
        // Drops any earlier subscription first, because onUserVisible calls this on every show;
        // otherwise each show would add a listener.
        msgSubscription?.unSubscribe()

        msgSubscription = AttentionSubscriber.subscribeLatest(object : AttentionReceiveMessageListener() {
            override fun pointDeliver() {
                super.pointDeliver()
                runOnMainThread {
                    val tabLayout = view?.findViewById<SlidingTabLayout>(R.id.tab_layout_main)
                        ?: return@runOnMainThread
                    val msgView = tabLayout.getMsgView(0)
                    msgView.setBackgroundColor(context!!.color(R.color.common_warning))
                    tabLayout.showDot(0)
                    tabLayout.setMsgMargin(0, 1.0f, 1.0f)
                    // After drawing a warning-coloured dot on tab 0, asks listeners to refresh
                    // that tab's content.
                    EventBus.getDefault().post(MainTabRefreshEvent())
                }
            }
        })
    }

    /**
     * Does nothing when the view does not exist; an out-of-range page is left to ViewPager.
     */
    fun selectPage(page: Int) {
        view?.findViewById<ViewPager>(R.id.view_page_main)?.currentItem = page
    }

    override fun onUserVisible() {
        super.onUserVisible()
        barDelegate.resumeIfReady()
        subscribeTabMessages()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        barDelegate.pauseAndStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        msgSubscription?.unSubscribe()
    }

    override fun onResume() {
        val eventBus = EventBus.getDefault()
        // The guard stops a second register, which EventBus rejects, if onResume runs again before
        // onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        super.onResume()
        subscribeAttention()
    }

    override fun onStop() {
        super.onStop()
        // Unregisters in onStop, not onPause, so events still arrive while the fragment is paused
        // but visible.
        EventBus.getDefault().unregister(this)
        unsubscribeAttention()
    }

    private fun subscribeAttention() {
        // Cancels the previous red-packet subscription before opening a new one, so each resume
        // holds exactly one.
        unsubscribeAttention()
        attentionSubscription = AttentionSubscriber.subscribeRedPacket(RedPackListener())
    }

    private fun unsubscribeAttention() {
        attentionSubscription?.unSubscribe()
    }

    /**
     * Called with packets whose bonusId is non-empty. isShowNow() decides between showing the
     * button with the packet's image and hiding it as INVISIBLE with the packet cleared.
     */
    fun showRedPack(bonusEntity: RedPackBonusEntity) {
        if (bonusEntity.isShowNow()) {
            val imageView = requireView().findViewById<DragFloatView>(R.id.red_pack_image)
            imageView.visible()
            redPackBonus = bonusEntity
            loadRedPackImage(bonusEntity.bonusImage.orEmpty())
        } else {
            redPackBonus = null
            requireView().findViewById<DragFloatView>(R.id.red_pack_image).inVisible()
        }
    }

    private fun onRedPackClicked() {
        NewsTracker.clickShakeActivity()
        val bonus = redPackBonus ?: return
        // A packet that needs login opens its detail only for logged-in users. Otherwise it starts
        // one-key login and the user must tap again after logging in.
        if (bonus.needLogin()) {
            val activity = requireContext()
            val userHelper = UserHelper.getInstance()
            if (userHelper.isLogin) {
                openRedPackDetail()
            } else {
                OneKeyLoginManager.getInstance().login(activity as Activity, "")
            }
        } else {
            // A packet without login opens its detail straight away, after posting
            // FloatLiveVideoEvent.
            EventBus.getDefault().post(FloatLiveVideoEvent())
            openRedPackDetail()
        }
    }

    private fun openRedPackDetail() {
        redPackBonus?.bonusId?.let {
            RedPackageDetailActivity.start(requireActivity(), it)
        }
    }

    /**
     * An empty URL loads the bundled placeholder as a GIF. A URL ending in ".gif" is decoded as an
     * animated GIF in ARGB_8888. Any other URL goes through Glide's default loader.
     */
    private fun loadRedPackImage(imageUrl: String) {
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_red_pack_holder)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(requireView().findViewById<DragFloatView>(R.id.red_pack_image))
        } else if (imageUrl.endsWith(".gif")) {
            Glide.with(this)
                .asGif()
                .load(imageUrl)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(requireView().findViewById<DragFloatView>(R.id.red_pack_image))
        } else {
            Glide.with(this)
                .load(imageUrl)
                .into(requireView().findViewById<DragFloatView>(R.id.red_pack_image))
        }
    }

    /**
     * 列表滚动时将红包入口移向屏幕边缘并半透明
     */
    private fun hideRedPackToEdge() {
        // Skips when the button is INVISIBLE or already slid, so it only moves from the resting
        // position.
        if (requireView().findViewById<DragFloatView>(R.id.red_pack_image).isInvisible || redPackHidden) return
        redPackHidden = true

        requireView().findViewById<DragFloatView>(R.id.red_pack_image).apply {
            // Shifts right by three quarters of its width plus its end margin: a 80px view with a
            // 16px margin moves 60 + 16 = 76px.
            animate()
                .translationX(width / 4f * 3 + marginEnd)
                .alpha(0.5f)
                .setDuration(200)
                .start()
        }
    }

    private fun restoreRedPack() {
        // Unlike hideRedPackToEdge, this does not check redPackHidden, so every non-drag scroll
        // event replays the 200ms return animation.
        if (requireView().findViewById<DragFloatView>(R.id.red_pack_image).isInvisible) return
        redPackHidden = false

        requireView().findViewById<DragFloatView>(R.id.red_pack_image).apply {
            animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(200)
                .start()
        }
    }

    /**
     * Makes the adapter's tab list follow the dialog's custom list. First it drops tabs the dialog
     * removed, then appends new ones, then swaps kept tabs toward their new index.
     */
    override fun onTabsChanged(customizeTabList: List<TabBean>, moreTabList: List<TabBean>) {
        // 删除新栏目数据中不包含的数据
        pagerAdapter.tabs.iterator().apply {
            while (hasNext()) {
                if (!containsTab(customizeTabList, next())) {
                    remove()
                }
            }
        }

        // For each dialog tab already present, the first other position with the same newsType is
        // swapped with index. return@forEachIndexed only ends that tab's search and goes on to the
        // next tab.
        customizeTabList.forEachIndexed {index, tab ->
            if (!pagerAdapter.containsTabType(tab)) {
                pagerAdapter.addTab(tab)
            } else {
                for (i in 0 until pagerAdapter.tabs.size) {
                    if (tab.newsType == pagerAdapter.tabs[i].newsType && index != i) {
                        pagerAdapter.swapTabs(index, i)
                        return@forEachIndexed
                    }
                }
            }
        }

        // Computed before the rebind: if the selected tab was removed, the strip falls back to a
        // default selection.
        val needSelectFirstTab = !containsTab(customizeTabList, currentTab)
        pagerAdapter.notifyDataSetChanged()
        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout_main).apply {
            requireView().findViewById<ViewPager>(R.id.view_page_main).apply {
                setViewPager(this, pagerAdapter.getTabTitles())
            }
            notifyDataSetChanged()
            if (needSelectFirstTab) {
                // Inside the SlidingTabLayout apply block this assigns the tab layout's current
                // tab, selecting position 1, not the fragment's currentTab field.
                currentTab = 1
            }
            // Keeps all pages alive again now that the tab count may have changed.
            requireView().findViewById<ViewPager>(R.id.view_page_main).offscreenPageLimit = customizeTabList.size
        }

    }

    /**
     * Selects the strip position whose tab has the same newsType as the dialog's choice; no match
     * leaves the selection unchanged.
     */
    override fun onTabSelected(currentTab: TabBean) {
        pagerAdapter.tabs.forEach {
            if (currentTab.newsType == it.newsType) {
                requireView().findViewById<SlidingTabLayout>(R.id.tab_layout_main).setCurrentTab(pagerAdapter.findItemPosition(it))
            }
        }
    }

    /**
     * Matches by newsType only. A null tab counts as contained only if some list entry has a null
     * newsType.
     */
    private fun containsTab(customizeTabList: List<TabBean>, it: TabBean?): Boolean {
        customizeTabList.forEach { tab ->
            if (it?.newsType == tab.newsType) {
                return true
            }
        }

        return false
    }

    @Subscribe
    fun onRecyclerScroll(event: ScrollStateEvent) {
        // Dragging slides the button to the edge; any other scroll state brings it back.
        if (event.isDragging) {
            hideRedPackToEdge()
        } else {
            restoreRedPack()
        }
    }

    @Subscribe()
    fun onChangeTab(holder: TabBeanHolder) {
        // If the requested channel is already a tab, switches to it, records the click and stops.
        pagerAdapter.tabs.forEach {
            if (holder.tabBean.newsType == it.newsType) {
                requireView().findViewById<SlidingTabLayout>(R.id.tab_layout_main).setCurrentTab(pagerAdapter.findItemPosition(it))
                NewsTracker.clickZixunTopic(it.source)
                return
            }
        }
        // Otherwise appends the channel and removes it from the stored "more" list, matching by
        // newsType. The strip is then rebound and the new last tab selected.
        pagerAdapter.addTab(holder.tabBean)
        pagerAdapter.notifyDataSetChanged()
        val moreTabs = SelectTabDialog.loadMoreTabs().toMutableList()
        val moreIterator = moreTabs.iterator()
        while (moreIterator.hasNext()) {
            val tab = moreIterator.next()
            if (holder.tabBean.newsType == tab.newsType) {
                moreIterator.remove()
            }
        }
        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout_main).apply {
            requireView().findViewById<ViewPager>(R.id.view_page_main).let { setViewPager(it, pagerAdapter.getTabTitles()) }
            notifyDataSetChanged()
            setCurrentTab(pagerAdapter.tabs.size - 1)
        }

        // 更新最新的栏目数据
        MmkvPreferenceUtils.putString("com.soltetec.mars", "NEWS_customize_tab_key", Gson().toJson(pagerAdapter.tabs))
        // 更新最新的更多栏目数据
        MmkvPreferenceUtils.putString("com.soltetec.mars", "NEWS_more_tab_key", Gson().toJson(moreTabs))
        // Runs only for the newly added channel; the existing-tab branch records its own click
        // before returning.
        NewsTracker.clickZixunTopic(holder.tabBean.source)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives red-packet pushes from the subscription opened in subscribeAttention.
     */
    inner class RedPackListener :
        AttentionMessageListener<RedPackBonusEntity>() {
        override fun onMessage(message: RedPackBonusEntity?) {
            showRedPack(message)
        }

        fun showRedPack(redPackBonusEntity: RedPackBonusEntity?) {
            // The view is read on the caller's thread; if the fragment has no view the message is
            // dropped.
            val item = view?.findViewById<DragFloatView>(R.id.red_pack_image) ?: return
            runOnMainThread {
                // A null packet or empty bonusId clears the stored packet and hides the button as
                // GONE, unlike the outer showRedPack, which uses INVISIBLE.
                if (redPackBonusEntity != null && redPackBonusEntity.bonusId.isNotEmpty()) {
                    this@MainFragment.showRedPack(redPackBonusEntity)
                } else {
                    redPackBonus = null
                    item.gone()
                }
            }
        }
    }
}
