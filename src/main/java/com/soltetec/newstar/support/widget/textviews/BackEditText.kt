package com.soltetec.newstar.support.widget.textviews

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text that notifies [listener] when the back key is released while the IME is shown.
 */
class BackEditText: AppCompatEditText {
    /**
     * Must be assigned before any back key reaches this view, or invoking it throws
     * UninitializedPropertyAccessException; its Boolean result is ignored.
     */
    lateinit var listener: () -> Boolean
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                listener.invoke()
            }
        }
        // Always returns false so the back event still reaches the IME and activity after the
        // listener runs.
        return false
    }
}
