/*
 * Shows a paged list of past videos for one live room, built on AutoLoadListFragment, which calls
 * createAdapter and createRequest. newInstance stores the room number and the living flag in the
 * arguments. createRequest reads them back on every request and passes them with validPage to
 * LiveRoomRepository. Each row shows a title built from the report begin time and the title, a
 * formatted view count and a cover image. Tapping a row opens PlayLivingActivity for that video's
 * room and period.
 */
package com.soltetec.newstar.module.newlive

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.newlive.model2.LiveRoomRepository
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class LiveReviewListFragment : AutoLoadListFragment<NewPreviousVideo>() {

    companion object Factory {
        /**
         * The keys "room_no" and "room_living" must match the ones createRequest reads.
         */
        fun newInstance(roomNo: String, roomLiving: Boolean): LiveReviewListFragment {
            val fragment = LiveReviewListFragment()
            val args = Bundle()
            args.putString("room_no", roomNo)
            args.putBoolean("room_living", roomLiving)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createAdapter(): BaseQuickAdapter<NewPreviousVideo, BaseViewHolder> {
        return object :
            BaseQuickAdapter<NewPreviousVideo, BaseViewHolder>(R.layout.fragment_live_review_list_item) {
            override fun convert(holder: BaseViewHolder, item: NewPreviousVideo) {
                holder.setText(
                    R.id.title_text,
                    LiveRoomRepository.buildTitle(
                        item.attribute?.reportBeginTime,
                        item.title
                    )
                )
                holder.setText(R.id.content_text, LiveRoomRepository.formatViewCount(item.hit))

                // Needs the fragment to be attached while rows bind, because the context is
                // force-unwrapped. The same gray drawable is used as both placeholder and error
                // image.
                GlideHelper.with(this@LiveReviewListFragment.context!!).load(item.img)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .placeholder(R.drawable.glide_gray_bg)
                    .error(R.drawable.glide_gray_bg).into(holder.getView<ImageView>(R.id.cover_image))

                // Passes the row's room number, period number, room detail and config record to
                // the player screen, then records the click.
                holder.itemView.setOnClickListener { view ->
                    PlayLivingActivity.start(
                        this@LiveReviewListFragment.activity as Context,
                        item.roomNo,
                        item.periodNo,
                        false,
                        "",
                        item.liveRoomDetail,
                        item.configRecord
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    override fun createRequest(): Observable<Result<List<NewPreviousVideo>>> {
        // The fallbacks apply only when the fragment has no arguments at all. In that case the
        // room number is an empty string and living is true.
        val roomNo = arguments?.getString("room_no") ?: ""
        // If arguments exist but lack "room_living", getBoolean returns false rather than true.
        val roomLiving = arguments?.getBoolean("room_living") ?: true
        return LiveRoomRepository.getPreviousVideos(roomNo, validPage, roomLiving)
    }

    /**
     * Text that the base list shows when paging has reached the end.
     */
    override fun getNoMoreDataRes(): Int {
        return R.string.no_more_data
    }
}
