/*
 * Binds each SongInfo into a publisher audio list row and mirrors the shared MusicManager playback
 * state onto it. convert asks the player whether the row's song is the current one and whether
 * playback is paused. It then toggles the cover overlay, info block, progress block and status
 * icon, fills the seek bar and time labels, and picks the cover image. Releasing the seek bar
 * passes the final progress to seekListener, which the owner must assign first, and analytics
 * events are sent at drag start and end. Rows show the playback state as of their last bind.
 */
package com.soltetec.newstar.module.headline.publisher

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.headline.publisher.utils.AudioBannerManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataHelper
import java.text.SimpleDateFormat

open class PublisherMomentAudioAdapter : BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_publisher_audio_list, emptyList()) {
    /**
     * 拖动滑块
     */
    lateinit var seekListener: (progress: Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: SongInfo) {
        val context = helper.itemView.context
        // Root taps are reported through the adapter's child-click listener under rl_root_view,
        // not as plain item clicks.
        helper.addOnClickListener(R.id.rl_root_view)
        /**
         * 标题
         */
        helper.setText(com.soltetec.mars.R.id.tv_title, item.getSongName())
        // publishTime is read as epoch milliseconds and formatted in the device's default locale
        // and time zone.
        val date = SimpleDateFormat("yyyy-MM-dd").format(item.getPublishTime().toLong())
        helper.setText(R.id.tv_date, date)
        /**
         * 播放量
         */
        helper.setText(R.id.tv_count, AmountFormatUtils.formatLongAmount(item.getPlayCount()).toString())
        val musicManager = MusicManager.getInstance()
        // isCurrent is decided by the player from the song id; isPaused is a single player-wide
        // flag shared by every row.
        val isCurrent = musicManager.isCurrMusicIsPlayingMusic(item.getSongId())
        val isPaused = musicManager.isPaused()
        // Only a current, unpaused row shows the overlay, progress block and status icon and hides
        // ll_info; every other row, including the current one while paused, shows the reverse.
        helper.getView<View>(R.id.iv_cover_bkg).isGone =
                !isCurrent || isPaused
        helper.getView<View>(R.id.ll_info).isGone =
                isCurrent && !isPaused
        helper.getView<View>(R.id.ll_progress).isGone =
                !isCurrent || isPaused
        helper.getView<View>(R.id.iv_audio_status).isGone =
                !isCurrent || isPaused
        if (isCurrent) {
            helper.setImageResource(R.id.iv_audio_status,
                    when (musicManager.getPlayStatus()) {
                        PlaybackStateCompat.STATE_PLAYING -> R.drawable.ic_audio_pause
                        // While buffering, -1 is passed instead of a drawable, and the next line
                        // shows pb_buffer.
                        PlaybackStateCompat.STATE_BUFFERING -> -1
                        else -> R.drawable.ic_audio_play
                    })
            helper.setVisible(R.id.pb_buffer, musicManager.getPlayStatus() == PlaybackStateCompat.STATE_BUFFERING)
            // The song's own duration wins, then the player's, else 0; for example, song 0 and
            // player 180000 give a max of 180000.
            val maxVal = if (item.getDuration() > 0) item.getDuration() else {
                if (musicManager.getDuration() > 0) musicManager.getDuration() else 0L
            }
            // Zero or negative progress is pinned to 0 so the bar and label never show a value
            // below the start.
            val curVal = if (musicManager.getPlayingProgress() > 0) musicManager.getPlayingProgress() else 0L
            helper.setMax(R.id.seek_bar, maxVal.toInt())
            helper.setProgress(R.id.seek_bar, curVal.toInt())
            /**
             * 当前时间
             */
            helper.setText(R.id.tv_current_time, AudioBannerManager.formatDuration(curVal.toLong()))
            helper.setText(com.soltetec.mars.R.id.tv_total_time, AudioBannerManager.formatDuration(maxVal.toLong()))
            /**
             * 头像
             */
            if (isPaused) {
                GlideHelper.with(context)
                        .load(R.mipmap.ic_publisher_audio_avatar_default)
                        .into(helper.getView(R.id.iv_cover) as ImageView)
            } else {
                GlideHelper.with(context)
                        .asBitmap()
                        .load(item.getSongCover())
                        .into(helper.getView(R.id.iv_cover) as ImageView)
            }

        } else {
            // Non-current rows clear the status icon and hide the buffer indicator, because a
            // recycled holder may still show another song's state.
            helper.setImageDrawable(R.id.iv_audio_status, null)
            helper.setVisible(R.id.pb_buffer, false)
            /**
             * 头像
             */
            GlideHelper.with(context)
                    .load(R.mipmap.ic_publisher_audio_avatar_default)
                    .into(helper.getView(R.id.iv_cover) as ImageView)
        }
        //滑块
        helper.getView<SeekBar>(R.id.seek_bar)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    }

                    // Drag start only records an analytics click; the seek itself waits until
                    // release.
                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        SensorsDataHelper
                                .SensorsDataBuilder("NativeAppClick")
                                .withElementContent("hold_drag_player")
                                .track()
                    }

                    //更新滑块位置
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // The final bar position goes to seekListener on release; this throws if
                        // the owner never assigned the lateinit listener.
                        seekListener.invoke(seekBar.progress)
                        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
                    }

                })
    }

    /**
     * This only delegates to the base adapter, so detaching a row does no cleanup of its own.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
