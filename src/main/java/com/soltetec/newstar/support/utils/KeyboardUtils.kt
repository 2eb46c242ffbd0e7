/*
 * Shows and hides the soft keyboard through InputMethodManager.
 */
package com.soltetec.newstar.support.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

open class KeyboardUtils {

    companion object {
        /**
         * 显示键盘
         */
        @JvmStatic
        fun showKeyboard(context: Context, et: EditText) {
            // Focus first, so the input method has this EditText as its target when it is asked to
            // show.
            et.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et, InputMethodManager.SHOW_FORCED)
        }

        /**
         * 隐藏键盘
         */
        @JvmStatic
        fun hideKeyboard(context: Activity, view: View?) {
            if (view == null) return
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding uses the window token of the given view, so any view attached to the window
            // will do; a null view returns without doing anything.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
