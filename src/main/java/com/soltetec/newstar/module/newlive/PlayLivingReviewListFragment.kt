/*
 * Shows a room's past broadcasts in a two-column grid loaded page by page through
 * AutoLoadListFragment, highlighting the entry whose period matches roomPeriod. Tapping another
 * entry stores its period and living flag, redraws the list and publishes the video into the
 * activity-scoped LivingRoomViewModel so other screens of that activity can react. Room number,
 * period and living flag are set as argument-delegated properties in create.
 */
package com.soltetec.newstar.module.newlive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.fragment.argumentDelegate
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.choose
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.module.newlive.model2.LiveRoomRepository
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * 直播间回看列表
 *
 */
class PlayLivingReviewListFragment : AutoLoadListFragment<NewPreviousVideo>() {
    /**
     * Scoped to the activity, so it is the same instance the activity's other fragments obtain.
     */
    private val viewModel: LivingRoomViewModel by lazy { LivingRoomViewModel.create(requireActivity()) }

    /**
     * True until the first user selection; while true the base list may show its loading
     * indicator.
     */
    private var initialLoad = true
    private var roomPeriod: String by argumentDelegate()
    private var isRoomLiving: Boolean by argumentDelegate()
    private var roomNo: String by argumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions at or past itemCount - 1 take both columns, so with 5 adapter items
            // position 4 fills a whole row.
            override fun getSpanSize(position: Int) = if (position >= adapter.itemCount - 1) 2 else 1
        }
        setLayoutManager(layoutManager)
    }

    override fun createAdapter(): BaseQuickAdapter<NewPreviousVideo, BaseViewHolder> {
        return object : BaseQuickAdapter<NewPreviousVideo, BaseViewHolder>(R.layout.fragment_living_info_list_item) {
            override fun convert(holder: BaseViewHolder, item: NewPreviousVideo) {
                val statusLayout = holder.getView<LinearLayout>(R.id.status_layout)

                // An entry is current only when roomPeriod is non-empty and equals its periodNo,
                // so an empty period highlights nothing.
                val currentSelected = !TextUtils.isEmpty(roomPeriod) && roomPeriod == item.periodNo
                currentSelected.choose({
                    statusLayout.show()
                    holder.setTextColor(com.soltetec.mars.R.id.title_text, holder.itemView.context.color(R.color.primary_color))
                    statusLayout.background = ShapeDrawables.createBuilder(holder.itemView.context)
                        .setFillColorRes(R.color.color_ffff9e00)
                        .setRadius(4f)
                        .setStrokeWidth(0f)
                        .build()
                }, {
                    statusLayout.hide()
                    holder.setTextColor(com.soltetec.mars.R.id.title_text, holder.itemView.context.color(R.color.color_333333))
                })

                holder.itemView.setOnClickListener {
                    // Tapping the already-current entry does nothing.
                    if (!currentSelected) {
                        selectVideo(item)
                    }
                }

                val coverImage = holder.getView<ImageView>(R.id.cover_image)
                coverImage.bindSrcUrl(item.img)
                holder.setText(R.id.hit_text, LiveRoomRepository.formatViewCount(item.hit))

                holder.setText(com.soltetec.mars.R.id.title_text, LiveRoomRepository.buildTitle(item.attribute?.reportBeginTime, item.title))
            }
        }
    }

    override fun shouldShowLoading(): Boolean {
        return initialLoad
    }

    private fun selectVideo(video: NewPreviousVideo) {
        this.roomPeriod = video.periodNo
        // Full refresh so both the old and the new current entry rebind their highlight.
        adapter.notifyDataSetChanged()
        initialLoad = false
        // Stored so later page requests use this video's living state.
        isRoomLiving = video.liveRoomDetail.isLiving()

        // Setting value directly requires the main thread, which click handling runs on.
        this.viewModel.previousVideo.value = video
    }

    override fun hideLoading() {
        super.hideLoading()
        // Reports the room as ended whenever the loaded list holds at least one item.
        this.viewModel.setLivingEnd(adapter.itemCount > 0)
    }

    override fun isRefreshEnabled() = false

    override fun getNoMoreDataRes() = R.string.no_more_data

    override fun createRequest(): Observable<Result<List<NewPreviousVideo>>> {
        // Passes the inverse of isRoomLiving, with validPage supplied by the base class for the
        // page to load.
        return LiveRoomRepository.getPreviousVideos(roomNo, validPage, !isRoomLiving)
    }


    companion object {
        /**
         * Writes the three values through their argument delegates before returning the fragment.
         */
        fun create(roomNo: String, roomPeriod: String, isRoomLiving: Boolean): PlayLivingReviewListFragment {
            val listFragment = PlayLivingReviewListFragment()
            listFragment.roomNo = roomNo
            listFragment.roomPeriod = roomPeriod
            listFragment.isRoomLiving = isRoomLiving
            return listFragment
        }
    }
}
