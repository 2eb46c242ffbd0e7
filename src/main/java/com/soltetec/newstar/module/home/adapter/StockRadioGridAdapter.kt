/*
 * Binds audio radio cards from StarrySky SongInfo items: title, author, play count, cover, publish
 * age, and a play-state icon driven by MusicManager. Taps on the item container and the pause area
 * are registered as child clicks, so the adapter's item-child-click listener receives them.
 * bindPlayState reads the shared player on each bind, so refreshing the list re-syncs which card
 * shows as playing.
 */
package com.soltetec.newstar.module.home.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.valueOrDash
import com.soltetec.newstar.support.widget.RadioStateImage

class StockRadioGridAdapter : BaseQuickAdapter<SongInfo, StockRadioGridAdapter.RadioViewHolder>(R.layout.item_home_stock_radio) {

    override fun convert(helper: RadioViewHolder, item: SongInfo) {
        bindItem(helper, item)
    }

    protected fun bindItem(holder: RadioViewHolder, songInfo: SongInfo) {
        // Both ids route taps to the adapter's item-child-click listener; nothing is handled here.
        holder.addOnClickListener(com.soltetec.mars.R.id.rl_item_container)
        holder.addOnClickListener(R.id.fl_pause_container)
        // Missing title or artist values are shown through valueOrDash.
        holder.titleText?.text = songInfo.getSongName().valueOrDash()
        holder.authorNameText?.text = songInfo.getArtist().valueOrDash()
        holder.playTimesText?.text = AmountFormatUtils.formatLongAmount(songInfo.getPlayCount())
        if (holder.coverImage != null) {
            GlideHelper.with(mContext)
                    .load(songInfo.getSongCover())
                    .into(holder.coverImage)

        }
        bindPlayState(holder, songInfo)
    }

    private fun bindPlayState(holder: RadioViewHolder, info: SongInfo) {
        // publishTime is parsed as a long timestamp and shown as an age. When it is null or empty,
        // a recycled holder keeps its previous text.
        if (!info.publishTime.isNullOrEmpty()) {
            holder.timeText?.text = DateFormatUtils.formatAgo(info.publishTime.toLong())
        }
        val manager = MusicManager.getInstance()
        // A card counts as playing only if its song id matches the manager's current song. Every
        // card receives the same global play status.
        val isPlaying = manager.isCurrMusicIsPlayingMusic(info.getSongId())
        holder.statusImage?.updateState(isPlaying, manager.getPlayStatus())
    }

    class RadioViewHolder(view: View?) : BaseViewHolder(view) {
        val timeText: TextView? = view?.findViewById(com.soltetec.mars.R.id.tv_time)
        val coverImage: AppCompatImageView? = view?.findViewById(com.soltetec.mars.R.id.iv_bg)
        val playTimesText: TextView? = view?.findViewById(com.soltetec.mars.R.id.tv_play_times)
        val authorNameText: TextView? = view?.findViewById(R.id.tv_author_name)
        val titleText: TextView? = view?.findViewById(com.soltetec.mars.R.id.tv_title)
        /**
         * Receives the playing flag and the global play status through updateState.
         */
        var statusImage: RadioStateImage? = view?.findViewById(R.id.iv_status)
    }
}
