/*
 * Click handler that, for a logged-in user, loads the live room's question id as a URL in the
 * fragment, doing nothing if the room or id is null. Otherwise it starts one-key login, which
 * requires the context to be an Activity.
 */
package com.soltetec.newstar.module.newlive

import android.app.Activity
import android.content.Context
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper

class AnswerClickAction(private val context: Context, private val fragment: PlayLivingMainFragment) : () -> Unit {
    override fun invoke() {
        if (UserHelper.getInstance().isLogin) {
            fragment.getLiveRoom()?.attribute?.questionId?.let {
                fragment.loadUrl(it)
            }
        } else {
            OneKeyLoginManager.getInstance().login(context as Activity, "projection_answer")
        }

    }

}
