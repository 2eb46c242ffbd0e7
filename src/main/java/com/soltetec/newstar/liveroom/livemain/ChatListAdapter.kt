/*
 * Binds live room chat messages into one text view per row. convert chooses the content text and,
 * for some message types, a click action. bindStyle then chooses the nickname and colours and
 * passes everything to the chat text view. The two steps share the textView and text fields, so
 * bindStyle has to run right after convert has set them for the same row. Image, voice, entry,
 * follow and share messages get fixed labels, and stock mentions in the text open stock detail
 * pages.
 */
package com.soltetec.newstar.liveroom.livemain

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.helper.LiveRoomNavigator
import com.soltetec.newstar.liveroom.support.widget.LiveRoomChatTextView
import com.soltetec.newstar.module.newlive.parser.LinkNewsParser
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.LINK_NEWS
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.TYPE_ENTER
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.TYPE_FOLLOW
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.TYPE_IMG
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.TYPE_SHARE
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.TYPE_SYSTEM_ANNOUNCEMENT
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.TYPE_TEXT_IMAGE
import com.sina.ggt.httpprovider.data.NewLiveComment.Companion.TYPE_VOICE
import com.sina.ggt.httpprovider.data.RecommendInfo

class ChatListAdapter : BaseQuickAdapter<NewLiveComment, BaseViewHolder>(R.layout.live_room_item_chat) {


    /**
     * Row view set at the start of each convert; bindStyle uses it and is only correct after
     * convert has set it for that row.
     */
    private var textView: LiveRoomChatTextView? = null
    /**
     * Content text chosen by convert and read by bindStyle for the same row.
     */
    private var text = ""

    override fun convert(helper: BaseViewHolder, item: NewLiveComment) {
        val context = helper.itemView.context
        // Rows are recycled, and only some branches set a click listener, so the listener and
        // text from an earlier item are cleared first.
        textView = helper.getView(R.id.tv_content)
        textView?.setOnClickListener(null)
        text = ""
        when (item.messageType) {
            TYPE_IMG -> {
                text = "[图片]"
            }
            TYPE_TEXT_IMAGE -> {
                // Text-image messages open the live room with the creator as the room id; the
                // context must be a FragmentActivity or the cast fails.
                textView?.setOnClickListener {
                    LiveRoomNavigator.openLiveRoom(context as FragmentActivity,item.createUser,"broadcast_video", "fromLiveRoom")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                text = "[图文]"
            }
            TYPE_VOICE -> text = "[音频]"
            LINK_NEWS -> {
                val parser = LinkNewsParser.parse(item.content)
                // A LINK_NEWS with a dataType other than 3 or 4 leaves text empty.
                when (parser.dataType) {
                    3 -> {
                        textView?.setOnClickListener {
                            val recommendInfo = RecommendInfo()
                            recommendInfo.newsId = parser.newsId
                            recommendInfo.title = parser.title
                            // Only the first column code is passed on; an empty list gives an
                            // empty code.
                            val columnCode = if (parser.columnCode.isNotEmpty()) {
                                parser.columnCode[0]
                            } else {
                                ""
                            }
                            LiveRoomNavigator.openNewsDetail(context, parser.newsId, columnCode, recommendInfo, "broadcast")
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        text = "[文章]${parser.title}"
                    }
                    4//视频
                    -> {
                        textView?.setOnClickListener {
                            LiveRoomNavigator.openRecommendDetail(context, parser.newsId, "broadcast")
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        text = "[视频]${parser.title}"
                    }
                }
            }
            // These labels start with a space because bindStyle puts the bare nickname in front of
            // them with no colon. Any other type, such as plain text or a system announcement,
            // shows item.content unchanged.
            TYPE_ENTER -> text = " 进入直播间"
            TYPE_FOLLOW -> text = " 关注了老师"
            TYPE_SHARE -> text = " 分享了直播"
            else -> text = item.content
        }
        // Must come after the when block, since bindStyle reads the text chosen there.
        bindStyle(helper, item)
    }

    private fun bindStyle(holder: BaseViewHolder, comment: NewLiveComment) {
        val nicknameColor = R.color.color_7DDFFF
        var contentColor = R.color.white
        // Teacher comments get their own nickname colour, whatever the message type.
        val nicknameRealColor = if (comment.isTeacherComment()) R.color.color_FFBF3F else nicknameColor

        // Event types use the bare name, announcements show no name, and all other types end the
        // name with a full-width colon.
        val nickname: String = when (comment.messageType) {
            TYPE_ENTER -> {
                contentColor = R.color.color_FFBF3F
                resolveDisplayName(comment)
            }
            TYPE_FOLLOW -> {
                contentColor = R.color.color_4AA0FE
                resolveDisplayName(comment)
            }
            TYPE_SHARE -> {
                contentColor = R.color.color_FF9562
                resolveDisplayName(comment)
            }
            TYPE_SYSTEM_ANNOUNCEMENT -> {
                contentColor = R.color.color_FFBF3F
                ""
            }
            else ->  "${resolveDisplayName(comment)}："
        }
        // Reply comments always use the colon form, which overrides the event and announcement
        // cases.
        val realNickname = if(comment.isReplyComment()) "${resolveDisplayName(comment)}：" else nickname

        textView?.setChatContent(realNickname, text, nicknameRealColor, contentColor, comment)


        // A new listener is set on each bind so that it captures this row's holder.
        textView?.setStockClickListener(object : LiveRoomChatTextView.StockClickListener {
            override fun onStockClick(stockInfo: String) {
                // Parses text like #Foo(sh600000): the first character is skipped, the name runs
                // up to '(' and the code sits between the brackets. This gives name Foo, market sh
                // and symbol 600000; both brackets must be present.
                val stockName = stockInfo.substring(1, stockInfo.indexOf("("))
                val fullStockCode = stockInfo.substring(1 + stockInfo.indexOf("("), stockInfo.indexOf(")"))
                // Only codes that start with sh or sz, in any case, open a detail page; all other
                // codes are ignored.
                if (!(fullStockCode.toLowerCase().startsWith("sh") || fullStockCode.toLowerCase().startsWith("sz"))) return
                val stock = Stock()
                stock.name = stockName
                stock.market = fullStockCode.substring(0, 2)
                stock.symbol = fullStockCode.substring(2)
                val context = holder.itemView.context
                LiveRoomNavigator.openStockDetail(context, stock, "broadcast")
            }
        })
    }

    private fun resolveDisplayName(comment: NewLiveComment): String {
        // A null display name becomes empty, so the row shows only the colon or the label.
        return comment.getDisplayName() ?: ""
    }
}
