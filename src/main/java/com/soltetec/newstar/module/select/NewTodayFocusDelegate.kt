/*
 * Shows a today-focus strip: a row of radio-button tabs, one per sector, kept in step with a
 * ViewPager whose pages are fragments for those sectors. onViewCreated first looks up views and
 * wires listeners in initViews, then starts the request in loadTodayFocus, so the views exist
 * before anything renders. The sectors from the response are gathered into one list on the main
 * thread and passed to renderSectors, which rebuilds the tabs and hands the same list to the pager
 * adapter. Each tab button's id equals its sector index, which lets a page position serve as a
 * checked id and back.
 */
package com.soltetec.newstar.module.select

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.dpToPxFloat
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.QuoteSector
import com.sina.ggt.httpprovider.data.QuoteSectorResult
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.jetbrains.anko.backgroundDrawable
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

/**
 * 当日焦点
 */
class NewTodayFocusDelegate(private val activity: FragmentActivity, private val fragmentManager: FragmentManager,
                            val source: String) : ViewDelegate<StatefulPresenter<*, *>>() {

    //子菜单切换Tab
    private lateinit var radioGroup: RadioGroup

    //fragment只是作为容器添加到viewpager中
    private lateinit var viewPager: ViewPager
    private lateinit var todayFocusPageAdapter: TodayFocusPagerAdapter

    private lateinit var tvUpdateTime: TextView

    private lateinit var llRootContainer: LinearLayout

    private var subscription: Subscription? = null

    /**
     * Index of the selected sector, written by both the pager and tab listeners and reapplied to
     * the pager by renderSectors after the tabs are rebuilt.
     */
    private var currentPosition = 0

    /**
     * Last list given to renderSectors; onPageSelected reads a sector name from it by page index
     * for the tracking event.
     */
    private var quoteSectors: List<QuoteSector> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.delegate_new_today_focus,container,false)
        setLoading(false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadTodayFocus()
    }

    fun resumeIfReady() {
        setLoading(false)
    }

    fun pauseAndStop(){
        setLoading(true)
    }

    fun initViews() {
        llRootContainer = contentView.findViewById(R.id.ll_new_today_focus_root)
        tvUpdateTime = contentView.findViewById(R.id.tv_update_time)
        radioGroup = contentView.findViewById(R.id.rg_tab_container)
        viewPager = contentView.findViewById(R.id.today_focus_view_pager)

        //初始化viewpager以及其adapter
        todayFocusPageAdapter = TodayFocusPagerAdapter(fragmentManager, source)
        // Keeps up to three pages on each side of the current one alive, and pageMargin leaves a
        // 12dp gap between pages.
        viewPager.offscreenPageLimit = 3
        viewPager.pageMargin = activity.resources.dpToPxFloat(12f).toInt()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Works because createTabButton gives each button its index as id, so page 2
                // checks the third tab; the checked-change listener then points the pager at that
                // same index.
                radioGroup.check(position)
                //切换tab，埋点上传
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("switch_industrystock_tab")
                        .withParam("position", source)
                        .withParam("title", quoteSectors[position].name)
                        .track()
            }
        })

        // checkedId is a sector index for the same reason, so tapping the tab with id 1 moves the
        // pager to page 1.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            viewPager.currentItem = checkedId
            currentPosition = checkedId
        }
    }

    fun loadTodayFocus() {
        // Cancels a request still in flight so only the latest response gets rendered.
        subscription?.unsubscribe()
        val todayFocusApi = HttpApiFactory.getNewStockApi()
        // SectorMapper splits each response into its sectors, and toList gathers them into one
        // list emitted when the request completes, so onNext runs at most once per load.
        subscription = todayFocusApi.getTodayFocus("ASC", true, "orderId", 3)
                .flatMap(SectorMapper)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<QuoteSector>>() {
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        // On failure the block is hidden but still given three placeholder
                        // sectors, so tabs and pages exist with "--" names.
                        llRootContainer.visibility = View.GONE
                        renderSectors(createPlaceholderSectors())
                    }

                    override fun onNext(result: List<QuoteSector>) {
                        handleResult(result)
                    }

                    private fun handleResult(result: List<QuoteSector>) {
                        if (result.isNotEmpty()) {
                            llRootContainer.visibility = View.VISIBLE
                            // Shows the newest updateTime among the sectors; for times 1000 and
                            // 2000 ms the label uses 2000, and the current time is used only if no
                            // value comes back.
                            val quoteSector = result.maxBy { it.updateTime }
                            val updateTime = quoteSector?.updateTime ?: DateTime().millis
                            val timeTxt = DateFormatUtils.monthDayTimeFormat.format(updateTime) + "更新"
                            tvUpdateTime.text = timeTxt
                            renderSectors(result)
                        } else {
                            llRootContainer.visibility = View.GONE
                        }
                    }
                })

    }

    /**
     * 接口请求失败时，使用占位数据
     */
    private fun createPlaceholderSectors(): List<QuoteSector> {
        return listOf(QuoteSector("--"), QuoteSector("--"), QuoteSector("--"))
    }


    fun renderSectors(quoteSectors: List<QuoteSector>) {
        this.quoteSectors = quoteSectors

        //先移除之前所有子项
        radioGroup.removeAllViews()

        // Each button is labelled "#" plus the sector name and gets its index as id; only index 0
        // starts checked.
        for (number in quoteSectors.indices) {
            val childView = createTabButton("#" + quoteSectors[number].name, number)
            childView.isChecked = number == 0
            radioGroup.addView(childView)
        }

        todayFocusPageAdapter.setSectors(quoteSectors)
        viewPager.adapter = todayFocusPageAdapter
        todayFocusPageAdapter.notifyDataSetChanged()
        viewPager.currentItem = currentPosition

    }

    private fun createTabButton(text: String, id: Int): RadioButton {
        val resources = context.resources
        val childView = RadioButton(context)
        val lRPaddingH = resources.dpToPxFloat(10f).toInt()
        val childHeight = resources.dpToPxFloat(24f).toInt()
        val lp = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, childHeight)
        lp.gravity = Gravity.CENTER
        lp.rightMargin = resources.dpToPxFloat(10f).toInt()
        childView.setPadding(lRPaddingH, 0, lRPaddingH, 0)
        childView.layoutParams = lp
        childView.text = text
        val textColors = resources.getColorStateList(R.color.text_color_home_today_focus_selector)
        childView.setTextColor(textColors)
        childView.textSize = 14f
        val drawable = resources.getDrawable(R.drawable.bg_home_today_focus_tab_selector)
        childView.backgroundDrawable = drawable
        childView.id = id
        // Removing the button drawable hides the radio circle, so selection shows only through the
        // background and text color selectors.
        childView.buttonDrawable = null
        return childView
    }

    private fun setLoading(visible: Boolean) {

    }


    /**
     * Turns one response into an Observable that emits each sector of its data list in order.
     */
    private object SectorMapper : Func1<Result<QuoteSectorResult>, rx.Observable<QuoteSector>> {

        override fun call(result: Result<QuoteSectorResult>): rx.Observable<QuoteSector> {
            return rx.Observable.from(result.data.list)
        }
    }

}
