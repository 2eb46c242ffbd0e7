/*
 * Lets the user edit watchlist groups on one tab per group, opening on the tab index the caller
 * passes. Every page edits through OptionalGroupCache, which is set up before the pages are built.
 * The title bar's two buttons either save or discard the cache, and both close the page.
 */
package com.soltetec.newstar.module.quote.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.store.OptionalGroupCache
import com.soltetec.newstar.module.quote.setting.fragment.pager.OptionalSettingPagerAdapter
import com.soltetec.newstar.module.quote.setting.view.OptionalStockSettingTitleBar

/**
 * The watchlist management page, opened on the group tab the watchlist shows.
 */
class OptionalStockSettingActivity : AppCompatActivity() {

    lateinit var titleBar: OptionalStockSettingTitleBar
    lateinit var tabLayoutOptionalSetting: SlidingTabLayout
    lateinit var viewPagerOptionalSetting: ViewPager

    companion object {
        const val KEY_PAGE_INDEX = "page_index"

        @JvmStatic
        fun buildIntent(context: Context, pageIndex: Int): Intent =
            Intent(context, OptionalStockSettingActivity::class.java).putExtra(KEY_PAGE_INDEX, pageIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optional_stock_setting)
        // Assigns the lateinit view fields from the window's views. Everything below reads those
        // fields, so this call has to come right after setContentView.
        OptionalStockSettingActivity_ViewBinding(this, window.decorView)
        // The groups are edited in the cache and written to the store on 完成; 取消 drops the edits.
        OptionalGroupCache.initCache()
        val adapter = OptionalSettingPagerAdapter(this, supportFragmentManager)
        viewPagerOptionalSetting.adapter = adapter
        // Keeps every page alive at once, so swiping between groups never rebuilds a page.
        viewPagerOptionalSetting.offscreenPageLimit = adapter.count
        tabLayoutOptionalSetting.setViewPager(viewPagerOptionalSetting, adapter.getCurrentTitles())
        // Set after the tab strip is attached, so the strip follows the selection. ViewPager
        // clamps an index outside 0 to count−1, and a missing extra opens the first tab.
        viewPagerOptionalSetting.currentItem = intent.getIntExtra(KEY_PAGE_INDEX, 0)
        titleBar.setCompleteClickListener(object : OptionalStockSettingTitleBar.ClickCallback {
            override fun onComplete() {
                OptionalGroupCache.saveGroups()
                finish()
            }

            override fun onCancel() {
                OptionalGroupCache.clearCache()
                finish()
            }
        })
    }
}
