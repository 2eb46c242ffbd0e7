/*
 * Binds each NewLiveComment into a selected-item row, choosing among picture, text-image (JSON)
 * and plain text layouts by messageType. convert hands every row to bindItem, which first stores
 * the row's views in lateinit fields that applyTextSize, setDividerVisible and the stock click
 * handlers then read, so those helpers act on whichever row was bound last. Picture URLs gather in
 * imageList as rows bind, and tapping a picture opens MultiPictureDialog over that list at the
 * position findImageIndex reports. setVisibleType stores a mode and rebinds every row to switch
 * between the focus and comment containers.
 */
package com.soltetec.newstar.module.headline.publisher

import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.nortevio.support.core.utils.ScreenUtils
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.support.widget.PatternTextView
import com.soltetec.newstar.module.newlive.support.MultiPictureDialog
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.support.widget.RoundedImageView
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.TextImageJson

/**
 * Description: 精选 item
 */
class LiveSelectedAdapter() :
        BaseQuickAdapter<NewLiveComment, BaseViewHolder>(R.layout.item_new_live_seleted) {

    /**
     * These view fields are reassigned at the start of every bindItem, so they only point at the
     * row being bound and must be read during that bind.
     */
    private lateinit var tvTime: TextView
    private lateinit var tvTitle: TextView
    private lateinit var liveTitle: PatternTextView
    private lateinit var liveSubTitle: PatternTextView
    private lateinit var tvParentComment: PatternTextView
    private lateinit var comment: PatternTextView
    private lateinit var commentDivider: View
    private lateinit var tvLiveFocus: TextView
    /**
     * Parses TYPE_TEXT_IMAGE content into TextImageJson.
     */
    private val gson: Gson = Gson()
    /**
     * Gains a URL the first time an image row with that URL is bound; rebinds after scrolling do
     * not add it again, and findImageIndex returns the first match.
     */
    private val imageList: ArrayList<String> = arrayListOf<String>()
    /**
     * Set by setVisibleType; for items whose own visibleType is non-empty, 0 shows the focus
     * container and any other value, null included, shows the comment container.
     */
    private var visibleType: Int? = 0

    override fun convert(holder: BaseViewHolder, item: NewLiveComment) {
        bindItem(holder, item)
    }

    /**
     * Hands out the adapter's own list, so callers see URLs added by later binds.
     */
    fun getImageList() = imageList

    /**
     * Views are looked up before anything else because the helpers called further down read them
     * through the fields.
     */
    protected fun bindItem(helper: BaseViewHolder, item: NewLiveComment) {
        tvTime = helper.getView<TextView>(R.id.tv_time)
        val commentImage = helper.getView<RoundedImageView>(R.id.iv_comment)
        comment = helper.getView(R.id.tv_comment)
        tvLiveFocus = helper.getView(R.id.tv_live_focus)
        val rlFocus = helper.getView<RelativeLayout>(R.id.rl_focus_container)
        val rlComment = helper.getView<RelativeLayout>(R.id.rl_comment_container)
        liveTitle = helper.getView(R.id.tv_live_title)
        liveSubTitle = helper.getView(R.id.tv_sub_live_title)
        tvParentComment = helper.getView(R.id.tv_parent_comment)
        commentDivider = helper.getView(R.id.v_comment_divider)
        tvTitle = helper.getView(R.id.tv_title)

        // Lets the adapter's child-click listener receive taps on the focus button.
        helper.addOnClickListener(R.id.tv_live_focus)

        tvTime.text = DateFormatUtils.formatRelativeDay(item.time)
        var textImages: Array<String>
        if (item.messageType == NewLiveComment.TYPE_IMG) {
            commentImage.visibility = View.VISIBLE
            comment.visibility = View.GONE
            liveTitle.visibility = View.GONE
            liveSubTitle.visibility = View.GONE

            // Content holds URLs joined by "###" and only the first is shown; "a.jpg###b.jpg###"
            // splits to ["a.jpg", "b.jpg"] after trailing empties are dropped, so a.jpg loads.
            textImages = item.content.split("###").dropLastWhile { it.isEmpty() }.toTypedArray()
            // Loads at screen width and width divided by 1.67; on a 1080 px screen the height is
            // (1080.1 / 1.67).toInt() = 646.
            Glide.with(commentImage.context).load(textImages[0])
                    .apply(RequestOptions().placeholder(R.mipmap.bg_live_hall_hold).override(ScreenUtils.getScreenWidth(commentImage.context), ((ScreenUtils.getScreenWidth(commentImage.context) + 0.1f) / 1.67).toInt())
                            .error(R.mipmap.bg_live_hall_hold))
                    .into(commentImage)
            // The index is looked up at tap time, so the dialog sees every URL collected by then.
            commentImage.setOnClickListener {
                MultiPictureDialog(commentImage.context).showImages(imageList, findImageIndex(imageList, textImages[0]))
            }
            // Appended only if absent, so rebinding the same row keeps one entry per URL.
            if (!imageList.contains(textImages[0])) imageList.add(textImages[0])
        } else if (item.messageType == NewLiveComment.TYPE_TEXT_IMAGE) {
            commentImage.visibility = View.VISIBLE
            comment.visibility = View.VISIBLE
            liveTitle.visibility = View.VISIBLE
            liveSubTitle.visibility = View.VISIBLE
            // Empty content or JSON that parses to null ends the bind here, before the text-size,
            // stock-click and container steps below run.
            if (StringUtils.isEmpty(item.content)) return
            val textImage: TextImageJson = gson.fromJson(item.content, TextImageJson::class.java) ?: return

            textImage.let { textImageJson ->
                if (StringUtils.isEmpty(textImageJson.url)) {
                    commentImage.visibility = View.GONE
                } else {
                    commentImage.visibility = View.VISIBLE
                    Glide.with(commentImage.context).load(textImageJson.url)
                            .apply(RequestOptions().placeholder(R.mipmap.bg_live_hall_hold).override(ScreenUtils.getScreenWidth(commentImage.context), ((ScreenUtils.getScreenWidth(commentImage.context) + 0.1f) / 1.67).toInt())
                                    .error(R.mipmap.bg_live_hall_hold))
                            .into(commentImage)
                }
                // Sets 9 dp margins on the left, right and bottom, converted with the display
                // density; at density 3 each is 27 px.
                val parentParams = commentImage.layoutParams as RelativeLayout.LayoutParams
                val marginLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9F, commentImage.context.resources.displayMetrics).toInt()
                val marginRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9F, commentImage.context.resources.displayMetrics).toInt()
                val marginBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9F, commentImage.context.resources.displayMetrics).toInt()
                parentParams.setMargins(marginLeft, 0, marginRight, marginBottom)
                commentImage.layoutParams = parentParams

                // Text is set first and each view is then hidden when its field is empty.
                comment.setContentText(textImageJson.context)
                liveTitle.setContentText(textImageJson.title)
                liveSubTitle.setContentText(textImageJson.subTitle)

                liveTitle.visibility = if (StringUtils.isEmpty(textImageJson.title)) View.GONE else View.VISIBLE
                liveSubTitle.visibility = if (StringUtils.isEmpty(textImageJson.subTitle)) View.GONE else View.VISIBLE
                comment.visibility = if (StringUtils.isEmpty(textImageJson.context)) View.GONE else View.VISIBLE

                // For a reply, the parent-comment view shows the part of content after the first
                // full-width colon, e.g. "A：hi" gives "hi" (no colon gives indexOf -1, so the
                // whole string), and comment is overwritten with the parent's user name and
                // content; parentInfo must be non-null here.
                if (item.isReplyComment()) {
                    setDividerVisible(true)
                    tvParentComment.setContentText(item.content.substring((item.content.indexOf("：") + 1)))
                    comment.setContentText("${item.parentInfo!!.userName}: ${item.parentInfo!!.content}")
                } else {
                    setDividerVisible(false)
                }
                // Uses the JSON url for the lookup; an empty url makes findImageIndex return 0.
                commentImage.setOnClickListener {
                    MultiPictureDialog(commentImage.context).showImages(imageList, findImageIndex(imageList, textImageJson.url))
                }
                // Same add-if-absent rule as the picture branch.
                if (!imageList.contains(textImageJson.url)) imageList.add(textImageJson.url)
            }
        } else {
            commentImage.visibility = View.GONE
            comment.visibility = View.VISIBLE
            liveTitle.visibility = View.GONE
            liveSubTitle.visibility = View.GONE
            comment.setContentText(item.content)

            if (item.isReplyComment()) {
                setDividerVisible(true)
                tvParentComment.setContentText(item.content.substring((item.content.indexOf("：") + 1)))
                comment.setContentText("${item.parentInfo!!.userName}: ${item.parentInfo!!.content}")
            } else {
                setDividerVisible(false)
            }
        }

        // The check truncates first, so any textSize below 1 such as 0.8 becomes 0 and falls back
        // to scale 1.0.
        if (item.textSize.toInt() == 0) {
            applyTextSize(1.0f)
        } else {
            applyTextSize(item.textSize)
        }

        // All four text views route stock taps through openStockDetail with comment as the view
        // that supplies the context.
        comment.setStockClickListener {
            openStockDetail(comment, it)
        }
        tvParentComment.setStockClickListener {
            openStockDetail(comment, it)
        }
        liveSubTitle.setStockClickListener {
            openStockDetail(comment, it)
        }
        liveTitle.setStockClickListener { openStockDetail(comment, it) }

        // An item with empty visibleType always shows the comment container, whatever mode the
        // adapter is in.
        if (StringUtils.isEmpty(item.visibleType)) {
            rlFocus.visibility = View.GONE
            rlComment.visibility = View.VISIBLE
        } else {
            if (visibleType == 0) {
                rlFocus.visibility = View.VISIBLE
                rlComment.visibility = View.GONE
            } else {
                rlFocus.visibility = View.GONE
                rlComment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * TextView.textSize is in sp, so the time is 14 * scale sp; content sizes are 15 * scale
     * truncated, e.g. 1.3 gives 19.5, then 19.
     */
    private fun applyTextSize(scale: Float) {
        tvTime.textSize = 14 * scale
        val contentSize = (15 * scale).toInt()
        liveTitle.setContentTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize)
        liveSubTitle.setContentTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize)
        comment.setContentTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize)
        tvParentComment.setContentTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize)
    }

    /**
     * Expects one leading character, the name up to "(", and the code inside the parentheses:
     * "#ABC(sh600000)" gives name "ABC", market "sh" and symbol "600000". Codes not starting with
     * sh or sz in either case open nothing.
     */
    private fun openStockDetail(view: View, stockCode: String) {
        val name = stockCode.substring(1, stockCode.indexOf("("))
        val matchStock = stockCode.substring(stockCode.indexOf("(") + 1, stockCode.indexOf(")"))
        if (matchStock.lowercase().startsWith("sh") || matchStock.lowercase().startsWith("sz")) {
            val stock = Stock()
            stock.name = name
            stock.market = matchStock.substring(0, 2)
            stock.symbol = matchStock.substring(2)
            view.context.startActivity(QuotationDetailActivity.buildIntent(comment.context, stock,
                "broadcast"))
        }
    }

    /**
     * The divider and the parent-comment view are always shown or hidden together.
     */
    private fun setDividerVisible(isVisible: Boolean) {
        if (isVisible) {
            commentDivider.visibility = View.VISIBLE
            tvParentComment.visibility = View.VISIBLE
        } else {
            commentDivider.visibility = View.GONE
            tvParentComment.visibility = View.GONE
        }
    }

    /**
     * Returns the first position equal to imageUrl; a null list, an empty or null URL, or no match
     * all give 0, and [a, b, a] with a gives 0.
     */
    private fun findImageIndex(imageList: ArrayList<String>?, imageUrl: String?): Int {
        var index = 0
        if (imageList == null) return index
        val size = imageList.size
        for (i in 0 until size) {
            if (!StringUtils.isEmpty(imageUrl) && imageUrl == imageList[i]) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * notifyDataSetChanged rebinds every row so the new mode reaches the container checks in
     * bindItem.
     */
    fun setVisibleType(i: Int?) {
        this.visibleType = i
        notifyDataSetChanged()
    }
}
