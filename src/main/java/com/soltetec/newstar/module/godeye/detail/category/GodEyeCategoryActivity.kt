/*
 * Shows one category's risk entries in a vertical list. onCreate reads the GodEyeCatogoryParcel
 * extra, sets the title to its stockName and, if the extra exists, asks GodEyeCategoryPresenter to
 * load the entries for the current user. The presenter answers through showCategoryList, which
 * replaces the adapter's rows.
 */
package com.soltetec.newstar.module.godeye.detail.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sina.ggt.httpprovider.data.godeye.GodEyeCategoryListResult
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.framework.CommonBaseActivity
import com.soltetec.newstar.module.godeye.detail.GodEyeRiskContentAdapter
import com.soltetec.newstar.module.me.UserHelper

/**
 * The risk entries of one category of a stock, as the detail page's category grid opens it.
 */
class GodEyeCategoryActivity : CommonBaseActivity<GodEyeCategoryPresenter>(), GodEyeCategoryView {

    companion object {
        const val KEY_DATA = "data"

        @JvmStatic
        fun newIntent(context: Context, data: GodEyeCatogoryParcel): Intent =
            Intent(context, GodEyeCategoryActivity::class.java).putExtra(KEY_DATA, data)
    }

    /**
     * Assigned in onCreate before the load starts, so showCategoryList always finds it set.
     */
    private lateinit var adapter: GodEyeRiskContentAdapter

    override fun createPresenter(): GodEyeCategoryPresenter = GodEyeCategoryPresenter(null, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_godeye_category)
        val data = intent.getParcelableExtra<GodEyeCatogoryParcel>(KEY_DATA)
        findViewById<TextView>(R.id.tv_title).text = data?.stockName
        adapter = GodEyeRiskContentAdapter(this)
        val list = findViewById<RecyclerView>(R.id.rv_risk_detail)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Without the extra nothing is requested, and the list stays empty.
        data?.let { presenter.loadCategoryList(UserHelper.getInstance().userId, it) }
    }

    /**
     * Left empty, so the list loads once per onCreate and is not refreshed on resume.
     */
    override fun refreshOnResume() {
    }

    override fun showCategoryList(result: GodEyeCategoryListResult?) {
        adapter.setNewData(result?.result)
    }
}
