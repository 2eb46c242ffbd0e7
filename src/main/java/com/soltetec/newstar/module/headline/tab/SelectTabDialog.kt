/*
 * A full-screen bottom dialog lets the user move news channels between a customized grid and a
 * "more" grid, and its companion loads, merges and marks those channel lists. show passes both
 * lists as serializable arguments, and onViewCreated reads them and builds two three-column grids.
 * Taps move tabs between the two adapters, and the edit button flips isEdit on every tab in both
 * grids. saveTabs writes both adapter lists to MMKV as JSON and reports them to the listener.
 * loadCustomizeTabs and loadMoreTabs read the same keys back.
 */
package com.soltetec.newstar.module.headline.tab

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.headline.model.NewsTabResult
import com.soltetec.newstar.module.headline.model.TabBean
import com.soltetec.newstar.support.utils.OnlineConfigUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.dialog_select_tab.*
import java.io.Serializable

/**
 * 选择频道dialog
 */
class SelectTabDialog : DialogFragment() {

  private val gson = Gson()

  private var listener: TabSelectListener? = null

  private lateinit var customizeTabList: MutableList<TabBean>
  private lateinit var moreTabList: MutableList<TabBean>

  private lateinit var customizeTabAdapter: CustomizeTabAdapter
  private lateinit var moreTabAdapter: MoreTabAdapter

  /**
   * Filled only by saveTabs(true), which appends each customized tab's source plus ";". For
   * example, sources "x" and "y" give "x;y;". onDismiss passes the accumulated string to
   * NewsTracker.
   */
  private var sources = ""

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {
    return inflater.inflate(R.layout.dialog_select_tab, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    super.onViewCreated(view, savedInstanceState)
    dialog?.window?.setDimAmount(0f)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    // The arguments must be read before either setup call, because both add these lists to their
    // adapters. The customized grid's click handler touches moreTabAdapter only when tapped, by
    // which time setupMoreTabs has initialized it.
    loadTabArguments()
    setupCustomizeTabs()
    setupMoreTabs()
    requireView().findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
      dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    requireView().findViewById<TextView>(R.id.tv_edit).setOnClickListener {
      tv_edit.run {
        // The button's own text holds the mode. The edit label enters edit mode and the done label
        // leaves it and saves. Any other text does nothing.
        when (text.toString()) {
          "编辑" -> {
            text = "完成"
            requireView().findViewById<TextView>(R.id.tv_hint).text = "点击可删除频道"
            customizeTabAdapter.data.forEach {
              it.isEdit = true
            }
            moreTabAdapter.data.forEach {
              it.isEdit = true
            }
            customizeTabAdapter.notifyDataSetChanged()
            moreTabAdapter.notifyDataSetChanged()
          }
          "完成" -> {
            text = "编辑"
            requireView().findViewById<TextView>(R.id.tv_hint).text = "点击进入频道"
            customizeTabAdapter.data.forEach {
              it.isEdit = false
            }
            moreTabAdapter.data.forEach {
              it.isEdit = false
            }
            customizeTabAdapter.notifyDataSetChanged()
            moreTabAdapter.notifyDataSetChanged()
            // Saving with isDragMore true clears isEdit on the customized tabs, appends their
            // sources and persists both lists.
            saveTabs(true)
          }
        }

      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    // 需要将之前的 自定义 toast 取消掉
    CustomToastUtils.cancelCustomToast()
    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  /**
   * 自定义tab
   */
  private fun setupCustomizeTabs() {
    customizeTabAdapter = CustomizeTabAdapter()
    requireView().findViewById<RecyclerView>(R.id.recyclerView_customize)?.apply {
      adapter = customizeTabAdapter
      layoutManager = GridLayoutManager(this@SelectTabDialog.context, 3, RecyclerView.VERTICAL, false)
    }
    // In edit mode, a tapped tab with isDefault 0 moves to the front of the more grid, and tabs
    // with any other isDefault stay put. Nothing is saved until the done label is tapped or the
    // dialog closes. Outside edit mode, the tap hands the tab to the listener and closes the
    // dialog.
    customizeTabAdapter.setOnItemClickListener { _, _, position ->
      customizeTabAdapter.getItem(position)?.let {
        if (it.isEdit) { //编辑模式
          if (it.isDefault == 0) {
            moreTabAdapter.addData(0, it)
            moreTabAdapter.notifyDataSetChanged()
            customizeTabAdapter.remove(position)
            customizeTabAdapter.notifyDataSetChanged()
          }
        } else {
          listener?.onTabSelected(it)
          dismiss()
        }
      }
    }

    customizeTabAdapter.addData(customizeTabList)

    // The first argument is the number of tabs reporting isStable. The second is the adapter's own
    // data list, the same list that saveTabs later writes.
    val callback = TabDragCallback(
      customizeTabAdapter.data.count { it.isStable() },
      customizeTabAdapter.data
    ).also {
      it.setMoveListener(customizeTabAdapter)
    }
    ItemTouchHelper(callback).attachToRecyclerView(recyclerView_customize)

  }

  /**
   *更多tab
   */
  private fun setupMoreTabs() {
    moreTabAdapter = MoreTabAdapter()
    requireView().findViewById<RecyclerView>(R.id.recyclerView_more)?.apply {
      adapter = moreTabAdapter
      layoutManager = GridLayoutManager(this@SelectTabDialog.context, 3, RecyclerView.VERTICAL, false)
    }
    // A tapped tab is appended to the end of the customized grid and removed here. It takes its
    // edit state from whether the button currently shows the done label. The change is saved at
    // once with isDragMore false, so sources is not extended.
    moreTabAdapter.setOnItemClickListener { _, _, position ->
      moreTabAdapter.getItem(position)?.let {
        it.isEdit = "完成" == requireView().findViewById<TextView>(R.id.tv_edit).text.toString()
        customizeTabAdapter.addData(it)
        customizeTabAdapter.notifyDataSetChanged()
      }
      moreTabAdapter.remove(position)
      moreTabAdapter.notifyDataSetChanged()
      saveTabs(false)
    }
    moreTabAdapter.addData(moreTabList)
  }

  /**
   * 加载页面参数
   */
  private fun loadTabArguments() {
    // Both keys must be set in the arguments before the view is created. The casts assume show
    // stored mutable TabBean lists under these keys.
    customizeTabList = arguments?.getSerializable("customize_tab") as MutableList<TabBean>
    moreTabList = arguments?.getSerializable("more_tab") as MutableList<TabBean>
  }

  /**
   * 保存频道
   */
  private fun saveTabCache(key: String, list: List<TabBean>) {
    // Both lists are stored as JSON in the same MMKV namespace and under the same keys that
    // loadCustomizeTabs and loadMoreTabs read.
    MmkvPreferenceUtils.putString("com.soltetec.mars", key, gson.toJson(list))
  }

  /**
   * 配置窗口
   */
  override fun onStart() {
    super.onStart()
    // Anchors the window to the bottom and repeats the full-size layout already requested in
    // onViewCreated.
    dialog?.window?.setGravity(Gravity.BOTTOM)
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  /**
   * tab监听器
   */
  interface TabSelectListener {
    fun onTabSelected(tab: TabBean)
    fun onTabsChanged(customizeTabs: List<TabBean>, moreTabs: List<TabBean>)
  }

  /**
   * 设置点击监听
   */
  fun setOnTabSelectListener(listener: TabSelectListener) {
    this.listener = listener
  }

  /**
   * 销毁保存数据
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Every dismissal runs the isDragMore save path before the tracker call, so NewsTracker also
    // receives the sources appended by this save.
    saveTabs(true)
    NewsTracker.setTab(sources)
  }

  /**
   * 保存自定义选服务项
   */
  private fun saveTabs(isDragMore: Boolean) {

    // Only when isDragMore is true are the customized tabs taken out of edit mode and their
    // sources recorded.
    val customizeTabs = customizeTabAdapter.data
    if (isDragMore) {
      customizeTabs.forEach {
        it.isEdit = false
        sources += it.source + ";"
      }
    }
    val moreTabs = moreTabAdapter.data
    // Every tab left in the more grid gets isEdit true and loses isSelect, so a channel moved
    // there can no longer show as the selected home tab.
    moreTabs.forEach {
      it.isEdit = true
      it.isSelect = false //取消首页选中的tab
    }

    saveTabCache("NEWS_customize_tab_key", customizeTabs)
    saveTabCache("NEWS_more_tab_key", moreTabs)

    // The listener receives the same two lists that were just persisted.
    listener?.onTabsChanged(customizeTabAdapter.data, moreTabAdapter.data)
  }

  override fun getTheme(): Int {
    return R.style.LoginDialog
  }

  /**
   * 伴生对象
   */
  companion object TabDialogLauncher {

    /**
     * 展示对话框
     */
    fun show(
      manager: FragmentManager?,
      onSelectListener: TabSelectListener,
      customizeTabList: List<TabBean>, moreTabList: List<TabBean>,
    ) {
      // With a null manager nothing is shown and the listener is never attached.
      manager?.let {
        with(
          SelectTabDialog()
        ) {
          setOnTabSelectListener(onSelectListener)
          show(it, SelectTabDialog::class.java.simpleName)
          val bundle = Bundle()
          bundle.putSerializable("customize_tab", customizeTabList as Serializable)
          bundle.putSerializable("more_tab", moreTabList as Serializable)
          arguments = bundle
        }
      }
    }

    /**
     * 返回自定义频道默认值
     */
    private fun defaultCustomizeTabs(): MutableList<TabBean> {
      // A fresh mutable list is returned, so markSelectedTab can append server tabs without
      // touching TabType's result.
      return TabType.createTabs().toMutableList();
    }

    /**
     * 更多频道列表
     */
    private fun defaultMoreTabs(): List<TabBean> {
      return mutableListOf()
    }

    /**
     * 加载缓存数据 自定义频道
     */
    fun loadCustomizeTabs(): List<TabBean> {
      val json =
        MmkvPreferenceUtils.getString("com.soltetec.mars", "NEWS_customize_tab_key")
      // A JSON parse error or failed cast yields null. A null, missing or empty result falls back
      // to the default tabs, so the customized list is never empty.
      val customizeTabList = try {
        val gson = Gson()
        val type = object : TypeToken<List<TabBean>>() {}.type
        gson.fromJson<Any>(json, type) as MutableList<TabBean>
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
      return if (customizeTabList != null && customizeTabList.isNotEmpty()) customizeTabList else defaultCustomizeTabs()
    }

    /**
     * 更多频道数据
     */
    fun loadMoreTabs(): List<TabBean> {
      val json =
        MmkvPreferenceUtils.getString("com.soltetec.mars", "NEWS_more_tab_key")
      // Same parsing as loadCustomizeTabs. Here the fallback is a new empty list, which
      // markSelectedTab treats as "no more tabs stored".
      val moreTabList = try {
        val gson = Gson()
        val type = object : TypeToken<List<TabBean>>() {}.type
        gson.fromJson<Any>(json, type) as MutableList<TabBean>
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }

      return if (moreTabList != null && moreTabList.isNotEmpty()) moreTabList else defaultMoreTabs()
    }

    /**
     * 设置显示当前选中的栏目
     */
    fun markSelectedTab(
      newsTabList: List<TabBean>?,
      localItem: List<TabBean>,
      selectTabItem: TabBean?,
    ): List<TabBean> {
      // The cached tabs are replaced by defaults plus server tabs only when the server list is
      // non-empty and one of two cases holds. In the first, the cache has more than five tabs and
      // its sixth tab is older than the first server tab. For example, eight cached tabs with a
      // sixth-tab version of 1 against server version 2 are replaced. In the second, the cache has
      // exactly five tabs and no more tabs are stored. Otherwise the cached list is kept.
      var selfConfigTabs = localItem
      //请求成功后与缓存匹配
      if (!newsTabList.isNullOrEmpty()) {
        var tabList = defaultCustomizeTabs()
        //如果服务器版本超过当前
        if (selfConfigTabs.size > 5 && selfConfigTabs[5].version < newsTabList[0].version) {
          tabList.addAll(newsTabList)
          selfConfigTabs = tabList
        } else if (selfConfigTabs.size == 5) {
          val moreNewsTabList = loadMoreTabs()
          if (moreNewsTabList.isNullOrEmpty()) {
            tabList.addAll(newsTabList)
            selfConfigTabs = tabList
          }
        }
      }

      selfConfigTabs.forEach {
        // Only tabs whose newsName equals the selected tab's are marked. With a null
        // selectTabItem, only tabs with a null newsName match.
        it.isSelect = it.newsName == selectTabItem?.newsName
      }
      return selfConfigTabs
    }

    /**
     * 加载tab
     */
    fun loadNewsTabs(context: Context): MutableList<TabBean>? {
      // Parse failures return null instead of throwing.
      val json = OnlineConfigUtils.getTcyNewsTabs(context)
      val tabList = try {
        val gson = Gson()
        val type = object : TypeToken<NewsTabResult>() {}.type
        gson.fromJson<NewsTabResult>(json, type)
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }

      if (!tabList?.data.isNullOrEmpty() && tabList != null) {
        // Server tabs get isDefault 0, which lets them be removed in edit mode. They also take the
        // result's version, the value markSelectedTab compares against the cached sixth tab.
        tabList.data?.forEach {
          it.isDefault = 0
          it.version = tabList.version
        }
      }

      return tabList?.data?.toMutableList()
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onResume() {
    super.onResume()
    SensorsDataAutoTrackHelper.trackFragmentResume(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }
}
