/*
 * Builds one chat line as a spannable: the nickname, then the content, each with its own colour
 * span. Stock tokens in the content are then found with a regex and made clickable. The clickable
 * spans keep the content's colour, and link handling is switched on only when at least one token
 * was found.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sina.ggt.httpprovider.data.NewLiveComment
import java.util.regex.Pattern

/**
 * A live room chat line: the nickname and the text, each in its colour. A stock written in the
 * text as "$名称(SH600000)$" is a link that hands that whole token to the stock listener.
 */
class LiveRoomChatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface StockClickListener {
        fun onStockClick(stockInfo: String)
    }

    private var stockClickListener: StockClickListener? = null

    fun setStockClickListener(listener: StockClickListener) {
        stockClickListener = listener
    }

    fun setChatContent(nickname: String, content: String?, @ColorRes nicknameColor: Int,
                       @ColorRes contentColor: Int, comment: NewLiveComment) {
        val line = SpannableStringBuilder()
        line.append(nickname, ForegroundColorSpan(ContextCompat.getColor(context, nicknameColor)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start = line.length
        line.append(content ?: "", ForegroundColorSpan(ContextCompat.getColor(context, contentColor)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The matcher runs over the whole line, but searches start at the content, so a token in
        // the nickname is never linked; adding spans leaves the text unchanged, so match offsets
        // stay valid.
        val stocks = STOCK.matcher(line)
        var linked = false
        // find(int) resets the matcher, so after each match the search restarts at that match's
        // end; the argument is read before the reset.
        while (stocks.find(if (linked) stocks.end() else start)) {
            val stockInfo = stocks.group()
            line.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    stockClickListener?.onStockClick(stockInfo)
                }

                // Setting only the colour, without calling super, leaves out the default link
                // colour and underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, contentColor)
                }
            }, stocks.start(), stocks.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            linked = true
        }
        if (linked) movementMethod = LinkMovementMethod.getInstance()
        text = line
    }

    companion object {
        /**
         * A $, a name with no $ or brackets, then two letters followed by letters or digits in
         * brackets, and a closing $: "$名称(SH600000)$" matches, "$名称(600000)$" does not.
         */
        private val STOCK = Pattern.compile("\\$[^$()]+\\([A-Za-z]{2}[0-9A-Za-z]+\\)\\$")
    }
}
