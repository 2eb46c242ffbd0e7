/*
 * Shows a dialog holding two two-column grids of PanKouData title/value cells: a main content grid
 * and a second grid whose section is hidden when it has no items. The caller fills contentItems
 * and ztjyItems before the view is created, because bindViews hands both lists to their adapters
 * and decides the second section's visibility only once. In the main grid, a cell with an empty
 * title is drawn with the line layout instead of the title/value layout. onStart sizes the window,
 * and the remaining lifecycle overrides only forward events to the Sensors Data tracking helper.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.jetbrains.anko.textColor

/**
 * The default decoration is built with true and the second grid's decoration with false, so a
 * caller can swap only the main grid's decoration.
 */
class PankouDialog(private val mItemDecoration: RecyclerView.ItemDecoration = PankouItemDecoration2(true)) : DialogFragment() {
    private var contentRecyclerView: RecyclerView? = null
    private var ztjyRecyclerView: RecyclerView? = null
    private var ztjyLayout: LinearLayout? = null
    private var contentAdapter: BaseQuickAdapter<PanKouData, BaseViewHolder>? = null
    private var layoutManager: GridLayoutManager? = null
    private var ztjyAdapter: BaseQuickAdapter<PanKouData, BaseViewHolder>? = null

    /**
     * The setter only stores the new list, so a list assigned after bindViews has run is not the
     * one the content adapter was given.
     */
    var contentItems = mutableListOf<PanKouData>()
        set(value) {
            field = value
        }
    val ztjyItems = mutableListOf<PanKouData>()

    /**
     * Sets the width to 80% of the screen's pixel width, so a 1080 px wide display gives 864 px,
     * with the height wrapping the content. The transparent background lets the layout's own
     * background define the visible shape.
     */
    override fun onStart() {
        super.onStart()
        val windowManager = DisplayMetrics()
        dialog?.window?.windowManager?.defaultDisplay?.getMetrics(windowManager)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout((windowManager.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_pankou_detail, container, false)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {
        contentRecyclerView = view.findViewById(R.id.rv_content)
        ztjyRecyclerView = view.findViewById(R.id.rv_ztjy_content)
        ztjyLayout = view.findViewById(R.id.ll_ztjy)

        contentRecyclerView?.addItemDecoration(mItemDecoration)
        contentAdapter = object : BaseQuickAdapter<PanKouData, BaseViewHolder>(
            R.layout.delegate_pankou_content_item) {
            override fun convert(helper: BaseViewHolder, item: PanKouData?) {
                // Title-less cells use the line layout, which has no title or value views, so
                // binding is skipped for them.
                if (item!!.title.isNotEmpty()) {
                    helper.getView<TextView>(R.id.tv_pankou_title).text = item.title
                    helper.getView<TextView>(R.id.tv_pankou_value).text = item.value
                    // colorRes is resolved as a color resource, and context!! requires the adapter
                    // to be attached to a RecyclerView at bind time.
                    helper.getView<TextView>(R.id.tv_pankou_value).textColor = ContextCompat.getColor(
                        context!!, item.colorRes)
                }
            }

            // Items without a title are shown as divider lines (view type 0)
            override fun getItemViewType(position: Int): Int {
                return if (mData[position].title.isEmpty()) 0 else 1
            }

            // The view type chooses the inflated layout: type 0 (empty title) inflates the line
            // layout, and any other type inflates the title/value item layout.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return when (viewType) {
                    0 -> BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout
                        .delegate_pankou_content_item_line, parent, false))
                    else -> BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout
                        .delegate_pankou_content_item, parent, false))
                }
            }
        }
        contentAdapter!!.setOnItemClickListener { adapter, view, position -> }
        contentAdapter!!.setOnItemChildClickListener(null)
        // The content adapter is rebuilt on every bindViews call, but it always receives the
        // current contentItems list.
        contentAdapter!!.setNewData(contentItems)
        contentRecyclerView!!.adapter = contentAdapter
        // Two columns, so for example six cells fill three rows.
        layoutManager = GridLayoutManager(view.context, 2)
        contentRecyclerView!!.layoutManager = layoutManager

        ztjyRecyclerView!!.layoutManager = GridLayoutManager(view.context, 2)
        ztjyRecyclerView?.addItemDecoration(PankouItemDecoration2(false))
        // Unlike the content adapter, this one is created only once per dialog instance and is
        // reused if the view is created again. Its data is still reset below on each bind.
        if (null == ztjyAdapter) {
            ztjyAdapter = object : BaseQuickAdapter<PanKouData, BaseViewHolder>(
                R.layout.delegate_pankou_content_item) {
                override fun convert(helper: BaseViewHolder, item: PanKouData?) {
                    // This adapter has no line view type, so every item here is bound as a
                    // title/value cell, even when its title is empty.
                    helper.getView<TextView>(R.id.tv_pankou_title).text = item!!.title
                    helper.getView<TextView>(R.id.tv_pankou_value).text = item.value
                    helper.getView<TextView>(R.id.tv_pankou_value).textColor = context!!.run {
                        ContextCompat.getColor(
                            this, item.colorRes)
                    }
                }
            }
        }
        ztjyAdapter!!.setNewData(ztjyItems)
        ztjyRecyclerView!!.adapter = ztjyAdapter

        // Visibility is decided only here, from ztjyItems as it stands when the view is created.
        if (hasZtjyItems()) {
            ztjyLayout!!.visibility = View.VISIBLE
        } else {
            ztjyLayout!!.visibility = View.GONE
        }
    }

    /**
     * True when ztjyItems holds at least one item.
     */
    fun hasZtjyItems() = ztjyItems.size > 0

    /**
     * These four overrides only call the matching SensorsDataAutoTrackHelper hook after the
     * superclass call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
