/*
 * Opens the search screen in chat mode for the "club" scope. It first posts a PlaceholderModel on
 * the default EventBus so subscribers can react before the activity starts, and the caller's code
 * travels along as the "intent_comments_source" extra.
 */
package com.soltetec.newstar.module.arouter

import android.content.Context
import com.nortevio.ytxemotionkeyboard.router.EmotionKeyboardService
import com.soltetec.newstar.module.newlive.model.PlaceholderModel
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import org.greenrobot.eventbus.EventBus

class EmotionKeyboardServiceImpl : EmotionKeyboardService {
    override fun openKeyboard(context: Context, code: String) {
        EventBus.getDefault().post(PlaceholderModel())
        val intent = SearchActivity.buildIntent(context, SearchUsage.CHAT, "club")
        intent.putExtra("intent_comments_source", code)
        context.startActivity(intent)
    }

    override fun init(context: Context?) {
    }
}
