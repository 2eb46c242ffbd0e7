/*
 * Confirmation dialog with one acknowledge button that shows a customer-service contact message.
 * onCreate fills the title, the content and the right button, which dismisses the dialog; show
 * then hides the left button and removes link underlines.
 */
package com.soltetec.newstar.provider.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.View

class AdviserMailDialog(context: Context) : ConfirmDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createLayoutListener()
    }

    override fun show() {
        super.show()
        hideLeftButton()
        applyLeftTextColor()
    }

    private fun createLayoutListener() {
        setTitleText("提示")
        setContentText("如需更换手机号，请联系客服\n客服邮箱： service@support.example")
        setRightText("我知道了")
        setRightClickListener(View.OnClickListener {
            dismiss()
        })
        contentView.setLinkTextColor(Color.parseColor("#FF1055A3"))
        contentView.autoLinkMask = Linkify.ALL
    }

    private fun applyLeftTextColor() {
        val span = NoUnderlineSpan()
        // Spans can only be added to Spannable text, so plain content text is left as it is.
        if (contentView.text is Spannable) {
            val s = contentView.text as Spannable
            s.setSpan(span, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Overrides the span's draw hook so that text under it is painted with no underline.
     */
    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
