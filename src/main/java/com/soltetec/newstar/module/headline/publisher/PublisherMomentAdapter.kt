/*
 * Binds a feed of recommended items to five row kinds (article, video, audio, advert and default)
 * through BaseMultiItemQuickAdapter. convert first fills the author bar for content rows and then
 * dispatches on the item type. Video rows add their holder to a companion list shared by every
 * adapter instance, so pauseAllVideos and releaseAllVideos can reach each live player; detaching a
 * row removes its holder. Taps on a video row's cover and title call the lateinit listeners, which
 * the owner must assign first, and playVideo writes the fetched URL back into the item. Audio rows
 * read MusicManager state on each bind to pick their icon, and the adapter listens on the default
 * EventBus while attached to a RecyclerView.
 */
package com.soltetec.newstar.module.headline.publisher

import android.app.Activity
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.manager.MusicManager
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.liveroom.support.widget.TCVisionControllerView
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.headline.publisher.feed.RecommendItem
import com.soltetec.newstar.module.main.MainActivity
import com.soltetec.newstar.provider.event.NameFlagEvent
import com.soltetec.newstar.support.image.bindSrcUrlWithPlaceholder
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.utils.tracking.PlayTracker
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.utils.FullViewUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class PublisherMomentAdapter(val activity: Activity, private val showAuthor: Boolean) : BaseMultiItemQuickAdapter<RecommendItem, BaseViewHolder>(emptyList()) {

    /**
     * Holds -1 until an audio status area is tapped, then the layout position of the last tapped
     * audio row; this class only writes it.
     */
    var selectedPosition = -1

    companion object {

        /**
         * Lives in the companion, so one list serves all instances: bindVideo adds,
         * onViewDetachedFromWindow removes one holder and releaseAllVideos empties it.
         */
        val attachedHolders = mutableListOf<BaseViewHolder>()
    }

    /**
     * Invoked on every cover tap after the fetch-or-play branch; if a tap comes before assignment,
     * the lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var videoClickListener: (superPlayerView: SuperPlayerView, position: Int, recommendInfo: RecommendInfo) -> Unit

    /**
     * Only the video title's click handler calls this.
     */
    lateinit var videoTitleClickListener: (superPlayerView: SuperPlayerView, position: Int, recommendInfo: RecommendInfo) -> Unit

    /**
     * Called on a cover tap when the item has no loaded URL and its source is not "1"; it receives
     * the same player and layout position that playVideo takes.
     */
    lateinit var fetchVideoUrlListener: (superPlayerView: SuperPlayerView, position: Int, recommendInfo: RecommendInfo) -> Unit

    /**
     * Called on an audio tap before playAudio, after any current music is stopped.
     */
    lateinit var fetchAudioInfoListener: (recommendInfo: RecommendInfo) -> Unit

    /**
     * TYPE_NONE reuses the article layout, which is why bindDefault can find ll_article_layout to
     * hide.
     */
    init {
        addItemType(RecommendItem.TYPE_TOP, R.layout.item_recommend_article)
        addItemType(RecommendItem.TYPE_MIDDLE, R.layout.item_recommend_video)
        addItemType(RecommendItem.TYPE_BOTTOM, R.layout.item_recommend_audio)
        addItemType(RecommendItem.TYPE_SPECIAL, R.layout.item_recommend_advert)
        addItemType(RecommendItem.TYPE_NONE, R.layout.item_recommend_article)
    }

    /**
     * SPECIAL and NONE rows skip the author bar; every other type gets it before its type binder.
     * The else branch catches NONE and any unlisted type.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendItem) {
        val recommendInfo = item.recommendInfo
        if (item.getItemType() != RecommendItem.TYPE_SPECIAL && item.getItemType() != RecommendItem.TYPE_NONE) {
            bindAuthor(helper, recommendInfo)
        }
        when (item.getItemType()) {
            RecommendItem.TYPE_MIDDLE -> bindVideo(helper, recommendInfo)
            RecommendItem.TYPE_BOTTOM -> bindAudio(helper, recommendInfo)
            RecommendItem.TYPE_SPECIAL -> bindAdvert(helper, recommendInfo)
            RecommendItem.TYPE_TOP -> bindArticle(helper, recommendInfo)
            else -> bindDefault(helper, recommendInfo)
        }
    }

    /**
     * With showAuthor false the bar is always hidden. Otherwise a column wins over the author, and
     * the bar is hidden when neither qualifies.
     */
    private fun bindAuthor(holder: BaseViewHolder, recommendInfo: RecommendInfo) {
        val context = holder.itemView.context
        if (showAuthor) {
            holder.getView<View>(R.id.ll_author).visibility = View.VISIBLE
            var avatar = ""
            var name = ""
            when {
                // A column is used only when isShowColumn is 1 and the list has at least one
                // entry; the first entry supplies the image and name.
                recommendInfo.isShowColumn == 1 && recommendInfo.columnBeans != null && recommendInfo.columnBeans.size > 0 -> {
                    val recommendColum = recommendInfo.columnBeans[0]
                    avatar = recommendColum.image
                    name = recommendColum.name
                }
                // An author counts only with status 1; any other status, with no usable column,
                // hides the bar.
                recommendInfo.author != null && recommendInfo.author.status == 1 -> {
                    val recommendAuthor = recommendInfo.author
                    avatar = recommendAuthor.logo
                    name = recommendAuthor.name
                }
                else -> holder.getView<View>(R.id.ll_author).visibility = View.GONE
            }

            // The view's own visibility serves as the flag, so the else branch's GONE also skips
            // image loading and click registration.
            if (holder.getView<View>(R.id.ll_author).visibility == View.VISIBLE) {
                GlideHelper.with(context)
                        .load(avatar)
                        .placeholder(R.mipmap.ic_login_avatar_default)
                        .error(R.mipmap.ic_login_avatar_default)
                        .into(holder.getView<ImageView>(R.id.avatar))

                // An empty name shows "--" in place of blank text.
                holder.setText(com.soltetec.mars.R.id.tv_name, if (TextUtils.isEmpty(name)) "--" else name)
                holder.addOnClickListener(com.soltetec.mars.R.id.tv_name)
                holder.addOnClickListener(R.id.avatar)
            }
        } else {
            holder.getView<View>(R.id.ll_author).visibility = View.GONE
        }
    }

    private fun bindAdvert(holder: BaseViewHolder, recommendInfo: RecommendInfo) {
        // The image and its click are bound only when ext and newsAD are both present.
        if (recommendInfo.ext != null && recommendInfo.ext.newsAD != null) {
            val context = holder.itemView.context
            val bannerData = recommendInfo.ext.newsAD
            GlideHelper.with(context)
                    .load(bannerData.image)
                    .placeholder(R.mipmap.bg_me_banner_default)
                    .error(R.mipmap.bg_me_banner_default)
                    .into(holder.getView<ImageView>(R.id.iv_advert))
            holder.addOnClickListener(R.id.iv_advert)
        }
    }

    open fun bindDefault(helper: BaseViewHolder, data: RecommendInfo) {
        // A default row hides the whole article body, so only the bare layout shell remains.
        helper.getView<View>(R.id.ll_article_layout).visibility = View.GONE
    }

    open fun bindArticle(helper: BaseViewHolder, data: RecommendInfo) {
        val context = helper.itemView.context
        helper.addOnClickListener(R.id.ll_article_layout)
        // A count of 0 or less gives an empty suffix. A positive count gives "·", the formatted
        // number and "赞", which is appended after the time.
        val praise = if (data.praisesCount > 0) "·" + NumberFormatter.formatNumberOrEmpty(data.praisesCount) + "赞" else ""
        // Authors with status 1 get no source prefix. Otherwise a non-empty source is followed by
        // two spaces before the time.
        if (data.author != null && data.author.status == 1) {
            val showTime = DateFormatUtils.formatRecent(data.showTime)
            helper.setText(R.id.tv_source_time, showTime + praise)
        } else {
            val prefix = if (TextUtils.isEmpty(data.source)) "" else data.source + "  "
            val showTime = DateFormatUtils.formatRecent(data.showTime)
            helper.setText(R.id.tv_source_time, prefix + showTime + praise)
        }
        helper.setText(com.soltetec.mars.R.id.tv_title, data.title)
        // True only when attribute and imageUrl are both non-null and imageUrl is non-empty; the
        // cover is hidden otherwise.
        val hasCover = data?.attribute?.imageUrl.isNullOrEmpty().not()
        helper.getView<View>(R.id.iv_cover).visibility = if (hasCover) View.VISIBLE else View.GONE
        if (hasCover) {
            helper.getView<ImageView>(R.id.iv_cover).bindSrcUrlWithPlaceholder(data.attribute.imageUrl)
        }
    }

    open fun bindVideo(helper: BaseViewHolder, data: RecommendInfo) {
        // Every bind of a video row adds its holder to the shared list that pauseAllVideos
        // iterates.
        attachedHolders.add(helper)
        val context = helper.itemView.context
        helper.addOnClickListener(com.soltetec.mars.R.id.iv_share)

        helper.setText(R.id.tv_video_title, data.title)
        // The position is read when the title is clicked, not at bind time, so it follows later
        // moves of the row.
        helper.getView<TextView>(R.id.tv_video_title).setOnClickListener {
            val superPlayerView = helper.getView<SuperPlayerView>(R.id.recommend_player_view)
            videoTitleClickListener.invoke(superPlayerView, helper.layoutPosition, data)
        }
        helper.setText(R.id.tv_date, DateFormatUtils.formatRecent(data.showTime))
        helper.setText(com.soltetec.mars.R.id.tv_times,
                context.getString(R.string.video_play_times, NumberFormatter.formatNumber(data.hitCount)))
        // The duration text is treated as seconds: "90.5" becomes 90.5f, then 90500 ms for
        // formatting. Null or empty text gives 0. Non-numeric text makes toFloat throw
        // NumberFormatException.
        val duration = if (TextUtils.isEmpty(data.attribute?.videoDuration)) 0f else data.attribute?.videoDuration?.toFloat()
                ?: 0f
        helper.setText(R.id.tv_duration, DateUtils2.formatDuration((duration * 1000).toLong()))

        // Unlike the article line, this label has no leading "·". The like label and its separator
        // line are shown only when the count is positive.
        val praise = if (data.praisesCount > 0) NumberFormatter.formatNumberOrEmpty(data.praisesCount) + "赞" else ""
        if (!TextUtils.isEmpty(praise)) {
            helper.setText(R.id.like, praise)
            helper.setVisible(R.id.like, true)
            helper.getView<View>(R.id.video_line).visibility = View.VISIBLE
        } else {
            helper.setVisible(R.id.like, false)
            helper.getView<View>(R.id.video_line).visibility = View.GONE
        }
        bindVideoPlayer(helper, data)
    }

    private fun bindVideoPlayer(helper: BaseViewHolder, info: RecommendInfo) {
        val superPlayerView = helper.getView<SuperPlayerView>(R.id.recommend_player_view)
        val attribute = info.attribute
        // Sets the player's background and cover before any tap, so an unplayed row shows
        // bgImageUrl.
        superPlayerView.setOpenFIBackground(true)
        superPlayerView.coverView.setBackground(attribute?.bgImageUrl)
        superPlayerView.coverView.setOnClickListener {
            if (attribute != null) {
                //未加载过播放地址且来源不为"1"时先获取播放地址,否则直接播放
                if (!info.isLoadedVideoUrl && attribute.videoSource != "1") {
                    // The listener receives the layout position current at click time.
                    fetchVideoUrlListener.invoke(superPlayerView, helper.layoutPosition, info)
                } else {
                    playVideo(superPlayerView, helper.layoutPosition, attribute.articleVideo)
                }
            }
            // Runs even when attribute is null and neither branch played anything. It receives
            // adapterPosition, while the calls above use layoutPosition.
            videoClickListener.invoke(superPlayerView, helper.adapterPosition, info)
        }
        // Runs on every bind, so a recycled player does not keep the previous row's controller
        // state.
        resetVideoController(helper, info)
    }

    private fun resetVideoController(holder: BaseViewHolder, info: RecommendInfo) {
        val superPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        val videoController = superPlayerView.controlView
        if (videoController != null) {
            // The cast requires controlView to be a TCVisionControllerView; any other controller
            // type throws ClassCastException.
            videoController as TCVisionControllerView
            videoController.clearPeriodState()
            videoController.showControls()
        }
    }

    fun playVideo(superPlayerView: SuperPlayerView, position: Int, articleVideo: String?) {
        // position indexes getData() directly, so it must be a valid index, otherwise the list
        // access throws.
        val data = getData()[position]
        val info = data.recommendInfo
        if (info.attribute != null) {
            // When attribute is null the URL is not stored, and the model below receives a null
            // URL.
            info.attribute.articleVideo = articleVideo
        }
        // Set even when the URL was not stored. Later cover taps then take the direct play branch
        // and skip the fetch listener.
        data.recommendInfo.isLoadedVideoUrl = true
        val model = SuperPlayerModel()
        model.videoURL = data.recommendInfo.attribute?.articleVideo
        superPlayerView.setSuperPlayerModel(model)
        superPlayerView.playWithMode()
    }

    private fun releaseVideo(holder: BaseViewHolder) {
        holder.getView<SuperPlayerView>(R.id.recommend_player_view).release()
    }

    private fun bindAudio(holder: BaseViewHolder, info: RecommendInfo) {
        val context = holder.itemView.context
        holder.addOnClickListener(R.id.ll_title_container)
        val musicManager = MusicManager.getInstance()
        // Read once per bind, so the icon reflects the playback state at bind time and changes
        // only when the row is rebound.
        var playing = musicManager.isCurrMusicIsPlayingMusic(info.newsId)
        val author = info.author
        val bgImageUrl = info.attribute?.bgImageUrl
        val ivAudioStatus = holder.getView<ImageView>(R.id.iv_audio_status)
        val tvSourceTime = holder.getView<TextView>(R.id.tv_source_time)
        val tvTitle = holder.getView<TextView>(com.soltetec.mars.R.id.tv_title)
        val pbBuffer = holder.getView<View>(R.id.pb_buffer)
        tvTitle.text = if (TextUtils.isEmpty(info.title)) "--" else info.title

        // With no author the label is the station name alone. With any author, whatever its
        // status, the same name is followed by three spaces and the formatted show time.
        val sourceTime: String = if (author == null) {
            "股市电台"
        } else {
            val authorName = "股市电台"
            when (author.status) {
                0 -> authorName + "   " + DateFormatUtils.formatRecent(info.showTime)
                else -> authorName + "   " + DateFormatUtils.formatRecent(info.showTime)
            }
        }
        val praise = if (info.praisesCount > 0) "·" + NumberFormatter.formatNumberOrEmpty(info.praisesCount) + "赞" else ""
        tvSourceTime.text = sourceTime + praise

        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // A null or empty bgImageUrl becomes "", so the helper is always given a non-null string.
        val coverImageUrl = if (!TextUtils.isEmpty(bgImageUrl)) bgImageUrl ?: "" else ""
        ivCover.bindSrcUrlWithPlaceholder(coverImageUrl)

        //播放状态静止
        var resId = R.mipmap.ic_headline_radio_start
        //是否正在播放音频
        if (playing) {
            // Stopped keeps the start icon and playing shows pause. Any other state, such as
            // paused, shows the play icon.
            resId = when (musicManager.getPlayStatus()) {
                PlaybackStateCompat.STATE_STOPPED -> resId
                PlaybackStateCompat.STATE_PLAYING -> R.mipmap.ic_headline_radio_pause
                // When buffering, the icon id is -1 and the progress view shown below takes
                // the icon's place.
                PlaybackStateCompat.STATE_BUFFERING -> -1
                else -> R.mipmap.ic_headline_radio_play
            }
            // When buffering, this sets resource id -1.
            ivAudioStatus.setImageResource(resId)
            //需要显示动画
            val isBuffering = musicManager.getPlayStatus() == PlaybackStateCompat.STATE_BUFFERING
            if (isBuffering) {
                pbBuffer.visibility = View.VISIBLE
                ivAudioStatus.visibility = View.GONE
            } else {
                pbBuffer.visibility = View.GONE
                ivAudioStatus.visibility = View.VISIBLE
            }
        } else {
            pbBuffer.visibility = View.GONE
            ivAudioStatus.setImageResource(R.mipmap.ic_headline_radio_start)
            ivAudioStatus.visibility = View.VISIBLE
        }

        holder.getView<View>(R.id.fl_status_container).setOnClickListener {
            // The analytics event is sent on every tap, before any playback decision.
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_audioplay")
                    .withParam("source", "headline_recommend")
                    .track()
            // Only when the clicked item matches getNowPlayingSongId() does the branch look at the
            // current song. Any other item stops the current one, asks for its audio info and
            // starts tracking.
            if (musicManager.getNowPlayingSongId() == info.newsId) {
                // A current song with an empty URL is handled like a tap on a different item:
                // stop, fetch and report.
                val songInfo = musicManager.getNowPlayingSongInfo()
                if (TextUtils.isEmpty(songInfo?.getSongUrl())) {
                    //没有播放地址的时候获取
                    MusicManager.getInstance().stopMusic()
                    fetchAudioInfoListener.invoke(info)
                    playAudio(info)
                } else {
                    // When this item is playing, the tap pauses it and reports an exit. The page
                    // source is "headline_recommend" in MainActivity and "publisherpage"
                    // elsewhere.
                    if (musicManager.isCurrMusicIsPlaying(info.newsId)) {
                        musicManager.pauseMusic()
                        trackPageSource(if (activity is MainActivity) "headline_recommend" else "publisherpage")
                    } else {
                        // A paused current item is resumed and reported as a play again.
                        musicManager.resumeMusic()
                        playAudio(info)
                    }
                }
            } else {
                MusicManager.getInstance().stopMusic()
                fetchAudioInfoListener.invoke(info)
                playAudio(info)
            }
            // Recorded after every branch, including pause.
            selectedPosition = holder.layoutPosition
        }
    }

    private fun trackPageSource(pageSource: String) {
        PlayTracker.trackExitAudio(pageSource)
    }

    private fun playAudio(recommendInfo: RecommendInfo) {
        // The source labels are fixed, whichever activity hosts the adapter, unlike the page
        // source used when pausing.
        val songInfo = SongPlayHelper.convertRecommend(recommendInfo)
        PlayTracker
                .trackPlayAudio(songInfo, "headline_recommend_direct_play", "manual")
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only video rows hold a player. Releasing it and removing the holder keeps detached rows
        // out of pauseAllVideos and releaseAllVideos.
        if (holder.itemViewType == RecommendItem.TYPE_MIDDLE) {
            releaseVideo(holder)
            attachedHolders.remove(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == RecommendItem.TYPE_MIDDLE) {
            // Only video rows are passed to FullViewUtils when they reappear.
            FullViewUtils.onViewAttachedToWindow(holder.itemView)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Pairs with the registration in onAttachedToRecyclerView, so the event handler only runs
        // while a RecyclerView holds this adapter.
        EventBus.getDefault().unregister(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EventBus.getDefault().register(this)
    }

    fun pauseAllVideos() {
        // The list is shared by all instances, so this pauses attached video players of every
        // PublisherMomentAdapter, not only this one's.
        for (holder in attachedHolders) {
            val superPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
            superPlayerView.pause()
        }
    }

    fun releaseAllVideos() {
        for (holder in attachedHolders) {
            releaseVideo(holder)
        }
        // The list is emptied after the loop, because removing entries while iterating would throw
        // ConcurrentModificationException.
        attachedHolders.clear()
    }

    /**
     * 点赞状态变化时,刷新对应的item
     */
    @Subscribe
    fun onRecommentSupportRefreshEvent(event: NameFlagEvent) {
        // Items are matched by attribute.circleNewsId against the event name. Only the first match
        // is changed; for example, a count of 4 with flag true becomes 5 and isSupport becomes 1.
        // The whole list is then redrawn.
        for (i in 0 until data.size) {
            val recommendInfo = data[i].recommendInfo
            if (recommendInfo.attribute?.circleNewsId == event.name) {
                if (event.flag) {
                    recommendInfo.isSupport = 1
                    recommendInfo.praisesCount = recommendInfo.praisesCount + 1
                } else {
                    recommendInfo.isSupport = 0
                    recommendInfo.praisesCount = recommendInfo.praisesCount - 1
                }
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * An empty open hook for subclasses; this class never calls it.
     */
    open fun onRefreshed(){

    }
}
