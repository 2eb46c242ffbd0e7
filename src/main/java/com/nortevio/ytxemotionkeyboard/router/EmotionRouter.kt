/*
 * Opens the emotion keyboard by looking up its ARouter provider again on every call, with no
 * caching.
 */
package com.nortevio.ytxemotionkeyboard.router

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

object EmotionRouter {

    fun openKeyboard(context: Context, code: String) {
        val service = ARouter.getInstance().build("/emotionKeyboardModule/service/emotionKeyboardService")
            .navigation() as EmotionKeyboardService
        return service.openKeyboard(context,code)
    }
}
