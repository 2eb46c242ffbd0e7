/*
 * Renders a radio station list in a RecyclerView from a flat list of SongInfo, turning it into
 * date headings, song rows and one footer after the last entry. A position counts as a heading
 * when its entry has the same getSongId() as the entry after it, so a caller marks a heading by
 * placing a copy of a song directly before that song. Song rows read getStatus() to choose which
 * divider lines show, and ask MusicManager whether the row's song is the current one to draw its
 * play-state icon. Taps go out through the optional listener, and updateSongList swaps the whole
 * list and redraws.
 */
package com.soltetec.newstar.module.home.list.stockradio.radio

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.base.support.util.DateUtils
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.TextFormatter
import com.soltetec.newstar.support.widget.RadioStateImage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RadioAdapter(
    context: Context? = null,
    songList: List<SongInfo>? = null
) : BaseRadioAdapter<RecyclerView.ViewHolder>() {

    private var songList: List<SongInfo>? = null
    private var context: Context? = null
    /**
     * Read only when the footer is bound; setShowNoMore does not redraw, so a change shows the
     * next time the footer row is bound.
     */
    private var showNoMore: Boolean = false
    /**
     * When null, row and pause taps are still tracked by SensorsDataAutoTrackHelper but reach no
     * handler.
     */
    var listener: RadioItemListener? = null

    init {
        this.songList = songList
        this.context = context
    }

    fun updateSongList(songList: List<SongInfo>?) {
        this.songList = songList
        // notifyDataSetChanged redraws every row, which also recomputes the view types that depend
        // on neighbouring entries.
        notifyDataSetChanged()
    }

    fun setShowNoMore(showNoMore: Boolean) {
        this.showNoMore = showNoMore
    }

    fun getLastSongId(): String? {
        // With a null list the index falls back to 1, so get(0) is never reached; the safe call
        // returns null instead. An empty non-null list also returns null.
        val i = if (songList != null) songList!!.size else 1
        // The text returned is the last entry's sort timestamp, not its getSongId().
        return songList?.getOrNull(i - 1)?.let { it.getSortTimestamp().toString() }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_TITLE) {
            val view = inflater.inflate(R.layout.view_radio_title, parent, false)
            viewHolder = TitleViewHolder(view)
        } else if (viewType == TYPE_FOOT) {
            val view = inflater.inflate(R.layout.foot_radio_station_list, parent, false)
            viewHolder = FootViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_radio_content, parent, false)
            viewHolder = ContentViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_TITLE) {
            val item = songList ?: return
            val titleInfo = item[position]
            val titleViewHolder = holder as TitleViewHolder
            // A publishTime that does not parse as a number leaves the heading text blank instead
            // of throwing.
            titleViewHolder.titleText.text = titleInfo.publishTime.toLongOrNull()?.let { DateUtils.formatDate(it) } ?: ""
        } else if (viewType == TYPE_FOOT) {
            val footViewHolder = holder as FootViewHolder
            // GONE collapses the footer's no-more area so it takes no space while it is hidden.
            footViewHolder.noMoreView.visibility = if (showNoMore) View.VISIBLE else View.GONE
        } else if (viewType == TYPE_CONTENT) {
            val item = songList ?: return
            val itemInfo = item[position]
            val contentHolder = holder as ContentViewHolder
            bindContentItem(contentHolder, itemInfo, position)
        }
    }

    private fun bindContentItem(holder: ContentViewHolder, info: SongInfo, position: Int) {
        val itemView = holder.itemView
        val context = itemView.context

        // Listeners are set again on every bind because holders are recycled, and each closure
        // captures this row's SongInfo.
        holder.itemContainer.setOnClickListener {
            listener?.onItemClick(info)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.pauseContainer.setOnClickListener {
            listener?.onPauseClick(info)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.titleView.text = TextFormatter.valueOrDash(info.getSongName())
        holder.authorView.text = TextFormatter.valueOrDash(info.getArtist())
        holder.listenersView.text = AmountFormatUtils.formatLongAmount(info.getPlayCount())
        // All three dividers are reset first so a recycled holder does not keep the previous row's
        // visibility.
        holder.longLine.visibility = View.VISIBLE
        holder.shortLine.visibility = View.VISIBLE
        holder.longLineBelow.visibility = View.INVISIBLE

        // Status 1 hides the short line, 3 hides the long line, and 4 hides the short line and
        // shows the lower long line; 0, 2 and any other value keep the defaults just set.
        when (info.getStatus()) {
            1 -> holder.shortLine.visibility = View.INVISIBLE
            3 -> holder.longLine.visibility = View.INVISIBLE
            4 -> {
                holder.shortLine.visibility = View.INVISIBLE
                holder.longLineBelow.visibility = View.VISIBLE
            }
        }

        // The cover view is optional in the layout, so Glide is only called when it was found.
        if (holder.coverImage != null) {
            GlideHelper.with(context).load(info.getSongCover()).into(holder.coverImage)
        }

        bindPlayingState(holder, info)
    }

    override fun getItemCount(): Int {
        if (songList == null) {
            return 0
        }
        // The extra position is the footer; a null list shows nothing, not even the footer.
        return songList!!.size + 1
    }

    /**
     * A position is a title when its item shares getSongId() with the following item; the check runs
     * before the footer test, so it never looks past the last song.
     */
    override fun getItemViewType(position: Int): Int {
        // RecyclerView does not ask about positions for a null list, because getItemCount is 0
        // then.
        val item = songList ?: return TYPE_TITLE
        if (position + 1 < item.size) {
            val preAlbumId = item[position].getSongId()
            val nextAlbumId = item[position + 1].getSongId()
            if (preAlbumId == nextAlbumId) {
                return TYPE_TITLE
            }
        }
        // position == size is the extra slot that getItemCount adds. Example with [copy of A, A,
        // B]: 0 is a title, 1 and 2 are content, and 3 is the footer.
        if (songList != null && position == songList!!.size) {
            return TYPE_FOOT
        }
        return TYPE_CONTENT
    }

    /**
     * Uses the same neighbour rule as getItemViewType, so the footer position and any position
     * past the list report false.
     */
    override fun isTitleItem(position: Int): Boolean {
        return getItemViewType(position) == TYPE_TITLE
    }

    private fun bindPlayingState(holder: ContentViewHolder, info: SongInfo) {
        // With an empty publishTime the date text is left as it was.
        if (!TextUtils.isEmpty(info.publishTime)) {
            holder.dateView?.text = DateUtils.formatTime(info.publishTime.toLong())
        }
        // The row's selected state comes from the player matching this song's id.
        val musicManager = MusicManager.getInstance()
        val id = info.getSongId()
        val isSelect = musicManager.isCurrMusicIsPlayingMusic(id)
        // Both the match for this row and the player-wide play status go to RadioStateImage to
        // pick the icon.
        holder?.statusImage?.updateState(isSelect, musicManager.getPlayStatus())
    }

    /**
     * The nullable fields may be missing from the inflated layout, in which case findViewById
     * yields null; some ids come from com.soltetec.mars.R instead of this module's R.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView?
        val titleView: TextView
        val authorView: TextView
        val statusImage: RadioStateImage?
        val coverImage: ImageView?
        val itemContainer: View
        val pauseContainer: View
        val shortLine: View
        val longLine: View
        val longLineBelow: View
        val listenersView: TextView

        init {
            dateView = itemView.findViewById(R.id.tvData)
            titleView = itemView.findViewById(com.soltetec.mars.R.id.tv_title)
            authorView = itemView.findViewById(R.id.tv_author_name)
            statusImage = itemView.findViewById(R.id.iv_status)
            coverImage = itemView.findViewById(com.soltetec.mars.R.id.iv_bg)
            itemContainer = itemView.findViewById(com.soltetec.mars.R.id.rl_item_container)
            pauseContainer = itemView.findViewById(R.id.fl_pause_container)
            shortLine = itemView.findViewById(R.id.vLineShort)
            longLine = itemView.findViewById(R.id.vLineLong)
            longLineBelow = itemView.findViewById(R.id.vLineLongBelow)
            listenersView = itemView.findViewById(R.id.tvListeners)
        }
    }

    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noMoreView: View

        init {
            noMoreView = itemView.findViewById(R.id.rlNoMore)
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView

        init {
            titleText = itemView.findViewById(R.id.text_adapter_title_name)
        }
    }

    interface RadioItemListener {
        fun onItemClick(song: SongInfo)
        fun onPauseClick(song: SongInfo)
    }

    companion object {
        /**
         * These values are only compared with each other inside the adapter.
         */
        private val TYPE_TITLE = 0
        private val TYPE_CONTENT = 1
        private val TYPE_FOOT = 2
    }
}
